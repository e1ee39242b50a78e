/*
 * Passes each scroll position the view settles on, with its clamp flags, to one optional listener.
 * setListener replaces any earlier listener, and null turns reporting off.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 把滚动位置通知给监听者的HorizontalScrollView
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
    }

    private OnScrollListener listener;

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // Super runs first so the new scroll position is already applied when the listener reacts
        // to it.
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (listener != null) {
            listener.onScroll(scrollX, scrollY, clampedX, clampedY);
        }
    }
}
