/*
 * Draws a normal AppCompatButton and then paints a white "+" centred over its content, with a text
 * size scaled by the width ratio.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.jp.promptdialog.util.DisplayParams;

public class PlusBtn extends AppCompatButton {

    private final Paint paint;
    /**
     * Static, so it is shared by every instance and rewritten by each constructor.
     */
    private static float ratio_default;

    public PlusBtn(Context context) {
        super(context);
        // The final paint must be assigned in each constructor, so init() cannot create it.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init();
    }

    public PlusBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init();
    }

    public PlusBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init();
    }

    private void init() {
        ratio_default = DisplayParams.getInstance(this.getContext()).getWidthRatio();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(30 * ratio_default);
        paint.setColor(Color.WHITE);
        // Horizontal centring comes from Align.CENTER and vertical centring from getBaseLine.
        canvas.drawText("+", getWidth() / 2f, getBaseLine(getHeight() / 2f), paint);
    }

    /**
     * 估算文本垂直方向的中点位于baseline的Y坐标，用于绘制文本
     * @param textCenterVerticalBaselineY textCenterVerticalBaselineY
     * @return getBaseLine
     */
    private float getBaseLine(float textCenterVerticalBaselineY) {
        Paint.FontMetrics mFontMetrics = paint.getFontMetrics();
        // The baseline is set so the glyph box's midpoint lands on the given y (ascent is
        // negative).
        float baseLine = textCenterVerticalBaselineY + (mFontMetrics.descent - mFontMetrics.ascent) / 2 - mFontMetrics.descent;
        return baseLine;
    }
}
