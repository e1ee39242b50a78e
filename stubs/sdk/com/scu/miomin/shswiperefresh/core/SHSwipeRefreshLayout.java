/*
 * Stand-in for the SHSwipeRefresh library's pull-to-refresh and load-more container (not served
 * by any registry). Pull-to-refresh is the support library's SwipeRefreshLayout; load-more is
 * asked for when the content is scrolled on past its end while load-more is enabled.
 */
package com.scu.miomin.shswiperefresh.core;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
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

    public void setOnRefreshListener(final SHSOnRefreshListener listener) {
        this.listener = listener;
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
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
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (dyUnconsumed > 0 && loadmoreEnable && !loading && !isRefreshing() && listener != null) {
            loading = true;
            listener.onLoading();
        }
    }
}
