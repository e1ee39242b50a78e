/*
 * Runs a game-creation step where the user picks only a competition from a four-column grid.
 * onCreateView restores saved competitions, then initView creates the adapter and the next-button
 * listener, initData creates the presenter, and load requests data through the presenter while a
 * loading dialog shows. The callback replaces competitionList and ruleList and preselects the
 * first competition, and the adapter reports taps through select. The next button passes the
 * competition, null for the matches, and the rules to the configuration screen.
 */
package com.pelromex.deerwar.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.main.CreateGameActivityConfigurationActivity;
import com.pelromex.deerwar.adapter.CreateGameFragmentAdapter1;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.FragmentCreateGameChild2Binding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Competition;
import com.pelromex.deerwar.model.entity.Rule;
import com.pelromex.deerwar.presenter.CreateGamePresenter;
import com.pelromex.deerwar.util.MyLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CreateGameFragment2 extends BaseFragment implements CreateGameFragmentAdapter1.CompetitionSelector {
    private final List<Competition> competitionList = new ArrayList<>();
    /**
     * Not final, because each successful load assigns a new list instead of refilling this one.
     */
    private ArrayList<Rule> ruleList = new ArrayList<>();
    private Competition selectedCompetition;// 用户选择的赛事
    private CreateGameFragmentAdapter1 adapter;
    private CreateGamePresenter presenter;

    /**
     * Only records the choice; no match list here depends on it, so nothing needs resetting.
     */
    @Override
    public void select(Competition competition, int position) {
        this.selectedCompetition = competition;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        competitionList.clear();
        if (savedInstanceState != null) {
            List<Competition> list = savedInstanceState.getParcelableArrayList("BUNDLE_KEY_COMPETITION_LIST");
            if (list != null) {
                competitionList.addAll(list);
            }
        }
        FragmentCreateGameChild2Binding bd = FragmentCreateGameChild2Binding.inflate(inflater, null, false);
        initView(bd);
        // initView and initData must come before load, which notifies the adapter and calls the
        // presenter.
        initData();
        load();
        return bd.getRoot();
    }

    private void initData() {
        presenter = new CreateGamePresenter();
    }

    private void initView(FragmentCreateGameChild2Binding bd) {
        adapter = new CreateGameFragmentAdapter1(getActivity(), competitionList, this);
        // Stable ids are set before setAdapter, since a RecyclerView adapter rejects this change
        // once it is attached.
        adapter.setHasStableIds(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        // Keeps the grid out of nested scrolling with an enclosing scrolling parent.
        bd.recyclerView.setNestedScrollingEnabled(false);
        bd.recyclerView.setLayoutManager(gridLayoutManager);
        bd.recyclerView.setAdapter(adapter);

        bd.next.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // selectedCompetition stays null only until a load returns at least one
                // competition or the user taps one.
                if (selectedCompetition == null) {
                    MyLog.toast(getActivity(), getString(R.string.select_game));
                    return;
                }
                // Null is passed for the match list because this step picks no matches.
                CreateGameActivityConfigurationActivity.startActivity((BaseActivity) getActivity(), selectedCompetition, null, ruleList);
            }
        });
    }

    private void load() {
        EasyCallback<String, String> callback = new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback specialCallback) {
                try {
                    String result = response.body();
                    JSONObject jsonObject = new JSONObject(result);
                    Gson gson = new Gson();
                    // This local list shadows the field of the same name, hence the qualified
                    // CreateGameFragment2.this on the lines below.
                    List<Competition> competitionList = gson.fromJson(((JSONObject) jsonObject.get("data")).get("competitions").toString(), new TypeToken<ArrayList<Competition>>() {
                    }.getType());
                    ruleList = gson.fromJson(((JSONObject) jsonObject.get("data")).get("rules").toString(), new TypeToken<ArrayList<Rule>>() {
                    }.getType());
                    CreateGameFragment2.this.competitionList.clear();
                    CreateGameFragment2.this.competitionList.addAll(competitionList);
                    adapter.notifyDataSetChanged();
                    // The first entry is flagged and chosen after the adapter is notified; an
                    // empty result keeps the previous choice.
                    if (competitionList.size() > 0) {
                        competitionList.get(0).setCompetitionViewSelected(true);
                        selectedCompetition = competitionList.get(0);
                    }
                } catch (JSONException e) {
                    // If parsing fails before the field is refilled, the previous competitions
                    // stay; if it fails on the rules, the previous rules also stay.
                    e.printStackTrace();
                }
            }

            // Pairs with the showLoadingDialog call in load.
            @Override
            public void onEnd(SpecialCallback specialCallback) {
                ((BaseActivity) getActivity()).hideLoadingDialog();
            }
        };
        ((BaseActivity) getActivity()).showLoadingDialog();
        presenter.loadHistoryRaces(getActivity(), callback);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Same save scheme as the match-picking step, under this fragment's own key, which
        // onCreateView reads back.
        outState.putParcelableArrayList("BUNDLE_KEY_COMPETITION_LIST", (ArrayList<? extends Parcelable>) competitionList);
    }
}
