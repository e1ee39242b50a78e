/*
 * Draws a horizontal progress track with four stations for a contest entry, each a dot with a
 * label above it. setContest stores the contest and entry and redraws. onDraw then colors each
 * station orange or the primary color from the contest status and entry state. Labels default to
 * four string resources and can be replaced with setStatusStringList.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.myenum.ContestStatusRearEnd;
import com.pelromex.deerwar.model.myenum.ContestType;

import java.util.ArrayList;
import java.util.List;

public class StatusSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float RATIO_DEFAULT;

    private Context context;

    private final List<String> statusStringList = new ArrayList<>();

    public StatusSeekBar(Context context) {
        super(context);
        init(context, null);
    }

    public StatusSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StatusSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        this.RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
        statusStringList.add(context.getString(R.string.not_signed));
        statusStringList.add(context.getString(R.string.signed));
        statusStringList.add(context.getString(R.string.contest_moment));
        statusStringList.add(context.getString(R.string.contest_over));
    }

    private Contest contest;
    private EntryDetail entryDetail;

    /**
     * The new labels show on the next redraw. Station i gets a label only if the list has an entry
     * i, so a shorter list leaves later dots unlabeled and extra entries are ignored.
     */
    public void setStatusStringList(List<String> statusStringList) {
        this.statusStringList.clear();
        this.statusStringList.addAll(statusStringList);
    }

    public void setContest(Contest contest, EntryDetail entryDetail) {
        this.contest = contest;
        this.entryDetail = entryDetail;
        invalidate();
    }

    /**
     * Segments between stations; the loop draws blockCount + 1 dots.
     */
    private static final int blockCount = 3;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is fixed at 34 * ratio whatever the parent asks; the width spec is kept.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(34 * RATIO_DEFAULT), MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = this.getMeasuredWidth();
        paint.setColor(ContextCompat.getColor(context, R.color.green_4DB6AC));
        paint.setTextSize(11 * RATIO_DEFAULT);
        paint.setStrokeWidth(4 * RATIO_DEFAULT);
        paint.setStyle(Paint.Style.FILL);

        float startX = this.getPaddingLeft() + 36 * RATIO_DEFAULT;
        // Track y adds a top gap of 5, text size 11, a gap of 6 and half the 4-wide stroke, so 24
        // pixels at ratio 1.
        float startY = 5 * RATIO_DEFAULT + paint.getTextSize() + 6 * RATIO_DEFAULT + 4 * RATIO_DEFAULT / 2;
        float stopX = width - this.getPaddingRight() - 36 * RATIO_DEFAULT;
        float stopY = startY;
        //绘制基础线条
        canvas.drawLine(startX, startY, stopX, stopY, paint);

        int statusOfficial;
        // Dots sit at startX + i * itemWidth, so the first and last land on the line's ends.
        float itemWidth = (stopX - startX) / blockCount;
        for (int i = 0; i < blockCount + 1; i++) {
            if (contest != null) {
                // These two master contest types keep their status in a separate field, so that
                // value is compared instead.
                if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString()) ||
                        contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())) {
                    statusOfficial = contest.getMasterContestStatus();
                } else {
                    statusOfficial = contest.getStatus();
                }
                // A dot lights only when an entry exists and the status ordinal has reached its
                // stage: dots 0 and 1 need HAS_NOT_STARTED, dot 1 also a completed, non-empty
                // lineup, dot 2 PROCESSING, dot 3 COMPLETED.
                if (i == 0 && contest.getEntryId() != 0 && statusOfficial >= ContestStatusRearEnd.HAS_NOT_STARTED.ordinal()) {
                    paint.setColor(ContextCompat.getColor(context, R.color.orange_FACB39));
                } else if (entryDetail != null && entryDetail.getLineups() != null && i == 1 && contest.getEntryId() != 0 &&
                        contest.getIsLineupCompleted() == 1 && statusOfficial >= ContestStatusRearEnd.HAS_NOT_STARTED.ordinal()
                        && entryDetail.getLineups().size() > 0) {
                    paint.setColor(ContextCompat.getColor(context, R.color.orange_FACB39));
                } else if (i == 2 && contest.getEntryId() != 0 && statusOfficial >= ContestStatusRearEnd.PROCESSING.ordinal()) {
                    paint.setColor(ContextCompat.getColor(context, R.color.orange_FACB39));
                } else if (i == 3 && contest.getEntryId() != 0 && statusOfficial >= ContestStatusRearEnd.COMPLETED.ordinal()) {
                    paint.setColor(ContextCompat.getColor(context, R.color.orange_FACB39));
                } else {
                    paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
            } else {
                paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
            // The label reuses this paint, so it takes its dot's color.
            canvas.drawCircle(startX + i * itemWidth, startY, 5 * RATIO_DEFAULT, paint);
            float baseY;
            if (statusStringList != null && statusStringList.size() > i) {
                float textWidth = paint.measureText(statusStringList.get(i));
                float textHeight = paint.getTextSize();
                // The label center is 2 + 6 + 5.5 = 13.5 * ratio above the line, and the text is
                // centered horizontally on the dot.
                baseY = getBaseLine(paint, startY - 4 * RATIO_DEFAULT / 2 - 6 * RATIO_DEFAULT - textHeight / 2);
                canvas.drawText(statusStringList.get(i), startX + i * itemWidth - textWidth / 2
                        , baseY, paint);
            }
        }
    }

    /**
     * Turns a vertical text center into a drawText baseline: with ascent -10 and descent 3,
     * baseline is center + 6.5 - 3 = center + 3.5, so glyphs span center - 6.5 to center + 6.5.
     */
    private float getBaseLine(Paint p, float textCenterY) {
        Paint.FontMetrics fontMetrics = p.getFontMetrics();
        float ascent = fontMetrics.ascent;
        float descent = fontMetrics.descent;
        float baseline = textCenterY + (descent - ascent) / 2 - descent;
        return baseline;
    }
}
