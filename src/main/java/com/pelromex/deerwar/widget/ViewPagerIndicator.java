/*
 * Draws a row of page titles for a ViewPager with a sliding underline, and switches pages when the
 * row is touched. setViewPager registers a page listener and caches the adapter and its page
 * count. The listener stores the scroll position and offset and invalidates, and onDraw splits the
 * width into equal slots to place the titles and the line.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.R;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Desc: 指示器控件
 */
public class ViewPagerIndicator extends View {
    private int lineColor;
    private int textColorNormal;
    private int textColorPressed;
    private Paint paint;
    private float itemWidth;
    private ViewPager viewPager;
    /**
     * Fraction from 0 to 1 of the swipe from currentPosition toward the next page, copied from
     * onPageScrolled.
     */
    private float indicatorItemLinePositionOffset;
    private PagerAdapter pagerAdapter;
    private int count;
    /**
     * Left-hand page of the current swipe; onDraw uses it both for the underline and for the
     * highlighted title.
     */
    private int currentPosition;
    private List<Drawable> drawableList;
    private float widthRatio;
    private float heightRatio;
    /**
     * Color of a full-width base bar behind the underline; 0, the default, means no bar.
     */
    private int indicatorBarBg;

    public ViewPagerIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
        lineColor = a.getColor(R.styleable.ViewPagerIndicator_view_indicator_line_color, Color.WHITE);
        textColorNormal = a.getColor(R.styleable.ViewPagerIndicator_view_indicator_line_normal, Color.WHITE);
        textColorPressed = a.getColor(R.styleable.ViewPagerIndicator_view_indicator_line_pressed, ContextCompat.getColor(context, R.color.colorPrimary));
        indicatorBarBg = a.getColor(R.styleable.ViewPagerIndicator_view_indicator_bar_drawable, 0);
        a.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        widthRatio = DisplayParams.getInstance(context).getWidthRatio();
        heightRatio = DisplayParams.getInstance(context).getHeightRatio();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(this));
        pagerAdapter = this.viewPager.getAdapter();
        // The count is read once here, so the pager needs its adapter first, and later changes to
        // the item count are not picked up.
        count = pagerAdapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        drawTitle(canvas, paint, width, height, count, pagerAdapter);
    }

    private void drawTitle(Canvas canvas, Paint paint, int width, int height, int count, PagerAdapter pagerAdapter) {
        int bmpWidth = 0;
        String[] strings = new String[count];

        // Equal slot per page, also kept for onTouchEvent to map a touch x to a page.
        itemWidth = (float) width / count;

        Bitmap bmp;
        if (drawableList != null) {
            bmp = DrawableUtils.drawableToBitmap(drawableList.get(0));
            bmpWidth = bmp.getWidth();
            bmp.recycle();
        }
        float allowance = itemWidth * 20F / 100;//指示线左右各缩进条目宽度的20%
        float left = 0;
        if (indicatorBarBg != 0) {
            paint.setColor(indicatorBarBg);
            canvas.drawRect(getPaddingLeft(), height - 2 * heightRatio, width - getPaddingRight(), height, paint);
        }
        paint.setColor(lineColor);
        // With width 1080 and 3 pages, itemWidth is 360 and allowance 72, so at position 1 with
        // offset 0.5 the line spans 612 to 828.
        left = allowance + itemWidth * indicatorItemLinePositionOffset + itemWidth * currentPosition;
        canvas.drawRect(left, height - 2 * heightRatio, left + itemWidth - 2 * allowance, height, paint);
        for (int i = 0; i < count; i++) {
            // Each adapter title must be non-null, since toString is called on it.
            strings[i] = pagerAdapter.getPageTitle(i).toString();
            // The size is set before measuring so centering uses the same width that is drawn.
            paint.setTextSize(15 * widthRatio);
            float itemTextSize = paint.measureText(strings[i]);
            bmp = null;
            if (drawableList != null) {
                bmp = DrawableUtils.drawableToBitmap(drawableList.get(i), Math.round(50 * widthRatio), Math.round(50 * widthRatio));
                bmpWidth = bmp.getWidth();
            }
            if (bmp != null) {
                left = (itemWidth - itemTextSize - bmp.getWidth()) / 2;
            } else {
                // Centers the title in its slot; the slot start itemWidth * i is added when
                // drawing.
                left = (itemWidth - itemTextSize) / 2;
            }

            if (bmp != null) {
                paint.setColor(Color.WHITE);
                canvas.drawBitmap(bmp, left + itemWidth * i, (height - bmp.getHeight()) / 2f, paint);
                bmp.recycle();
            }

            // currentPosition stays on the left page until the next page fully arrives, so the
            // highlighted title switches only then.
            if (i == currentPosition) {
                paint.setColor(textColorPressed);
            } else {
                paint.setColor(textColorNormal);
            }
            paint.setTextSize(15 * widthRatio);
            if (bmp != null) {
                canvas.drawText(strings[i], left + itemWidth * i + bmpWidth + 4 * heightRatio, getBaseLine(height / 2f), paint);
            } else {
                canvas.drawText(strings[i], left + itemWidth * i, getBaseLine(height / 2f), paint);
            }
        }
    }


    //通过弱引用持有指示器
    private static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final WeakReference<ViewPagerIndicator> myTabLayoutRef;

        /**
         * The pager's listener list would otherwise keep a detached indicator alive; once it is
         * collected, updates are dropped.
         */
        TabLayoutOnPageChangeListener(ViewPagerIndicator tabLayout) {
            this.myTabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            ViewPagerIndicator tabLayout = myTabLayoutRef.get();
            if (tabLayout != null) {
                tabLayout.indicatorItemLinePositionOffset = positionOffset;
                tabLayout.currentPosition = position;
                tabLayout.invalidate();
            }
        }

        @Override
        public void onPageSelected(int position) {
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        // Every touch event, whether down, move or up, maps x to a slot, e.g. x 500 with itemWidth
        // 360 selects page 1.
        action((int) (x / itemWidth));
        return super.onTouchEvent(event);
    }

    private void action(int index) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * Adds half the font height and subtracts descent, so the text is vertically centered on
     * textCenterY.
     */
    private float getBaseLine(float textCenterY) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float ascent = fontMetrics.ascent;
        float descent = fontMetrics.descent;
        float baseline = textCenterY + (descent - ascent) / 2 - descent;
        return baseline;
    }
}
