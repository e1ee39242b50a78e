/*
 * Runs the step of game creation where the user picks one competition and one or more of its
 * matches. onCreateView restores any saved competitions, builds two adapters over the shared
 * competitionList and matchList, and starts load. The load callback fills both lists from the
 * server and preselects the first competition. The adapters report taps back through the two
 * select methods, which keep selectedCompetition and selectedMatchList in step with the lists.
 * next hands the competition, the chosen matches and the loaded rules to the configuration screen.
 */
package com.pelromex.deerwar.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.main.CreateGameActivityConfigurationActivity;
import com.pelromex.deerwar.adapter.CreateGameFragmentAdapter1;
import com.pelromex.deerwar.adapter.CreateGameFragmentAdapter2;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.FragmentCreateGameChild1Binding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Competition;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.Rule;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CreateGameFragment1 extends BaseFragment implements CreateGameFragmentAdapter1.CompetitionSelector, CreateGameFragmentAdapter2.MatchSelector {
    private final List<Competition> competitionList = new ArrayList<>();
    private final List<Match> matchList = new ArrayList<>();
    /**
     * Holds the rules from the last successful load and is passed as is by next; it stays empty
     * until a load succeeds.
     */
    private final ArrayList<Rule> ruleList = new ArrayList<>();
    private Competition selectedCompetition;// 用户选择的赛事
    /**
     * Filled only by select(Match...), and cleared whenever matchList is replaced, so it never
     * holds matches from another competition.
     */
    private final ArrayList<Match> selectedMatchList = new ArrayList<>();// 用户选择的Match
    private CreateGameFragmentAdapter1 adapter1;
    private CreateGameFragmentAdapter2 adapter2;
    /**
     * Built once per view creation from the stored token with a Bearer prefix, and sent with the
     * competition request in load.
     */
    private String token;

    @Override
    public void select(Competition selectedCompetition, int position) {
        // 0. 记录选择的赛事
        this.selectedCompetition = selectedCompetition;
        // 1. 更新赛程list
        selectedMatchList.clear();
        matchList.clear();
        // The matches come from the entry at position rather than from the passed object, so
        // position must index competitionList.
        matchList.addAll(competitionList.get(position).getMatches());
        // 需要重置所有的match的select状态
        for (Match match : matchList) {
            match.setMatchViewSelected(false);
        }
        adapter2.notifyDataSetChanged();
    }

    /**
     * Adding does not check for duplicates, and removal drops the first entry equal to item, so
     * two calls with on true add the same match twice.
     */
    @Override
    public void select(Match item, int position, boolean on) {
        // 处理match的选中状态
        if (on) {
            // 选中操作
            selectedMatchList.add(item);
        } else {
            // 取消操作
            selectedMatchList.remove(item);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Cleared first because the fragment's final lists can outlive its view; saved
        // competitions are shown until load replaces them.
        competitionList.clear();
        if (savedInstanceState != null) {
            List<Competition> list = savedInstanceState.getParcelableArrayList("BUNDLE_KEY_CONTEST_LIST");
            if (list != null) {
                competitionList.addAll(list);
            }
        }
        FragmentCreateGameChild1Binding binding = FragmentCreateGameChild1Binding.inflate(inflater, null, false);
        token = "Bearer " + Saver.getInstance().readString(getActivity(), "X-DEERWAR-TOKEN", "");
        adapter1 = new CreateGameFragmentAdapter1(getActivity(), competitionList, this);
        adapter2 = new CreateGameFragmentAdapter2(getActivity(), matchList, this);
        // Stable ids must be enabled before the adapters are attached to a RecyclerView, which
        // otherwise throws IllegalStateException.
        adapter1.setHasStableIds(true);
        adapter2.setHasStableIds(true);
        // Runs only after both adapters exist, because the asynchronous callback notifies them.
        load();
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView1.setLayoutManager(manager1);
        binding.recyclerView1.setAdapter(adapter1);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView2.setAdapter(adapter2);


        // Turns off the change cross-fade so that a rebound match row updates in place.
        if (binding.recyclerView2.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) binding.recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        binding.setFragment(this);
        return binding.getRoot();
    }

    private void load() {
        RetrofitCallbackListener callback = new RetrofitCallbackListener<>((BaseActivity) getActivity(), new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback specialCallback) {
                try {
                    String result = response.body();
                    Gson gson = new Gson();
                    JSONObject jsonObject = new JSONObject(result);
                    // Expects a body shaped like {"data": {"competitions": [...], "rules":
                    // [...]}}; a JSONException here or on the rules line leaves every list
                    // untouched, because nothing is cleared until both parses finish.
                    List<Competition> competitions = gson.fromJson(((JSONObject) jsonObject.get("data")).get("competitions").toString(), new TypeToken<List<Competition>>() {
                    }.getType());
                    List<Rule> rules = gson.fromJson(((JSONObject) jsonObject.get("data")).get("rules").toString(), new TypeToken<List<Rule>>() {
                    }.getType());
                    ruleList.clear();
                    ruleList.addAll(rules);
                    competitionList.clear();
                    competitionList.addAll(competitions);
                    // An empty result leaves selectedCompetition at its previous value.
                    if (competitionList.size() > 0) {
                        competitionList.get(0).setCompetitionViewSelected(true);
                        selectedCompetition = competitionList.get(0);
                    }
                    adapter1.notifyDataSetChanged();
                    // Like select, this resets the chosen matches and shows the first
                    // competition's matches to agree with the preselection.
                    selectedMatchList.clear();
                    matchList.clear();
                    if (competitions.size() > 0) {
                        matchList.addAll(competitions.get(0).getMatches());
                    }
                    adapter2.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);
        RetrofitService phoneService = ((BaseActivity) getActivity()).getRetrofitService();
        phoneService.createCompetition(token).enqueue(callback);
    }

    public void next(View view) {
        // For example, with no match ticked only a toast appears and no activity starts.
        if (selectedMatchList.size() <= 0) {
            MyLog.toast(getActivity(), getString(R.string.select_at_least_one_match));
        } else {
            CreateGameActivityConfigurationActivity.startActivity((BaseActivity) getActivity(), selectedCompetition, selectedMatchList, ruleList);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The cast holds because the field is always an ArrayList; onCreateView reads it back
        // under the same key, and rules and selections are not saved.
        outState.putParcelableArrayList("BUNDLE_KEY_CONTEST_LIST", (ArrayList<? extends Parcelable>) competitionList);
    }
}
