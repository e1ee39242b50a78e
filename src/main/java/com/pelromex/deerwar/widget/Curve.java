/*
 * Draws a line chart: x labels 1 to 10 along the bottom, y labels from 0 to heightValue stepped by
 * itemHeightValue on the left, a title in the top-left corner, and a smooth curve through up to
 * ten CurveEntity values, filled down to the x axis with a vertical gradient. onDraw runs the
 * steps in a fixed order that the shared state depends on: drawX sets xItemWidth, drawY sets
 * yItemHeight, and drawPath then places its points using both. Every step reuses one Paint, and
 * most offsets are multiples of RATIO taken from DisplayParams. entityList must be set through
 * setEntityList before the first draw.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.widget.entity.CurveEntity;

import java.util.List;

public class Curve extends View {

    /**
     * Values plotted by drawPath. Only the first ten entries are drawn, and when there are fewer
     * than ten the curve is padded with flat points near the axis.
     */
    private List<CurveEntity> entityList;
    private Paint paint;
    /**
     * Horizontal step between x positions. drawX recomputes it on every draw and drawPath reads
     * it.
     */
    private float xItemWidth;
    /**
     * Vertical size of one y step. drawY recomputes it on every draw and drawPath reads it to turn
     * a value into a height.
     */
    private float yItemHeight;
    private float bgRectTop;
    private Context context;
    /**
     * Static, so each instance's init overwrites the one value that all Curve views share.
     */
    private static float RATIO;

    public void setEntityList(List<CurveEntity> entityList) {
        this.entityList = entityList;
    }

    /**
     * Largest y label. Together with itemHeightValue it sets how many label rows drawY writes.
     */
    private int heightValue = 100;
    /**
     * Value per y step. Both drawY and drawPath divide by it, so it has to be positive.
     */
    private int itemHeightValue = 20;


    public Curve(Context context) {
        super(context);
        init(context, null, 0);
    }

    public Curve(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public Curve(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        RATIO = DisplayParams.getInstance(context).getWidthRatio();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.context = context;
        // Indices 1 and 0 of the Curve styleable override the two y-axis values, and the defaults
        // match the field initializers.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Curve, defStyleAttr, 0);
        heightValue = a.getDimensionPixelSize(1, 100);
        itemHeightValue = a.getColor(0, 20);
        a.recycle();
    }

    public void setHeightValue(int heightValue) {
        this.heightValue = heightValue;
    }

    public void setItemHeightValue(int itemHeightValue) {
        this.itemHeightValue = itemHeightValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        widgetHeight = height;
        // drawX and drawY must run before drawPath because they set xItemWidth and yItemHeight
        // from the current size.
        drawX(canvas, width, height);
        drawY(canvas, height);
        drawTitle(canvas);
        drawPath(canvas, width, height);

    }

    public float getBgRectTop() {
        return bgRectTop;
    }

    public void setBgRectTop(float bgRectTop) {
        this.bgRectTop = bgRectTop;
    }

    private int i = 0;
    private int widgetHeight;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves every touch unhandled, so it passes on to the parent.
        return false;
    }

    /**
     * Builds a vertical gradient with startColor at y top and endColor at y bottom, clamped beyond
     * both ends. It stays on the paint as its shader until the next reset.
     */
    private void setGradient(int startColor, int endColor, float top, float bottom) {
        int[] colors = new int[2];
        colors[0] = startColor;
        colors[1] = endColor;
        float[] levels = new float[2];
        levels[0] = 0;
        levels[1] = 1f;
        LinearGradient linearGradient = new LinearGradient(0, top, 0, bottom, colors, levels, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
    }

    private void drawX(Canvas canvas, int width, int height) {
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(11 * RATIO);
        paint.setColor(ContextCompat.getColor(context, 2131492899));

        // Nine gaps between ten labels span from 40*RATIO to width - 10*RATIO. The last label
        // center is 40R + 9*xItemWidth = width - 10R, the same right edge where drawPath closes
        // its fill.
        xItemWidth = ((float) width - 50 * RATIO) / 9;

        Paint.FontMetrics fm = paint.getFontMetrics();
        // fm.top is negative, so subtracting it puts the top of the text 18*RATIO above the bottom
        // edge.
        float baseLine = height + (-18 * RATIO) - fm.top;
        for (int i = 1; i <= 10; i++) {
            float itemWidth = paint.measureText(i + "");
            // Subtracting half the measured width centers each number on its x position.
            canvas.drawText(i + "", 40 * RATIO + xItemWidth * (i - 1) - itemWidth / 2, baseLine, paint);
        }
    }

    private void drawY(Canvas canvas, int height) {
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(11 * RATIO);
        paint.setColor(ContextCompat.getColor(context, 2131492899));

        // Five steps fill the height left between the 20*RATIO bottom margin and the 40*RATIO top
        // band.
        yItemHeight = ((float) height - 60 * RATIO) / 5;
        // With the defaults 100 and 20 the loop writes 0, 20, 40, 60, 80 and 100, which is six
        // labels on rows 0 to 5. Row 5 centers at height - 20R - 5*yItemHeight = 40R, the top of
        // the chart area.
        for (int i = 0; i <= heightValue; i += itemHeightValue) {
            String description = i + " -";
            float itemWidth = paint.measureText(description);
            // The label is right-aligned so it ends at 38*RATIO, just left of the first x position
            // at 40*RATIO.
            canvas.drawText(i + " -", 38 * RATIO - itemWidth, getBaseLine(height - (20 * RATIO) - ((i / itemHeightValue) * yItemHeight)), paint);
        }
    }

    /**
     * Turns a vertical center into a baseline by adding half the text height and taking back the
     * descent. With ascent -10 and descent 2, half the height is 6, so the baseline sits 4 below
     * the center.
     */
    private float getBaseLine(float textCenterY) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return ((fm.descent - fm.ascent) / 2) + textCenterY - fm.descent;
    }

    private void drawTitle(Canvas canvas) {
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(13 * RATIO);
        paint.setColor(ContextCompat.getColor(context, 2131492899));

        float titleWidth = paint.measureText(context.getString(2131165616));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centers the title vertically in the top 40*RATIO band and right-aligns it at 38*RATIO
        // like the y labels.
        float baseYLine = (40 * RATIO / 2) + ((fm.descent - fm.ascent) / 2) - fm.descent;
        canvas.drawText(context.getString(2131165616), 38 * RATIO - titleWidth, baseYLine, paint);
    }

    private void drawPath(Canvas canvas, int width, int height) {
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(13 * RATIO);
        paint.setColor(ContextCompat.getColor(context, 2131492899));

        Path path = new Path();

        float startX = 0;
        float startY = 0;
        // Each point rises from the axis line at height - 20*RATIO by value / itemHeightValue
        // steps; with itemHeightValue 20, a value of 50 sits 2.5 steps up. The first point starts
        // the path. Each later point is joined by a cubic whose control points share the midpoint
        // x and take the previous and the current y, so the curve is flat at every point.
        for (int i = 0; i < entityList.size() && i < 10; i++) {
            float value = entityList.get(i).getValue();
            float x = 40 * RATIO + i * xItemWidth;
            float y = height - 20 * RATIO - (value / itemHeightValue) * yItemHeight;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                float wtf = (startX + x) / 2;
                path.cubicTo(wtf, startY, wtf, y, x, y);
            }
            startX = x;
            startY = y;
        }

        // Runs only when there are fewer than ten entries, continuing the same curve 10 pixels
        // above the axis. With an empty list it also makes the moveTo at i = 0.
        for (int i = entityList.size(); i < 10; i++) {
            float x = 40 * RATIO + i * xItemWidth;
            float y = height - 20 * RATIO - 10;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                float wtf = (startX + x) / 2;
                path.cubicTo(wtf, startY, wtf, y, x, y);
            }
            startX = x;
            startY = y;
        }

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Copies the curve and closes it along the axis, from the right edge back to the first x,
        // to form the filled area under the curve.
        Path fullPath = new Path(path);

        fullPath.lineTo(width - 10 * RATIO, height - 20 * RATIO);
        fullPath.lineTo(40 * RATIO, height - 20 * RATIO);
        fullPath.close();
        int blue = -1;
        int red = ContextCompat.getColor(getContext(), 2131493011);
        // The gradient spans the chart area from the 40*RATIO top down to the axis line, so the
        // fill color depends on height, not on each point's value.
        setGradient(blue, red, 40 * RATIO, height - 20 * RATIO);

        // While a shader is set it supplies the fill colors, and the paint color contributes only
        // its alpha.
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(1f);
        canvas.drawPath(fullPath, paint);

    }
}
