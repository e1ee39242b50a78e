/*
 * Shows a contest's armies as a vertical ranked list and opens an army's inner ranking when a row
 * is tapped. The contest is read from the fragment arguments at attach time. The list view and
 * adapter are built in onCreateView. setArmyList later fills the shared list and wires the row
 * clicks, so onCreateView must have run before it is called.
 */
package com.pelromex.deerwar.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.ctsDtl.ArmyInsideRankListActivity;
import com.pelromex.deerwar.adapter.RankingAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.LayoutRecyclerViewBinding;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Ranking;
import com.pelromex.deerwar.util.RankingUtils;

import java.util.ArrayList;
import java.util.List;

public class ArmyRankingFragment extends BaseFragment {

    private RankingAdapter adapter;
    /**
     * Owned by this fragment and handed to the adapter by reference; setArmyList refills it in
     * place, so the adapter sees the new rows after notifyDataSetChanged.
     */
    private final List<Army> armyList = new ArrayList<>();

    private Contest contest;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read here rather than in onCreateView so the contest is already set when the adapter is
        // built with it.
        contest = (Contest) getArguments().getSerializable("BUNDLE_KEY_CONTEST");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutRecyclerViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_recycler_view, container, false);
        adapter = new RankingAdapter(getContext(), contest, armyList, getActivity().getClass().getName(), 2);
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    public void setArmyList(final List<Ranking> rankingList) {
        // When there is nothing to rank, the current rows and click listener are left untouched.
        if (rankingList == null || contest.getArmies() == null)
            return;
        armyList.clear();
        armyList.addAll(RankingUtils.rankArmy(contest, rankingList, contest.getArmies()));
        // Replaced on every call, so a tap uses the ranking list passed to the most recent call.
        adapter.setOnArmyItemClickListener(new RankingAdapter.OnArmyItemClickListener() {
            @Override
            public void onArmyItemClick(Army army, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("BUNDLE_KEY_ARMY_TOP_USERS_COUNT", contest.getArmyTopUsersCount());
                // RankingUtils narrows the ranking list to the tapped army before it is passed on,
                // so the next screen gets only that army's entries.
                bundle.putSerializable("BUNDLE_KEY_RANKING_LIST", RankingUtils.getArmyRankingInside(rankingList, army));
                bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                ((BaseActivity) getActivity()).startActivity(bundle, ArmyInsideRankListActivity.class, -1);
            }
        });
        adapter.notifyDataSetChanged();
    }
}
