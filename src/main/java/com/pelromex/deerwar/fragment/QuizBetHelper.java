/*
 * Runs the betting variant of a quiz on top of QuizHelper. It hides bt and turns back into a
 * submit button. After the token check and an amount parsed from the bet panel, the button opens a
 * confirmation dialog whose positive button commits contestId, investment and playerId through
 * contestPresenter. The bet panel stub is inflated only once both players and contest details have
 * loaded. removeViews detaches that panel again.
 */
package com.pelromex.deerwar.fragment;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.FraQuNstBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.util.TokenUtils;

import org.json.JSONException;
import org.json.JSONObject;

class QuizBetHelper extends QuizHelper {

    /**
     * Holds the last dialog shown. While it is still added or visible, a further tap opens
     * nothing.
     */
    private PromptDialogWithBtn shownDialog;

    QuizBetHelper(Context ctx) {
        super(ctx);
    }

    @Override
    public void initView(FraQuNstBinding bd, final Contest cts) {
        super.initView(bd, cts);
        bd.bt.setVisibility(View.GONE);
        bd.back.setText(ctx.getString(2131165884));
        bd.back.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // When onPreHttpRequest returns true, the tap does nothing more.
                if (TokenUtils.onPreHttpRequest((BaseActivity) ctx))
                    return;
                // With no players there is no pick to bet on.
                if (selectedQuestion == null)
                    return;
                final PromptDialogWithBtn promptDialog = new PromptDialogWithBtn();
                // Expects the bet panel to be inflated. An amount that is not an int opens no dialog.
                int amount;
                try {
                    amount = Integer.parseInt(lyQuBetBinding.et.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // The parsed amount fills the message format. For example, the text "250" formats
                // as 250.
                String str = String.format(ctx.getString(2131165485), amount);
                promptDialog.setTitle(2131165649)
                        .setMessage(str)
                        .setPositiveButton(2131165650, new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("contestId", cts.getId());
                                    // The text is read again at confirm time rather than reusing
                                    // the parsed amount.
                                    jsonObject.put("investment", lyQuBetBinding.et.getText().toString());
                                    // selectedQuestion is the first player after notify, or the last one
                                    // picked in the list.
                                    jsonObject.put("playerId", selectedQuestion.getPlayerId());
                                } catch (JSONException e) {
                                    // A JSONException only prints its stack trace. Whatever fields
                                    // were put before it are still committed.
                                    e.printStackTrace();
                                }
                                contestPresenter.commitQuestion(ctx, jsonObject.toString());
                                promptDialog.dismiss();
                            }
                        }).setNegativeButton(2131165647, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        promptDialog.dismiss();
                    }
                });
                // The dialog built above is simply dropped if an earlier one is still showing.
                if (shownDialog != null && (shownDialog.isVisible() || shownDialog.isAdded()))
                    return;
                shownDialog = promptDialog;
                FragmentManager fragmentManager = ((BaseActivity) ctx).getSupportFragmentManager();
                if (!(promptDialog instanceof DialogFragment)) {
                    promptDialog.show(fragmentManager, null);
                } else {
                    VdsAgent.showDialogFragment((DialogFragment) promptDialog, fragmentManager, null);
                }
            }
        });
    }

    @Override
    public void loadNxt(Contest cts) {
        // Mirrors the contest-details callback in QuizHelper: whichever load finishes last inflates
        // the panel.
        loadPlayersSuccess = true;
        // The binding check keeps the stub from being inflated a second time.
        if (loadContestDetailsSuccess)
            if (lyQuBetBinding == null) {
                bd.lyQuBet.getViewStub().inflate();
            }
    }

    @Override
    public void notify(String jsonString) {
        super.notify(jsonString);
        // An empty list leaves nothing preselected. The adapter is still refreshed.
        if (!dataList.isEmpty())
            dataList.get(0).setSeleting(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifySelected(Contest cts, String jsonString) {

    }

    @Override
    public void removeViews() {
        // If the panel was never inflated, there is nothing to remove.
        if (lyQuBetBinding != null) {
            ViewGroup viewGroup = (ViewGroup) lyQuBetBinding.getRoot().getParent();
            viewGroup.removeView(lyQuBetBinding.getRoot());
        }
    }


}
