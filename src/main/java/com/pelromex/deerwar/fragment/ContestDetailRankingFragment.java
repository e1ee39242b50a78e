/*
 * Shows a contest's ranking in a RecyclerView and, when entry details are supplied, a swipeable
 * pager with a dot indicator above it. onCreateView reads the contest and adapter type from the
 * arguments, binds the adapter to the shared dataList and then sets up the pager. setDataList
 * later refills that same list, so it must only be called after onCreateView has created the
 * adapter. Changing the pager page posts the selected position on the EventBus.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jp.promptdialog.adapter.TabAdapter;
import com.jp.promptdialog.listener.MOnPageChangeListener;
import com.pelromex.deerwar.adapter.ContestDetailRankingAdapter;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.FragmentContestDetailRankingBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.Ranking;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ContestDetailRankingFragment extends BaseFragment {
    private FragmentContestDetailRankingBinding binding;
    private ContestDetailRankingAdapter adapter;
    /**
     * Final and handed to the adapter by reference, so setDataList changes it in place instead of
     * replacing it.
     */
    private final List<Object> dataList = new ArrayList<>();
    /**
     * Chooses how setDataList arranges the top three rankings; the value 2 flattens them.
     */
    private int adapterType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2130968736, container, false);
        // Arguments must have been set before this runs; otherwise getArguments() returns null and
        // this line throws.
        Contest contest = (Contest) getArguments().getSerializable("BUNDLE_KEY_CONTEST");
        adapterType = getArguments().getInt("BUNDLE_KEY_CONTEST_DETAIL_RANKING_ADAPTER_TYPE");
        adapter = new ContestDetailRankingAdapter<>(getContext(), contest, dataList, adapterType);
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);

        // Runs after the binding is inflated because setViewPager changes the binding's views.
        setViewPager(contest);

        return binding.getRoot();
    }

    private void setViewPager(Contest contest) {
        @SuppressWarnings("unchecked")
        List<EntryDetail> entryDetailList = (ArrayList<EntryDetail>) getArguments().getSerializable("BUNDLE_KEY_ENTRY_DETAIL_LIST");
        // A null or empty list hides both the pager and the dot layout instead of showing empty
        // pages.
        if (null != entryDetailList && entryDetailList.size() > 0) {
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.dotLayout.setVisibility(View.VISIBLE);
            initViewPager(contest, entryDetailList);
        } else {
            binding.viewPager.setVisibility(View.GONE);
            binding.dotLayout.setVisibility(View.GONE);
        }
    }

    private void initViewPager(Contest contest, List<EntryDetail> entryDetailList) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Builds one MyRankingFragment per entry, each with its own bundle holding that entry and
        // the same contest.
        for (int i = 0; i < entryDetailList.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetailList.get(i));
            bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
            MyRankingFragment fragment = new MyRankingFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
            titles.add("fe");
        }
        // Uses the child fragment manager because the pages are nested inside this fragment.
        FragmentPagerAdapter adapter = new TabAdapter(getChildFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(adapter);
        binding.dotLayout.setViewPager(binding.viewPager, false, 0);
        MOnPageChangeListener listener = new MOnPageChangeListener(binding.dotLayout) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Wraps the position as JSON, so page 1 sends {"selectedPos":1} under the
                // switch_lineup ordinal.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("selectedPos", position);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new MessageEvent<>(Event.switch_lineup.ordinal(), jsonObject.toString()));
            }
        };
        binding.viewPager.addOnPageChangeListener(listener);
    }

    /**
     * Needs a non-null list and an adapter created by onCreateView. Five items with type 2 give
     * r0..r4 as five rows; with any other type they give [r0,r1,r2], r3, r4 as three rows.
     */
    public void setDataList(List<Ranking> list) {
        List<Ranking> rankingList = new ArrayList<>();
        // Takes at most the first three items. A shorter list is copied whole, so an empty list
        // with a type other than 2 still adds one empty group.
        if (list.size() >= 3) {
            rankingList.addAll(list.subList(0, 3));
        } else {
            rankingList.addAll(list); //全部
        }
        dataList.clear();
        if (2 == adapterType) {
            dataList.addAll(rankingList);
        } else {
            dataList.add(rankingList);
        }
        // Appends each item after the third as its own row, whatever the type.
        if (list.size() > 3) {
            dataList.addAll(list.subList(3, list.size()));
        }
        adapter.notifyDataSetChanged();
    }
}
