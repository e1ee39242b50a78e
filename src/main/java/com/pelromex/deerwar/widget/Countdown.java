/*
 * Custom view showing the time left until a deadline as zero-padded numbers separated by label
 * strings from resources. setDateLine starts one background thread that recomputes days, hours,
 * minutes and seconds in a loop and posts a redraw only when one of them changes. onDraw then
 * picks a day, hour or minute layout from the stored strings. Those strings and the last-seen
 * values are shared between that thread and drawing, and detaching the view raises the flag that
 * ends the loop.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.jp.promptdialog.util.DisplayParams;

public class Countdown extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Context context;
    /**
     * Scales both text sizes and the width of the centered block of cells.
     */
    private final float RATIO_DEFAULT;
    /**
     * These hold the previous pass's values and start at 0, so a first pass that also computes all
     * zeros posts no update.
     */
    private int dayLast;
    private int hourLast;
    private int minuteLast;
    private int secondLast;
    /**
     * Written by the worker thread and empty until the first change is seen.
     */
    private String day = "";
    private String hour = "";
    private String minute = "";
    private String second = "";
    private Thread thread;
    /**
     * Volatile so the worker thread sees the flag that the UI thread sets on detach.
     */
    private volatile boolean threadStop = false;

    public Countdown(Context context) {
        super(context);
        this.context = context;
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
    }

    public Countdown(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
    }

    public Countdown(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
    }

    public void setDateLine(final long dateLine) {
        // Only the first call starts a thread; later calls, even with another deadline, do nothing
        // because the field is never cleared.
        if (thread == null) {
            thread = new Thread(new Runnable() {
                @Override
                public void run() {

                    // Polls without sleeping until the deadline passes or the stop flag is set; a
                    // deadline already past skips the loop entirely.
                    while (dateLine > System.currentTimeMillis() && !threadStop) {

                        long internal = dateLine - System.currentTimeMillis();
                        // Worked split: 90,061,000 ms left gives 1 day (86,400,000 ms). The
                        // remaining 3,661,000 ms gives 1 hour, then 61,000 ms gives 1 minute and
                        // 1,000 ms gives 1 second.
                        int dayInteger = (int) (internal / (24 * 60 * 60 * 1000));
                        int hourInteger = (int) (internal - dayInteger * 24L * 60 * 60 * 1000) / (60 * 60 * 1000);
                        int mInteger = (int) (internal - dayInteger * 24L * 60 * 60 * 1000 - hourInteger * 60 * 60 * 1000) / (60 * 1000);
                        int sInteger = (int) (internal - dayInteger * 24L * 60 * 60 * 1000 - hourInteger * 60 * 60 * 1000 - mInteger * 60 * 1000) / 1000;

                        // Strings are rebuilt and a redraw posted only when a unit changes, so the
                        // tight loop posts about one redraw per second.
                        if (dayLast != dayInteger || hourLast != hourInteger || minuteLast != mInteger || secondLast != sInteger) {
                            // Single digits are padded, so 7 becomes "07"; values of 10 or more,
                            // such as 123 days, are used as they are.
                            if (dayInteger < 10)
                                day = "0" + dayInteger;
                            else
                                day = dayInteger + "";

                            if (hourInteger < 10)
                                hour = "0" + hourInteger;
                            else
                                hour = hourInteger + "";

                            if (mInteger < 10)
                                minute = "0" + mInteger;
                            else
                                minute = mInteger + "";

                            if (sInteger < 10)
                                second = "0" + sInteger;
                            else
                                second = sInteger + "";

                            // postInvalidate is needed because this runs off the UI thread.
                            postInvalidate();
                        }

                        dayLast = dayInteger;
                        hourLast = hourInteger;
                        minuteLast = mInteger;
                        secondLast = sInteger;
                    }
                }
            });
            thread.start();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {


        // Fills in "0" for day and hour before the first tick, so Integer.valueOf below does not
        // throw on an empty string.
        if(day.isEmpty())
            day="0";
        if(hour.isEmpty())
            hour="0";


        // Days left shows day, hour and minute; otherwise hours left shows hour, minute and
        // second; otherwise only minute and second are shown.
        if (Integer.valueOf(day) > 0) {
            day(canvas);
        } else if (Integer.valueOf(hour) > 0) {
            hour(canvas);
        } else {
            minute(canvas);
        }

    }

    /**
     * Four equal cells span a block of round(100·ratio) pixels centered in the view: cells 0 and 2
     * hold minute and second, and cells 1 and 3 hold labels. With ratio 1 and width 300, each cell
     * is 25 wide and the block starts at x=100.
     */
    private void minute(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        float baseWidth = Math.round(100 * RATIO_DEFAULT) / 4.0f;
        float left = (width - Math.round(100 * RATIO_DEFAULT)) / 2.0f;

        String showSplit = context.getString(2131165568);
        String hourPostfix = context.getString(2131165767);

        // Labels are drawn first at size 12. getBaseLine reads the current paint, so each group is
        // centered vertically at its own text size.
        paint.setColor(ContextCompat.getColor(context, 2131492899));
        paint.setTextSize(12 * RATIO_DEFAULT);
        float splitWidth = paint.measureText(showSplit);
        float postfixWidth = paint.measureText(hourPostfix);

        //画分割文字
        canvas.drawText(showSplit, left + baseWidth * 1 + (baseWidth - splitWidth) / 2, getBaseLine(height / 2.0f), paint);
        canvas.drawText(hourPostfix, left + baseWidth * 3 + (baseWidth - postfixWidth) / 2, getBaseLine(height / 2.0f), paint);

        paint.setColor(Color.WHITE);
        paint.setTextSize(25 * RATIO_DEFAULT);
        splitWidth = paint.measureText(minute);
        postfixWidth = paint.measureText(second);
        //画时间
        canvas.drawText(second, left + baseWidth * 2 + (baseWidth - postfixWidth) / 2, getBaseLine(height / 2.0f), paint);
        canvas.drawText(minute, left + (baseWidth - splitWidth) / 2, getBaseLine(height / 2.0f), paint);
    }

    /**
     * Six cells span round(170·ratio) pixels: even cells hold hour, minute and second, and odd
     * cells hold three labels; with ratio 1 each cell is about 28.3 wide.
     */
    private void hour(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        float baseWidth = Math.round(170 * RATIO_DEFAULT) / 6.0f;
        float left = (width - Math.round(170 * RATIO_DEFAULT)) / 2.0f;

        String dayPostfix = context.getString(2131165458);
        String showSplit = context.getString(2131165568);
        String hourPostfix = context.getString(2131165767);

        paint.setColor(ContextCompat.getColor(context, 2131492899));
        paint.setTextSize(12 * RATIO_DEFAULT);
        float dayWidth = paint.measureText(dayPostfix);
        float splitWidth = paint.measureText(showSplit);
        float hourWidth = paint.measureText(hourPostfix);
        //画分割文字
        canvas.drawText(dayPostfix, left + baseWidth * 1 + (baseWidth - dayWidth) / 2, getBaseLine(height / 2.0f), paint);
        canvas.drawText(showSplit, left + baseWidth * 3 + (baseWidth - splitWidth) / 2, getBaseLine(height / 2.0f), paint);
        canvas.drawText(hourPostfix, left + baseWidth * 5 + (baseWidth - hourWidth) / 2, getBaseLine(height / 2.0f), paint);

        paint.setColor(Color.WHITE);
        paint.setTextSize(25 * RATIO_DEFAULT);
        dayWidth = paint.measureText(hour);
        splitWidth = paint.measureText(minute);
        hourWidth = paint.measureText(second);
        //画时间
        canvas.drawText(hour, left + (baseWidth - dayWidth) / 2, getBaseLine(height / 2.0f), paint);
        canvas.drawText(minute, left + baseWidth * 2 + (baseWidth - splitWidth) / 2, getBaseLine(height / 2.0f), paint);
        canvas.drawText(second, left + baseWidth * 4 + (baseWidth - hourWidth) / 2, getBaseLine(height / 2.0f), paint);
    }

    /**
     * Uses the same six-cell layout as hour(), but the even cells hold day, hour and minute, with
     * a different set of labels.
     */
    private void day(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        float baseWidth = Math.round(170 * RATIO_DEFAULT) / 6.0f;
        float left = (width - Math.round(170 * RATIO_DEFAULT)) / 2.0f;

        String dayPostfix = context.getString(2131165383);
        String showSplit = context.getString(2131165458);
        String hourPostfix = context.getString(2131165568);

        paint.setColor(ContextCompat.getColor(context, 2131492899));
        paint.setTextSize(12 * RATIO_DEFAULT);
        float dayWidth = paint.measureText(dayPostfix);
        float splitWidth = paint.measureText(showSplit);
        float hourWidth = paint.measureText(hourPostfix);
        //画分割文字
        canvas.drawText(dayPostfix, left + baseWidth * 1 + (baseWidth - dayWidth) / 2, getBaseLine(height / 2.0f), paint);
        canvas.drawText(showSplit, left + baseWidth * 3 + (baseWidth - splitWidth) / 2, getBaseLine(height / 2.0f), paint);
        canvas.drawText(hourPostfix, left + baseWidth * 5 + (baseWidth - hourWidth) / 2, getBaseLine(height / 2.0f), paint);

        paint.setColor(Color.WHITE);
        paint.setTextSize(25 * RATIO_DEFAULT);
        dayWidth = paint.measureText(day);
        splitWidth = paint.measureText(hour);
        hourWidth = paint.measureText(minute);
        //画时间
        canvas.drawText(day, left + (baseWidth - dayWidth) / 2, getBaseLine(height / 2.0f), paint);
        canvas.drawText(hour, left + baseWidth * 2 + (baseWidth - splitWidth) / 2, getBaseLine(height / 2.0f), paint);
        canvas.drawText(minute, left + baseWidth * 4 + (baseWidth - hourWidth) / 2, getBaseLine(height / 2.0f), paint);
    }

    /**
     * Puts the vertical middle of the text box at Y, measured with whatever text size the paint
     * currently has.
     */
    private float getBaseLine(float Y) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float distance = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
        return distance + Y;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the worker loop at its next check; the thread field stays set, so setDateLine
        // starts no further thread on this view.
        threadStop = true;
    }
}
