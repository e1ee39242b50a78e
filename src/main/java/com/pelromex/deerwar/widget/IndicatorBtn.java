/*
 * Button that paints a white number, set through setCnt, centred over whatever the base button
 * draws, at text size 20 scaled by the display width ratio.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.jp.promptdialog.util.DisplayParams;

public class IndicatorBtn extends AppCompatButton {

    /**
     * Static, so all instances share it and each init overwrites it with the current ratio.
     */
    private static float ratio_default;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int cnt;

    public IndicatorBtn(Context context) {
        super(context);
        init();
    }

    public IndicatorBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndicatorBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ratio_default = DisplayParams.getInstance(getContext()).getWidthRatio();
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(20 * ratio_default);
        paint.setColor(0xFFFFFFFF);

        canvas.drawText(String.valueOf(cnt), getWidth() / 2f, getBaseLine(getHeight() / 2f), paint);
    }

    private float getBaseLine(float textCenterY) {
        final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Converts the wanted centre to a baseline: ascent is negative, so with ascent -20 and
        // descent 5 the baseline is centre + 12.5 - 5 = centre + 7.5, and the text spans centre -
        // 12.5 to centre + 12.5.
        return textCenterY + (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }

}
