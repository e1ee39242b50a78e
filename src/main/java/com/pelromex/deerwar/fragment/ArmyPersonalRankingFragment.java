/*
 * Shows a contest's personal ranking list under a header, with an optional pager above it holding
 * one MyRankingFragment per entry detail in the arguments. The ranking rows are not fetched here;
 * the host supplies them through setDataList, which needs the adapter made in onCreateView.
 * Selecting a pager page posts a switch_lineup event on the default EventBus with the page index
 * as JSON.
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
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.RankingAdapter;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.LayoutNestedScrollViewBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.Ranking;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ArmyPersonalRankingFragment extends BaseFragment {

    /**
     * The adapter holds this same list, so setDataList refills it in place instead of replacing
     * it.
     */
    private final List<Ranking> dataList = new ArrayList<>();
    private RankingAdapter adapter;
    private LayoutNestedScrollViewBinding bd;

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {

        Contest contest = (Contest) getArguments().getSerializable("BUNDLE_KEY_CONTEST");

        bd = DataBindingUtil.inflate(inflater, R.layout.layout_nested_scroll_view, container, false);
        // RankingAdapter receives the shared list, the host activity's class name and the value 1;
        // getActivity() must be non-null at this point.
        adapter = new RankingAdapter(getContext(), contest, dataList, getActivity().getClass().getName(), 1);

        bd.recyclerView.setNestedScrollingEnabled(true);
        bd.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bd.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        bd.recyclerView.setAdapter(adapter);

        bd.layoutRecyclerViewHeader.icon.setVisibility(View.GONE);
        // The third header column gets its text from a raw string resource id.
        bd.layoutRecyclerViewHeader.col3.setText(getString(2131165481));

        setViewPager(contest);

        return bd.getRoot();
    }

    private void setViewPager(Contest contest)
    {
        // A missing or empty entry list hides both the pager and its dot indicator.
        List<EntryDetail> entryDetailList = (ArrayList<EntryDetail>)getArguments().getSerializable("BUNDLE_KEY_ENTRY_DETAIL_LIST");

        if(entryDetailList!=null && entryDetailList.size()>0) {
            bd.viewPager.setVisibility(View.VISIBLE);
            bd.dotLayout.setVisibility(View.VISIBLE);
            initViewPager(contest, entryDetailList);
        }
        else
        {
            bd.viewPager.setVisibility(View.GONE);
            bd.dotLayout.setVisibility(View.GONE);
        }
    }

    private void initViewPager(final Contest contest, final List<EntryDetail> entryDetailList)
    {
        List<Fragment> pagerFragments = new ArrayList<>();
        List<String> pagerTitles = new ArrayList<>();

        // One page per entry, each with its own bundle holding that entry and the shared contest;
        // every page title is the same fixed string.
        for (int i=0; i<entryDetailList.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetailList.get(i));
            bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
            MyRankingFragment fragment = new MyRankingFragment();
            fragment.setArguments(bundle);
            pagerFragments.add(fragment);
            pagerTitles.add("fe");
        }

        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        FragmentPagerAdapter pagerAdapter = new TabAdapter(getChildFragmentManager(), pagerTitles, pagerFragments);
        bd.viewPager.setAdapter(pagerAdapter);
        bd.dotLayout.setViewPager(bd.viewPager, false ,0);

        MOnPageChangeListener pageChangeListener = new MOnPageChangeListener(bd.dotLayout)
        {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The payload is {"selectedPos": position}, for example {"selectedPos":2} for the
                // third page; a JSONException is only logged and the event is still posted.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("selectedPos", position);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                EventBus.getDefault().post(new MessageEvent<>(
                        Event.switch_lineup.ordinal(), jsonObject.toString()));
            }
        };

        bd.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Must be called after onCreateView, because it notifies the adapter that method creates.
     */
    public void setDataList(List<Ranking> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        adapter.notifyDataSetChanged();
    }
}
