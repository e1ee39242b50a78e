/*
 * Forwards ViewPager page selections to a DotLayout so its indicator dots follow the current page;
 * scroll and scroll-state callbacks are ignored.
 */
package com.jp.promptdialog.listener;

import android.support.v4.view.ViewPager;

import com.jp.promptdialog.widget.DotLayout;

public class MOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private final DotLayout dotLayout;

    public MOnPageChangeListener(DotLayout dotLayout) {
        this.dotLayout = dotLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The raw adapter position is passed on, and DotLayout maps it, including the wrap pages
        // of a looping pager.
        dotLayout.viewPagerSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
