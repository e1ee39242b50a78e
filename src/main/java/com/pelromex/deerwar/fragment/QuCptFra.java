/*
 * Shows a contest's quiz result screen: it binds the contest details, the stored user and the
 * user's entry, then builds two tabs of QuCptChildFra. onCreateView starts three loads. The
 * contest details come back through a callback, while the entry detail and the player list come
 * back as events in onEvent, in either order. The two success flags let setMyChoiceIs run once
 * both the entry and the question list are present, whichever arrives last. The tab pager is built
 * only when the entry-detail event arrives, because the second tab is given that entry.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.adapter.TabAdapter;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.main.ContestantActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.FraQuCptBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.Question;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.pelromex.deerwar.presenter.PCstDtl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QuCptFra extends BaseFragment {

    private FraQuCptBinding bd;
    private Contest cts;
    private EntryDetail dtl;
    private List<Question> questionList;
    /**
     * Set true when LOAD_PLAYERS_SUCCESS yields a non-null question list; the entry-detail branch
     * reads it to decide whether the chosen player can be shown yet.
     */
    private boolean loadPlayersSuccess = false;
    /**
     * Set true as soon as the entry-detail event arrives; the players branch checks it before
     * calling setMyChoiceIs.
     */
    private boolean loadEntryDetailPlayerPkSuccess = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bd = DataBindingUtil.inflate(inflater, R.layout.fra_qu_cpt, container, false);
        cts = (Contest) getArguments().getSerializable("BUNDLE_KEY_CONTEST");

        PCstDtl pCstDtl = new PCstDtl();
        final BaseActivity activity = (BaseActivity) getActivity();
        // The dialog is hidden only in this request's onEnd callback; the two loads below play no
        // part in showing or hiding it.
        activity.showLoadingDialog();
        pCstDtl.loadContestDetails(getActivity(), cts, new EasyCallback<String, Contest>() {
            @Override
            public void onSuccess(Contest cts) {
                // The callback parameter shadows the field, so only the binding gets the returned
                // contest; the field keeps the contest from the arguments.
                bd.setCts(cts);
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                activity.hideLoadingDialog();
            }
        });
        // These loads take no callback here; their results are handled by the
        // LOAD_ENTRY_DETAIL_PLAYER_PK_SUCCESS and LOAD_PLAYERS_SUCCESS cases in onEvent.
        pCstDtl.loadEntryDetailPlayerPk(getActivity(), cts);
        pCstDtl.loadPlayers(getActivity(), cts);

        MyPresenter myPresenter = new MyPresenter(getActivity());
        User user = myPresenter.getUser();
        bd.setUser(user);

        bd.lyQuTitle.contestantsCount.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_CONTEST", cts);
                ((BaseActivity) getActivity()).startActivity(bundle, ContestantActivity.class, -1);
            }
        });
        return bd.getRoot();
    }

    /**
     * Titles and fragments are added in matching order so TabAdapter pairs them at index 0 and 1.
     * Both tabs get the contest and a "key" of type1 or type2; only the second also receives the
     * entry detail.
     */
    private void initViewPager(Contest cts, EntryDetail dtl) {
        List<String> pagerTitles = new ArrayList<>();
        List<Fragment> pagerFragments = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_KEY_CONTEST", cts);
        bundle.putString("key", "type1");
        QuCptChildFra fragment1 = new QuCptChildFra();
        fragment1.setArguments(bundle);
        pagerTitles.add(getString(2131165669));
        pagerFragments.add(fragment1);

        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("BUNDLE_KEY_CONTEST", cts);
        bundle1.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", dtl);
        bundle1.putString("key", "type2");
        QuCptChildFra fragment2 = new QuCptChildFra();
        fragment2.setArguments(bundle1);
        pagerTitles.add(getString(2131165249));
        pagerFragments.add(fragment2);

        FragmentPagerAdapter pagerAdapter =
                new TabAdapter(getChildFragmentManager(), pagerTitles, pagerFragments);
        bd.viewPager.setAdapter(pagerAdapter);

        //指示器(主要是同viewPager联合)
        bd.indicator.setViewPager(bd.viewPager);
    }

    @Override
    protected void onEvent(MessageEvent messageEvent) {
        // The message code is used as an Event ordinal, so a code outside the enum's range throws;
        // events without a case here are ignored.
        switch (Event.values()[messageEvent.getCode()]) {
            case LOAD_ENTRY_DETAIL_PLAYER_PK_SUCCESS:
                loadEntryDetailPlayerPkSuccess = true;

                try {
                    Gson gson = new GsonBuilder().create();
                    JSONObject jsonObject = new JSONObject(messageEvent.getJsonMsg());
                    dtl = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<EntryDetail>() {
                    }.getType());
                    String left = getString(2131165591)+dtl.getInvestment();
                    String right = getString(2131165449)+dtl.getBonus();
                    bd.lyQuRs.left.setText(left);
                    bd.lyQuRs.right.setText(right);
                    // If the players arrived first, the choice is filled in here; otherwise the
                    // LOAD_PLAYERS_SUCCESS branch does it when the list arrives.
                    if (loadPlayersSuccess) {
                        setMyChoiceIs(dtl, questionList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sits outside the try, so the pager is built on every entry-detail event, with
                // whatever dtl holds after parsing.
                initViewPager(cts,
                        dtl);
                break;
            case LOAD_PLAYERS_SUCCESS:
                try {
                    JSONObject jsonObject = new JSONObject(messageEvent.getJsonMsg());
                    Gson gson = new Gson();
                    questionList = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<Question>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If parsing throws, questionList keeps its previous value and the flag follows
                // that value.
                loadPlayersSuccess = questionList != null;
                if (loadPlayersSuccess && loadEntryDetailPlayerPkSuccess) {
                    setMyChoiceIs(dtl, questionList);
                }
                break;
        }
    }

    /**
     * Picks the first question whose player id equals the entry's player id; with no match the
     * label keeps its current text.
     */
    private void setMyChoiceIs(EntryDetail dtl, List<Question> questionList) {
        Question qSelected = null;
        for (Question item : questionList) {
            if (dtl.getPlayerId() == item.getPlayerId()) {
                qSelected = item;
                break;
            }
        }
        if (qSelected != null) {
            bd.lyQuRs.myChoiceIs.setText(qSelected.getPlayerName());
        }
    }
}
