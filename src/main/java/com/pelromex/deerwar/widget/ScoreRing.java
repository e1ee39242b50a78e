/*
 * Draws a score ring: a gray filled disc, the entity's value text at its centre, its key text
 * below, and a white arc that starts at the top and sweeps clockwise over percent of the circle.
 * anim() drives percent from 0 to entity.getPercent() over one second through the percent property
 * and posts a redraw on each frame. setEntity must be called before anim() or the first draw, and
 * each draw helper resets the shared Paint when it finishes.
 */
package com.pelromex.deerwar.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.widget.entity.ScoreRingEntity;

public class ScoreRing extends View {

    private Paint paint;
    private RectF rectF;
    private ScoreRingEntity entity;
    private float RATIO;
    private int keyTextColor;

    private float percent;

    public ScoreRing(Context context) {
        super(context);
        init(context);
    }

    public ScoreRing(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScoreRing(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectF = new RectF();
        RATIO = DisplayParams.getInstance(context).getWidthRatio();
        keyTextColor = ContextCompat.getColor(context, R.color.common_gray);
    }

    public void anim() {
        // Below API 11 there is no animator, so the final percent is set directly and no redraw is
        // requested here.
        if (Build.VERSION.SDK_INT < 11) {
            percent = entity.getPercent();
        } else {
            ObjectAnimator animator = ObjectAnimator
                    .ofFloat(this, "percent", 0f, entity.getPercent());
            animator.setDuration(1000);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ScoreRing.this.postInvalidate();
                }
            });
            animator.start();
        }
    }

    /**
     * Stores the entity without redrawing; call anim() to show it.
     */
    public void setEntity(ScoreRingEntity entity) {
        this.entity = entity;
    }

    public float getPercent() {
        return percent;
    }

    /**
     * The ObjectAnimator in anim() calls this setter by the property name "percent"; redrawing
     * comes from its update listener.
     */
    public void setPercent(float percent) {
        this.percent = percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        int diameter = width;

        if (width > height) {
            diameter = height;
        }

        // The smaller side sets the diameter, less 40 × ratio of margin. Example: a 300 × 400 view
        // with ratio 1 gives a radius of 130; the circle's top sits at 10 × ratio, so its centre y
        // is 10 × ratio + radius.
        final int radius = Math.round((diameter - 40 * RATIO) / 2f);

        // 绘制圆底
        drawBg(canvas, width, radius);

        // 绘制中间文本
        drawTextCenter(canvas, width, radius);

        // 绘制底部文本
        drawTextBottom(canvas, width, radius);

        // 绘制范围
        drawArc(canvas, width, radius);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are not consumed.
        return false;
    }

    /**
     * 绘制ring背景
     * @param canvas canvas
     * @param width 控件宽度
     * @param radius 圆半径
     */
    private void drawBg(Canvas canvas, int width, int radius) {
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.common_gray_deep));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(6 * RATIO);
        // FILL_AND_STROKE with a 6 × ratio stroke widens the disc by 3 × ratio, the same band the
        // arc's stroke covers around the same radius.
        canvas.drawCircle(width/2.0f, 10 * RATIO + radius, radius, paint);
        paint.reset();
    }

    /**
     * 绘制中心文本
     * @param canvas canvas
     * @param width 宽度
     * @param radius 半径
     */
    private void drawTextCenter(Canvas canvas, int width, int radius) {
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(13 * RATIO);
        paint.setStyle(Paint.Style.STROKE);
        Paint.FontMetrics mFontMetrics = paint.getFontMetrics();
        final float measureText = paint.measureText(entity.getValue());
        final float textCenterVerticalBaselineY = 10 * RATIO + radius + (mFontMetrics.descent - mFontMetrics.ascent)/2 - mFontMetrics.descent;
        // The x expression reduces to (width − measureText) / 2, which centres the text
        // horizontally.
        canvas.drawText(entity.getValue(), (width - radius*2 + radius*2 - measureText)/2, textCenterVerticalBaselineY, paint);
        paint.reset();
    }

    /**
     * 绘制底部文本
     * @param canvas canvas
     * @param width 宽度
     * @param radius 半径
     */
    private void drawTextBottom(Canvas canvas, int width, int radius) {
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(keyTextColor);
        paint.setTextSize(13 * RATIO);
        paint.setStyle(Paint.Style.STROKE);
        Paint.FontMetrics mFontMetrics = paint.getFontMetrics();
        final float measureText = paint.measureText(entity.getKey());
        // The key text's centre sits 15 × ratio below the bottom of the circle, which is at 10 ×
        // ratio + 2 × radius.
        final float textCenterVerticalBaselineY = 10 * RATIO + radius*2 + 30 * RATIO/2 + (mFontMetrics.descent - mFontMetrics.ascent)/2 - mFontMetrics.descent;
        canvas.drawText(entity.getKey(), (width - radius*2 + radius*2 - measureText)/2, textCenterVerticalBaselineY, paint);
        paint.reset();
    }

    private void drawArc(Canvas canvas, int width, int radius) {
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(6 * RATIO);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        rectF.set((width-radius*2)/2f, 10 * RATIO, radius*2 + (width - radius*2)/2f, radius*2 + 10 * RATIO);
        // The sweep starts at −90°, the top. Example: percent 0.25 sweeps 90°, from twelve to
        // three o'clock.
        canvas.drawArc(rectF, -90, 360 * percent, false, paint);
    }
}
