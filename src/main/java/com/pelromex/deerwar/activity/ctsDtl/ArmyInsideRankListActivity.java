/*
 * Shows the rankings passed in the intent as two lists. The first armyTopUsersCount entries fill
 * the top list, and the rest fill a second list whose numbering continues after them. If there are
 * fewer rankings than that count, or none, everything goes in the first list and the second
 * section is hidden. Both adapters get the contest taken from the intent.
 */
package com.pelromex.deerwar.activity.ctsDtl;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.ArmyInsideRankingAdapter;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityArmyInsideRankListBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Ranking;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 军团内部排名榜
 */
public class ArmyInsideRankListActivity extends BaseActivityWithTitle {

    /**
     * These lists are owned by the two adapters. They are filled once in setContentView and are
     * never reassigned.
     */
    private final List<Ranking> dataList1 = new ArrayList<>();
    private final List<Ranking> dataList2 = new ArrayList<>();
    private ArmyInsideRankingAdapter adapter1, adapter2;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityArmyInsideRankListBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_army_inside_rank_list);
        binding.setTitle(this);
        binding.layoutTitle.titleName.setText("");

        // getExtras() must not be null here, or this line throws. The ranking list itself may be
        // absent, and that case is handled below.
        List<Ranking> rankingList = (ArrayList<Ranking>) getIntent().getExtras().getSerializable("BUNDLE_KEY_RANKING_LIST");
        int armyTopUsersCount = getIntent().getExtras().getInt("BUNDLE_KEY_ARMY_TOP_USERS_COUNT");
        binding.title.setText(String.format(getString(R.string.eba_title),armyTopUsersCount));

        // The adapters must exist before the lists are filled and notified below.
        initRecyclerView(binding,armyTopUsersCount);

        // For example, with 12 rankings and a count of 10, the top list gets entries 0 to 9 and
        // the second list gets 10 and 11, numbered from 11. With 7 rankings and a count of 10, the
        // else branch shows all 7 and hides the second section. A count of 0 leaves the top list
        // empty.
        if (rankingList != null && rankingList.size() >= armyTopUsersCount) {
            dataList1.addAll(rankingList.subList(0, armyTopUsersCount));
            dataList2.addAll(rankingList.subList(armyTopUsersCount, rankingList.size()));
            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
        } else {
            if (rankingList != null) {
                dataList1.addAll(rankingList.subList(0, rankingList.size()));
            }
            adapter1.notifyDataSetChanged();
            binding.title2.setVisibility(View.GONE);
            binding.recyclerView2.setVisibility(View.GONE);
        }

        // The view scrolls back to the top after both lists are filled.
        binding.nestedScrollView.smoothScrollTo(0,0);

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

    private void initRecyclerView(ActivityArmyInsideRankListBinding binding, int armyTopUsersCount) {
        Contest contest = (Contest) getIntent().getExtras().getSerializable("BUNDLE_KEY_CONTEST");

        adapter1 = new ArmyInsideRankingAdapter(this, contest, dataList1, 1);

        // Nested scrolling is turned off on both lists so the enclosing NestedScrollView scrolls
        // them as a single page.
        binding.recyclerView1.setNestedScrollingEnabled(false);
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView1.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView1.setAdapter(adapter1);

        // The last argument is 1 for the top list and armyTopUsersCount + 1 here, which matches
        // the index where the second slice begins.
        adapter2 = new ArmyInsideRankingAdapter(this, contest, dataList2, armyTopUsersCount + 1);
        binding.recyclerView2.setNestedScrollingEnabled(false);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView2.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView2.setAdapter(adapter2);

    }
}
