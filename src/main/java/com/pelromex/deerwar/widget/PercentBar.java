/*
 * Draws a thin horizontal progress bar: a track in blackColor across the width, overlaid from its
 * left end by a fill in whiteColor whose length is percentBarPercent times the track width. The
 * fraction and colours come from styled attributes, and setPercentBarPercent changes the fraction
 * and redraws.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;

public class PercentBar extends View {

    private Paint paint;

    private float RATIO_DEFAULT;

    private float percentBarPercent;

    /**
     * 进度条非填充色
     */
    private int blackColor;

    /**
     * 进度条填充色
     */
    private int whiteColor;

    private RectF black;
    private RectF white;

    public PercentBar(Context context) {
        super(context);
        init(context, null);
    }

    public PercentBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PercentBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PercentBar);
        // Attribute indices 0 to 2 are percent, track colour and fill colour; the default percent
        // is 1, a full bar.
        percentBarPercent = typedArray.getFloat(0, 1f);
        blackColor = typedArray.getColor(1, Color.BLACK);
        whiteColor = typedArray.getColor(2, Color.WHITE);
        typedArray.recycle();

        // Only the attribute value is capped at 1; setPercentBarPercent stores its argument as
        // given.
        if (percentBarPercent > 1) {
            percentBarPercent = 1;
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
        black = new RectF();
        white = new RectF();
    }

    public void setPercentBarPercent(float percentBarPercent) {
        this.percentBarPercent = percentBarPercent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // 绘制默认色的horizon bar
        int width = getMeasuredWidth();
        int heigth = getMeasuredHeight();

        // A 2% inset on each side. Example: width 500 gives 10 px insets and a 480 px track, so
        // 0.5 fills 240 px.
        float PADDING_HORIZONTAL = width * 2 / 100f;
        float BAR_WIDTH = width - PADDING_HORIZONTAL * 2;

        // The track is 3 × ratio thick and vertically centred; a corner radius of half that
        // thickness rounds both ends.
        black.set(PADDING_HORIZONTAL, heigth / 2f - RATIO_DEFAULT * 3 / 2, width - PADDING_HORIZONTAL, heigth / 2f + RATIO_DEFAULT * 3 / 2);
        // The fill shares the track's left, top and bottom, so at 0 it has zero width.
        white.set(black.left, black.top, black.left + percentBarPercent * BAR_WIDTH, black.bottom);

        // black
        paint.setColor(blackColor);
        canvas.drawRoundRect(black, RATIO_DEFAULT * 3 / 2, RATIO_DEFAULT * 3 / 2, paint);

        // white
        paint.setColor(whiteColor);
        canvas.drawRoundRect(white, RATIO_DEFAULT * 3 / 2, RATIO_DEFAULT * 3 / 2, paint);
    }
}
