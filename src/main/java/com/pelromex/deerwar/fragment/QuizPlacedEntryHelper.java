/*
 * Shows a contest entry the player has already placed, on top of the view that QuizHelper builds.
 * initView turns the back control into a close button, shows bt and hides the bet panel. loadNxt
 * asks contestPresenter for the entry. notifySelected then marks that entry's player in dataList,
 * fills the investment texts, and starts one bonus request for each player. Each reply stores that
 * player's gratitude and refreshes adapter, so dataList, adapter and bd from the base class must
 * be set up before notifySelected runs.
 */
package com.pelromex.deerwar.fragment;

import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.FraQuNstBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.Question;
import com.pelromex.deerwar.presenter.PCstDtl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper for viewing an entry already placed. Back closes the activity, bt is shown and the bet
 * panel is hidden.
 */
class QuizPlacedEntryHelper extends QuizHelper {


    QuizPlacedEntryHelper(Context ctx) {
        super(ctx);
    }

    @Override
    public void initView(FraQuNstBinding bd, Contest cts) {
        // The base setup runs first, so the back, bt and bet-panel settings below override
        // whatever it set.
        super.initView(bd, cts);
        bd.back.setText(ctx.getString(2131165253));
        // The cast means ctx must be a BaseActivity; any other Context throws ClassCastException
        // on click.
        bd.back.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO tracking agent before the page is closed.
                VdsAgent.onClick(this, v);
                ((BaseActivity) ctx).finish();
            }
        });
        bd.bt.setVisibility(View.VISIBLE);
        // The bet panel binding can be null here, so it is hidden only when it exists.
        if (lyQuBetBinding != null)
            lyQuBetBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void loadNxt(Contest cts) {
        // The entry result is handled in notifySelected.
        contestPresenter.loadEntryDetailPlayerPk(ctx, cts);
    }


    @Override
    public void notifySelected(Contest cts, String jsonString) {
        // Parses the entry detail from the presenter's JSON; its player id and investment drive
        // everything below.
        final EntryDetail entryDetail = contestPresenter.getEntryDetail(jsonString);
        Question selectedOne = null;
        for (final Question item : dataList) {
            // Marks the player of the entry. If none matches, only the investment amount is shown.
            if (item.getPlayerId() == entryDetail.getPlayerId()) {
                selectedOne = item;
                item.setSeleted(true);
                // Stops at the first match, so at most one item is marked even if ids repeat.
                break;
            }
        }
        // Redraws the list so the newly marked item shows as selected.
        adapter.notifyDataSetChanged();

        // Without a match, investmentPre keeps whatever text it had before.
        if (selectedOne != null)
            bd.investmentPre.setText(String.format(ctx.getString(2131165459), selectedOne.getPlayerName()));
        // The stored investment is shown as a plain number, for example 200 becomes "200".
        bd.investment.setText(String.valueOf(entryDetail.getInvestment()));
        for (final Question item : dataList) {
            // Every player's bonus is requested at the stored investment. Only the entry player's
            // result fills investmentFeedback.
            contestPresenter.loadPlayerPkBonus(ctx, cts, entryDetail.getInvestment(), item, new PCstDtl.LoadCallback() {
                @Override
                public void onNext(String JSON) {
                    try {
                        JSONObject jsonObject = new JSONObject(JSON);
                        // get throws JSONException when "data" is missing. A non-Integer value,
                        // such as a Double or a string, is silently ignored.
                        Object o = jsonObject.get("data");
                        if (o instanceof Integer) {
                            item.setGratitude((Integer) o);
                            // Replies can arrive in any order, so the whole list is refreshed
                            // after each one.
                            adapter.notifyDataSetChanged();

                            // For example, if the entry's player returns 350, investmentFeedback
                            // shows "350"; the replies for other players only update the list.
                            if (item.getPlayerId() == entryDetail.getPlayerId())
                                bd.investmentFeedback.setText(String.valueOf(((Integer) o).intValue()));
                        }
                    } catch (JSONException e) {
                        // A malformed reply is only logged, and that player keeps its previous
                        // gratitude.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void removeViews() {

    }

}
