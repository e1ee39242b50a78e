/*
 * Sizes an image view so its height comes from the height spec and its width follows the
 * drawable's aspect ratio. Without a drawable of positive intrinsic size it measures as a normal
 * ImageView. The height spec's size is used whatever its mode.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 高度固定，宽度按图片宽高比计算的ImageView
 */
public class FixedHeightImageView extends AppCompatImageView {

    public FixedHeightImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
            // The width is the height times the intrinsic width over the intrinsic height, rounded
            // up. Height 100 with a 300x200 drawable gives ceil(150.0) = 150, and with a 100x300
            // drawable ceil(33.3) = 34.
            int widthSize = (int) Math.ceil((float) heightSpecSize
                    * (float) drawable.getIntrinsicWidth()
                    / (float) drawable.getIntrinsicHeight());
            setMeasuredDimension(widthSize, heightSpecSize);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
