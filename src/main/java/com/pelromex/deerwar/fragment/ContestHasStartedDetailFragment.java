/*
 * Shows the detail screen of a contest that has already started, built in stages from network
 * results. On attach, the fragment loads the full contest. That result starts a match-score
 * request, which fills the upper match pager, and one entry-detail request per entry id. Only
 * after every entry request has ended is the lower tab pager built, and only then are rankings
 * requested and pushed into whichever ranking tabs were created. The tab fragments are kept in
 * fields so later ranking data, match-page changes and lineup-switch events can be forwarded to
 * them.
 */
package com.pelromex.deerwar.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jp.promptdialog.adapter.TabAdapter;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.MatchPagerAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.FragmentContestDetailSubContestBinding;
import com.pelromex.deerwar.model.biz.http.ActivityCallback;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.EntryId;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.MatchScore;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.Ranking;
import com.pelromex.deerwar.model.myenum.ContestStatusRearEnd;
import com.pelromex.deerwar.model.myenum.ContestType;
import com.pelromex.deerwar.model.myenum.SportId;
import com.pelromex.deerwar.presenter.PCstDtl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 开赛详情界面
 */

public class ContestHasStartedDetailFragment extends BaseFragment {
    /**
     * Type string of the contest passed in the arguments; it is written onto the contest returned
     * by the details request, replacing that contest's own type.
     */
    private String contestType;
    private PCstDtl contestDetailPresenter;
    private ArmyRankingFragment armyRankingFragment;
    private ArmyPersonalRankingFragment armyPersonalRankingFragment;
    private ContestDetailRankingFragment contestDetailRankingFragment;
    /**
     * Used only while rankings are not finished; it is then the single ranking tab and receives
     * the same ranking list as the other ranking fields.
     */
    private ArmyPersonalRankingFragment normalRankingFragment;

    private FootballLineupFragment footballLineupFragment;   //足球Fragment对象
    private BasketballLineupFragment basketballLineupFragment;   //篮球Fragment对象
    private KOGLineupFragment kogLineupFragment;         //王者荣耀Fragment对象
    private LOLLineupFragment lolLineupFragment;         //LOL Fragment对象
    private SituationFragment situationFragment;     //球队信息

    /**
     * Set in onCreateView; every view update in this class goes through it, so the network
     * callbacks below must run after the view has been created.
     */
    private FragmentContestDetailSubContestBinding binding;
    /**
     * Entry detail whose entry id equals the contest's own entry id; stays null if no response
     * matches, and is then bound to the layout as null.
     */
    private EntryDetail loadedEntryDetail;
    /**
     * Number of entry-detail requests that have reached onEnd; compared with the number of entry
     * ids to detect that all of them have finished.
     */
    private int endedCount;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The contest may be null here; the type is then left null, and the null contest is still
        // passed on to the details request.
        Contest contest = (Contest) getArguments().getSerializable("BUNDLE_KEY_CONTEST");
        if (contest != null)
            contestType = contest.getType();
        contestDetailPresenter = new PCstDtl();
        // Loading starts at attach time, before onCreateView, so the view binding is only used
        // from callbacks that fire later.
        loadContestDetails(contest);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment framework adds the returned
        // root to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contest_detail_sub_contest, null, false);
        return binding.getRoot();
    }

    /**
     * 初始化MatchPager
     */
    private void initMatchViewPager(Contest cts, final List<MatchScore> matchScoreList) {
        // Without a match list, neither the pager nor the arrows are set up.
        List<Match> dataList = cts.getMatches();
        if (null == dataList)
            return;

        final MatchPagerAdapter matchPagerAdapter = new MatchPagerAdapter(getActivity(), cts, dataList, matchScoreList);
        // The arrows follow the score count: with zero or one score there is nothing to move to,
        // and otherwise the pager starts on page 0, so only the next arrow is shown.
        if (matchScoreList.size() <= 1) {
            //只有1场比赛，不可左右切换
            binding.previousMatch.setVisibility(View.GONE);
            binding.nextMatch.setVisibility(View.GONE);
        } else {
            //多于1场比赛，可以向后右切换
            binding.previousMatch.setVisibility(View.GONE);
            binding.nextMatch.setVisibility(View.VISIBLE);
        }
        binding.matchViewPager.setAdapter(matchPagerAdapter);
        binding.previousMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arrow clicks move one page and are ignored when the new index would fall outside
                // 0 to count minus 1; for example, pressing previous on page 0 gives -1 and does
                // nothing.
                int newPageIndex = binding.matchViewPager.getCurrentItem() - 1;
                int count = binding.matchViewPager.getAdapter().getCount();
                if (newPageIndex >= 0 && newPageIndex < count)
                    binding.matchViewPager.setCurrentItem(newPageIndex);
            }
        });
        binding.nextMatch.setOnClickListener((v) -> {
            int newPageIndex = binding.matchViewPager.getCurrentItem() + 1;
            int count = binding.matchViewPager.getAdapter().getCount();
            if (newPageIndex >= 0 && newPageIndex < count)
                binding.matchViewPager.setCurrentItem(newPageIndex);
        });
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                if (situationFragment != null) {
                    // The situation tab follows the selected match; the score list is indexed by
                    // page position, so its order has to line up with the adapter's pages.
                    situationFragment.setMatchId(matchScoreList.get(position).getMatchId());
                }
                // Example with three pages: position 0 shows only next, position 1 shows both
                // arrows, and position 2 equals count minus 1 and shows only previous.
                if (position == 0) {
                    //第一场，取消左btn，保留右btn
                    binding.previousMatch.setVisibility(View.GONE);
                    binding.nextMatch.setVisibility(View.VISIBLE);
                } else if (position == binding.matchViewPager.getAdapter().getCount() - 1) {
                    //最后一场，取消右btn，保留左btn
                    binding.previousMatch.setVisibility(View.VISIBLE);
                    binding.nextMatch.setVisibility(View.GONE);
                } else {
                    //两端都有按钮
                    binding.previousMatch.setVisibility(View.VISIBLE);
                    binding.nextMatch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        binding.matchViewPager.addOnPageChangeListener(onPageChangeListener);

    }

    /**
     * 初始化ArmyPager
     */
    private void initArmyViewPager(Contest contest, final EntryDetail entryDetail, ArrayList<EntryDetail> entryDetailList) {
        // The contest and the possibly null entry detail are bound to the layout before any tab is
        // built.
        binding.setContest(contest);
        binding.setEntryDetail(entryDetail);
        // Titles and fragments are added in step, so the title at each index names the fragment at
        // the same index in the tab adapter.
        List<String> pagerTitles = new ArrayList<>();
        List<Fragment> pagerFragments = new ArrayList<>();
        // The sport id arrives as a string, and a non-numeric value throws here; the number is
        // later used both as an index into SportId's constants and compared with 1 directly.
        int sportId = Integer.valueOf(contest.getSportId());
        String roomType = contest.getType();

        // Once ranking is finished, official army contests get two tabs, a team ranking and a
        // personal ranking. Other contests get one detailed ranking tab with adapter type 0. Both
        // list tabs receive the full entry detail list.
        if (ContestStatusRearEnd.rankingFinished(contest.getStatus())) {
            if (roomType.equals(ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                armyRankingFragment = new ArmyRankingFragment();
                armyRankingFragment.setArguments(bundle);
                pagerTitles.add(getString(R.string.gameRanking));
                pagerFragments.add(armyRankingFragment);
            }

            if (roomType.equals(ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL_LIST", entryDetailList);
                bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                armyPersonalRankingFragment = new ArmyPersonalRankingFragment();
                armyPersonalRankingFragment.setArguments(bundle);
                pagerTitles.add(getString(R.string.numessen_title));
                pagerFragments.add(armyPersonalRankingFragment);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL_LIST", entryDetailList);
                bundle.putInt("BUNDLE_KEY_CONTEST_DETAIL_RANKING_ADAPTER_TYPE", 0);
                bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                contestDetailRankingFragment = new ContestDetailRankingFragment();
                contestDetailRankingFragment.setArguments(bundle);
                pagerTitles.add(getString(R.string.numessen_title));
                pagerFragments.add(contestDetailRankingFragment);
            }
        } else {
            // Before ranking is finished there is exactly one ranking tab: for official army
            // contests it gets only the contest and the gameRanking title, otherwise it also gets
            // the entry list and the numessen_title title.
            normalRankingFragment = new ArmyPersonalRankingFragment();
            if (roomType.equals(ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                normalRankingFragment.setArguments(bundle);
                pagerTitles.add(getString(R.string.gameRanking));
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL_LIST", entryDetailList);
                bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                normalRankingFragment.setArguments(bundle);
                pagerTitles.add(getString(R.string.numessen_title));
            }
            pagerFragments.add(normalRankingFragment);
        }

        // The lineup tab is chosen by the SportId constant whose ordinal equals the numeric sport
        // id; an id beyond the enum's range throws, and a sport without a case here adds no lineup
        // tab.
        switch (SportId.values()[sportId]) {
            case FOOTBALL:
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL_LIST", entryDetailList);
                footballLineupFragment = new FootballLineupFragment();
                footballLineupFragment.setArguments(bundle);
                pagerTitles.add(getString(R.string.line_up));
                pagerFragments.add(footballLineupFragment);
                break;
            case BASKETBALL:
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("BUNDLE_KEY_CONTEST", contest);
                bundle2.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                bundle2.putSerializable("BUNDLE_KEY_ENTRY_DETAIL_LIST", entryDetailList);
                basketballLineupFragment = new BasketballLineupFragment();
                basketballLineupFragment.setArguments(bundle2);
                pagerTitles.add(getString(R.string.line_up));
                pagerFragments.add(basketballLineupFragment);
                break;
            case KOG:
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("BUNDLE_KEY_CONTEST", contest);
                bundle3.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                bundle3.putSerializable("BUNDLE_KEY_ENTRY_DETAIL_LIST", entryDetailList);
                kogLineupFragment = new KOGLineupFragment();
                kogLineupFragment.setArguments(bundle3);
                pagerTitles.add(getString(R.string.line_up));
                pagerFragments.add(kogLineupFragment);
                break;
            // LOL and BASEBALL share the same lineup fragment class and fill the same field.
            case LOL:
            case BASEBALL:
                Bundle bundle4 = new Bundle();
                bundle4.putSerializable("BUNDLE_KEY_CONTEST", contest);
                bundle4.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                bundle4.putSerializable("BUNDLE_KEY_ENTRY_DETAIL_LIST", entryDetailList);
                lolLineupFragment = new LOLLineupFragment();
                lolLineupFragment.setArguments(bundle4);
                pagerTitles.add(getString(R.string.line_up));
                pagerFragments.add(lolLineupFragment);
                break;
        }
        // The situation tab is added only for sport id 1 and only when the contest type is not the
        // user-created historical type; it starts on the first match's id when the match list is
        // not empty.
        if (sportId == 1 && !contest.getType().equals(ContestType.CONTEST_TYPE_USER_CREATED_HISTORICAL.getTypeString())) {
            Bundle bundle5 = new Bundle();
            bundle5.putSerializable("BUNDLE_KEY_CONTEST", contest);
            bundle5.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
            if (contest.getMatches() != null && contest.getMatches().size() > 0)
                bundle5.putString("BUNDLE_KEY_MATCH_ID", contest.getMatches().get(0).getMatchId());
            situationFragment = new SituationFragment();
            situationFragment.setArguments(bundle5);
            pagerTitles.add(getString(R.string.situation));
            pagerFragments.add(situationFragment);
        }
        // The bonus distribution tab is always added and is always the last tab.
        pagerTitles.add(getString(R.string.bonus_distribution));
        Bundle bundle5 = new Bundle();
        bundle5.putSerializable("BUNDLE_KEY_CONTEST", contest);
        BonusDistributionFragment bonusDistribution = new BonusDistributionFragment();
        bonusDistribution.setArguments(bundle5);
        pagerFragments.add(bonusDistribution);


        FragmentPagerAdapter pagerAdapter = new TabAdapter(getChildFragmentManager(), pagerTitles, pagerFragments);
        // At most five tabs are built here (two ranking, lineup, situation, bonus), so a limit of
        // five keeps every created page alive while switching tabs, including pages that later
        // receive ranking data or lineup events.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.indicator.setViewPager(binding.viewPager);
    }

    private void loadAllEntryDetail(Contest contest) {
        final ArrayList<EntryDetail> allEntryDetail = new ArrayList<>();
        allEntryDetail.clear();
        // With no entry ids no request is sent: the pager is built at once with a null entry
        // detail and an empty list, and rankings are requested right away.
        if (contest.getEntryIds() == null || contest.getEntryIds().size() == 0) {
            initArmyViewPager(contest, null, allEntryDetail);
            loadContestRanking(contest);
            return;
        }
        for (int i = 0; i < contest.getEntryIds().size(); i++) {
            final EntryId id = contest.getEntryIds().get(i);
            // One callback per entry id; the subclass records the loop index i it was created for.
            EasyCallback<String, String> easyCallback = new LoadAllEntryDetailEasyCallback(i) {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                    try {
                        // The response body is parsed and its data member converted to an
                        // EntryDetail; a JSON error is only printed, so that entry is left out of
                        // the list.
                        JSONObject jsonObject = new JSONObject(response.body());
                        Gson gson = new GsonBuilder().create();
                        EntryDetail entryDetail = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<EntryDetail>() {
                        }.getType());
                        entryDetail.setPosType();
                        // Entries are added in the order the success callbacks run, which need not
                        // match the order of the entry ids.
                        allEntryDetail.add(entryDetail);
                        // The entry whose id equals the contest's own entry id becomes
                        // loadedEntryDetail, which initArmyViewPager later binds to the layout.
                        if (id.getEntryId() == contest.getEntryId()) {
                            loadedEntryDetail = entryDetail;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onEnd(SpecialCallback nextCallback) {
                    ((BaseActivity)getActivity()).hideLoadingDialog();
                    // The pager is built and rankings are loaded once every entry request has ended.
                    if (++endedCount == contest.getEntryIds().size()) {
                        initArmyViewPager(contest, loadedEntryDetail, allEntryDetail);
                        loadContestRanking(contest);
                    }
                }
            };
            ((BaseActivity)getActivity()).showLoadingDialog();
            // Each request shows the loading dialog just before it is sent, and that request's
            // onEnd hides it again.
            contestDetailPresenter.loadEntryDetail(getActivity(), String.valueOf(id.getEntryId()), easyCallback);
        }
    }

    /**
     * Named subclass of EasyCallback so that each anonymous entry callback carries the index of
     * its entry id, fixed at construction.
     */
    private class LoadAllEntryDetailEasyCallback extends EasyCallback<String, String> {
        final int index;
        public LoadAllEntryDetailEasyCallback(int index) {
            this.index = index;
        }
    }

    /**
     * 加载比赛详情
     */
    private void loadContestDetails(Contest contest) {
        ((BaseActivity)getActivity()).showLoadingDialog();
        contestDetailPresenter.loadContestDetails(getActivity(), contest, new EasyCallback<String, Contest>() {
            @Override
            public void onSuccess(final Contest cts) {
                // The loaded contest's type is replaced with the type taken from the arguments
                // before the contest is used anywhere else.
                cts.setType(contestType);
                ActivityCallback<List<MatchScore>> activityCallback = new ActivityCallback<List<MatchScore>>() {
                    @Override
                    public void onCall(List<MatchScore> matchScores) {
                        initMatchViewPager(cts, matchScores);
                    }
                };
                // Match scores and entry details are requested from the same loaded contest. The
                // match pager and the tab pager are built independently, each when its own result
                // arrives.
                contestDetailPresenter.loadMatchScoreInfo(getActivity(), cts, activityCallback);
                loadAllEntryDetail(cts);
            }

            // Hides the dialog shown at the start of this method; the requests started in
            // onSuccess show and hide their own.
            @Override
            public void onEnd(SpecialCallback nextCallback) {
                ((BaseActivity)getActivity()).hideLoadingDialog();
            }
        });
    }

    /**
     * 加载比赛排名
     */
    private void loadContestRanking(Contest contest) {
        ((BaseActivity)getActivity()).showLoadingDialog();
        contestDetailPresenter.loadContestRanking(getActivity(), contest, new PCstDtl.LoadCallback() {
                    @Override
                    public void onNext(String JSON) {
                        try {
                            JSONObject jsonObject = new JSONObject(JSON);

                            Gson gson = new GsonBuilder().create();
                            // Rankings are read from data.rankings and handed as the same list
                            // object to every ranking fragment that exists; only the team ranking
                            // tab takes it through setArmyList.
                            List<Ranking> rankingList = gson.fromJson(((JSONObject) jsonObject.get("data")).get("rankings")
                                    .toString(), new TypeToken<ArrayList<Ranking>>() {
                            }.getType());
                            if (armyPersonalRankingFragment != null) {
                                armyPersonalRankingFragment.setDataList(rankingList);
                            }
                            if (contestDetailRankingFragment != null) {
                                contestDetailRankingFragment.setDataList(rankingList);
                            }
                            if (armyRankingFragment != null) {
                                armyRankingFragment.setArmyList(rankingList);
                            }
                            if (normalRankingFragment != null) {
                                normalRankingFragment.setDataList(rankingList);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new EasyCallback<String, String>() {
                    @Override
                    public void onEnd(SpecialCallback nextCallback) {
                        ((BaseActivity)getActivity()).hideLoadingDialog();
                    }
                }, "isForMaster");
    }

    @Override
    protected void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        // The message code is used as an ordinal into Event; only switch_lineup is handled here,
        // and other events are left to the base class call above.
        switch (Event.values()[messageEvent.getCode()]) {
            case switch_lineup:  //当页面切换时通知子Fragment
                String msg = messageEvent.getJsonMsg();
                // selectedPos defaults to 0, so a message without a readable selectedPos selects
                // the first entry.
                int selectedPos = 0;
                try {
                    selectedPos = (int) new JSONObject(msg).get("selectedPos");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Every lineup fragment that has been created receives the position; each pager
                // build creates at most one, matching the sport's lineup tab.
                if (footballLineupFragment != null)
                    footballLineupFragment.setEntryDetail(selectedPos);
                if (basketballLineupFragment != null)
                    basketballLineupFragment.setEntryDetail(selectedPos);
                if (kogLineupFragment != null)
                    kogLineupFragment.setEntryDetail(selectedPos);
                if (lolLineupFragment != null)
                    lolLineupFragment.setEntryDetail(selectedPos);
                break;
        }
    }

}
