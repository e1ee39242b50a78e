/*
 * Ties a list, its adapter and a swipe-refresh layout to a LoadMoreUtils data source. Pulling down
 * reloads from offset 0 and replaces the list. Pulling up appends the next page from the current
 * offset. After each non-null page, offset is reset to the list size, and load-more stays enabled
 * only while the list holds fewer items than the reported total. Each callback's onEnd stops the
 * matching spinner.
 */
package com.pelromex.deerwar.model.biz.http;

import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;
import com.pelromex.deerwar.adapter.BaseAdapter;

import java.util.List;

public class LoadMoreManager<T> {
    private final List<T> dataList;
    private final BaseAdapter adapter;
    private final SHSwipeRefreshLayout swipeRefreshLayout;
    private final LoadMoreUtils loadMoreUtils;
    /**
     * Index of the next item to fetch; it equals dataList.size() after each non-null page.
     */
    private int offset;

    public LoadMoreManager(List<T> dataList, BaseAdapter adapter, SHSwipeRefreshLayout swipeRefreshLayout, LoadMoreUtils loadMoreUtils){
        this.dataList = dataList;
        this.adapter = adapter;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.loadMoreUtils = loadMoreUtils;
        // Load-more stays off until a refresh reports a total larger than the items received.
        swipeRefreshLayout.setLoadmoreEnable(false);

        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoading() {
                loadMore();
            }

            @Override
            public void onRefreshPulStateChange(float v, int pullState) {

            }

            @Override
            public void onLoadmorePullStateChange(float v, int pullState) {
            }
        });
    }

    public void refresh(){
        final int PAGE_SIZE = 100;
        // Refresh requests from the first item; offset changes only when the response arrives.
        loadMoreUtils.refresh(0, PAGE_SIZE, new LoadMoreCallback(){
            @Override public void onSuccess(List rs, int totalCnt) {
                // A null page leaves the list, the offset and the load-more setting unchanged.
                if(rs != null){
                    dataList.clear();
                    dataList.addAll(rs);
                    adapter.notifyDataSetChanged();
                    offset = dataList.size();
                    // Example: 100 items of a 250 total enables load-more; two more pages bring
                    // the list to 250 and disable it.
                    swipeRefreshLayout.setLoadmoreEnable(dataList.size() < totalCnt);
                }
            }
            @Override public void onEnd() {
                swipeRefreshLayout.finishRefresh();
            }
        });
    }

    private void loadMore(){
        final int PAGE_SIZE = 100;
        loadMoreUtils.loadMore(offset, PAGE_SIZE, new LoadMoreCallback(){
            @Override public void onSuccess(List rs, int totalCnt) {
                if(rs != null){
                    // Appends rather than replaces, so each page must start at the offset that was
                    // passed in, or items repeat or go missing.
                    dataList.addAll(rs);
                    adapter.notifyDataSetChanged();
                    offset = dataList.size();
                    swipeRefreshLayout.setLoadmoreEnable(dataList.size() < totalCnt);
                }
            }
            @Override public void onEnd() {
                swipeRefreshLayout.finishLoadmore();
            }
        });
    }
}
