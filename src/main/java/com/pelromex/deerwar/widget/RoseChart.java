/*
 * Radar chart for a RoseChartEntity. onDraw fits a radius into the view, then draws labels beyond
 * the ray ends, four concentric rings, one ray per ability and a filled polygon. The rays sit at
 * equal angles, clockwise from the top, and each polygon vertex lies at value × radius along its
 * ray. The polygon is filled with a vertical gradient. setEntity must run before the first draw,
 * and each draw helper calls resetPaint first because they share one Paint.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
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
import com.pelromex.deerwar.widget.entity.RoseChartEntity;

public class RoseChart extends View {
    private float RATIO;
    private Paint paint;
    private int centerX;
    private int centerY;
    private int radius;

    private int count;

    private RoseChartEntity entity;

    public RoseChart(Context context) {
        super(context);
        init(context);
    }

    public RoseChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoseChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setEntity(RoseChartEntity entity) {
        this.entity = entity;
        // count is cached here, so later changes to the size of the abilities list are not seen.
        this.count = entity.getAbilities().size();
    }

    private void init(Context context) {
        RATIO = DisplayParams.getInstance(context).getWidthRatio();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        centerX = Math.round(width / 2.0f);
        centerY = Math.round(height / 2.0f);

        // The 120 px taken from the height leaves room for labels above and below. Example: a 400
        // × 300 view gives min(398, 180) = 180 and a radius of 90.
        int maxLength = width - 2;
        int availHeight = height - 120;
        if (maxLength > availHeight) {
            maxLength = availHeight;
        }

        radius = Math.round(maxLength / 2.0f);

        drawText(canvas);
        drawCircle(canvas);
        drawRays(canvas);
        drawRose(canvas, availHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are not consumed, so they pass on to the parent.
        return false;
    }

    private void drawText(Canvas canvas) {
        resetPaint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(13 * RATIO);

        // 绘制每个元素的文本
        for (int i = 0; i < count; i++) {
            // 360 / count is integer division, so for 7 abilities the step is 51°. Angle 0 points
            // straight up: sin gives x, and cos is subtracted from y because screen y grows
            // downward.
            float sin = (float) Math.sin(Math.toRadians(360 / count * i));
            float cos = (float) Math.cos(Math.toRadians(360 / count * i));
            // Labels sit 30 px beyond the outer ring.
            float x = sin * (radius + 30);
            float y = cos * (radius + 30);
            float xx = centerX + x;
            float yy = centerY - y;

            paint.setColor(Color.WHITE);
            String text = entity.getAbilities().get(i).getKey();
            float baseLine = getBaseLine(yy);
            canvas.drawText(text, xx, baseLine, paint);
        }
    }

    /**
     * 估算文本垂直方向的中点位于baseline的Y坐标，用于绘制文本
     * @param textCenterVerticalBaselineY textCenterVerticalBaselineY
     * @return getBaseLine
     */
    private float getBaseLine(float textCenterVerticalBaselineY) {
        Paint.FontMetrics mFontMetrics = paint.getFontMetrics();
        float baseLine = textCenterVerticalBaselineY + (mFontMetrics.descent - mFontMetrics.ascent) / 2 - mFontMetrics.descent;
        return baseLine;
    }

    private void resetPaint() {
        // Clearing the paint also drops the gradient shader set by drawRose, so the next frame's
        // text and lines are not shaded.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.common_gray));
        paint.setStyle(Paint.Style.STROKE);
    }

    private void drawCircle(Canvas canvas) {
        resetPaint();
        for (int i = 1; i <= 4; i++) {
            // Rings at a quarter, half, three quarters and all of the radius act as a scale for
            // the values.
            canvas.drawCircle(centerX, centerY, radius * i / 4.0f, paint);
        }
    }

    private void drawRays(Canvas canvas) {
        // 绘制射线
        resetPaint();
        // 绘制射线部分
        for (int i = 0; i < count; i++) {
            float sin = (float) Math.sin(Math.toRadians(360 / count * i));
            float cos = (float) Math.cos(Math.toRadians(360 / count * i));
            float x = sin * radius;
            float y = cos * radius;
            canvas.drawLine(centerX, centerY, centerX + x, centerY - y, paint);
        }
    }

    private void drawRose(Canvas canvas, int height) {
        // 绘制玫瑰线
        resetPaint();
        paint.setStyle(Paint.Style.FILL);
        // Holds one value per ability.
        float[] pointPercentSet = new float[count];
        for (int i = 0; i < count; i++) {
            pointPercentSet[i] = entity.getAbilities().get(i).getValue();
        }

        // 玫瑰线 终点坐标 数组
        float[][] pointSet = new float[count][2];
        // 计算 终点x, y坐标
        for (int i = 0; i < count; i++) {
            float sin = (float) Math.sin(Math.toRadians(360 / count * i));
            float cos = (float) Math.cos(Math.toRadians(360 / count * i));
            // A value of 1 reaches the outer ring and 0.5 reaches the second ring from the
            // outside.
            float x = sin * radius * pointPercentSet[i];
            float y = cos * radius * pointPercentSet[i];
            pointSet[i][0] = centerX + x;
            pointSet[i][1] = centerY - y;
        }

        // 画线
        Path path = new Path();
        // The path starts at the first vertex, so at least one ability is needed.
        path.moveTo(pointSet[0][0], pointSet[0][1]);
        for (int i = 1; i < count; i++) {
            path.lineTo(pointSet[i][0], pointSet[i][1]);
        }
        path.close();
        // The gradient runs from y 0 to the available height passed in from onDraw; CLAMP extends
        // the end colours beyond that span.
        setGradient(height);
        canvas.drawPath(path, paint);
    }

    private void setGradient(int height) {
        int[] colors = {ContextCompat.getColor(getContext(), R.color.coral_gradient_1), ContextCompat.getColor(getContext(), R.color.coral_gradient_2)};
        float[] positions = {0, 1};
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, height, colors, positions, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
    }
}
