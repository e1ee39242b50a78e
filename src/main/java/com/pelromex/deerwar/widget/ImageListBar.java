/*
 * Shows a horizontal strip of up to eleven round avatar images loaded from string entries, plus an
 * extra count badge once there are ten or more entries. Each call to setDataList rebuilds the
 * children. onLayout then replaces LinearLayout's own placement with its own: TextView children go
 * at the right edge, and all other children go on a grid of twelve evenly spaced slots. Every
 * pixel size is set in init by scaling a fixed number by the width ratio, so the constructors read
 * that ratio before calling init.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.R;

import java.util.ArrayList;
import java.util.List;

public class ImageListBar extends LinearLayout {

    private Context context;
    /**
     * Width ratio from DisplayParams; every size in this view is a base value multiplied by it.
     */
    private final float RATIO_DEFAULT;
    private final List<String> dataList = new ArrayList<>();

    private int IMG_SIZE;
    private int WIDTH_TEXT;
    private int HEIGHT_TEXT;

    public ImageListBar(Context context) {
        super(context);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
        init(context);
    }

    public ImageListBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
        init(context);
    }

    public ImageListBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
        init(context);
    }

    /**
     * Replaces all children with one ImageViewCircle per entry, taking at most the first eleven;
     * count is only shown by the extra Circle. A null list leaves the bar empty and skips
     * invalidate.
     */
    public void setDataList(List<String> list, int count) {
        removeAllViews();
        dataList.clear();
        if (null != list) {
            if (list.size() >= 11) {
                for (int i = 0; i < 11; i++) {
                    dataList.add(list.get(i));
                }
            } else {
                dataList.addAll(list);
            }

            for (int i = 0; i < dataList.size(); i++) {
                ImageViewCircle imageViewCircle = new ImageViewCircle(context);
                imageViewCircle.setBackgroundColor(0);
                imageViewCircle.setBorderColor(ContextCompat.getColor(context,R.color.original_background));
                // Border is 1 scaled by the ratio plus 0.5, then rounded: at ratio 1.0 that is
                // round(1.5) = 2 px.
                imageViewCircle.setBorderWidth(Math.round(1 * RATIO_DEFAULT + 0.5f));

                this.addView(imageViewCircle);
                // addView without params lets LinearLayout supply default
                // LinearLayout.LayoutParams, which is why this cast holds; edits made here take
                // effect in the layout pass that addView requests.
                LinearLayout.LayoutParams lp = (LayoutParams) imageViewCircle.getLayoutParams();
                lp.width = IMG_SIZE;
                lp.height = IMG_SIZE;
                lp.gravity = Gravity.CENTER_VERTICAL;

                DrawableUtils.setImg(context, dataList.get(i), R.drawable.img_user_pre, imageViewCircle, null, IMG_SIZE, IMG_SIZE);

            }
            // The badge appears for ten or eleven entries, since the list was capped at eleven
            // above.
            if (dataList.size() >= 10) {
                Circle text = new Circle(context);
                text.setCount(count);
                this.addView(text);
                LinearLayout.LayoutParams lp = (LayoutParams) text.getLayoutParams();
                lp.width = IMG_SIZE;
                lp.height = IMG_SIZE;
                lp.gravity = Gravity.CENTER_VERTICAL;
            }

            invalidate();
        }
    }

    /**
     * Number of slots across the bar; onLayout divides the free width into one less gap than this.
     */
    private int getCount() {
        return 12;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        final int maxWidth = getMeasuredWidth();
        final int maxHeight = getMeasuredHeight();
        final int imgTop = Math.round((maxHeight - IMG_SIZE) / 2f);
        final int imgBottom = imgTop + IMG_SIZE;
        // Gap between slot left edges: width minus one image, over 11 gaps, with 0.5 subtracted so
        // rounding acts like a floor. Width 300, image 30: 270/11 = 24.55, minus 0.5 rounds to 24.
        final int imgGap = Math.round((((float) (maxWidth - IMG_SIZE)) / (getCount() - 1)) - 0.5f);

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A TextView child is pinned to the right edge and centred vertically in a WIDTH_TEXT
            // by HEIGHT_TEXT box; any other child goes at i * imgGap, so its place depends on its
            // index among all children.
            if (child instanceof TextView) {
                final int textLeft = maxWidth - WIDTH_TEXT;
                final int textTop = Math.round((maxHeight - HEIGHT_TEXT) / 2f);
                final int textRight = textLeft + WIDTH_TEXT;
                final int textBottom = textTop + HEIGHT_TEXT;
                child.layout(textLeft, textTop, textRight, textBottom);
            } else {
                final int imgLeft = i * imgGap;
                final int imgRight = imgLeft + IMG_SIZE;
                child.layout(imgLeft, imgTop, imgRight, imgBottom);
            }
        }
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
        // At ratio 1.0 the images are 30 px square and the text box is 40 by 20 px.
        IMG_SIZE = Math.round(RATIO_DEFAULT * 30);
        WIDTH_TEXT = Math.round(RATIO_DEFAULT * 40);
        HEIGHT_TEXT = Math.round(RATIO_DEFAULT * 20);
    }
}
