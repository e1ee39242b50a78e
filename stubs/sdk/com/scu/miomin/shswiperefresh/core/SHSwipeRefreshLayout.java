/*
 * Stand-in for the SHSwipeRefresh library's pull-to-refresh and load-more container (not served
 * by any registry). The pull is the support library's SwipeRefreshLayout: a pull that turns its
 * refreshing on asks for a refresh at once. Load-more is asked for when the content is scrolled on
 * past its end while load-more is enabled.
 */
package com.scu.miomin.shswiperefresh.core;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SHSwipeRefreshLayout extends SwipeRefreshLayout {

    public interface SHSOnRefreshListener {
        void onRefresh();

        void onLoading();

        void onRefreshPulStateChange(float percent, int state);

        void onLoadmorePullStateChange(float percent, int state);
    }

    private SHSOnRefreshListener listener;
    private boolean loadmoreEnable = true;
    private boolean loading;

    public SHSwipeRefreshLayout(Context context) {
        super(context);
    }

    public SHSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(SHSOnRefreshListener listener) {
        this.listener = listener;
    }

    public void setLoadmoreEnable(boolean enable) {
        loadmoreEnable = enable;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadmore() {
        loading = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.onTouchEvent(event);
        refreshIfPulled(wasRefreshing);
        return handled;
    }

    @Override
    public void onStopNestedScroll(View target) {
        boolean wasRefreshing = isRefreshing();
        super.onStopNestedScroll(target);
        refreshIfPulled(wasRefreshing);
    }

    private void refreshIfPulled(boolean wasRefreshing) {
        if (!wasRefreshing && isRefreshing() && listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (dyUnconsumed > 0 && loadmoreEnable && !loading && !isRefreshing() && listener != null) {
            loading = true;
            listener.onLoading();
        }
    }
}
