/*
 * Shows a quiz that has not started by handing view setup and data loading to an IQuizHelper
 * chosen from the contest's entry id. onAttach picks the helper, and onCreateView fetches the
 * contest details; on success it has the helper set up its views and load data. onEvent forwards
 * player and entry-detail JSON to the current helper, and a successful question commit swaps in a
 * new helper through exchange.
 */
package com.pelromex.deerwar.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.main.ContestantActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.FraQuNstBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.presenter.PCstDtl;
import com.pelromex.deerwar.util.MyLog;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Picks a helper by entry state and forwards load events to it. After a question is committed, it
 * switches to QuizPlacedEntryHelper.
 */
public class QuNstFra extends BaseFragment {

    private FraQuNstBinding bd;
    private Contest cts;
    /**
     * Replaced in exchange; each call site uses whichever helper is current, so events after a
     * commit reach the new helper.
     */
    private IQuizHelper helper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // onAttach runs before onCreateView, so cts and helper are already set when the detail
        // callback below uses them.
        cts = (Contest) getArguments().getSerializable("BUNDLE_KEY_CONTEST");
        // An entry id of 0 selects QuizBetHelper. Any other id, or a null contest, selects QuizPlacedEntryHelper.
        if (cts != null && cts.getEntryId() == 0) {
            helper = new QuizBetHelper(getActivity());
        } else {
            helper = new QuizPlacedEntryHelper(getActivity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bd = DataBindingUtil.inflate(inflater, R.layout.fra_qu_nst, container, false);

        // Both failure paths show the same toast and leave the helper without views or data.
        EasyCallback<String, Contest> easyCallback = new EasyCallback<String, Contest>() {
            @Override
            public void onSuccess(Contest cts) {
                // The parameter shadows the field, so the helper gets the server's contest here,
                // while the field cts keeps the argument that later events use.
                bd.setCts(cts);
                helper.initView(bd, cts);
                helper.loadData(cts);
            }

            @Override
            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                MyLog.toast(getActivity(), getString(2131165533));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                MyLog.toast(getActivity(), getString(2131165533));
            }
        };
        new PCstDtl().loadContestDetails(getActivity(), cts, easyCallback);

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

    @Override
    protected void onEvent(MessageEvent messageEvent) {
        String jsonString = messageEvent.getJsonMsg();
        switch (Event.values()[messageEvent.getCode()]) {
            case LOAD_PLAYERS_SUCCESS:
                // The helper receives the raw event JSON first and then a loadNxt call with the
                // field contest.
                helper.notify(jsonString);
                helper.loadNxt(cts);
                break;
            case LOAD_ENTRY_DETAIL_PLAYER_PK_SUCCESS:
                helper.notifySelected(cts, jsonString);
                break;
            // The entry id returned by the commit is stored on cts, so QuizPlacedEntryHelper loads with it.
            // exchange() still runs if parsing failed.
            case COMMIT_QUESTION_SUCCESS:
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    jsonObject = (JSONObject) jsonObject.get("data");
                    int entryId = (Integer) jsonObject.get("entryId");
                    cts.setEntryId(entryId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                exchange();
                break;

        }
    }

    /**
     * The old helper removes its views before the new one runs initView on the same binding. The
     * new helper then loads with cts, which carries the committed entry id when parsing succeeded.
     */
    private void exchange() {
        helper.removeViews();
        helper = new QuizPlacedEntryHelper(getActivity());
        helper.initView(bd, cts);
        helper.loadData(cts);
    }
}
