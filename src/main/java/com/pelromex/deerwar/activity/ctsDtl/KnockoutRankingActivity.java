/*
 * Loads every entry detail of the contest passed in the intent. Once all those requests have
 * ended, it hosts a ContestDetailRankingFragment with the details, adapter type 2 and the contest,
 * then loads the contest ranking and passes it to the fragment. Details are appended in the order
 * responses arrive, not in entry ID order, and a response that fails to parse adds nothing. A
 * contest with no entry IDs gets the fragment straight away with an empty list.
 */
package com.pelromex.deerwar.activity.ctsDtl;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityKnockoutRankingBinding;
import com.pelromex.deerwar.fragment.ContestDetailRankingFragment;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.EntryId;
import com.pelromex.deerwar.model.entity.Ranking;
import com.pelromex.deerwar.presenter.PCstDtl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class KnockoutRankingActivity extends BaseActivityWithTitle {
    private final PCstDtl contestDetailPresenter = new PCstDtl();
    /**
     * This field is set by initFragment, and the ranking callback checks it for null before use.
     */
    private ContestDetailRankingFragment fragment;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityKnockoutRankingBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_knockout_ranking);
        binding.setTitle(this);
        setTitleName();

        initBundle();

        setStatusBar(binding.statusBar);
    }

    private void initBundle() {

        Bundle bundle = getIntent().getExtras();
        final ArrayList<EntryDetail> allEntryDetail = new ArrayList<>();
        // If the contest is null, neither the direct path nor the loop runs, so no fragment is
        // created and no ranking is loaded.
        final Contest contest = (Contest) bundle.getSerializable("BUNDLE_KEY_CONTEST");
        final int[] endedCount = {0};
        // With no entry IDs, no callback would ever reach the counter check, so the fragment is
        // created here instead.
        if (contest != null && (contest.getEntryIds() == null || contest.getEntryIds().size() == 0)) {
            initFragment(contest,allEntryDetail);
        }
        for (int i = 0; contest != null && contest.getEntryIds() != null && i < contest.getEntryIds().size(); i++) {
            EntryId entryId = contest.getEntryIds().get(i);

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
                        // Details are appended as their responses arrive. For example, if the
                        // second entry answers first, its detail comes first in the list.
                        allEntryDetail.add(entryDetail);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onEnd(SpecialCallback nextCallback) {
                    hideLoadingDialog();
                    // The fragment is created when every entry's callback has ended, using the
                    // details gathered by then.
                    if (++endedCount[0] == contest.getEntryIds().size()) {
                        initFragment(contest, allEntryDetail);
                    }
                }
            };
            // The loading dialog is shown once per request and hidden once per ended callback.
            showLoadingDialog();
            contestDetailPresenter.loadEntryDetail(this, String.valueOf(entryId.getEntryId()), easyCallback);
        }


    }

    private void initFragment(Contest contest, ArrayList<EntryDetail> allEntryDetail) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        Bundle args = new Bundle();
        // ArrayList is required here because putSerializable takes a Serializable, which is why
        // the parameter is an ArrayList rather than a List.
        args.putSerializable("BUNDLE_KEY_ENTRY_DETAIL_LIST", allEntryDetail);
        // adapter type 2: knockout contest ranking
        args.putInt("BUNDLE_KEY_CONTEST_DETAIL_RANKING_ADAPTER_TYPE", 2);
        args.putSerializable("BUNDLE_KEY_CONTEST", contest);

        fragment = new ContestDetailRankingFragment();
        fragment.setArguments(args);

        // The fragment replaces whatever is in the container, so each call leaves only the latest
        // fragment.
        transaction.replace(R.id.layout_fragment_container, fragment);
        transaction.commit();

        // The ranking load starts only after the fragment field is assigned, so the callback finds
        // it non-null.
        this.loadContestRanking(contest);
    }

    private void loadContestRanking(Contest contest) {

        // The loading dialog is shown here and hidden by easyCallback's onEnd.
        showLoadingDialog();
        PCstDtl.LoadCallback loadCallback = new PCstDtl.LoadCallback() {

            @Override
            public void onNext(String JSON) {
                try {
                    JSONObject jsonObject = new JSONObject(JSON);
                    Gson gson = new GsonBuilder().create();
                    // The response must have a "data" object containing a "rankings" array. A
                    // missing key throws JSONException, which is logged, and nothing is passed to
                    // the fragment.
                    List<Ranking> rankingList = gson.fromJson(((JSONObject) jsonObject.get("data")).get("rankings").toString(),
                            new TypeToken<ArrayList<Ranking>>() {
                            }.getType());

                    if (fragment != null) {
                        fragment.setDataList(rankingList);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };


        EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                hideLoadingDialog();
            }
        };

        contestDetailPresenter.loadContestRanking(this, contest, loadCallback, easyCallback, "isForMaster");

    }

    /**
     * Carries the loop index into each anonymous entry detail callback.
     */
    private class LoadAllEntryDetailEasyCallback extends EasyCallback<String, String> {
        final int index;

        public LoadAllEntryDetailEasyCallback(int index) {
            this.index = index;
        }
    }
}
