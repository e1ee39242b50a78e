/*
 * Shows a fixed list of three special entries in a RecyclerView. initView creates the adapter over
 * dataList and attaches it with a linear layout manager. initData then fills dataList from
 * parallel resource arrays and notifies the adapter. initView must run first, because initData
 * calls the adapter.
 */
package com.pelromex.deerwar.activity.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.SpecialAdapter;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivitySpecialBinding;
import com.pelromex.deerwar.model.entity.Special;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 专属标示界面
 */
public class SpecialActivity extends BaseActivityWithTitle {
    /**
     * dataList is final and filled in place rather than replaced, so the reference handed to the
     * adapter stays the same.
     */
    private final List<Special> dataList = new ArrayList<>();
    private SpecialAdapter adapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        final ActivitySpecialBinding bd = DataBindingUtil.setContentView(this, R.layout.activity_special);
        bd.setTitle(this);

        setTitleName();
        initView(bd);
        initData();
        setStatusBar(bd.statusBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    private void initView(ActivitySpecialBinding bd) {
        adapter = new SpecialAdapter<>(this, dataList);

        bd.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bd.recyclerView.setAdapter(adapter);
    }

    private void initData() {
        String[] titleArray = new String[]{getString(R.string.special_title_1),
                getString(R.string.special_title_2), getString(R.string.special_title_3)};
        String[] contentArray = new String[]{getString(R.string.special_content_1),
                getString(R.string.special_content_2), getString(R.string.special_content_3)};
        // Avatars pair with titles and contents by index; all three arrays hold three entries, in
        // the same order.
        int[] avatarResArray = new int[]{R.mipmap.img_computer,
                R.mipmap.pic_go_kart1, R.mipmap.img_hunter};
        // Clearing first means a repeated call rebuilds the list instead of appending duplicates.
        dataList.clear();
        for (int i = 0; i < titleArray.length; i++) {
            Special special = new Special(avatarResArray[i], titleArray[i], contentArray[i]);
            dataList.add(special);
        }
        // The adapter is told about the new contents only after all three entries have been added.
        adapter.notifyDataSetChanged();
    }
}
