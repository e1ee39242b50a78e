/*
 * Shows one ranking passed in the intent, bound to the layout, together with a list of contests
 * the presenter loads for that ranking. A successful load replaces the list's contents. When the
 * ranking is present, the presenter's parentChildRanking is also called with its contest ID and no
 * callback.
 */
package com.pelromex.deerwar.activity.ctsDtl;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.ChallengeScoringDetailAdapter;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityChallengeScoringDetailsBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Ranking;
import com.pelromex.deerwar.presenter.PCstDtl;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 挑战赛 计分规则
 */
public class ChallengeScoringDetailsActivity extends BaseActivityWithTitle {

    /**
     * The adapter shares this list, so it is cleared and refilled rather than reassigned.
     */
    private final List<Contest> dataList = new ArrayList<>();
    private final PCstDtl presenter = new PCstDtl();
    private ChallengeScoringDetailAdapter adapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityChallengeScoringDetailsBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_challenge_scoring_details);
        binding.setTitle(this);
        setTitleName();

        // The adapter must exist before initBundle runs, because the success callback notifies it.
        initRecyclerView(binding);
        initBundle(binding);

        setStatusBar(binding.statusBar);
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

    private void initRecyclerView(ActivityChallengeScoringDetailsBinding binding) {
        this.adapter = new ChallengeScoringDetailAdapter(this, dataList);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initBundle(ActivityChallengeScoringDetailsBinding binding) {
        Ranking ranking = (Ranking) getIntent().getExtras().getSerializable("BUNDLE_KEY_RANKING");
        // The ranking may be null here. It is still bound and passed to userAllContest, and only
        // the contest ID lookup below is guarded.
        binding.setRanking(ranking);
        binding.setContext(this);

        EasyCallback<String, List<Contest>> easyCallback = new EasyCallback<String, List<Contest>>() {

            @Override
            public void onSuccess(List<Contest> contests) {
                // Clearing first means a repeated success replaces the contests instead of
                // appending to them.
                dataList.clear();
                dataList.addAll(contests);
                adapter.notifyDataSetChanged();
            }
        };

        presenter.userAllContest(this, ranking, easyCallback);
        // The guard is needed because getContestId is called on the ranking.
        if (ranking != null) {
            presenter.parentChildRanking(this, ranking.getContestId(), null);
        }
    }
}
