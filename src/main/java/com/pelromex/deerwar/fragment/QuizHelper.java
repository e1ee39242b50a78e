/*
 * Runs the question screen for one contest: a player list in a RecyclerView and a bet panel in a
 * ViewStub. initView must run before loadData, because loadData's callbacks use bd. notify needs
 * both the adapter from initView and the presenter from loadData. loadData starts a players
 * request, a contest-details request and a wealth request. When contest details succeed, an
 * inflate listener is put on the stub, and the panel is inflated once both load flags are true.
 * The inflated panel has an amount field whose watcher updates the quick-amount buttons and sends
 * one bonus request per player. A sequence number makes sure only results for the latest amount
 * are applied.
 */
package com.pelromex.deerwar.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.fragment.Billboard;
import com.pelromex.deerwar.adapter.QuAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.FraQuNstBinding;
import com.pelromex.deerwar.databinding.LyQuBetBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Question;
import com.pelromex.deerwar.model.entity.UserWealth;
import com.pelromex.deerwar.presenter.PCstDtl;
import com.pelromex.deerwar.presenter.UserPresenter;
import com.pelromex.deerwar.util.DateUtils;
import com.pelromex.deerwar.util.MyLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared logic for the question screen. Subclasses decide what follows once players and contest
 * details have loaded.
 */
abstract class QuizHelper implements IQuizHelper {

    /**
     * Created in initView. notify and every bonus result call notifyDataSetChanged on it.
     */
    QuAdapter adapter;
    /**
     * Set in initView. The details and wealth callbacks read it, so they depend on initView having
     * run first.
     */
    FraQuNstBinding bd;
    /**
     * Null until the stub inflates. The wealth callback, onSelect and the inflate checks all test
     * for null before using it.
     */
    LyQuBetBinding lyQuBetBinding;
    /**
     * A new presenter is made on each loadData. notify reads players through it, so loadData must
     * come before notify.
     */
    PCstDtl contestPresenter;

    /**
     * notify sets it to the first player or to null. After that, only onSelect changes it, and
     * only once the panel exists.
     */
    Question selectedQuestion;
    /**
     * The adapter holds this same list, so it is only changed in place and never reassigned.
     */
    final List<Question> dataList = new ArrayList<>();
    /**
     * The bet panel is inflated only when both loads have succeeded. Whichever finishes second
     * does the inflating.
     */
    boolean loadPlayersSuccess = false;
    boolean loadContestDetailsSuccess = false;
    /**
     * Cast to BaseActivity and AppCompatActivity in this class, so it must be an activity of those
     * types.
     */
    final Context ctx;

    QuizHelper(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public void initView(FraQuNstBinding bd, Contest cts) {
        this.bd = bd;
        adapter = new QuAdapter(ctx, cts, dataList, new MySelectListener());
        // Stable ids are turned on before setAdapter, because a RecyclerView adapter rejects this
        // change once it has observers.
        adapter.setHasStableIds(true);
        bd.recyclerView.setNestedScrollingEnabled(false);
        bd.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        bd.recyclerView.setAdapter(adapter);
        // Turns off change animations, because bonus results call notifyDataSetChanged once per
        // player.
        if (bd.recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) bd.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void loadData(final Contest cts) {
        // Each call replaces the presenter, so notify uses the one from the most recent loadData.
        contestPresenter = new PCstDtl();
        // No callback is passed here. This method handles no player result directly.
        contestPresenter.loadPlayers(ctx, cts);
        ((BaseActivity) ctx).showLoadingDialog();

        // On success the inflate listener is armed and, if players have also loaded, the panel is
        // inflated. onEnd hides the loading dialog shown just above.
        contestPresenter.loadContestDetails(ctx, cts, new EasyCallback<String, Contest>() {
            @Override
            public void onSuccess(final Contest cts) {

                // The listener is registered before the inflate below, so the binding exists
                // before the panel is used.
                bd.lyQuBet.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        // The panel binding is created from the inflated view before any of its
                        // views are used below.
                        lyQuBetBinding = DataBindingUtil.bind(inflated);
                        // deerCoins is still 0 if the wealth request has not returned yet. The
                        // wealth callback refreshes this text once the panel exists.
                        String temp = bd.getRoot().getContext().getString(2131165575) + deerCoins;
                        lyQuBetBinding.money.setText(temp);
                        // Converts the schedule completion time from a pattern with milliseconds
                        // and a literal Z into yyyy-MM-dd HH:mm:ss.
                        temp = ctx.getString(2131165512) + DateUtils.getDateNormal(cts.getScheduleCompletedTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss");
                        lyQuBetBinding.lastTime.setText(temp);

                        lyQuBetBinding.et.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String temp = s.toString();
                                // An empty field counts as 0. Text that is not an int, such as
                                // anything above 2147483647, changes nothing.
                                if (temp.isEmpty())
                                    temp = "0";
                                int cnt;
                                try {
                                    cnt = Integer.parseInt(temp);
                                } catch (NumberFormatException e) {
                                    return;
                                }

                                // Every quick-amount button is activated first, then the one
                                // matching the amount is deactivated. A deactivated button
                                // therefore marks the current amount.
                                lyQuBetBinding.m1.setActivated(true);
                                lyQuBetBinding.m2.setActivated(true);
                                lyQuBetBinding.m3.setActivated(true);
                                lyQuBetBinding.m4.setActivated(true);
                                lyQuBetBinding.m5.setActivated(true);
                                // Only these four amounts match a fixed button. For example, 500
                                // deactivates m2 alone, while 300 leaves all four active.
                                switch (cnt) {
                                    case 100:
                                        lyQuBetBinding.m1.setActivated(false);
                                        break;
                                    case 500:
                                        lyQuBetBinding.m2.setActivated(false);
                                        break;
                                    case 1000:
                                        lyQuBetBinding.m3.setActivated(false);
                                        break;
                                    case 2000:
                                        lyQuBetBinding.m4.setActivated(false);
                                        break;
                                }
                                // Integer.MIN_VALUE is treated as no known balance, so the
                                // whole-balance button never matches it.
                                if (cnt == deerCoins && deerCoins != Integer.MIN_VALUE) {
                                    lyQuBetBinding.m5.setActivated(false);
                                }

                                // Only the first item flagged as selecting gets its bonus mirrored
                                // into mayWin.
                                Question selectingItem = null;
                                for (Question item : dataList) {
                                    if (item.isSeleting()) {
                                        selectingItem = item;
                                        break;
                                    }
                                }
                                // Each text change sends one bonus request per player. Each result
                                // updates only its own item; results for an earlier amount are ignored.
                                final int seq = ++bonusRequestSeq;
                                for (final Question item : dataList) {
                                    final Question selectingItemFinal = selectingItem;
                                    // Each request carries the typed amount and one player. With
                                    // three players, one text change sends three requests, and
                                    // each result updates only its own item.
                                    contestPresenter.loadPlayerPkBonus(ctx, cts, cnt, item, new PCstDtl.LoadCallback() {
                                        @Override
                                        public void onNext(String JSON) {
                                            // For example, typing "12" fires for "1" with sequence
                                            // n and then for "12" with n+1. Any result for "1"
                                            // that arrives afterwards sees n != n+1 and is
                                            // dropped.
                                            if (seq != bonusRequestSeq)
                                                return;
                                            try {
                                                JSONObject jsonObject = new JSONObject(JSON);
                                                Object o = jsonObject.get("data");
                                                // A data value that is not an int is ignored, and
                                                // the item keeps its previous bonus.
                                                if (o instanceof Integer) {
                                                    item.setGratitude((Integer) o);
                                                    // The whole list is refreshed once for each player's
                                                    // result. This is why change animations are switched
                                                    // off in initView.
                                                    adapter.notifyDataSetChanged();
                                                    if (selectingItemFinal != null && item.getPlayerId() == selectingItemFinal.getPlayerId())
                                                        lyQuBetBinding.mayWin.setText(String.valueOf(item.getGratitude()));
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }


                            }
                        });
                        // Setting "1" fires the watcher at once, so bonuses load as soon as the
                        // panel appears.
                        lyQuBetBinding.et.setText("1");
                        lyQuBetBinding.m1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Setting the text fires the watcher, which updates the buttons
                                // and requests bonuses for 100. m2 to m4 work the same way with
                                // their amounts.
                                lyQuBetBinding.et.setText("100");
                            }
                        });
                        lyQuBetBinding.m2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                lyQuBetBinding.et.setText("500");
                            }
                        });
                        lyQuBetBinding.m3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                lyQuBetBinding.et.setText("1000");
                            }
                        });
                        lyQuBetBinding.m4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                lyQuBetBinding.et.setText("2000");
                            }
                        });
                        lyQuBetBinding.m5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // With no known balance a message is shown instead of filling in
                                // an amount.
                                if (deerCoins == Integer.MIN_VALUE)
                                    MyLog.toast(ctx, ctx.getString(2131165602));
                                else
                                    lyQuBetBinding.et.setText(String.valueOf(deerCoins));
                            }
                        });
                        lyQuBetBinding.showRuleDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // A new dialog is built on each click, with an image and its texts
                                // taken from resources.
                                Billboard billboard = new Billboard();
                                billboard.setImgRes(2130903119);
                                billboard.setTitle(ctx.getString(2131165313));
                                billboard.setContent1(ctx.getString(2131165309));
                                billboard.setContent2(ctx.getString(2131165310));
                                billboard.setContent3(ctx.getString(2131165311));
                                billboard.setContent4(ctx.getString(2131165312));

                                if (billboard.isAdded() || billboard.isVisible())
                                    return;
                                FragmentManager fragmentManager = ((AppCompatActivity) ctx).getSupportFragmentManager();
                                if (!(billboard instanceof DialogFragment)) {
                                    billboard.show(fragmentManager, null);
                                } else {
                                    VdsAgent.showDialogFragment((DialogFragment) billboard, fragmentManager, null);
                                }
                            }
                        });
                    }
                });
                // The flag is set after the inflate listener is in place. A later loadNxt can then
                // inflate safely.
                loadContestDetailsSuccess = true;
                // lyQuBetBinding is set inside onInflate, so once the panel exists this is
                // skipped. A ViewStub can be inflated only once.
                if (loadPlayersSuccess)
                    if (lyQuBetBinding == null) {
                        bd.lyQuBet.getViewStub().inflate();
                    }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                ((BaseActivity) ctx).hideLoadingDialog();
            }
        });
        UserPresenter userPresenter = new UserPresenter();
        EasyCallback<String, UserWealth> userWealthActivityCallback = new EasyCallback<String, UserWealth>() {
            @Override
            public void onSuccess(UserWealth userWealth) {
                // The stored balance is used later by the m5 button and by the watcher's balance
                // match. The shown text is updated now only if the panel already exists.
                QuizHelper.this.deerCoins = userWealth.getDeerCoins();
                if (lyQuBetBinding != null) {
                    String temp = bd.getRoot().getContext().getString(2131165575) + QuizHelper.this.deerCoins;
                    lyQuBetBinding.money.setText(temp);
                }
            }
        };
        userPresenter.getUserWealth(ctx, userWealthActivityCallback);
    }

    /**
     * Stays 0 until the wealth request succeeds.
     */
    private int deerCoins = 0;

    /**
     * Incremented on each amount change. A bonus callback applies its result only while its
     * captured value is still the latest.
     */
    private int bonusRequestSeq = 0;

    @Override
    public void notify(String jsonString) {
        // The list is cleared and refilled in place, so the adapter, which holds this same list,
        // sees the new players.
        dataList.clear();
        dataList.addAll(contestPresenter.getPlayers(jsonString));
        adapter.notifyDataSetChanged();
        // The first player is the default selection. An empty result leaves no selection.
        selectedQuestion = dataList.isEmpty() ? null : dataList.get(0);
    }

    private class MySelectListener implements QuAdapter.SelectListener {

        /**
         * Called by the adapter when a player is picked.
         */
        @Override
        public void onSelect(Question q) {
            // Selections made before the bet panel exists are not recorded.
            if (lyQuBetBinding != null) {
                QuizHelper.this.selectedQuestion = q;
                // Shows the bonus the picked player currently holds. A later bonus result updates
                // mayWin only for the item that was flagged selecting when the amount changed.
                lyQuBetBinding.mayWin.setText(String.valueOf(selectedQuestion.getGratitude()));
            }
        }
    }
}
