/*
 * Lists news in a RecyclerView. The adapter is built over the activity's own dataList, loadData
 * asks NewsPresenter for the news and refills that list, and the no-data view is toggled when the
 * request ends. initRecyclerView runs before loadData so the adapter already exists when the
 * callback notifies it.
 */
package com.pelromex.deerwar.activity.my;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.NewsAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityNewsBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.News;
import com.pelromex.deerwar.presenter.NewsPresenter;
import com.pelromex.deerwar.util.TokenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivityWithTitle {

    /**
     * Owned by the activity and shared by reference with the adapter, so clearing, refilling and
     * notifying this list is how the screen updates.
     */
    private final List<News> dataList = new ArrayList<News>();
    private NewsAdapter<News> adapter;

    /**
     * Starts the screen only when TokenUtils.onPreHttpRequest returns false; otherwise nothing is
     * started here.
     */
    public static void startSelf(BaseActivity activity) {
        if (!TokenUtils.onPreHttpRequest(activity)) {
            activity.startActivity(null, NewsActivity.class, Activity.RESULT_OK);
        }
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityNewsBinding bd = DataBindingUtil.setContentView(this, R.layout.activity_news);
        bd.setTitle(this);
        setTitleName();
        initRecyclerView(bd);
        loadData(bd);

        setStatusBar(bd.statusBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(getClass().getName());
    }

    private void initRecyclerView(ActivityNewsBinding bd) {
        adapter = new NewsAdapter<News>(this, dataList);
        bd.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bd.recyclerView.setAdapter(adapter);
    }

    private void loadData(final ActivityNewsBinding bd) {
        EasyCallback<String, List<News>> easyCallback = new EasyCallback<String, List<News>>() {
            @Override
            public void onSuccess(List<News> news) {
                dataList.clear();
                // The whole list is replaced on each load rather than appended to.
                dataList.addAll(news);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                super.onEnd(nextCallback);
                // An empty list shows noData and any entries hide it. The check runs in onEnd, so
                // it also covers a load that added nothing.
                if (dataList.size() <= 0) {
                    bd.noData.setVisibility(View.VISIBLE);
                } else {
                    bd.noData.setVisibility(View.GONE);
                }

            }
        };
        NewsPresenter newsPresenter = new NewsPresenter();
        newsPresenter.loadNews(this, easyCallback);
    }

}
