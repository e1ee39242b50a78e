/*
 * Hosts the ranking screen: a title bar with its back area hidden, and a ViewPager of two
 * RankingFragmentChild tabs, one for the "full" ranking and one for the "weekly" ranking, linked
 * to a tab indicator.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jp.promptdialog.adapter.TabAdapter;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.FragmentRankingBinding;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends BaseFragment {

    /**
     * Kept across onCreateView calls on the same instance, so a rebuilt view reuses the first
     * adapter rather than the fragments created in that call.
     */
    private FragmentPagerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        FragmentRankingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranking, container, false);

        binding.layoutTitle.titleBackLayout.setVisibility(View.INVISIBLE);
        binding.layoutTitle.titleName.setText(getString(2131165668));
        binding.layoutTitle.titleContainer.setBackgroundColor(ContextCompat.getColor(getActivity(), 2131493011));

        // The bundle at index i goes to the fragment at index i, and the titles are added in the
        // same order, so tab 0 is full and tab 1 is weekly.
        Bundle[] argumentArray = {
                new Bundle(),
                new Bundle()
        };
        argumentArray[0].putString("BUNDLE_KEY_RANKING_TYPE", "full");
        argumentArray[1].putString("BUNDLE_KEY_RANKING_TYPE", "weekly");

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new RankingFragmentChild());
        fragmentList.add(new RankingFragmentChild());
        for (int i = 0; i < fragmentList.size(); i++) {
            fragmentList.get(i).setArguments(argumentArray[i]);
        }

        List<String> titleList = new ArrayList<>();
        titleList.add(getString(2131165849));
        titleList.add(getString(2131165850));

        // FragmentPagerAdapter names its child fragments from the pager's view id, so a fixed id
        // lets the fragment manager find the same children again.
        binding.viewPager.setId(R.id.ranking);

        if (adapter == null) {
            adapter = new TabAdapter(getChildFragmentManager(), titleList, fragmentList);
        }
        binding.viewPager.setAdapter(adapter);

        //指示器(主要是同viewPager联合)
        binding.indicator.setViewPager(binding.viewPager);

        ((BaseActivity) getActivity()).setStatusBar(binding.statusBar);
        return binding.getRoot();
    }
}
