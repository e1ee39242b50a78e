/*
 * Shows a paged list of armies in a RecyclerView. setContentView binds the layout, then initData
 * builds the adapter and a LoadMoreManager around one shared list, initView wires the
 * RecyclerView, and loadData creates the presenter and starts the first refresh. Both refresh and
 * load-more requests go to the same presenter method, using the offset, limit and callback that
 * the manager supplies.
 */
package com.pelromex.deerwar.activity.army;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.ArmyHallAdapter;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityArmyHallBinding;
import com.pelromex.deerwar.model.biz.http.LoadMoreCallback;
import com.pelromex.deerwar.model.biz.http.LoadMoreManager;
import com.pelromex.deerwar.model.biz.http.LoadMoreUtils;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.presenter.ArmyHallPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ArmyHallActivity extends BaseActivityWithTitle {

    private ArmyHallPresenter presenter;
    private LoadMoreManager<Army> loadMoreManager;
    private ArmyHallAdapter adapter;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityArmyHallBinding binding =
                DataBindingUtil.setContentView(this,
                        R.layout.activity_army_hall);
        binding.setTitle(this);
        this.setTitleName();
        initData(binding);
        initView(binding);
        // loadData must run last. The LoadMoreUtils callbacks read the presenter field only when
        // they are invoked, so the presenter has to be assigned before refresh() triggers the
        // first request.
        loadData();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page tracking is keyed by the class name, so the start here and the end in
        // onPause refer to the same page.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    private void initData(ActivityArmyHallBinding binding) {
        // The same list instance is handed to both the adapter and the LoadMoreManager, so rows
        // the manager adds become visible through the adapter.
        List<Army> dataList = new ArrayList<>();
        adapter = new ArmyHallAdapter(this, dataList);
        LoadMoreUtils loadMoreUtils = new LoadMoreUtils() {
            @Override
            public void refresh(int offset, int limit, LoadMoreCallback callback) {
                presenter.getSynchronizedList(ArmyHallActivity.this, callback, offset, limit);
            }

            @Override
            public void loadMore(int offset, int limit, LoadMoreCallback callback) {
                // Load-more uses the same presenter call as refresh. Only the offset and limit
                // from the manager tell the two apart.
                presenter.getSynchronizedList(ArmyHallActivity.this,callback,offset,limit);
            }
        };
        loadMoreManager = new LoadMoreManager<>(dataList, adapter, binding.swipeRefreshLayout, loadMoreUtils);
    }

    private void initView(ActivityArmyHallBinding binding) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(Color.GRAY));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
        this.setStatusBar(binding.statusBar);
    }

    private void loadData() {
        presenter = new ArmyHallPresenter();
        loadMoreManager.refresh();
    }

}
