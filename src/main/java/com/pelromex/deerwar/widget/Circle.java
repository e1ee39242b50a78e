/*
 * Custom view that draws a filled disc, as large as the shorter side allows, with the stored count
 * centered over it in white text.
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

public class Circle extends View {
    private Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Width ratio from DisplayParams; it scales the 13-unit text size.
     */
    private final float RATIO_DEFAULT;
    private int count;

    public Circle(Context context) {
        super(context);
        init(context);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
    }

    public Circle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
    }

    public Circle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
    }

    private void init(Context context) {
        this.context = context;
    }

    /**
     * Only stores the value; the number shown changes at the view's next draw.
     */
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // The smaller side sets the diameter so the disc fits; for example, a 60×40 view gives
        // radius 20 centered at (30, 20).
        int min = width > height ? height : width;

        //绘制周围圈
        paint.setColor(ContextCompat.getColor(context, 2131492899));
        canvas.drawCircle(width / 2.0f, height / 2.0f, min / 2.0f, paint);

        //文字
        paint.setColor(Color.WHITE);
        paint.setTextSize(13 * RATIO_DEFAULT);
        float textWidth = paint.measureText(count + "");
        canvas.drawText(count + "", (width - textWidth) / 2, getBaseLine(paint, height / 2.0f), paint);
    }

    /**
     * Returns the baseline that centers the text's ascent-to-descent box on Y: with ascent -10 and
     * descent 4, (14/2) - 4 = 3, so the baseline is Y + 3.
     */
    private float getBaseLine(Paint p, float Y) {
        Paint.FontMetrics fontMetrics = p.getFontMetrics();
        float distance = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
        return distance + Y;
    }
}
