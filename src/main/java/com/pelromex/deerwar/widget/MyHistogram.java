/*
 * Draws a horizontal bar chart from a list of MyHistogramEntity values: a three-entry color legend
 * at the top, then one row per entity. Each row shows the entity's name, its rank, a bar for its
 * blue value, and a full-length bar for its highest value overlaid by a shorter bar for its
 * average. Height comes from the list size, so setEntityList must be called before the view is
 * measured or drawn. Every position is a unit constant multiplied by RATIO, and each row is
 * shifted down by TITLE_HEIGHT units times its index.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.util.MoneyUtils;
import com.pelromex.deerwar.widget.entity.MyHistogramEntity;

import java.util.List;

public class MyHistogram extends View {

    private Context context;

    /**
     * Width ratio from DisplayParams; every coordinate and text size is multiplied by it.
     */
    private float RATIO;
    private List<MyHistogramEntity> entityList;

    private Paint paint;

    /**
     * Layout constants in unscaled units. TITLE_HEIGHT is the row pitch and BLOCK_SIZE the legend
     * square. MAX_LENGTH is the full bar length, COLUMN_2 the bar start and COLUMN_2_END =
     * COLUMN_2 + MAX_LENGTH the full bar end. COLUMN_3 is where the highest value text sits, and
     * COLUMN_4/COLUMN_4_END are the top and bottom of the lower bar pair within a row.
     */
    private final static int TITLE_HEIGHT = 44;
    private final static int BLOCK_SIZE = 12;
    private final static int MAX_LENGTH = 240;
    private final static int COLUMN_1 = 24;
    private final static int COLUMN_2 = 84;
    private final static int COLUMN_2_END = 324;
    private final static int COLUMN_3 = 334;
    private final static int COLUMN_4 = 60;
    private final static int COLUMN_4_END = 72;

    public MyHistogram(Context context) {
        super(context);
        init(context);
    }

    public MyHistogram(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyHistogram(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setEntityList(List<MyHistogramEntity> entityList) {
        this.entityList = entityList;
    }

    private void init(Context context) {
        this.context = context;
        RATIO = DisplayParams.getInstance(context).getWidthRatio();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // one row per entity plus the legend area on top
        float heightSize = (entityList.size() * TITLE_HEIGHT + 38) * RATIO;
        // The 38 units are the legend area; with 3 entities and a ratio of 1 the height is 3 * 44
        // + 38 = 170 px. The width spec is passed through as given.
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.round(heightSize), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The legend is drawn first, then rows in list order, each offset by its index.
        drawStatement(canvas);
        for (int i = 0; i < entityList.size(); ++i) {
            drawItem(canvas, entityList.get(i), i);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are never consumed, so they go back to the parent.
        return false;
    }

    /**
     * Draws three colored squares, each followed 10 units later by its label, along y = COLUMN_1;
     * the squares start at x 24, 84 and 224. All three labels share textBaseY, taken from the font
     * metrics and the squares' vertical midpoint at COLUMN_1 + BLOCK_SIZE / 2 = 30 units.
     */
    private void drawStatement(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        // draw statement1
        paint.setColor(ContextCompat.getColor(context, R.color.app_col_special));
        canvas.drawRect(COLUMN_1 * RATIO, COLUMN_1 * RATIO, (COLUMN_1 + BLOCK_SIZE) * RATIO, (COLUMN_1 + BLOCK_SIZE) * RATIO, paint);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float textBaseY = (COLUMN_1 + BLOCK_SIZE / 2f) * RATIO + (textHeight / 2) - metrics.descent;
        // reset clears style and flags, which is why anti-aliasing and the text size are set again
        // before the labels are drawn.
        paint.reset();
        paint.setTextSize(13 * RATIO);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.app_col1));
        canvas.drawText(context.getString(R.string.station_elect_inflow), (COLUMN_1 + BLOCK_SIZE + 10) * RATIO, textBaseY, paint);

        // draw statement2
        paint.setColor(ContextCompat.getColor(context, R.color.app_col_success));
        canvas.drawRect(COLUMN_2 * RATIO, COLUMN_1 * RATIO, (COLUMN_2 + BLOCK_SIZE) * RATIO, (COLUMN_1 + BLOCK_SIZE) * RATIO, paint);
        paint.setColor(ContextCompat.getColor(context, R.color.app_col1));
        canvas.drawText(context.getString(R.string.station_elect_inflow_detail), (COLUMN_2 + BLOCK_SIZE + 10) * RATIO, textBaseY, paint);

        // draw statement3
        paint.setColor(ContextCompat.getColor(context, R.color.app_col_error));
        canvas.drawRect(224 * RATIO, COLUMN_1 * RATIO, (224 + BLOCK_SIZE) * RATIO, (COLUMN_1 + BLOCK_SIZE) * RATIO, paint);
        paint.setColor(ContextCompat.getColor(context, R.color.app_col1));
        canvas.drawText(context.getString(R.string.station_elect_consum), (224 + BLOCK_SIZE + 10) * RATIO, textBaseY, paint);

    }

    /**
     * Row i is drawn at an offset of i * TITLE_HEIGHT units; for i = 2 and a ratio of 1 everything
     * moves down 88 px.
     */
    private void drawItem(Canvas canvas, MyHistogramEntity entity, int i) {

        paint.setTextSize(11 * RATIO);

        // draw title
        float textCenterY = 38 * RATIO + 22 * RATIO / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        // textCenterY is 38 + 22 / 2 = 49 units, the midpoint of the blue bar spanning 43 to 55,
        // so the name and blue value text line up with that bar. The second text line sits 17
        // units lower, beside the lower bar pair.
        float textBaseY = textCenterY + (textHeight / 2) - metrics.descent;
        paint.setColor(ContextCompat.getColor(context, R.color.app_col1));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(entity.getKeyName(), COLUMN_1 * RATIO, i * TITLE_HEIGHT * RATIO + textBaseY, paint);

        // draw blue value bar
        paint.setColor(ContextCompat.getColor(context, R.color.app_col_special));
        // The bar grows from COLUMN_2 by MAX_LENGTH times getBlueValuePercent, so a value of 0.5
        // ends it at 84 + 120 = 204 units. The value label starts 10 units past that end.
        canvas.drawRect(COLUMN_2 * RATIO, 43 * RATIO + i * TITLE_HEIGHT * RATIO, (COLUMN_2 + MAX_LENGTH * entity.getBlueValuePercent()) * RATIO, 55 * RATIO + i * TITLE_HEIGHT * RATIO, paint);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.app_col1));
        canvas.drawText(String.valueOf(MoneyUtils.floatValue(entity.getBlueValue(),1)), (COLUMN_2 + MAX_LENGTH * entity.getBlueValuePercent() + 10) * RATIO, i * TITLE_HEIGHT * RATIO + textBaseY, paint);

        // draw highest value bar
        canvas.drawText(context.getString(R.string.rank) + entity.getRank(), COLUMN_1 * RATIO, textBaseY + 17 * RATIO + i * TITLE_HEIGHT * RATIO, paint);
        paint.setColor(ContextCompat.getColor(context, R.color.app_col_error));
        // Spans the full MAX_LENGTH from COLUMN_2 to COLUMN_2_END whatever the value, acting as
        // the reference length; its value text goes at COLUMN_3, 10 units past the end.
        canvas.drawRect(COLUMN_2 * RATIO, (COLUMN_4) * RATIO + i * TITLE_HEIGHT * RATIO, COLUMN_2_END * RATIO, (COLUMN_4_END) * RATIO + i * TITLE_HEIGHT * RATIO, paint);
        paint.setColor(ContextCompat.getColor(context, R.color.app_col1));
        canvas.drawText(String.valueOf(MoneyUtils.floatValue(entity.getHighestValue(),1)), COLUMN_3 * RATIO, textBaseY + 17 * RATIO + i * TITLE_HEIGHT * RATIO, paint);

        // draw average value bar
        paint.setColor(ContextCompat.getColor(context, R.color.app_col_success));
        // Drawn after the highest bar and over the same 60 to 72 strip, so the average shows as a
        // portion of it scaled by average / highest. With 50 and 200 the bar ends at 84 + 60 = 144
        // units and its label starts at 154.
        canvas.drawRect(COLUMN_2 * RATIO, (COLUMN_4) * RATIO + i * TITLE_HEIGHT * RATIO, (COLUMN_2 + MAX_LENGTH * entity.getAverageValue() / entity.getHighestValue()) * RATIO, (COLUMN_4_END) * RATIO + i * TITLE_HEIGHT * RATIO, paint);
        paint.setColor(ContextCompat.getColor(context, R.color.app_col1));
        canvas.drawText(String.valueOf(MoneyUtils.floatValue(entity.getAverageValue(),1)), (COLUMN_2 + MAX_LENGTH * entity.getAverageValue() / entity.getHighestValue() + 10) * RATIO, textBaseY + 17 * RATIO + i * TITLE_HEIGHT * RATIO, paint);
    }
}
