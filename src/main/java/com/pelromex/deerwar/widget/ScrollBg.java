/*
 * Draws a highlight block with a small notch at its top center and slides it sideways to mark a
 * selected item. scroll animates the block's left edge to a target, while scrollRealTime shifts it
 * by the change in a tracked x so it can follow a finger. Both only change left and redraw. The
 * view is measured three screen widths wide, so the block can travel past one screen.
 */
package com.pelromex.deerwar.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;

public class ScrollBg extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ValueAnimator valueAnimator;
    private int oldX;
    private float left;
    private float itemWidth = 50;

    public ScrollBg(Context context) {
        super(context);
        init();
    }

    public ScrollBg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setItemWidth(float itemWidth) {
        this.itemWidth = itemWidth;
    }

    private float RATIO;

    private void init() {
        RATIO = DisplayParams.getInstance(this.getContext()).getWidthRatio();
        // Starting left edge: with RATIO 1 this is 24 - 8 = 16 pixels, and the block is 98 pixels
        // wide.
        left = 24 * RATIO - Math.round(8 * RATIO);
        itemWidth = 98 * RATIO;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(DisplayParams.getInstance(getContext()).getScreenWidth()*3, MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(ContextCompat.getColor(this.getContext(), R.color.normal_black_240));
        canvas.drawRect(left, 0, left + itemWidth, this.getHeight(), paint);
        path.reset();
        // round(sqrt 3) is 2, so the notch apex sits 10 * RATIO below the top, under a base 10 *
        // RATIO wide on the top edge, painted in the background color over the block.
        path.moveTo(left + Math.round(itemWidth / 2f), 5 * Math.round(Math.sqrt(3)) * RATIO);
        path.lineTo(left + Math.round(itemWidth / 2f) + 5 * RATIO, 0);
        path.lineTo(left + Math.round(itemWidth / 2f) - 5 * RATIO, 0);
        path.close();
        paint.setColor(ContextCompat.getColor(this.getContext(), R.color.bg_F4F4F4));
        canvas.drawPath(path, paint);
    }

    public void scroll(int x) {
        if (valueAnimator != null) {
            // Listeners are removed before cancel so the old animation cannot snap left to its
            // stale target after the new one starts from the current position.
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofFloat(left, x);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                left = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancel and end both pin left to exactly x, so an interrupted run never leaves a
                // partial value.
                left = x;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                left = x;
            }
        });
        valueAnimator.start();
    }

    public void scrollRealTime(int x) {
        if (valueAnimator != null && valueAnimator.isRunning()) {
            // This cancel keeps its listeners, so left first snaps to that animation's target and
            // the offset is then added to it.
            valueAnimator.cancel();
        }
        // oldX starts at 0, so the first call moves left by the full x; later calls move by the
        // difference, e.g. 100 then 130 moves 30 pixels.
        int offset = x - oldX;
        left += offset;
        oldX = x;
        invalidate();
    }
}
