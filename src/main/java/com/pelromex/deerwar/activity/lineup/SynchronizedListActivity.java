/*
 * Lists synchronized contests for the contest passed in the intent extras, showing a one-time
 * guide overlay on first visit. setContentView optionally inflates the guide, creates the adapter
 * over dataList and sets up the RecyclerView. It then asks PSyn for the list. The callback refills
 * that same dataList and notifies the adapter. Leaving the screen posts the same
 * return-to-contest-list event as the screen that opens it.
 */
package com.pelromex.deerwar.activity.lineup;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.SynchronizationAdapter;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivitySynchronizedListBinding;
import com.pelromex.deerwar.databinding.GuideSynchronizeBinding;
import com.pelromex.deerwar.model.biz.http.LoadMoreCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.presenter.PSyn;
import com.pelromex.deerwar.util.Saver;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SynchronizedListActivity extends BaseActivityWithTitle {

    /**
     * Shared with the adapter by reference. It must be refilled in place, never reassigned, or the
     * adapter would keep showing the old list.
     */
    private List<Contest> dataList = new ArrayList<>();
    private SynchronizationAdapter adapter;
    private PSyn syncPresenter;

    @Override
    protected void setContentView(final Bundle savedInstanceState) {
        ActivitySynchronizedListBinding bd = DataBindingUtil.setContentView(this, R.layout.activity_synchronized_list);
        bd.setTitle(this);
        bd.layoutTitle.titleName.setText(getString(R.string.synchronized_list));
        // The guide flag defaults to true, so the overlay appears until the user dismisses it
        // once. Dismissing hides it and stores false, so later visits skip inflating the stub.
        boolean needGuide = Saver.getInstance().readBoolean(this, "GUIDE_SYNCHRONIZE", true);
        if (needGuide) {
            bd.guideSynchronize.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    final GuideSynchronizeBinding gsBd = DataBindingUtil.bind(inflated);
                    gsBd.iKnownBitch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            gsBd.getRoot().setVisibility(View.GONE);
                            Saver.getInstance().writeBoolean(SynchronizedListActivity.this, "GUIDE_SYNCHRONIZE", false);
                        }
                    });
                }
            });
            bd.guideSynchronize.getViewStub().inflate();
        }

        Bundle b = getIntent().getExtras();
        Contest cts = (Contest) b.getSerializable("BUNDLE_KEY_CONTEST");
        // Order matters: initData creates the adapter that initView attaches, and loadData must
        // follow so its callback has an adapter to notify.
        initData(bd, cts);
        initView(bd);
        loadData(cts);
        setStatusBar(bd.statusBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName()); // 统计页面
    }

    /**
     * Both back paths post return_2_my_contest_list before finishing, matching the lineup success
     * screen.
     */
    @Override
    public void back(View view) {
        EventBus.getDefault().post(new MessageEvent(Event.return_2_my_contest_list.ordinal(), ""));
        finish();
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new MessageEvent(Event.return_2_my_contest_list.ordinal(), ""));
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    private void initData(ActivitySynchronizedListBinding bd, Contest contest) {
        adapter = new SynchronizationAdapter(this, contest, dataList);
    }

    private void initView(ActivitySynchronizedListBinding bd) {
        bd.recyclerView.setNestedScrollingEnabled(false);
        bd.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bd.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        bd.recyclerView.setAdapter(adapter);
    }

    /**
     * Requests the list with the fixed arguments 0 and 100, the contest id as a string and the key
     * "sameMatches". Each success replaces the whole list rather than appending to it.
     */
    private void loadData(Contest contest) {
        syncPresenter = new PSyn();
        com.pelromex.deerwar.model.biz.http.LoadMoreCallback<Contest> easyCallback =
                new com.pelromex.deerwar.model.biz.http.LoadMoreCallback<Contest>() {
                    @Override
                    public void onSuccess(List<Contest> rs, int totalCnt) {
                        dataList.clear();
                        dataList.addAll(rs);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onEnd() {
                    }
                };

        syncPresenter.getSynchronizedList(this, easyCallback,
                0, 100, String.valueOf(contest.getId()), "sameMatches");
    }
}
