/*
 * Shows a challenge contest's full ranking, plus a pager with one page per entry detail.
 * initRecyclerView creates the adapter over dataList. initBundle asks the presenter for the
 * ranking, and its callback replaces dataList with the parsed rankings. preInitViewPager requests
 * every entry ID's detail, stores each result in an array slot by index, and builds the pager once
 * all the requests have ended. Selecting a page posts a switch_lineup event on the default
 * EventBus carrying the page position.
 */
package com.pelromex.deerwar.activity.ctsDtl;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jp.promptdialog.adapter.TabAdapter;
import com.jp.promptdialog.listener.MOnPageChangeListener;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.ContestDetailRankingAdapter;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivityChallengeRankingBinding;
import com.pelromex.deerwar.fragment.MyRankingFragment;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.EntryId;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.Ranking;
import com.pelromex.deerwar.presenter.PCstDtl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 挑战赛 全员排名
 */
public class ChallengeRankingActivity extends BaseActivityWithTitle {

    /**
     * The adapter shares this list, so the list is cleared and refilled rather than replaced.
     */
    private final List<Ranking> dataList = new ArrayList<>();
    private final PCstDtl contestDetailPresenter = new PCstDtl();
    private ContestDetailRankingAdapter adapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityChallengeRankingBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_challenge_ranking);
        binding.setTitle(this);
        setTitleName();

        // The contest must be present in the extras, because preInitViewPager calls methods on it
        // directly.
        Contest contest = (Contest) getIntent().getExtras().getSerializable("BUNDLE_KEY_CONTEST");

        // initRecyclerView must come before initBundle, because the ranking callback notifies the
        // adapter field.
        initRecyclerView(binding, contest);
        initBundle(contest);
        preInitViewPager(binding, contest);

        setStatusBar(binding.statusBar);
    }

    private void initRecyclerView(ActivityChallengeRankingBinding binding, Contest contest) {
        this.adapter = new ContestDetailRankingAdapter<Ranking>(this, contest, dataList, 1);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initBundle(Contest contest) {

        PCstDtl.LoadCallback loadCallback = new PCstDtl.LoadCallback() {

            @Override
            public void onNext(String JSON) {
                try {
                    JSONObject jsonObject = new JSONObject(JSON);
                    Gson gson = new GsonBuilder().create();
                    // The response must have a "data" object containing a "rankings" array. A
                    // missing key throws JSONException, which is caught and logged, and dataList
                    // is left as it was.
                    List<Ranking> rankingList = gson.fromJson(((JSONObject) jsonObject.get("data")).get("rankings").toString(),
                            new TypeToken<ArrayList<Ranking>>() {
                            }.getType());

                    // Clearing first means a repeated callback replaces the rows instead of
                    // appending to them.
                    dataList.clear();
                    dataList.addAll(rankingList);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        contestDetailPresenter.loadContestRanking(this,contest,loadCallback,null,"isForMaster");


    }

    private void preInitViewPager(ActivityChallengeRankingBinding binding, Contest contest) {
        final List<EntryDetail> allEntryDetail = new ArrayList<>();
        // When there are no entry IDs, no request is sent, so the pager is never set up.
        if (contest.getEntryIds() != null && contest.getEntryIds().size() != 0) {
            // The array has one slot per entry ID, and each callback fills its own slot. This
            // keeps the pages in entry ID order whatever order the responses arrive in.
            final EntryDetail[] entryDetails = new EntryDetail[contest.getEntryIds().size()];
            // A one-element array lets the anonymous callbacks share a counter that they can
            // increment, since captured locals must be effectively final. For example, with 3
            // entry IDs, the third call to onEnd brings the counter to 3 and builds the pager.
            final int[] endedCount = {0};
            for (int i = 0; i < contest.getEntryIds().size(); i++) {

                EntryId entryId = contest.getEntryIds().get(i);
                // Each request carries its loop index so its detail keeps the entry ID's position.
                EasyCallback<String, String> easyCallback = new LoadAllEntryDetailEasyCallback(i) {

                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response.body());
                            Gson gson = new GsonBuilder().create();
                            EntryDetail entryDetail = gson.fromJson(jsonObject.get("data").toString(),
                                    new TypeToken<EntryDetail>() {
                                    }.getType());
                            entryDetail.setPosType();
                            // Details are stored in entry ID order. A response that
                            // fails to parse adds nothing, so the pager can have fewer pages than
                            // entry IDs.
                            entryDetails[index] = entryDetail;

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEnd(SpecialCallback nextCallback) {
                        hideLoadingDialog();
                        // The pager is built when every request has ended, using the details
                        // received, in entry ID order.
                        if (++endedCount[0] == entryDetails.length) {
                            for (EntryDetail detail : entryDetails) {
                                if (detail != null) {
                                    allEntryDetail.add(detail);
                                }
                            }
                            // 初始化viewPager
                            initViewPager(binding, contest, allEntryDetail);
                        }
                    }
                };
                // The loading dialog is shown once per request and hidden once per ended callback.
                showLoadingDialog();
                contestDetailPresenter.loadEntryDetail(this, String.valueOf(entryId.getEntryId()), easyCallback);
            }
        }
    }

    /**
     * Creates one MyRankingFragment per detail. Each fragment receives its detail and the shared
     * contest, and every page gets the same title string.
     */
    private void initViewPager(ActivityChallengeRankingBinding binding, final Contest contest, List<EntryDetail> allEntryDetail) {
        List<Fragment> pagerFragments = new ArrayList<>();
        List<String> pagerTitles = new ArrayList<>();

        for (int i = 0; i < allEntryDetail.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", allEntryDetail.get(i));
            bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);

            MyRankingFragment fragment = new MyRankingFragment();
            fragment.setArguments(bundle);
            pagerFragments.add(fragment);

            pagerTitles.add("fe");
        }

        FragmentPagerAdapter pagerAdapter = new TabAdapter(getSupportFragmentManager(), pagerTitles, pagerFragments);
        binding.viewPager.setAdapter(pagerAdapter);

        // 设置viewPager
        binding.dotLayout.setViewPager(binding.viewPager, false, 0);
        // The listener calls the super method first and then posts the event. For example,
        // selecting the third page posts {"selectedPos":2} as the payload.
        MOnPageChangeListener mOnPageChangeListener = new MOnPageChangeListener(binding.dotLayout) {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("selectedPos", position);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new MessageEvent<String>(Event.switch_lineup.ordinal(), jsonObject.toString()));

            }
        };
        binding.viewPager.addOnPageChangeListener(mOnPageChangeListener);
    }

    /**
     * Carries the loop index into each anonymous callback so it knows which array slot to fill.
     */
    private class LoadAllEntryDetailEasyCallback extends EasyCallback<String, String> {
        final int index;

        public LoadAllEntryDetailEasyCallback(int index) {
            this.index = index;
        }
    }

}
