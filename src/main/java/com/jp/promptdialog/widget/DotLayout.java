/*
 * Draws a row of page-indicator dots for a ViewPager. setViewPager picks one of two drawable pairs
 * and a size. It then adds one transparent RelativeLayout cell per page, each with a centered dot
 * view, and the first dot starts out selected. viewPagerSelected, called for example by
 * MOnPageChangeListener, resets every dot to the unselected drawable and marks the dot for the new
 * page. When circle is true, the adapter is assumed to hold two extra wrap pages, which are left
 * out of the count and mapped onto the end dots.
 */
package com.jp.promptdialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jp.promptdialog.util.DisplayParams;

/**
 * Description: 添加dot表示当前位置点点
 */

public class DotLayout extends LinearLayout {

    private int sizeLayout;// 布局宽度
    private int size;
    private int[] drawableArray;// 点点样式
    private boolean circle;// autoplay
    /**
     * Static, so all instances share the width ratio read most recently by any init.
     */
    private static float ratio;
    /**
     * Each row is a pair: index 0 is drawn for the selected dot and index 1 for the others;
     * setViewPager chooses the row.
     */
    private int[][] drawable = {
            {2130837670,
                    2130837669 },
            {2130837702,
                    2130837701 } };

    public DotLayout(Context context) {
        super(context);
        init();
    }

    public DotLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ratio = DisplayParams.getInstance(getContext()).getWidthRatio();
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 添加点点
     * @param viewPager 要监听的viewPager
     * @param circle 当前autoplay为true，要相应做出处理
     * @param drawable 根据点点的属性设置
     */
    public void setViewPager(ViewPager viewPager, boolean circle, int drawable) {
        // The drawable argument picks both the pair and the sizes: 0 gives 10-unit cells with
        // 5-unit dots, and 1 gives 20-unit cells with 10-unit dots.
        drawableArray = this.drawable[drawable];
        switch (drawable) {
            case 0://圈圈点点
                sizeLayout = 10;
                size = 5;
                break;
            case 1://音乐点点
                sizeLayout = 20;
                size = 10;
                break;
            default:
                sizeLayout = 10;
                size = 5;
                break;
        }
        this.circle = circle;
        setOrientation(HORIZONTAL);// 设置方向

        int cnt;
        if (circle) {
            // With circle, two adapter pages are wrap copies, so 7 adapter pages give 5 dots.
            cnt = viewPager.getAdapter().getCount() - 2;
        } else {
            cnt = viewPager.getAdapter().getCount();
        }
        // A single page gets no dots; viewPagerSelected detects this from a zero child count.
        if (cnt > 1) {
            for (int i = 0; i < cnt; i++) {
                // Cell width is sizeLayout times the width ratio, rounded, so 20 px for style 0 at
                // ratio 2; the dot below is a centered square of size times ratio.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Math.round(sizeLayout * ratio), ViewGroup.LayoutParams.MATCH_PARENT);

                RelativeLayout relativeLayout = new RelativeLayout(getContext());
                relativeLayout.setBackgroundColor(Color.TRANSPARENT);
                addView(relativeLayout, params);

                RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(Math.round(size * ratio), Math.round(size * ratio));
                viewParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                View view = new View(getContext());
                view.setBackgroundColor(Color.TRANSPARENT);
                if (i == 0) {
                    view.setBackgroundResource(drawableArray[0]);
                } else {
                    view.setBackgroundResource(drawableArray[1]);
                }
                relativeLayout.addView(view, viewParams);
            }
        }
    }

    /**
     * 选中position的点点
     */
    public void viewPagerSelected(int position) {
        // 只有一页时没有点点
        if (getChildCount() == 0) {
            return;
        }

        int i;
        // Reset every dot to unselected first, so that only one is marked afterwards.
        for (i = 0; i < getChildCount(); i++) {
            RelativeLayout relativeLayout = (RelativeLayout) getChildAt(i % getChildCount());
            View view = relativeLayout.getChildAt(0);
            view.setBackgroundResource(drawableArray[1]);
        }
        // With circle and 5 dots (7 pages), position 0 is the wrap copy of the last page and marks
        // dot 4, position 6 marks dot 0, and position 3 marks dot 2.
        if (circle) {
            if (position == 0) {
                i = getChildCount() - 1;
            } else if (position == getChildCount() + 2 - 1) {
                i = 0;
            } else {
                i = position - 1;
            }
        } else {
            i = position;
        }
        // The modulo wraps a non-negative index larger than the dot count back into range.
        RelativeLayout relativeLayout = (RelativeLayout) getChildAt(i % getChildCount());
        View view = relativeLayout.getChildAt(0);
        view.setBackgroundResource(drawableArray[0]);
    }
}
