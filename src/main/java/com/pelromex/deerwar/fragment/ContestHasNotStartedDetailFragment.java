/*
 * Builds a contest detail screen out of ViewStub modules that inflate only when needed, and fills
 * them from a chain of asynchronous requests. onCreateView reads the contest from the arguments
 * and calls loadData. loadData fetches the contest, then the detail of each entry id on it, then
 * the parent-child ranking, then the user's army, and only at the end of that chain calls the
 * private refresh with all the results. refresh re-fills modules inflated on earlier passes,
 * registers an inflate listener on every stub, then picks a layout method from the contest type,
 * status, entry and lineup; that method inflates the needed stubs, so each listener binds and
 * fills its module. The fields currentStatus, isMine, loadedContest and loadedEntryDetail are
 * written by the load chain and read later by click handlers.
 */
package com.pelromex.deerwar.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.ctsDtl.ChallengeRankingActivity;
import com.pelromex.deerwar.activity.ctsDtl.KnockoutRankingActivity;
import com.pelromex.deerwar.activity.lineup.BasketballLineupPreviewActivity;
import com.pelromex.deerwar.activity.lineup.FootballLineupPreviewActivity;
import com.pelromex.deerwar.activity.lineup.KOGLineupPreviewActivity;
import com.pelromex.deerwar.activity.lineup.LOLLineupPreviewActivity;
import com.pelromex.deerwar.activity.lineup.SynchronizedListActivity;
import com.pelromex.deerwar.activity.main.BonusDistributionActivity;
import com.pelromex.deerwar.activity.main.ContestantActivity;
import com.pelromex.deerwar.activity.main.MainActivity;
import com.pelromex.deerwar.activity.my.ArmyActivity;
import com.pelromex.deerwar.activity.my.PlayerDetailActivity;
import com.pelromex.deerwar.activity.my.RuleActivity;
import com.pelromex.deerwar.adapter.ContestDetailCompetitionAdapter;
import com.pelromex.deerwar.adapter.LineupItemKOG;
import com.pelromex.deerwar.adapter.LineupItemLOL;
import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.adapter.SimpleArmyAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.DtlModule11Binding;
import com.pelromex.deerwar.databinding.DtlModule12Binding;
import com.pelromex.deerwar.databinding.DtlModule13Binding;
import com.pelromex.deerwar.databinding.DtlModule14Binding;
import com.pelromex.deerwar.databinding.DtlModule15Binding;
import com.pelromex.deerwar.databinding.DtlModule16Binding;
import com.pelromex.deerwar.databinding.DtlModule17Binding;
import com.pelromex.deerwar.databinding.DtlModule18Binding;
import com.pelromex.deerwar.databinding.DtlModule191Binding;
import com.pelromex.deerwar.databinding.DtlModule19Binding;
import com.pelromex.deerwar.databinding.DtlModule1Binding;
import com.pelromex.deerwar.databinding.DtlModule20Binding;
import com.pelromex.deerwar.databinding.DtlModule21Binding;
import com.pelromex.deerwar.databinding.DtlModule2Binding;
import com.pelromex.deerwar.databinding.DtlModule31Binding;
import com.pelromex.deerwar.databinding.DtlModule3Binding;
import com.pelromex.deerwar.databinding.DtlModule4Binding;
import com.pelromex.deerwar.databinding.DtlModule5Binding;
import com.pelromex.deerwar.databinding.DtlModule6Binding;
import com.pelromex.deerwar.databinding.DtlModule7Binding;
import com.pelromex.deerwar.databinding.DtlModule8Binding;
import com.pelromex.deerwar.databinding.DtlModule9Binding;
import com.pelromex.deerwar.databinding.DtlModuleStartLineupBtnBinding;
import com.pelromex.deerwar.databinding.FragmentContestDetailCompetitionBinding;
import com.pelromex.deerwar.impl.IFragmentAction;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Entry;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.EntryId;
import com.pelromex.deerwar.model.entity.LineupModulePosition;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.RealTimeData;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.model.myenum.ContestStatusFrontEnd;
import com.pelromex.deerwar.model.myenum.ContestStatusRearEnd;
import com.pelromex.deerwar.model.myenum.ContestType;
import com.pelromex.deerwar.model.myenum.MoneyEnum;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.pelromex.deerwar.presenter.PCstDtl;
import com.pelromex.deerwar.presenter.PSynchronized;
import com.pelromex.deerwar.presenter.UserPresenter;
import com.pelromex.deerwar.util.ClipboardUtils;
import com.pelromex.deerwar.util.DateUtils;
import com.pelromex.deerwar.util.MoneyUtils;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.TokenUtils;
import com.pelromex.deerwar.widget.FootballLineupPosWidget;
import com.pelromex.deerwar.widget.LineupBasketballPosition;
import com.pelromex.deerwar.widget.LineupIndicator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 尚未开始 竞赛区
 */

public class ContestHasNotStartedDetailFragment extends BaseFragment implements IFragmentAction {
    /**
     * Contest read from the arguments in onCreateView. The public refresh() reloads from it, and
     * loadData copies it into loadedContest first so that a failed contest request still leaves a
     * contest to show.
     */
    private Contest cts;
    /**
     * Root binding inflated in onCreateView; it owns one ViewStubProxy per module.
     * inflateLineupForSport and LineupIndicatorAddCallback read this field directly instead of
     * taking a binding parameter, so they only work after onCreateView has run.
     */
    private FragmentContestDetailCompetitionBinding binding;

    /**
     * Stop flag for the countdown thread started in update31. onDetach sets it, and so does the
     * thread itself when time runs out. Nothing in this class sets it back to false, so once set
     * it stays set for this fragment instance.
     */
    private boolean closeActivity;

    /**
     * Screen width ratio from DisplayParams. Only update3 and add2Contest assign it, and update5
     * multiplies by it to size the avatar, so update5 uses whatever value was last stored (the
     * float default 0 if neither has run).
     */
    private float RATIO_WIDTH;

    /**
     * Countdown thread of module 3.1. update31 starts a new one only while this is null, so
     * repeated refresh passes never start a second countdown in the same fragment.
     */
    private Thread thread;
    /**
     * Created in onAttach, so loadData, add2Contest and the lineup indicator callbacks need the
     * fragment to be attached before they run.
     */
    private PCstDtl contestDetailPresenter;

    /**
     * Created in onAttach; every synchronize button in the lineup modules sends its request
     * through it with netCallback as the result handler.
     */
    private PSynchronized syncPresenter;

    //region 1 邀请码
    private DtlModule1Binding binding1;
    /**
     * Pushes the contest and the entry detail into module 1's binding variables. Like every
     * updateN here, it does nothing until the module's stub has inflated and bound binding1.
     */
    private void update1(Contest contest, EntryDetail entryDetail) {
        if (binding1 != null) {
            binding1.setContest(contest);
            binding1.setEntryDetails(entryDetail);
        }
    }
    //endregion

    //region 2 竞赛ID, 赛制, 时间
    private DtlModule2Binding binding2;
    /**
     * Converts the match start from its ISO-style string into epoch milliseconds with DateUtils
     * and hands the result to the countdown widget as its deadline.
     */
    private void update2(Contest contest) {
        if (binding2 != null) {
            long temp = DateUtils.date2Long(contest.getMatchDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            binding2.countDown.setDateLine(temp);
        }
    }
    //endregion

    //region 3 报名，参加并排兵布阵
    private DtlModule3Binding binding3;
    private ParticipateListener participateListener;

    /**
     * Sets up the join button of module 3 according to currentStatus. refresh calls this at the
     * start of a pass, while currentStatus still holds the previous pass's value. It calls it
     * again from the inflate listener after the dispatch has set the new status. Statuses other
     * than the two handled cases leave the layout alone and only replace the click listener.
     */
    private void update3(Contest contest, EntryDetail entryDetail) {
        if (binding3 != null) {
            switch (currentStatus) {
                case HAS_NOT_STARTED_ADD_NOT_YET:
                    // A paid contest shows its fee next to a coin icon. A free contest (price 0 or
                    // below) hides both, so the button stands alone.
                    if (contest.getEntryPrice() > 0) {
                        binding3.enterFee.setVisibility(View.VISIBLE);
                        binding3.coin.setVisibility(View.VISIBLE);
                        binding3.enterFee.setText(String.valueOf(contest.getEntryPrice()));
                    } else {
                        binding3.enterFee.setVisibility(View.GONE);
                        binding3.coin.setVisibility(View.GONE);
                    }
                    // The button width scales a 144-unit design width by the screen ratio. With a
                    // ratio of 1.5, Math.round(144 * 1.5) gives 216 pixels.
                    RATIO_WIDTH = DisplayParams.getInstance(getActivity()).getWidthRatio();
                    binding3.button.getLayoutParams().width = Math.round(144 * RATIO_WIDTH);
                    binding3.btn.setText(getString(2131165484));
                    break;

                // Joined but without a lineup: the fee is hidden and the button widens to 260
                // units (390 pixels at ratio 1.5) with a different label.
                case HAS_NOT_STARTED_ADD_NOT_CLOTH_ARRAY:
                    RATIO_WIDTH = DisplayParams.getInstance(getActivity()).getWidthRatio();
                    binding3.enterFee.setVisibility(View.GONE);
                    binding3.coin.setVisibility(View.GONE);
                    binding3.button.getLayoutParams().width = Math.round(260 * RATIO_WIDTH);
                    binding3.btn.setText(getString(2131165308));
                    break;
            }
            // A new listener is created on every call so it holds the current contest and entry
            // detail. It is also stored in the field so that add2Contest can hand it the entry
            // detail it receives after joining.
            participateListener = new ParticipateListener(contest, entryDetail);
            binding3.button.setOnClickListener(participateListener);
        }
    }

    /**
     * Click handler for the join and lineup buttons. It holds its own contest and entry detail but
     * reads the fragment's currentStatus at click time, so the same listener joins first and,
     * after add2Contest changes the status, opens the lineup editor.
     */
    private class ParticipateListener implements View.OnClickListener {
        private final Contest contest;
        private EntryDetail entryDetail;

        public ParticipateListener(Contest contest, EntryDetail entryDetail) {
            this.contest = contest;
            this.entryDetail = entryDetail;
        }

        /**
         * add2Contest calls this after a join succeeds, so the next click passes the new entry to
         * the lineup preview screen instead of the null or stale detail captured earlier.
         */
        public void setEntryDetail(EntryDetail entryDetail) {
            this.entryDetail = entryDetail;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            // Each click handler in this class first passes the view to VdsAgent.onClick and only
            // then does its own work.
            VdsAgent.onClick(this, view);
            // Any status other than the two cases does nothing, so a click during a status this
            // screen doesn't handle is ignored.
            switch (currentStatus) {
                case HAS_NOT_STARTED_ADD_NOT_YET://报名参赛
                    // A positive entry price asks for confirmation in a dialog: the positive
                    // button joins and closes the dialog, the negative button only closes it. A
                    // free contest joins at once without a dialog.
                    if (contest.getEntryPrice() > 0) {
                        PromptDialogWithBtn promptDialogWithBtn = new PromptDialogWithBtn();
                        View.OnClickListener listenerPos = new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                add2Contest(contest);
                                promptDialogWithBtn.dismiss();
                            }
                        };
                        View.OnClickListener listenerNeg = new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                promptDialogWithBtn.dismiss();
                            }
                        };
                        // The dialog message fills the contest's entry price into a format string
                        // resource; the title and button texts are fixed resources shared with the
                        // other confirmation dialog in update31.
                        promptDialogWithBtn.setPositiveButton(2131165650, listenerPos).setNegativeButton(2131165647, listenerNeg)
                                .setTitle(2131165648)
                                .setMessage(String.format(getString(2131165485), contest.getEntryPrice()));
                        // The dialog was just created, so it is neither visible nor added yet. It
                        // is shown through VdsAgent.showDialogFragment when it is a
                        // DialogFragment, and through its own show otherwise.
                        if (!promptDialogWithBtn.isVisible() && !promptDialogWithBtn.isAdded()) {
                            FragmentManager fm = getActivity().getSupportFragmentManager();
                            if (!(promptDialogWithBtn instanceof DialogFragment)) {
                                promptDialogWithBtn.show(fm, null);
                            } else {
                                VdsAgent.showDialogFragment((DialogFragment) promptDialogWithBtn, fm, null);
                            }
                        }
                    } else {
                        add2Contest(contest);
                    }
                    break;

                case HAS_NOT_STARTED_ADD_NOT_CLOTH_ARRAY://已报名但未排兵布阵
                    // sportId is a string parsed with Integer.valueOf, so a value that is not a
                    // number throws NumberFormatException, and ids outside 1 to 5 match no case
                    // and do nothing. Every case passes the contest and entry detail under the
                    // same two bundle keys and uses 0 as the third startActivity argument.
                    switch (Integer.valueOf(contest.getSportId())) {
                        case 1://足球
                            Bundle bundleObj = new Bundle();
                            bundleObj.putSerializable("BUNDLE_KEY_CONTEST", contest);
                            bundleObj.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                            ((BaseActivity) getActivity()).startActivity(bundleObj, FootballLineupPreviewActivity.class, 0);
                            break;
                        case 2://篮球
                            Bundle bundleObj2 = new Bundle();
                            bundleObj2.putSerializable("BUNDLE_KEY_CONTEST", contest);
                            bundleObj2.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                            ((BaseActivity) getActivity()).startActivity(bundleObj2, BasketballLineupPreviewActivity.class, 0);
                            break;
                        case 3://（KoG）王者荣耀
                            Bundle bundle3 = new Bundle();
                            bundle3.putSerializable("BUNDLE_KEY_CONTEST", contest);
                            bundle3.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                            ((BaseActivity) getActivity()).startActivity(bundle3, KOGLineupPreviewActivity.class, 0);
                            break;
                        case 4://英雄联盟
                            Bundle bundleObj4 = new Bundle();
                            bundleObj4.putSerializable("BUNDLE_KEY_CONTEST", contest);
                            bundleObj4.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                            ((BaseActivity) getActivity()).startActivity(bundleObj4, LOLLineupPreviewActivity.class, 0);
                            break;
                        case 5://棒球
                            Bundle bundle5 = new Bundle();
                            bundle5.putSerializable("BUNDLE_KEY_CONTEST", contest);
                            bundle5.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                            ((BaseActivity) getActivity()).startActivity(bundle5, LOLLineupPreviewActivity.class, 0);
                            break;
                    }
                    break;
            }
        }
    }
    //endregion

    //region 3.1 赛事动向
    private DtlModule31Binding binding31;

    /**
     * Setting the flag here makes the countdown loop in update31 exit within one 500 ms sleep
     * after the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        closeActivity = true;
    }

    /**
     * Receives countdown messages from the background thread in update31 and applies them to
     * module 3.1's button. The no-argument Handler constructor binds it to the looper of the
     * thread that builds the fragment. what 0 carries a JSON string with "min" and "sec"; what 1
     * means the countdown has ended.
     */
    private static class MyHandler extends Handler {
        private WeakReference<ContestHasNotStartedDetailFragment> weakReference;
        private ContestHasNotStartedDetailFragment fragment;

        /**
         * Keeps the weak reference and also a direct field read from it once. handleMessage uses
         * only the direct field.
         */
        private MyHandler(ContestHasNotStartedDetailFragment fragment) {
            if (null != fragment) {
                weakReference = new WeakReference<>(fragment);
                this.fragment = weakReference.get();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Both cases check binding31 first, so a message that arrives before module 3.1 is
            // bound changes nothing.
            switch (msg.what) {
                case 0:
                    String obj = (String) msg.obj;
                    try {
                        if (null != fragment.binding31) {
                            JSONObject jsonObject = new JSONObject(obj);
                            // The thread stores plain ints with JSONObject.put, so get returns
                            // Integer and the casts hold. For min 4 and sec 5, the string "4:5" is
                            // passed into the format resource.
                            int min = (int) jsonObject.get("min");
                            int sec = (int) jsonObject.get("sec");
                            fragment.binding31.btn.setText(String.format(fragment.getString(2131165330), (min + ":" + sec)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // End of countdown: the button gets the selectable background and its final label,
                // and becomes enabled and clickable again, undoing what update31 set when the
                // countdown started.
                case 1:
                    if (null != fragment.binding31) {
                        fragment.binding31.btn.setBackgroundResource(R.drawable.contest_req_selector);
                        fragment.binding31.btn.setText(fragment.getString(2131165331));
                        fragment.binding31.btn.setEnabled(true);
                        fragment.binding31.btn.setClickable(true);
                    }
                    break;
            }
        }
    }

    /**
     * Created during field initialisation, before onAttach, so it exists before any countdown
     * thread can post to it.
     */
    private final MyHandler handler = new MyHandler(this);

    /**
     * Fills module 3.1, which notOpen inflates only for the contest's creator. Within five minutes
     * of the contest's creation it locks the button and runs a countdown thread; when the
     * countdown finishes the handler unlocks it. The button cancels the contest, and the enterFee
     * view opens a dialog that opens the contest.
     */
    private void update31(Contest contest) {
        if (null != binding31) {
            // The window is 5 * 60 * 1000 = 300000 ms. For a contest created 120000 ms ago the
            // difference is at most 300000, so the countdown starts; after 400000 ms it is skipped
            // and the button keeps its layout state. The null check keeps a refresh from starting
            // a second thread.
            if (System.currentTimeMillis() - DateUtils.date2Long(contest.getCreatedTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") <= 5 * 60 * 1000
                    && null == thread) {
                binding31.btn.setBackgroundResource(R.drawable.contest_req_click_drawable);
                binding31.btn.setEnabled(false);
                binding31.btn.setClickable(false);
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Checks the flag both before and after each 500 ms sleep, so a detach
                        // during the sleep stops the loop without posting one more tick.
                        while (!closeActivity) {
                            SystemClock.sleep(500);
                            if (closeActivity) {
                                break;
                            }
                            // getTimeInMillis returns epoch milliseconds whatever time zone the
                            // Calendar is given, so the elapsed time comes out the same as with
                            // System.currentTimeMillis.
                            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
                            long internal = calendar.getTimeInMillis() - DateUtils.date2Long(contest.getCreatedTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                            // Turns elapsed time into time left. With 54500 ms elapsed, 300000 -
                            // 54500 = 245500 ms remain.
                            internal = 5 * 60 * 1000 - internal;

                            // At zero or below, message 1 enables the button and the loop ends at
                            // once, so no tick is posted after it.
                            if (internal <= 0) {
                                Message message = new Message();
                                message.what = 1;
                                handler.sendMessage(message);
                                closeActivity = true;
                                break;
                            }
                            // With 245500 ms left, min is (int)(245.5 / 60) = 4 and sec is
                            // (int)(245.5 % 60) = 5, so the button counts 4 and 5.
                            int min = (int) (internal / 1000f / 60);
                            int sec = (int) (internal / 1000f % 60);
                            // The values travel as a JSON string in message.obj, which MyHandler
                            // parses again on its side; a JSONException here only skips that tick.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("min", min);
                                jsonObject.put("sec", sec);
                                Message message = new Message();
                                message.what = 0;
                                message.obj = jsonObject.toString();
                                handler.sendMessage(message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
                thread = new Thread(runnable);
                thread.start();
            }
            // Cancels the contest: sends cancelCompetition with the contest id and the user's
            // token. If data.ok is true it shows a toast and finishes the host activity; if false
            // it shows a failure toast. A missing "ok" does nothing.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    EasyCallback easyCallback = new EasyCallback<String, String>() {
                        @Override
                        public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                // The body must hold a "data" object. A missing key or a body that
                                // is not JSON throws JSONException, which is printed and otherwise
                                // ignored.
                                jsonObject = (JSONObject) jsonObject.get("data");
                                if (jsonObject.has("ok")) {
                                    boolean r = (boolean) jsonObject.get("ok");
                                    if (r) {
                                        MyLog.toast(getActivity(), "取消成功");
                                        getActivity().finish();
                                    } else {
                                        MyLog.toast(getActivity(), "取消失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                            // Leaves non-2xx handling to EasyCallback's default.
                            super.onIsNotSuccessful(call, response, nextCallback);
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                            // A network failure only shows a toast from a string resource; the
                            // screen stays as it was.
                            MyLog.toast(getActivity(), getString(2131165402));
                        }
                    };
                    RetrofitService retrofitService = ((BaseActivity) getActivity()).getRetrofitService();
                    retrofitService.cancelCompetition(contest.getId(), TokenUtils.token(getActivity()))
                            .enqueue(new RetrofitCallbackListener<>((BaseActivity) getActivity(), easyCallback, null));
                }
            };
            binding31.btn.setOnClickListener(clickListener);
            // The module title fills the competition name into a format string resource.
            binding31.title.setText(String.format(getString(2131165873), contest.getCompetitionName()));
            // The enterFee view opens a confirmation dialog. Its positive button sends
            // openCompetition and closes the dialog right after queuing the request, without
            // waiting for the reply.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    final PromptDialogWithBtn promptDialogWithBtn = new PromptDialogWithBtn();
                    View.OnClickListener listenerPos = new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            EasyCallback easyCallback = new EasyCallback<String, String>() {
                                @Override
                                public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.body());
                                        jsonObject = (JSONObject) jsonObject.get("data");
                                        // Unlike the cancel path, this reads "ok" without checking
                                        // has, so a reply without it throws JSONException and the
                                        // screen is left unchanged.
                                        boolean r = (boolean) jsonObject.get("ok");
                                        if (r) {
                                            // ViewStubs cannot be un-inflated and later passes
                                            // never hide these modules again, so the creator-only
                                            // modules 3.1, 19.1 and 4 are hidden by hand before
                                            // the reload.
                                            if (binding31 != null) {
                                                binding31.getRoot().setVisibility(View.GONE);
                                            }
                                            if (binding191 != null) {
                                                binding191.getRoot().setVisibility(View.GONE);
                                            }
                                            if (binding4 != null) {
                                                binding4.getRoot().setVisibility(View.GONE);
                                            }
                                            // Reloads everything from cts, so the layout for the
                                            // contest's new state is chosen by the dispatch in the
                                            // private refresh.
                                            refresh();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                                    super.onIsNotSuccessful(call, response, nextCallback);
                                }

                                @Override
                                public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                                    MyLog.toast(getActivity(), getString(2131165402));
                                }
                            };

                            RetrofitService retrofitService = ((BaseActivity) getActivity()).getRetrofitService();
                            retrofitService.openCompetition(contest.getId(), TokenUtils.token(getActivity()))
                                    .enqueue(new RetrofitCallbackListener<>((BaseActivity) getActivity(), easyCallback, null));
                            promptDialogWithBtn.dismiss();
                        }
                    };

                    View.OnClickListener listenerNeg = new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            promptDialogWithBtn.dismiss();
                        }
                    };
                    promptDialogWithBtn.setTitle(2131165648).setMessage(2131165230).setMessageMore(2131165231)
                            .setPositiveButton(2131165650, listenerPos).setNegativeButton(2131165647, listenerNeg);
                    if (!promptDialogWithBtn.isVisible() && !promptDialogWithBtn.isAdded()) {
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        if (!(promptDialogWithBtn instanceof DialogFragment)) {
                            promptDialogWithBtn.show(fm, null);
                        } else {
                            VdsAgent.showDialogFragment((DialogFragment) promptDialogWithBtn, fm, null);
                        }
                    }
                }
            };
            binding31.enterFee.setOnClickListener(onClickListener);
        }
    }

    //endregion

    //region 4 房间号
    private DtlModule4Binding binding4;

    /**
     * Shows the room code and sets up the copy button. The button builds a shareable text from the
     * contest and puts it on the clipboard.
     */
    private void update4(Contest contest) {
        if (binding4 != null) {
            binding4.roomNum.setText(String.format(getString(2131165678), contest.getPwd()));
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    String bonusType = getString(2131165671);
                    // bonusType is an index into MoneyEnum.values(). If there were three values,
                    // bonusType 1 would use values()[1].getName(), while 5 would fail the bound
                    // check and keep the default string resource.
                    if (contest.getBonusType() < MoneyEnum.values().length) {
                        bonusType = MoneyEnum.values()[contest.getBonusType()].getName();
                    }

                    String cpText;
                    // Both branches fill the same eight-argument template. Only the historical
                    // user-created type puts an extra string resource in the last slot; other
                    // types put an empty string there.
                    if (contest.getType().equals(ContestType.CONTEST_TYPE_USER_CREATED_HISTORICAL.getTypeString())) {
                        cpText = String.format(getString(2131165365),
                                contest.getPwd(),
                                contest.getCreatorNickName(),
                                contest.getCompetitionName(),
                                contest.getEntryPrice(),
                                contest.getEntriesLimit(),
                                contest.getRuleName().getName(),
                                bonusType,
                                getString(2131165469));
                    } else {
                        cpText = String.format(getString(2131165365),
                                contest.getPwd(),
                                contest.getCreatorNickName(),
                                contest.getCompetitionName(),
                                contest.getEntryPrice(),
                                contest.getEntriesLimit(),
                                contest.getRuleName().getName(),
                                bonusType,
                                "");
                    }

                    // Writes the text to the clipboard, then confirms with a toast.
                    ClipboardUtils.write(getActivity(), cpText);
                    MyLog.toast(getActivity(), getString(2131165364));
                }
            };
            binding4.cp.setOnClickListener(onClickListener);
        }
    }

    //endregion

    //region 5 我的总比分,点击跳转游戏内排名页面
    private DtlModule5Binding binding5;

    /**
     * Fills module 5 for a finished knockout master. The avatar and, when not mine, the nickname
     * come from the logged-in user held by MyPresenter, not from the entry's owner. Tapping the
     * module opens the knockout ranking.
     */
    private void update5(Contest contest, RealTimeData realTimeData) {
        if (binding5 != null) {
            User user = new MyPresenter(getActivity()).getUser();
            // The avatar is a square of Math.round(60 * RATIO_WIDTH) pixels, with the default
            // photo mipmap used as placeholder.
            DrawableUtils.setImg(getActivity(), user.getAvatarUrl(), R.mipmap.default_my_photo, binding5.avatar, null, Math.round(60 * RATIO_WIDTH), Math.round(60 * RATIO_WIDTH));

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                    ((BaseActivity) getActivity()).startActivity(bundle, KnockoutRankingActivity.class, -1);
                }
            };
            binding5.getRoot().setOnClickListener(onClickListener);
            if (isMine) {
                List<Contest> subContestList = contest.getSubContest();
                // Integer.MIN_VALUE marks that no round knocked the user out. For sub-contest
                // flags [1, 1, 0, 1] the loop stops at index 2 and the text shows round 3, since
                // the format gets outIndex + 1.
                int outIndex = Integer.MIN_VALUE;
                for (int i = 0; i < subContestList.size(); i++) {
                    Contest item = subContestList.get(i);
                    if (item.getCanJoinNextRound() == 0) {
                        outIndex = i;
                        break;
                    }
                }

                if (outIndex != Integer.MIN_VALUE) {
                    binding5.ttAtIndex.setText(String.format(getString(2131165855), outIndex + 1));
                    binding5.score.setVisibility(View.GONE);
                    binding5.scorePrompt.setVisibility(View.GONE);
                } else {
                    // When the user was never knocked out, the text shows the rank of the first
                    // entry id, and the score shows the master contest's DPPG sum. Without ranking
                    // data the score field keeps its old text but is still made visible.
                    List<EntryId> entryIdList = contest.getEntryIds();
                    if (null != entryIdList && entryIdList.size() > 0) {
                        binding5.ttAtIndex.setText(String.format(getString(2131165858), entryIdList.get(0).getRank()));
                    }
                    if (null != realTimeData) {
                        binding5.score.setText(String.valueOf(MoneyUtils.floatValue(realTimeData.getMasterContestDppgSum(), 1)));
                    }
                    binding5.score.setVisibility(View.VISIBLE);
                    binding5.scorePrompt.setVisibility(View.VISIBLE);
                }
            } else {// 不是我的则将排名显示为昵称
                binding5.ttAtIndex.setText(user.getNickName());
                binding5.score.setVisibility(View.GONE);
                binding5.scorePrompt.setVisibility(View.GONE);
            }
        }
    }

    //endregion

    //region 6 晋级/淘汰
    private DtlModule6Binding binding6;

    /**
     * Only makes module 6 open the knockout ranking for this contest when tapped.
     */
    private void update6(Contest contest) {
        if (null != binding6) {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                    ((BaseActivity) getActivity()).startActivity(bundle, KnockoutRankingActivity.class, -1);
                }
            };
            binding6.getRoot().setOnClickListener(onClickListener);
        }
    }

    //endregion

    //region 7 晋级/淘汰
    private DtlModule7Binding binding7;

    /**
     * realTimeData is set only when present, so a reload whose ranking request failed keeps the
     * last shown figures. The entry detail and isMine are set every time, and a tap opens the
     * challenge ranking.
     */
    private void update7(Contest contest, EntryDetail entryDetail, RealTimeData realTimeData) {
        if (null != binding7) {
            if (realTimeData != null) {
                binding7.setRealTimeDate(realTimeData);
            }
            binding7.setEntryDetail(entryDetail);
            binding7.setIsMine(isMine);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                    ((BaseActivity) getActivity()).startActivity(bundle, ChallengeRankingActivity.class, -1);
                }
            };
            binding7.getRoot().setOnClickListener(onClickListener);
        }
    }

    //endregion

    //region 8 冠军
    private DtlModule8Binding binding8;

    /**
     * Shows the contest winner; tapping the inner layout, not the whole module, opens the
     * challenge ranking.
     */
    private void update8(Contest contest) {
        if (null != binding8) {
            binding8.setWinner(contest.getWinner());
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                    ((BaseActivity) getActivity()).startActivity(bundle, ChallengeRankingActivity.class, -1);
                }
            };
            binding8.layout.setOnClickListener(onClickListener);
        }
    }

    //endregion

    //region 9 奖金分配
    private DtlModule9Binding binding9;

    /**
     * Gives the binding the fragment as well as the contest. gotoBonusDistributionActivity takes a
     * View as a click handler does, which lets the module's layout call back into this class.
     */
    private void update9(Contest contest) {
        if (null != binding9) {
            binding9.setFragment(this);
            binding9.setContest(contest);
        }
    }

    /**
     * Opens the bonus distribution with loadedContest, the newest copy from the server, rather
     * than the contest that was bound into module 9 or 11.
     */
    @Override
    public void gotoBonusDistributionActivity(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_KEY_CONTEST", loadedContest);
        ((BaseActivity) getActivity()).startActivity(bundle, BonusDistributionActivity.class, -1);
    }

    //endregion

    //region 11 奖金分配，不传这个参数或传递为空字符串那么会显示点我前去查看奖金
    private DtlModule11Binding binding11;

    /**
     * Same wiring as update9, for the module that appears when the contest has no bonus
     * distribution list.
     */
    private void update11(Contest contest) {
        if (null != binding11) {
            binding11.setFragment(this);
            binding11.setContest(contest);
        }
    }

    //endregion

    //region 12 子赛事列表
    private DtlModule12Binding binding12;
    /**
     * Created in module 12's inflate listener, with dataList12 as its backing list, so the list
     * must be filled in place and never replaced.
     */
    private MyGameAdapter adapter12;
    /**
     * Shared with adapter12 and also read by the CheckCanJoin callback in the inflate listener to
     * look at the row before a given position.
     */
    private final List<Contest> dataList12 = new ArrayList<>();

    /**
     * Refills the shared list from the sub-contests; a null list leaves it empty. It notifies the
     * adapter only if module 12 has already built one.
     */
    private void update12(Contest contest) {
        if (null != binding12) {
            dataList12.clear();
            if (null != contest.getSubContest()) {
                dataList12.addAll(contest.getSubContest());
            }
            if (null != adapter12) {
                adapter12.notifyDataSetChanged();
            }
        }
    }

    /**
     * Switches the shown lineup when the user picks another entry in the indicator. It does
     * nothing but toast until every entry detail request of the last load has ended, because it
     * searches allEntryDetail for the chosen entry.
     */
    private class LineupIndicatorSelectedCallback implements LineupIndicator.SelectedCallback {
        private final Contest cts;

        private LineupIndicatorSelectedCallback(Contest cts) {
            this.cts = cts;
        }

        @Override
        public void onCall(EntryId id, LineupIndicator.SelectedNext selectedNext, int selectedPos) {
            if (!isLoadAllEntryDetailSuccess(cts)) {
                MyLog.toast(getActivity(), getString(2131165602));
                return;
            }
            EntryDetail entryDetail = null;
            // Linear search with no early exit, so if the same id appeared twice the last match
            // would win.
            for (EntryDetail item : allEntryDetail) {
                if (item.getId() == id.getEntryId()) {
                    entryDetail = item;
                }
            }

            // An entry whose detail did not load shows a toast, and selectedNext is not called, so
            // the indicator is not told to advance.
            if (entryDetail == null) {
                MyLog.toast(getActivity(), getString(2131165534));
            } else {
                // Writes the chosen entry id into the shared contest object, so later update calls
                // and click handlers that read getEntryId see the new selection.
                cts.setEntryId(entryDetail.getId());
                // Calls all five sport lineup updaters; only the one whose module was inflated
                // reacts, the others return at their null check.
                update14(cts, entryDetail);
                update15(cts, entryDetail);
                update16(cts, entryDetail);
                updateLineupKog(cts, entryDetail);
                updateLineupBaseball(cts, entryDetail);
                if (selectedNext != null) {
                    selectedNext.onNext();
                }
            }
        }
    }

    /**
     * Adds another entry to the contest from the lineup indicator. On success it reloads the whole
     * screen and re-enables the indicator once the entry detail requests have all ended; on a
     * refusal, a parse error or a failed request it re-enables the indicator at once.
     */
    private class LineupIndicatorAddCallback implements LineupIndicator.AddCallback {
        private final Contest cts;
        private final LineupIndicator lineupIndicator;

        public LineupIndicatorAddCallback(Contest cts, LineupIndicator lineupIndicator) {
            this.cts = cts;
            this.lineupIndicator = lineupIndicator;
        }

        @Override
        public void onCall() {
            EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                    String JSON = response.body();
                    try {
                        JSONObject jsonObject = new JSONObject(JSON);
                        // Both data.ok and data.msg are read before the branch, so a reply without
                        // "msg" throws JSONException even on success; the catch below then
                        // re-enables the indicator.
                        boolean ok = (boolean) ((JSONObject) jsonObject.get("data")).get("ok");
                        String msg = (String) ((JSONObject) jsonObject.get("data")).get("msg");
                        if (ok) {
                            LoadDataFinished loadDataFinished = new LoadDataFinished() {
                                @Override
                                public void onFinished() {
                                    lineupIndicator.setEnabled(true);
                                }
                            };
                            // The reload goes through loadData with the binding field and this
                            // callback's contest. loadDataFinished runs only when the load reaches
                            // its entry detail stage.
                            loadData(binding, cts, loadDataFinished);
                            // Two events with empty payloads, identified by enum ordinals, tell
                            // other screens subscribed on the default EventBus to reload their
                            // contest lists.
                            EventBus.getDefault().post(new MessageEvent<>(Event.update_my_fragment.ordinal(), ""));
                            EventBus.getDefault().post(new MessageEvent<>(Event.UPDATE_MY_CONTEST_LIST.ordinal(), ""));
                        } else {
                            MyLog.toast(getActivity(), msg);
                            lineupIndicator.setEnabled(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        lineupIndicator.setEnabled(true);
                    }
                }

                @Override
                public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                    super.onIsNotSuccessful(call, response, nextCallback);
                    lineupIndicator.setEnabled(true);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                    super.onFailure(call, t, nextCallback);
                    lineupIndicator.setEnabled(true);
                }
            };
            // The request is sent only when onPreHttpRequest returns false (logged in), as in add2Contest.
            if (!TokenUtils.onPreHttpRequest((BaseActivity) getActivity())) {
                contestDetailPresenter.add2Contest(getActivity(), cts, easyCallback);
            }
        }
    }

    //endregion

    //region 13 小竞赛切换指示
    private DtlModule13Binding binding13;

    /**
     * Sets up the indicator for the contest with the arguments true and 0, then attaches new add
     * and select callbacks on every pass so they hold the contest of that pass.
     */
    private void update13(Contest cts) {
        if (null != binding13) {
            binding13.lineupIndicator.initView(cts, true, 0);
            binding13.lineupIndicator.setAddCallback(new LineupIndicatorAddCallback(cts, binding13.lineupIndicator));
            binding13.lineupIndicator.setSelectedCallback(new LineupIndicatorSelectedCallback(cts));
        }
    }

    //endregion

    //region 14-1 排兵布阵预览标题栏，足球
    private DtlModule14Binding binding14;
    /**
     * Shared result handler for every synchronize button. When data.ok is true it posts
     * SYNCHRONIZED_SUCCESS, opens SynchronizedListActivity with this fragment's own arguments, and
     * finishes the host activity unless it is MainActivity. A false ok or bad JSON does nothing
     * visible.
     */
    private PSynchronized.NetCallback netCallback = new PSynchronized.NetCallback() {
        @Override
        public void onResponse(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean ok = (boolean) ((JSONObject) jsonObject.get("data")).get("ok");
                if (ok) {
                    EventBus.getDefault().post(new MessageEvent<>(Event.SYNCHRONIZED_SUCCESS.ordinal(), ""));
                    BaseActivity activity = (BaseActivity) getActivity();
                    activity.startActivity(getArguments(), SynchronizedListActivity.class, -1);
                    if (!(activity instanceof MainActivity)) {
                        activity.finish();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Fills the football lineup module. Tapping a player opens PlayerDetailActivity only when the
     * player, its competition id and its player id are all present, so empty slots are ignored.
     */
    private void update14(Contest contest, EntryDetail entryDetail) {
        if (null != binding14) {
            binding14.setEntryDetail(entryDetail);
            binding14.lineupFootball.setOnJumpListener(new FootballLineupPosWidget.OnJumpListener() {
                @Override
                public void onJump(Player player) {
                    if (null == player || null == player.getCompetitionId() || null == player.getPlayerId()) {
                        return;
                    }
                    Bundle bundleTemp = new Bundle();
                    bundleTemp.putSerializable("BUNDLE_KEY_PLAYER", player);
                    ((BaseActivity) getActivity()).startActivity(bundleTemp, PlayerDetailActivity.class, -1);
                }
            });
            // The last argument is true while the contest's status ordinal is lower than
            // PROCESSING's, i.e. for a contest that hasn't started running.
            binding14.lineupFootball.init(entryDetail, entryDetail.getLineupType(),
                    contest.getStatus() < ContestStatusRearEnd.PROCESSING.ordinal());
            // The edit button leads to the football lineup preview.
            setLineupButton(contest, entryDetail, FootballLineupPreviewActivity.class, binding14.lineupUpdateLayout.lineupUpdate);

            binding14.synchronize.synchronize.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The lineup type id is sent as a string, and netCallback handles the reply.
                    syncPresenter.synchronizedLineup(getActivity(), entryDetail, String.valueOf(entryDetail.getLineupTypeId()), netCallback);
                }
            });
            // Once a real lineup module is filled, the start-lineup button module, if inflated, is
            // hidden.
            if (null != dfhnStartLineupBtnBinding) {
                dfhnStartLineupBtnBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    //endregion

    //region 14-2 排兵布阵预览标题栏，篮球
    private DtlModule15Binding binding15;

    /**
     * Sets the lineup edit button from the match start time. From the start onward the button is
     * not clickable and gets the disabled background and label. Before it, the button is clickable
     * and opens cls with the contest and entry detail. With the match 600000 ms away, time minus
     * now is positive, so the button stays editable.
     */
    private void setLineupButton(Contest contest, EntryDetail entryDetail, final Class cls, Button lineupUpdate) {
        long time = DateUtils.date2Long(contest.getMatchDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The comparison uses <= 0, so the exact start instant already counts as started.
        if (time - System.currentTimeMillis() <= 0) {//比赛开始
            lineupUpdate.setClickable(false);
            lineupUpdate.setText(getActivity().getString(2131165450));
            lineupUpdate.setBackgroundResource(R.drawable.contest_req_click_drawable);
        } else {//比赛未开赛
            lineupUpdate.setClickable(true);
            lineupUpdate.setText(getActivity().getString(2131165574));
            lineupUpdate.setBackgroundResource(R.drawable.contest_req_selector);
            lineupUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                    bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                    ((BaseActivity) getActivity()).startActivity(bundle, cls, 0);
                }
            });
        }
    }

    /**
     * Basketball lineup module, filled the same way as football. Its widget is set up with the
     * entry detail and false, and its edit button opens the basketball preview.
     */
    private void update15(Contest contest, EntryDetail entryDetail) {
        if (null != binding15) {
            binding15.setEntryDetail(entryDetail);
            binding15.lineupBasketball.setListener(new LineupBasketballPosition.PlayerClickedListener() {
                @Override
                public void onClick(int position, Player player, View view, LineupModulePosition lineupModulePosition, Player.PositionBox box) {
                    if (null == player || null == player.getCompetitionId() || null == player.getPlayerId()) {
                        return;
                    }
                    Bundle bundleTemp = new Bundle();
                    bundleTemp.putSerializable("BUNDLE_KEY_PLAYER", player);
                    ((BaseActivity) getActivity()).startActivity(bundleTemp, PlayerDetailActivity.class, -1);
                }
            });
            binding15.lineupBasketball.init(entryDetail, false);
            setLineupButton(contest, entryDetail, BasketballLineupPreviewActivity.class, binding15.btn.lineupUpdate);

            binding15.synchronize.synchronize.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    syncPresenter.synchronizedLineup(getActivity(), entryDetail, String.valueOf(entryDetail.getLineupTypeId()), netCallback);
                }
            });
            if (null != dfhnStartLineupBtnBinding) {
                dfhnStartLineupBtnBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    //endregion

    //region 14-3 排兵布阵预览标题栏，LOL
    private DtlModule16Binding binding16;
    private LineupItemLOL adapter16;

    /**
     * adapter16 is used without a null check. That holds because module 16's inflate listener
     * builds adapter16 before it assigns binding16.
     */
    private void update16(Contest contest, EntryDetail entryDetail) {
        if (null != binding16) {
            adapter16.setEntryDetail(entryDetail);
            adapter16.notifyDataSetChanged();

            binding16.setEntryDetail(entryDetail);
            setLineupButton(contest, entryDetail, LOLLineupPreviewActivity.class, binding16.btn.lineupUpdate);

            binding16.synchronize.synchronize.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    syncPresenter.synchronizedLineup(getActivity(), entryDetail, String.valueOf(entryDetail.getLineupTypeId()), netCallback);
                }
            });
            if (null != dfhnStartLineupBtnBinding) {
                dfhnStartLineupBtnBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    //endregion

    //region 14-5 排兵布阵预览标题栏，王者荣耀
    private DtlModule16Binding bindingLineupKog;
    private LineupItemKOG adapterLineupKog;

    /**
     * King of Glory lineup, drawn with the same binding class as module 16 but with LineupItemKOG
     * as the adapter. As in update16, the adapter is built before the binding, so the adapter
     * calls are reached only when it exists.
     */
    private void updateLineupKog(Contest contest, EntryDetail entryDetail) {
        if (null != bindingLineupKog) {
            adapterLineupKog.setEntryDetail(entryDetail);
            adapterLineupKog.notifyDataSetChanged();

            bindingLineupKog.setEntryDetail(entryDetail);
            setLineupButton(contest, entryDetail, KOGLineupPreviewActivity.class, bindingLineupKog.btn.lineupUpdate);

            bindingLineupKog.synchronize.synchronize.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    syncPresenter.synchronizedLineup(getActivity(), entryDetail, String.valueOf(entryDetail.getLineupTypeId()), netCallback);
                }
            });
            if (null != dfhnStartLineupBtnBinding) {
                dfhnStartLineupBtnBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    //endregion

    //region 14-6 排兵布阵预览标题栏，棒球
    private DtlModule16Binding bindingLineupBaseball;
    private LineupItemLOL adapterLineupBaseball;

    /**
     * Baseball lineup, with the same binding class and the LineupItemLOL adapter; its edit button
     * opens the same preview activity that update16 uses.
     */
    private void updateLineupBaseball(Contest contest, EntryDetail entryDetail) {
        if (null != bindingLineupBaseball) {
            adapterLineupBaseball.setEntryDetail(entryDetail);
            adapterLineupBaseball.notifyDataSetChanged();

            bindingLineupBaseball.setEntryDetail(entryDetail);
            setLineupButton(contest, entryDetail, LOLLineupPreviewActivity.class, bindingLineupBaseball.btn.lineupUpdate);

            bindingLineupBaseball.synchronize.synchronize.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    syncPresenter.synchronizedLineup(getActivity(), entryDetail, String.valueOf(entryDetail.getLineupTypeId()), netCallback);
                }
            });
            if (null != dfhnStartLineupBtnBinding) {
                dfhnStartLineupBtnBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    //endregion

    //region 开始排兵布阵按钮
    private DtlModuleStartLineupBtnBinding dfhnStartLineupBtnBinding;

    /**
     * When the start-lineup module is inflated, this hides the football, basketball, LOL and King
     * of Glory lineup modules and wires its button to a ParticipateListener. In
     * HAS_NOT_STARTED_ADD_NOT_CLOTH_ARRAY status that listener opens the lineup editor.
     */
    private void updateStartLineupBtn(Contest contest, EntryDetail entryDetail) {
        if (null != dfhnStartLineupBtnBinding) {
            if (null != binding14) {
                binding14.getRoot().setVisibility(View.GONE);
            }
            if (null != binding15) {
                binding15.getRoot().setVisibility(View.GONE);
            }
            if (null != binding16) {
                binding16.getRoot().setVisibility(View.GONE);
            }
            if (null != bindingLineupKog) {
                bindingLineupKog.getRoot().setVisibility(View.GONE);
            }
            // The assignment inside the call also stores the listener in participateListener, so
            // add2Contest can later give it the new entry detail.
            dfhnStartLineupBtnBinding.btn.setOnClickListener(participateListener = new ParticipateListener(contest, entryDetail));
        }
    }

    //endregion

    //region 17 军团信息
    private DtlModule17Binding binding17;

    /**
     * Shows the user's army. Tapping the army row opens ArmyActivity, casting the context of the
     * root binding to BaseActivity to get there.
     */
    private void update17(Contest contest, Army army) {
        if (null != binding17) {
            binding17.setArmy(army);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_KEY_ARMY", army);
                    ((BaseActivity) binding.getRoot().getContext()).startActivity(bundle, ArmyActivity.class, -1);
                }
            };
            binding17.myArmy.getRoot().setOnClickListener(onClickListener);
        }
    }

    //endregion

    //region 18 参赛军团列表
    private DtlModule18Binding binding18;
    private SimpleArmyAdapter adapter18;
    /**
     * Typed as a raw List but built as an ArrayList of Army; adapter18 holds it, so update18
     * refills it in place.
     */
    private final List dataList18 = new ArrayList<Army>();

    /**
     * adapter18 is used without a null check, which holds because module 18's listener builds
     * adapter18 before it assigns binding18.
     */
    private void update18(Contest contest) {
        if (null != binding18) {
            dataList18.clear();
            if (null != contest.getArmies()) {
                dataList18.addAll(contest.getArmies());
            }
            adapter18.notifyDataSetChanged();
        }
    }

    //endregion

    //region 19 参赛选手列表
    private DtlModule19Binding binding19;

    /**
     * Stops early when there is no module or no entrant, so an empty contest leaves the module
     * untouched.
     */
    private void update19(Contest contest) {
        if (null == binding19 || null == contest.getEntries() || contest.getEntries().size() <= 0) {
            return;
        }
        List<String> dataList = new ArrayList<>();
        for (Entry item : contest.getEntries()) {
            dataList.add(item.getAvatarUrl());
        }
        // Passes the avatars of the loaded entries together with the contest's total entries
        // count, which can be larger than the number of avatars given.
        binding19.imageListBar.setDataList(dataList, contest.getEntriesCount());
        binding19.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                ((BaseActivity) getActivity()).startActivity(bundle, ContestantActivity.class, -1);
            }
        });
    }

    //endregion

    //region 19 我的当日赛事
    private DtlModule191Binding binding191;

    //endregion

    //region 20 当日赛程列表
    private final List<Match> dataList20 = new ArrayList<>();
    /**
     * Created in module 20's listener over dataList20, which update20 refills in place.
     */
    private ContestDetailCompetitionAdapter adapter20;
    private DtlModule20Binding binding20;

    /**
     * Unlike update12, a null match list keeps the previous matches instead of clearing them. The
     * adapter also gets the competition name before being notified.
     */
    private void update20(Contest contest) {
        if (null != binding20) {
            if (null != contest.getMatches()) {
                dataList20.clear();
                dataList20.addAll(contest.getMatches());
            }
            if (adapter20 != null) {
                adapter20.setCompetitionName(contest.getCompetitionName());
                adapter20.notifyDataSetChanged();
            }
        }
    }

    //endregion

    //region 21 规则
    private DtlModule21Binding binding21;

    //endregion

    private void refresh(final FragmentContestDetailCompetitionBinding binding, final Contest contest, final EntryDetail entryDetail, final RealTimeData realTimeData, final Army army) {
        // First pass over the modules: ViewStubs inflate only once, so on a reload these calls are
        // the only way modules inflated by an earlier pass get the new data. On the first load
        // every binding is still null and they all return.
        update1(contest, entryDetail);
        update2(contest);
        update3(contest, entryDetail);
        update31(contest);
        update4(contest);
        update5(contest, realTimeData);
        update7(contest, entryDetail, realTimeData);
        update9(contest);
        update11(contest);
        update12(contest);
        update13(contest);
        update14(contest, entryDetail);
        update15(contest, entryDetail);
        update17(contest, army);
        update18(contest);
        update16(contest, entryDetail);
        updateLineupKog(contest, entryDetail);
        updateLineupBaseball(contest, entryDetail);
        updateStartLineupBtn(contest, entryDetail);
        update19(contest);
        update20(contest);

        //region 1 邀请码
        binding.dtlModule1.setOnInflateListener(new ViewStub.OnInflateListener() {
            // Listeners are registered before the layout methods below inflate any stub, so each
            // module is bound and filled the moment it first inflates. If the fragment has no
            // activity by then, the module stays unbound.
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    // DataBindingUtil.bind attaches the generated binding to the inflated view;
                    // keeping it in the field lets later passes reach it through update1.
                    binding1 = DataBindingUtil.bind(inflated);
                    update1(contest, entryDetail);
                }
            }
        });
        //endregion

        //region 2 竞赛ID，赛制，时间
        binding.dtlModule2.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    binding2 = DataBindingUtil.bind(inflated);
                    update2(contest);
                }
            }
        });
        //endregion

        //region 3 报名，参加并排兵布阵
        binding.dtlModule3.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    binding3 = DataBindingUtil.bind(inflated);
                    update3(contest, entryDetail);
                }
            }
        });
        //endregion

        //region 3.1 赛事动向
        binding.dtlModule31.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    binding31 = DataBindingUtil.bind(inflated);
                    update31(contest);
                }
            }
        });
        //endregion

        //region 4 房间号
        binding.dtlModule4.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    binding4 = DataBindingUtil.bind(inflated);
                    update4(contest);
                }
            }
        });
        //endregion

        //region 5 我的总比分,点击跳转游戏内排名页面
        binding.dtlModule5.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    binding5 = DataBindingUtil.bind(inflated);
                    update5(contest, realTimeData);
                }
            }
        });
        //endregion

        //region 6 晋级/淘汰
        binding.dtlModule6.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    binding6 = DataBindingUtil.bind(inflated);
                    update6(contest);
                }
            }
        });
        //endregion

        //region 7 晋级/淘汰
        binding.dtlModule7.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    binding7 = DataBindingUtil.bind(inflated);
                    update7(contest, entryDetail, realTimeData);
                }
            }
        });
        //endregion

        //region 8 冠军
        binding.dtlModule8.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    binding8 = DataBindingUtil.bind(inflated);
                    update8(contest);
                }
            }
        });
        //endregion

        //region 9 奖金分配
        binding.dtlModule9.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    binding9 = DataBindingUtil.bind(inflated);
                    update9(contest);
                }
            }
        });
        //endregion

        //region 11 奖金分配，不传这个参数或传递为空字符串那么会显示点我前去查看奖金
        binding.dtlModule11.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    binding11 = DataBindingUtil.bind(inflated);
                    update11(contest);
                }
            }
        });
        //endregion

        //region 12 子赛事列表
        binding.dtlModule12.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    MyGameAdapter.CheckCanJoin checkCanJoin = new MyGameAdapter.CheckCanJoin() {
                        @Override
                        public MyGameAdapter.CanJoinSign check(int position) {
                            // A master entry id of 0 means the user never joined the master
                            // contest, and every row gets hasNotJoinTheMasterContest.
                            boolean masterHasEntryId = contest.getEntryId() != 0;
                            if (masterHasEntryId) {
                                // The first round is always open to a joined user.
                                if (position == 0) {
                                    return MyGameAdapter.CanJoinSign.promotion;
                                } else {
                                    // Each later row is judged by the row before it. If that one
                                    // hasn't reached COMPLETED, the row waits. Otherwise a flag of
                                    // 1 means promotion and any other value means tao_tai. For
                                    // position 2, a completed row 1 with flag 0 gives tao_tai.
                                    int lastContestStatus = dataList12.get(position - 1).getStatus();
                                    boolean isCanJoinNextRound = dataList12.get(position - 1).getCanJoinNextRound() == 1;
                                    if (lastContestStatus < ContestStatusRearEnd.COMPLETED.ordinal()) {
                                        return MyGameAdapter.CanJoinSign.lastContestHasNotCompleted;
                                    } else {
                                        return isCanJoinNextRound ? MyGameAdapter.CanJoinSign.promotion : MyGameAdapter.CanJoinSign.tao_tai;
                                    }
                                }
                            } else {
                                return MyGameAdapter.CanJoinSign.hasNotJoinTheMasterContest;
                            }
                        }
                    };
                    // showInWhere is 1 by default. It becomes 2 only for a knockout master with at
                    // least one sub-contest whose canJoinNextRound is 0.
                    int showInWhere = 1;
                    if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())) {
                        for (Contest item : contest.getSubContest()) {
                            if (item.getCanJoinNextRound() == 0) {
                                showInWhere = 2;
                                break;
                            }
                        }
                    }
                    // The adapter is built before binding12 is assigned, so update12 always finds
                    // an adapter once the binding exists.
                    adapter12 = new MyGameAdapter(getActivity(), dataList12, showInWhere, false, checkCanJoin);
                    binding12 = DataBindingUtil.bind(inflated);
                    binding12.nestedRecyclerView.setNestedScrollingEnabled(false);
                    binding12.nestedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding12.nestedRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
                    binding12.nestedRecyclerView.setAdapter(adapter12);
                    update12(contest);
                }
            }
        });
        //endregion

        //region 13 小竞赛切换指示
        binding.dtlModule13.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    binding13 = DataBindingUtil.bind(inflated);
                    update13(contest);
                }
            }
        });
        //endregion

        //region 14-1 排兵布阵预览标题栏，足球
        binding.dtlModule14.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    binding14 = DataBindingUtil.bind(inflated);
                    update14(contest, entryDetail);
                }
            }
        });
        //endregion

        //region 14-2 排兵布阵预览标题栏，篮球
        binding.dtlModule15.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    binding15 = DataBindingUtil.bind(inflated);
                    update15(contest, entryDetail);
                }
            }
        });

        //endregion

        //region 14-3 排兵布阵预览标题栏，LOL
        binding.dtlModule16.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    // Built before binding16 is assigned; update16 relies on this order when it
                    // uses adapter16 without a null check.
                    adapter16 = new LineupItemLOL(getActivity(), contest, entryDetail);
                    adapter16.setOnItemClickListener(new LineupItemLOL.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, final LineupPosition team) {
                            if (null != team.getPlayer()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("BUNDLE_KEY_PLAYER", team.getPlayer());
                                ((BaseActivity) getActivity()).startActivity(bundle, PlayerDetailActivity.class, -1);
                            }
                        }
                    });

                    // Nested scrolling is turned off so the list scrolls with the outer scroll
                    // view instead of inside it.
                    binding16 = DataBindingUtil.bind(inflated);
                    binding16.nestedRecyclerView.setNestedScrollingEnabled(false);
                    binding16.nestedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding16.nestedRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                    binding16.nestedRecyclerView.setAdapter(adapter16);
                    update16(contest, entryDetail);
                }
            }
        });
        //endregion

        //region 14-5 排兵布阵预览标题栏，王者荣耀
        binding.dtlModuleLineupKog.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    // Same order as module 16: adapter first, then binding, which updateLineupKog
                    // relies on.
                    adapterLineupKog = new LineupItemKOG(getActivity(), contest, entryDetail);
                    adapterLineupKog.setOnItemClickListener(new LineupItemKOG.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, final LineupPosition team) {
                            if (null != team.getPlayer()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("BUNDLE_KEY_PLAYER", team.getPlayer());
                                ((BaseActivity) getActivity()).startActivity(bundle, PlayerDetailActivity.class, -1);
                            }
                        }
                    });

                    bindingLineupKog = DataBindingUtil.bind(inflated);
                    bindingLineupKog.nestedRecyclerView.setNestedScrollingEnabled(false);
                    bindingLineupKog.nestedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    bindingLineupKog.nestedRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                    bindingLineupKog.nestedRecyclerView.setAdapter(adapterLineupKog);
                    updateLineupKog(contest, entryDetail);
                }
            }
        });
        //endregion

        //region 14-6 排兵布阵预览标题栏，棒球
        binding.dtlModuleLineupBaseball.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    // Same order again, which updateLineupBaseball relies on.
                    adapterLineupBaseball = new LineupItemLOL(getActivity(), contest, entryDetail);
                    adapterLineupBaseball.setOnItemClickListener(new LineupItemLOL.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, final LineupPosition team) {
                            if (null != team.getPlayer()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("BUNDLE_KEY_PLAYER", team.getPlayer());
                                ((BaseActivity) getActivity()).startActivity(bundle, PlayerDetailActivity.class, -1);
                            }
                        }
                    });

                    bindingLineupBaseball = DataBindingUtil.bind(inflated);
                    bindingLineupBaseball.nestedRecyclerView.setNestedScrollingEnabled(false);
                    bindingLineupBaseball.nestedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    bindingLineupBaseball.nestedRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                    bindingLineupBaseball.nestedRecyclerView.setAdapter(adapterLineupBaseball);
                    updateLineupBaseball(contest, entryDetail);
                }
            }
        });
        //endregion

        //region 开始排兵布阵按钮
        binding.dtlModuleStartLineupBtn.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    dfhnStartLineupBtnBinding = DataBindingUtil.bind(inflated);
                    updateStartLineupBtn(contest, entryDetail);
                }
            }
        });
        //endregion

        //region 17 军团信息
        binding.dtlModule17.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    binding17 = DataBindingUtil.bind(inflated);
                    update17(contest, army);
                }
            }
        });
        //endregion

        //region 18 参赛军团列表
        binding.dtlModule18.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    // The adapter is built over dataList18 before the binding is assigned, as
                    // update18 needs.
                    adapter18 = new SimpleArmyAdapter(getContext(), dataList18);
                    binding18 = DataBindingUtil.bind(inflated);
                    binding18.nestedRecyclerView.setNestedScrollingEnabled(false);
                    binding18.nestedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding18.nestedRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
                    binding18.nestedRecyclerView.setAdapter(adapter18);
                    update18(contest);
                }
            }
        });
        //endregion

        //region 19 参赛选手列表
        binding.dtlModule19.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    binding19 = DataBindingUtil.bind(inflated);
                    update19(contest);
                }
            }
        });
        //endregion

        //region 19 我的当日赛事
        binding.dtlModule191.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    // Module 19.1 is only bound. No update method fills it, and the open-contest
                    // dialog in update31 hides it.
                    binding191 = DataBindingUtil.bind(inflated);
                }
            }
        });
        //endregion

        //region 20 当日赛程列表
        binding.dtlModule20.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    // The adapter is built over dataList20 before the binding; update20 also
                    // checks for null.
                    adapter20 = new ContestDetailCompetitionAdapter(getActivity(), dataList20);
                    binding20 = DataBindingUtil.bind(inflated);
                    binding20.nestedRecyclerView.setNestedScrollingEnabled(false);
                    binding20.nestedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding20.nestedRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                    binding20.nestedRecyclerView.setAdapter(adapter20);
                    update20(contest);
                }
            }
        });
        //endregion

        //region 21 规则
        binding.dtlModule21.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (null != getActivity()) {
                    binding21 = DataBindingUtil.bind(inflated);
                    // Picks the rule text layout by contest type with four separate checks. A type
                    // that matches none adds no inner view, but tapping the module still opens
                    // RuleActivity.
                    View view = null;
                    LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                    if (contest.getType().equals(ContestType.CONTEST_TYPE_USER_CREATED_HISTORICAL.getTypeString())) {
                        view = layoutInflater.inflate(R.layout.dtl_module_rule_type_user_created_historical, null, false);
                    }

                    if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString())) {
                        view = layoutInflater.inflate(R.layout.dtl_module_rule_type_official_challenger_master, null, false);
                    }

                    if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())) {
                        view = layoutInflater.inflate(R.layout.dtl_module_rule_type_official_knockout_master, null, false);
                    }

                    if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString())) {
                        view = layoutInflater.inflate(R.layout.dtl_module_rule_type_official_army, null, false);
                        // The army rule layout also fills the contest's army top-user count into a
                        // format string resource.
                        TextView textView = (TextView) view.findViewById(R.id.armyTopUsersCount);
                        textView.setText(String.format(getString(2131165766), contest.getArmyTopUsersCount()));
                    }

                    if (null != view) {
                        binding21.layoutRule.addView(view);
                    }
                    binding21.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            ((BaseActivity) getActivity()).startActivity(null, RuleActivity.class, -1);
                        }
                    });
                }
            }
        });
        //endregion


        if (contest != null && contest.getType() != null) {
            // Picks the layout. Official challenger and knockout masters go by master status,
            // official army contests by entry and lineup, user-created contests by confirmation,
            // and all others by status. Each branch sets currentStatus before inflating stubs,
            // because module 3's listener runs update3, which reads it.
            if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString()) ||
                    contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())) {
                // An unstarted master contest shows the join layout until the user has an entry,
                // and the joined layout after.
                if (contest.getMasterContestStatus() == ContestStatusRearEnd.HAS_NOT_STARTED.ordinal()) {
                    if (contest.getEntryId() == 0L) {//未报名
                        currentStatus = ContestStatusFrontEnd.HAS_NOT_STARTED_ADD_NOT_YET;
                        specialAdd(binding, contest);
                    } else {//已报名
                        currentStatus = ContestStatusFrontEnd.HAS_NOT_STARTED_ADD_NOT_CLOTH_ARRAY;
                        specialAdded(binding, contest, entryDetail);
                    }
                } else if (contest.getMasterContestStatus() == ContestStatusRearEnd.PROCESSING.ordinal()) {//确认，进行中
                    currentStatus = ContestStatusFrontEnd.PROCESSING;
                    specialBeing(binding, contest, entryDetail);
                } else if (contest.getMasterContestStatus() == ContestStatusRearEnd.ACCOUNTING.ordinal()) {//已结束待结算
                    currentStatus = ContestStatusFrontEnd.ACCOUNTING;
                    specialBeing(binding, contest, entryDetail);
                } else if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString()) &&
                        contest.getMasterContestStatus() == ContestStatusRearEnd.COMPLETED.ordinal()) {//冠军赛是否已结束
                    currentStatus = ContestStatusFrontEnd.COMPLETED;
                    challengerMasterFinished(binding, contest, entryDetail);
                } else if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString()) &&
                        contest.getMasterContestStatus() == ContestStatusRearEnd.COMPLETED.ordinal()) {//淘汰赛是否已结束
                    currentStatus = ContestStatusFrontEnd.COMPLETED;
                    knockoutMasterFinished(binding, contest, entryDetail);
                }
            } else if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString())) {
                // An army contest without an entry shows the join layout. With an entry it shows
                // the sport's lineup layout if the entry has lineups, and otherwise the joined
                // layout that invites building one.
                if (contest.getEntryId() == 0L) {
                    currentStatus = ContestStatusFrontEnd.HAS_NOT_STARTED_ADD_NOT_YET;
                    armyAdd(binding, contest, entryDetail);
                } else {
                    if (null != entryDetail && null != entryDetail.getLineups() && entryDetail.getLineups().size() > 0) {
                        if (entryDetail.getLineups().size() > 0) {
                            currentStatus = ContestStatusFrontEnd.HAS_NOT_STARTED_CLOTH_ARRAYED;
                            // The sport id is parsed the same way as in ParticipateListener. The
                            // army is passed on so the layout can decide whether to show the
                            // user's army module; the regular branch below passes null there.
                            switch (Integer.valueOf(contest.getSportId())) {
                                case 1://足球
                                    layoutFormationFinishedFootball(binding, contest, entryDetail, army);
                                    break;
                                case 2://篮球
                                    layoutFormationFinishedBasketball(binding, contest, entryDetail, army);
                                    break;
                                case 3://KOG
                                    layoutFormationFinishedKOG(binding, contest, army);
                                    break;
                                case 4://英雄联盟
                                    layoutFormationFinishedLOL(binding, contest, army);
                                    break;
                                case 5://棒球
                                    layoutFormationFinishedLOL(binding, contest, army);
                                    break;
                            }
                        }
                    } else {
                        currentStatus = ContestStatusFrontEnd.HAS_NOT_STARTED_ADD_NOT_CLOTH_ARRAY;
                        armyAdded(binding, contest, entryDetail, army);
                    }
                }
            } else {//普通赛事、自建赛事
                // A joined user with a lineup keeps the status from the previous pass.
                if (contest.getType().equals(ContestType.CONTEST_TYPE_USER_CREATED.getTypeString()) ||
                        contest.getType().equals(ContestType.CONTEST_TYPE_USER_CREATED_HISTORICAL.getTypeString())) {
                    // The user-created branch sets currentStatus only for an unjoined user or a
                    // missing lineup, then chooses the layout by confirmation alone.
                    if (contest.getEntryId() == 0L) {//未报名
                        currentStatus = ContestStatusFrontEnd.HAS_NOT_STARTED_ADD_NOT_YET;
                    } else if (null == entryDetail || null == entryDetail.getLineups() || entryDetail.getLineups().size() <= 0) {//排兵布阵未完成
                        currentStatus = ContestStatusFrontEnd.HAS_NOT_STARTED_ADD_NOT_CLOTH_ARRAY;
                    }
                    // An unconfirmed contest shows the creator and room modules from notOpen; a
                    // confirmed one shows the lineup modules from open.
                    if (contest.getIsConfirm() == 0) {//未确认
                        notOpen(binding, contest, entryDetail);
                    } else {
                        open(binding, contest, entryDetail);
                    }
                } else {
                    // Regular contests inflate modules only while their status is HAS_NOT_STARTED;
                    // in any other status the dispatch inflates nothing.
                    if (contest.getStatus() == ContestStatusRearEnd.HAS_NOT_STARTED.ordinal()) {
                        if (contest.getEntryId() == 0L) {//未报名
                            currentStatus = ContestStatusFrontEnd.HAS_NOT_STARTED_ADD_NOT_YET;
                            regularAdd(binding, contest, entryDetail);
                        } else {//已报名
                            if (null != entryDetail && null != entryDetail.getLineups() && entryDetail.getLineups().size() > 0) {
                                if (entryDetail.getLineups().size() > 0) {
                                    //已布阵
                                    currentStatus = ContestStatusFrontEnd.HAS_NOT_STARTED_CLOTH_ARRAYED;
                                    switch (Integer.valueOf(contest.getSportId())) {
                                        case 1://足球
                                            layoutFormationFinishedFootball(binding, contest, entryDetail, null);
                                            break;
                                        case 2://篮球
                                            layoutFormationFinishedBasketball(binding, contest, entryDetail, null);
                                            break;
                                        case 3://KOG
                                            layoutFormationFinishedKOG(binding, contest, null);
                                            break;
                                        case 4://英雄联盟
                                            layoutFormationFinishedLOL(binding, contest, null);
                                            break;
                                        case 5://棒球
                                            layoutFormationFinishedLOL(binding, contest, null);
                                            break;
                                    }
                                }
                            } else {
                                // Joined without a lineup: regularAdded shows the lineup area, so
                                // the user can start one there.
                                currentStatus = ContestStatusFrontEnd.HAS_NOT_STARTED_ADD_NOT_CLOTH_ARRAY;
                                regularAdded(binding, contest, entryDetail);
                            }
                        }
                    }
                }
            }
        }
    }

    //region 以下代码用来获取 不同赛事，不同状态下的布局
    private void specialAdd(FragmentContestDetailCompetitionBinding binding, Contest contest) {
        // Unjoined master contest: countdown first, with its top margin removed, then the join
        // button, bonus module, sub-contest list, entrants if any, and rules.
        inflateViewStub(binding.dtlModule2);
        resetTopMargin(binding.dtlModule2.getRoot());
        inflateViewStub(binding.dtlModule3);
        // Module 9 shows a non-empty bonus distribution; module 11 is the fallback when the list
        // is null or empty.
        if (null != contest && null != contest.getBonusDistribution() && !contest.getBonusDistribution().isEmpty()) {
            inflateViewStub(binding.dtlModule9);
        } else {
            inflateViewStub(binding.dtlModule11);
        }
        inflateViewStub(binding.dtlModule12);
        if (null != contest && null != contest.getEntries() && contest.getEntries().size() > 0) {
            inflateViewStub(binding.dtlModule19);
        }
        inflateViewStub(binding.dtlModule21);
    }

    /**
     * Joined master contest before it starts: the invite module leads, and the join button is no
     * longer inflated. Its caller only comes here with an entry id, so the check always passes on
     * this path.
     */
    private void specialAdded(FragmentContestDetailCompetitionBinding binding, Contest contest, EntryDetail entryDetail) {
        if (contest.getEntryId() != 0L) {
            inflateViewStub(binding.dtlModule1);
            resetTopMargin(binding.dtlModule1.getRoot());
        }
        inflateViewStub(binding.dtlModule2);
        if (null != contest.getBonusDistribution() && !contest.getBonusDistribution().isEmpty()) {
            inflateViewStub(binding.dtlModule9);
        } else {
            inflateViewStub(binding.dtlModule11);
        }
        inflateViewStub(binding.dtlModule12);
        if (null != contest.getEntries() && contest.getEntries().size() > 0) {
            inflateViewStub(binding.dtlModule19);
        }
        inflateViewStub(binding.dtlModule21);
    }

    /**
     * Master contest in progress or awaiting settlement. Only the challenger kind adds module 7
     * for the user's standing and scores.
     */
    private void specialBeing(FragmentContestDetailCompetitionBinding binding, Contest contest, EntryDetail entryDetail) {
        if (contest.getEntryId() != 0L) {
            inflateViewStub(binding.dtlModule1);
            resetTopMargin(binding.dtlModule1.getRoot());
        }
        if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString())) {
            inflateViewStub(binding.dtlModule7);
        }
        if (null != contest.getBonusDistribution() && !contest.getBonusDistribution().isEmpty()) {
            inflateViewStub(binding.dtlModule9);
        } else {
            inflateViewStub(binding.dtlModule11);
        }
        inflateViewStub(binding.dtlModule12);
        if (null != contest.getEntries() && contest.getEntries().size() > 0) {
            inflateViewStub(binding.dtlModule19);
        }
        inflateViewStub(binding.dtlModule21);
    }

    /**
     * Finished challenger master: module 7 for the user and module 8 for the winner take the place
     * of the bonus modules.
     */
    private void challengerMasterFinished(FragmentContestDetailCompetitionBinding binding, Contest contest, EntryDetail entryDetail) {
        if (contest.getEntryId() != 0L) {
            inflateViewStub(binding.dtlModule1);
            resetTopMargin(binding.dtlModule1.getRoot());
        }
        inflateViewStub(binding.dtlModule7);
        inflateViewStub(binding.dtlModule8);
        inflateViewStub(binding.dtlModule12);
        if (contest.getEntries() != null && contest.getEntries().size() > 0) {
            inflateViewStub(binding.dtlModule19);
        }
        inflateViewStub(binding.dtlModule21);
    }

    /**
     * Finished knockout master: the user's knockout result (module 5) and the advance or out
     * module (module 6) take the place of the bonus modules.
     */
    private void knockoutMasterFinished(FragmentContestDetailCompetitionBinding binding, Contest contest, EntryDetail entryDetail) {
        if (contest.getEntryId() != 0L) {
            inflateViewStub(binding.dtlModule1);
            resetTopMargin(binding.dtlModule1.getRoot());
        }
        inflateViewStub(binding.dtlModule5);
        inflateViewStub(binding.dtlModule6);
        inflateViewStub(binding.dtlModule12);
        if (contest.getEntries() != null && contest.getEntries().size() > 0) {
            inflateViewStub(binding.dtlModule19);
        }
        inflateViewStub(binding.dtlModule21);
    }

    /**
     * Unjoined regular contest: like specialAdd, but with the day's match list instead of
     * sub-contests.
     */
    private void regularAdd(FragmentContestDetailCompetitionBinding binding, Contest contest, EntryDetail entryDetail) {
        inflateViewStub(binding.dtlModule2);
        resetTopMargin(binding.dtlModule2.getRoot());
        inflateViewStub(binding.dtlModule3);
        if (null != contest.getBonusDistribution() && !contest.getBonusDistribution().isEmpty()) {
            inflateViewStub(binding.dtlModule9);
        } else {
            inflateViewStub(binding.dtlModule11);
        }
        if (null != contest.getEntries() && contest.getEntries().size() > 0) {
            inflateViewStub(binding.dtlModule19);
        }
        inflateViewStub(binding.dtlModule20);
        inflateViewStub(binding.dtlModule21);
    }

    /**
     * Joined regular contest without a lineup. The entry indicator appears only when a user may
     * hold more than one entry. inflateLineupForSport decides between a sport's lineup module and
     * the start button, and army contests also get the army list.
     */
    private void regularAdded(FragmentContestDetailCompetitionBinding binding, Contest contest, EntryDetail entryDetail) {
        if (contest.getEntryId() != 0L) {
            inflateViewStub(binding.dtlModule1);
            resetTopMargin(binding.dtlModule1.getRoot());
        }
        inflateViewStub(binding.dtlModule2);
        if (null != contest.getBonusDistribution() && !contest.getBonusDistribution().isEmpty()) {
            inflateViewStub(binding.dtlModule9);
        } else {
            inflateViewStub(binding.dtlModule11);
        }
        if (contest.getUserEntriesLimit() > 1) {
            inflateViewStub(binding.dtlModule13);
        }
        inflateLineupForSport(contest, entryDetail);
        if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString()))
            inflateViewStub(binding.dtlModule18);
        if (null != contest.getEntries() && contest.getEntries().size() > 0) {
            inflateViewStub(binding.dtlModule19);
        }
        inflateViewStub(binding.dtlModule20);
        inflateViewStub(binding.dtlModule21);

        // Module 3 can stay inflated from an earlier unjoined pass and stubs cannot be removed, so
        // it is hidden instead.
        if (binding3 != null) {
            binding3.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Football lineup done: invite, countdown, bonus, optional indicator, football lineup and
     * match list. Army contests add the user's army (module 17) only when that army is in the
     * contest, and always add the army list.
     */
    private void layoutFormationFinishedFootball(FragmentContestDetailCompetitionBinding binding, Contest contest, EntryDetail entryDetail, Army army) {
        if (contest.getEntryId() != 0L) {
            inflateViewStub(binding.dtlModule1);
            resetTopMargin(binding.dtlModule1.getRoot());
        }
        inflateViewStub(binding.dtlModule2);
        if (null != contest.getBonusDistribution() && !contest.getBonusDistribution().isEmpty()) {
            inflateViewStub(binding.dtlModule9);
        } else {
            inflateViewStub(binding.dtlModule11);
        }
        if (contest.getUserEntriesLimit() > 1) {
            inflateViewStub(binding.dtlModule13);
        }
        inflateViewStub(binding.dtlModule14);
        if (ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString().equals(contest.getType())) {
            if (isMyArmyJoin(contest, army))
                inflateViewStub(binding.dtlModule17);
            inflateViewStub(binding.dtlModule18);
        }
        if (null != contest.getEntries() && contest.getEntries().size() > 0) {
            inflateViewStub(binding.dtlModule19);
        }
        inflateViewStub(binding.dtlModule20);
        inflateViewStub(binding.dtlModule21);
        if (binding3 != null) {
            binding3.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Same layout as the football one, with the basketball lineup module.
     */
    private void layoutFormationFinishedBasketball(FragmentContestDetailCompetitionBinding binding, Contest contest, EntryDetail entryDetail, Army army) {
        if (contest.getEntryId() != 0L) {
            inflateViewStub(binding.dtlModule1);
            resetTopMargin(binding.dtlModule1.getRoot());
        }
        inflateViewStub(binding.dtlModule2);
        if (null != contest.getBonusDistribution() && !contest.getBonusDistribution().isEmpty()) {
            inflateViewStub(binding.dtlModule9);
        } else {
            inflateViewStub(binding.dtlModule11);
        }
        if (contest.getUserEntriesLimit() > 1) {
            inflateViewStub(binding.dtlModule13);
        }
        inflateViewStub(binding.dtlModule15);
        if (ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString().equals(contest.getType())) {
            if (isMyArmyJoin(contest, army))
                inflateViewStub(binding.dtlModule17);
            inflateViewStub(binding.dtlModule18);
        }
        if (null != contest.getEntries() && contest.getEntries().size() > 0) {
            inflateViewStub(binding.dtlModule19);
        }
        inflateViewStub(binding.dtlModule20);
        inflateViewStub(binding.dtlModule21);
        if (binding3 != null) {
            binding3.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Same layout with module 16. The dispatch also sends baseball here, so baseball shows this
     * module too and not the baseball-specific one.
     */
    private void layoutFormationFinishedLOL(FragmentContestDetailCompetitionBinding binding, Contest contest, Army army) {
        if (contest.getEntryId() != 0L) {
            inflateViewStub(binding.dtlModule1);
            resetTopMargin(binding.dtlModule1.getRoot());
        }
        inflateViewStub(binding.dtlModule2);
        if (null != contest.getBonusDistribution() && !contest.getBonusDistribution().isEmpty()) {
            inflateViewStub(binding.dtlModule9);
        } else {
            inflateViewStub(binding.dtlModule11);
        }
        if (contest.getUserEntriesLimit() > 1) {
            inflateViewStub(binding.dtlModule13);
        }
        inflateViewStub(binding.dtlModule16);
        if (ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString().equals(contest.getType())) {
            if (isMyArmyJoin(contest, army))
                inflateViewStub(binding.dtlModule17);
            inflateViewStub(binding.dtlModule18);
        }
        if (null != contest.getEntries() && contest.getEntries().size() > 0) {
            inflateViewStub(binding.dtlModule19);
        }
        inflateViewStub(binding.dtlModule20);
        inflateViewStub(binding.dtlModule21);
        if (binding3 != null) {
            binding3.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Same layout with the King of Glory lineup module.
     */
    private void layoutFormationFinishedKOG(FragmentContestDetailCompetitionBinding binding, Contest contest, Army army) {
        if (contest.getEntryId() != 0L) {
            inflateViewStub(binding.dtlModule1);
            resetTopMargin(binding.dtlModule1.getRoot());
        }
        inflateViewStub(binding.dtlModule2);
        if (null != contest.getBonusDistribution() && !contest.getBonusDistribution().isEmpty()) {
            inflateViewStub(binding.dtlModule9);
        } else {
            inflateViewStub(binding.dtlModule11);
        }
        if (contest.getUserEntriesLimit() > 1) {
            inflateViewStub(binding.dtlModule13);
        }
        inflateViewStub(binding.dtlModuleLineupKog);
        if (ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString().equals(contest.getType())) {
            if (isMyArmyJoin(contest, army))
                inflateViewStub(binding.dtlModule17);
            inflateViewStub(binding.dtlModule18);
        }
        if (null != contest.getEntries() && contest.getEntries().size() > 0) {
            inflateViewStub(binding.dtlModule19);
        }
        inflateViewStub(binding.dtlModule20);
        inflateViewStub(binding.dtlModule21);
        if (binding3 != null) {
            binding3.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Unjoined army contest: like regularAdd, plus the list of armies taking part.
     */
    private void armyAdd(FragmentContestDetailCompetitionBinding binding, Contest contest, EntryDetail entryDetail) {
        inflateViewStub(binding.dtlModule2);
        resetTopMargin(binding.dtlModule2.getRoot());

        inflateViewStub(binding.dtlModule3);
        if (null != contest.getBonusDistribution() && !contest.getBonusDistribution().isEmpty()) {
            inflateViewStub(binding.dtlModule9);
        } else {
            inflateViewStub(binding.dtlModule11);
        }
        inflateViewStub(binding.dtlModule18);
        if (null != contest.getEntries() && contest.getEntries().size() > 0) {
            inflateViewStub(binding.dtlModule19);
        }
        inflateViewStub(binding.dtlModule20);
        inflateViewStub(binding.dtlModule21);
    }

    /**
     * Joined army contest without a lineup: the lineup area from inflateLineupForSport, the user's
     * army if it takes part, and the army list.
     */
    private void armyAdded(FragmentContestDetailCompetitionBinding binding, Contest contest, EntryDetail entryDetail, Army army) {
        if (contest.getEntryId() != 0L) {
            inflateViewStub(binding.dtlModule1);
            resetTopMargin(binding.dtlModule1.getRoot());
        }
        inflateViewStub(binding.dtlModule2);
        if (contest.getBonusDistribution() != null && !contest.getBonusDistribution().isEmpty()) {
            inflateViewStub(binding.dtlModule9);
        } else {
            inflateViewStub(binding.dtlModule11);
        }
        inflateLineupForSport(contest, entryDetail);
        if (isMyArmyJoin(contest, army))
            inflateViewStub(binding.dtlModule17);
        inflateViewStub(binding.dtlModule18);
        if (null != contest.getEntries() && contest.getEntries().size() > 0) {
            inflateViewStub(binding.dtlModule19);
        }
        inflateViewStub(binding.dtlModule20);
        inflateViewStub(binding.dtlModule21);
    }

    /**
     * Compares the ids returned by easyGetIntArmyId. A null contest, army list or army gives
     * false. With armies 3 and 7 and the user's army 7, it returns true at the second item.
     */
    private boolean isMyArmyJoin(Contest contest, Army army) {
        if (contest != null && contest.getArmies() != null && army != null) {
            for (Army item : contest.getArmies()) {
                if (item.easyGetIntArmyId() == army.easyGetIntArmyId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Confirmed user-created contest. The isConfirm check for module 2 always passes here, since
     * the dispatch sends only confirmed contests to this method.
     */
    private void open(FragmentContestDetailCompetitionBinding binding, Contest contest, EntryDetail entryDetail) {
        if (contest.getEntryId() != 0L) {
            inflateViewStub(binding.dtlModule1);
            resetTopMargin(binding.dtlModule1.getRoot());
        }
        if (contest.getIsConfirm() == 1) {
            inflateViewStub(binding.dtlModule2);
        }
        // && binds tighter than ||, so this reads (historical and unconfirmed) or user-created. A
        // user-created contest always gets the room module; a confirmed historical one does not.
        if (contest.getType().equals(ContestType.CONTEST_TYPE_USER_CREATED_HISTORICAL.getTypeString())
                && contest.getIsConfirm() == 0 || contest.getType().equals(ContestType.CONTEST_TYPE_USER_CREATED.getTypeString())) {
            inflateViewStub(binding.dtlModule4);
        }

        if (null != contest.getBonusDistribution() && !contest.getBonusDistribution().isEmpty()) {
            inflateViewStub(binding.dtlModule9);
        } else {
            inflateViewStub(binding.dtlModule11);
        }
        inflateLineupForSport(contest, entryDetail);
        if (null != contest.getEntries() && contest.getEntries().size() > 0) {
            inflateViewStub(binding.dtlModule19);
        }
        inflateViewStub(binding.dtlModule20);
        inflateViewStub(binding.dtlModule21);
    }

    /**
     * Unconfirmed user-created contest: no lineup or match list. The creator also gets module 3.1,
     * and module 19.1 is always inflated.
     */
    private void notOpen(FragmentContestDetailCompetitionBinding binding, Contest contest, EntryDetail entryDetail) {
        if (null != contest && contest.getEntryId() != 0L) {
            inflateViewStub(binding.dtlModule1);
            resetTopMargin(binding.dtlModule1.getRoot());
        }
        if (null != contest && contest.getIsConfirm() == 1) {
            inflateViewStub(binding.dtlModule2);
        }
        // The creator check turns the numeric creator id into a string and compares it with the
        // logged-in user's id string.
        if (null != contest && String.valueOf(contest.getCreatorId()).equals(new MyPresenter(getActivity()).getUser().easyGetUserId())) {
            inflateViewStub(binding.dtlModule31);//发起人可见
        }

        // Same precedence as in open. The null check guards only the left-hand operand, while the
        // user-created test after || runs on its own.
        if (null != contest && contest.getType().equals(ContestType.CONTEST_TYPE_USER_CREATED_HISTORICAL.getTypeString())
                && contest.getIsConfirm() == 0 || ContestType.CONTEST_TYPE_USER_CREATED.getTypeString().equals(contest.getType())) {
            inflateViewStub(binding.dtlModule4);
        }

        if (null != contest.getBonusDistribution() && !contest.getBonusDistribution().isEmpty()) {
            inflateViewStub(binding.dtlModule9);
        } else {
            inflateViewStub(binding.dtlModule11);
        }

        if (null != contest.getEntries() && contest.getEntries().size() > 0) {
            inflateViewStub(binding.dtlModule19);
        }
        inflateViewStub(binding.dtlModule191);
        inflateViewStub(binding.dtlModule21);
    }

    /**
     * For user-created contests the entry needs a lineup before a sport's lineup module is shown;
     * official types always get the sport module.
     */
    private void inflateLineupForSport(Contest contest, EntryDetail entryDetail) {
        if (ContestType.CONTEST_TYPE_USER_CREATED_HISTORICAL.getTypeString().equals(contest.getType()) ||
                ContestType.CONTEST_TYPE_USER_CREATED.getTypeString().equals(contest.getType())) {
            // user-created contests without a lineup only get the start-lineup button
            if (null == entryDetail || null == entryDetail.getLineups() || entryDetail.getLineups().size() <= 0) {
                inflateViewStub(binding.dtlModuleStartLineupBtn);
                return;
            }
        }
        // Maps the sport id to its stub, as in ParticipateListener; an id outside 1 to 5 inflates
        // nothing.
        switch (Integer.valueOf(contest.getSportId())) {
            case 1://足球
                inflateViewStub(binding.dtlModule14);
                break;
            case 2://篮球
                inflateViewStub(binding.dtlModule15);
                break;
            case 3://KOG
                inflateViewStub(binding.dtlModuleLineupKog);
                break;
            case 4://英雄联盟
                inflateViewStub(binding.dtlModule16);
                break;
            case 5://棒球
                inflateViewStub(binding.dtlModuleLineupBaseball);
                break;
        }
    }

    /**
     * After a stub inflates, ViewStubProxy no longer returns it, so this null check turns repeated
     * calls on later refresh passes into no-ops and each module inflates at most once.
     */
    private void inflateViewStub(ViewStubProxy viewStubProxy) {
        ViewStub viewStub = viewStubProxy.getViewStub();
        if (null != viewStub) {
            viewStub.inflate();
        }
    }

    /**
     * Zeroes the top margin of the first module shown so it sits flush at the top. Only
     * RelativeLayout and LinearLayout params are changed; any other params type keeps its margin.
     */
    private void resetTopMargin(View root) {
        if (null != root) {
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams)layoutParams).topMargin = 0;
            } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).topMargin = 0;
            }
        }
    }

    //endregion

    @Override
    public void onAttach(Context context) {
        // Presenters are built here, before onCreateView starts the first load that needs them.
        super.onAttach(context);
        syncPresenter = new PSynchronized();
        contestDetailPresenter = new PCstDtl();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contest_detail_competition, null, false);
        // Without arguments nothing loads, and every module stays an empty stub.
        if (null != getArguments()) {
            cts = (Contest) getArguments().getSerializable("BUNDLE_KEY_CONTEST");
            loadData(binding, cts, null);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume scrolls back to the top of the module list.
        binding.nestedScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Joins the contest, but only when onPreHttpRequest returns false. On success it loads the new
     * entry's detail. It then turns module 3 into the lineup button, gives participateListener the
     * new entry, tells other screens to reload and sets the status to joined-without-lineup. A
     * refusal shows the server's msg as a toast.
     */
    private void add2Contest(final Contest contest) {
        if (!TokenUtils.onPreHttpRequest((BaseActivity) getActivity())) {
            EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                    String JSON = response.body();
                    try {
                        JSONObject jsonObject = new JSONObject(JSON);
                        boolean ok = (boolean) ((JSONObject) jsonObject.get("data")).get("ok");
                        if (ok) {//报名成功
                            // The new entry id is read as an int from data.entryId and sent as a
                            // string to load that entry's detail.
                            int entryId = (int) ((JSONObject) jsonObject.get("data")).get("entryId");
                            contestDetailPresenter.loadEntryDetail(getActivity(), String.valueOf(entryId), new EasyCallback<String, String>() {
                                @Override
                                public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.body());
                                        Gson gson = new GsonBuilder().create();
                                        EntryDetail entryDetail = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<EntryDetail>() {
                                        }.getType());

                                        entryDetail.setPosType();
                                        // A user-created contest joins from the start-lineup
                                        // button and has no module 3.
                                        if (binding3 != null) {
                                            binding3.enterFee.setVisibility(View.GONE);
                                            binding3.coin.setVisibility(View.GONE);
                                            // Same 260-unit width and label as the joined case in
                                            // update3, so the button matches what a fresh load
                                            // would show.
                                            RATIO_WIDTH = DisplayParams.getInstance(getActivity()).getWidthRatio();
                                            binding3.button.getLayoutParams().width = Math.round(260 * RATIO_WIDTH);
                                            binding3.btn.setText(getString(2131165308));
                                        }
                                        // participateListener was set by update3 or
                                        // updateStartLineupBtn in an earlier pass; from now on it
                                        // carries the new entry to the lineup screen.
                                        participateListener.setEntryDetail(entryDetail);

                                        EventBus.getDefault().post(new MessageEvent<String>(Event.update_my_fragment.ordinal(), ""));
                                        EventBus.getDefault().post(new MessageEvent<String>(Event.UPDATE_MY_CONTEST_LIST.ordinal(), ""));

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Set outside the try, so the status moves to
                                    // joined-without-lineup once the entry detail reply arrives,
                                    // even if parsing it failed.
                                    currentStatus = ContestStatusFrontEnd.HAS_NOT_STARTED_ADD_NOT_CLOTH_ARRAY;
                                }
                            });
                        } else {
                            MyLog.toast(getActivity(), ((JSONObject) jsonObject.get("data")).get("msg").toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                    super.onIsNotSuccessful(call, response, nextCallback);
                }
            };
            contestDetailPresenter.add2Contest(getActivity(), contest, easyCallback);
        }
    }

    /**
     * Public reload entry point; update31 calls it after the contest is opened. It starts the same
     * request chain as the first load.
     */
    public void refresh() {
        loadData(binding, cts, null);
    }

    /**
     * Hook run once the entry detail stage of a load has finished, whether or not every request
     * succeeded; LineupIndicatorAddCallback uses it to re-enable the indicator.
     */
    private interface LoadDataFinished {
        void onFinished();
    }

    /**
     * Front-end status read by update3 and by ParticipateListener at click time. The dispatch in
     * refresh and add2Contest write it, and it is null before the first dispatch.
     */
    private ContestStatusFrontEnd currentStatus;
    /**
     * Whether the loaded entry belongs to the logged-in user; refreshPre sets it just before the
     * army request, and the modules read it afterwards.
     */
    private boolean isMine;
    /**
     * Newest contest from the server, or the argument contest when the request failed. refreshPre,
     * refresh and gotoBonusDistributionActivity all work from it.
     */
    private Contest loadedContest;
    /**
     * Detail of the entry whose id equals the contest's own entry id, set by loadAllEntryDetail.
     */
    private EntryDetail loadedEntryDetail;

    /**
     * Starts a load. It shows the loading dialog and requests the contest details; success
     * replaces loadedContest. Success, a non-2xx reply and a failure all go on to the entry detail
     * stage, so the screen is always built. onEnd hides the dialog. A null contest does nothing.
     */
    private void loadData(final FragmentContestDetailCompetitionBinding detailBinding, final Contest contest, final LoadDataFinished loadDataFinished) {
        // Reset to the argument contest first, so that a failed request below moves on with it
        // rather than with a contest from an older load.
        loadedContest = cts;
        if (contest != null) {
            ((BaseActivity) getActivity()).showLoadingDialog();
            contestDetailPresenter.loadContestDetails(getActivity(), contest, new EasyCallback<String, Contest>() {
                @Override
                public void onSuccess(Contest cts) {
                    loadedContest = cts;
                    loadAllEntryDetail(detailBinding, loadedContest, loadDataFinished);
                }

                @Override
                public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                    loadAllEntryDetail(detailBinding, loadedContest, loadDataFinished);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                    loadAllEntryDetail(detailBinding, loadedContest, loadDataFinished);
                }

                @Override
                public void onEnd(SpecialCallback nextCallback) {
                    ((BaseActivity) getActivity()).hideLoadingDialog();
                }
            });
        }
    }

    /**
     * One entry per ended entry detail request, always true. isLoadAllEntryDetailSuccess compares
     * its size with the number of entry ids.
     */
    private final List<Boolean> loadAllEntryDetailFinished = new ArrayList<>();
    /**
     * Every entry detail that parsed in the current load; LineupIndicatorSelectedCallback searches
     * it when the user picks an entry.
     */
    private final List<EntryDetail> allEntryDetail = new ArrayList<>();

    /**
     * Sends one entry detail request for each entry id, all at once. Each onEnd counts itself, and
     * the onEnd that brings the count up to the number of ids runs the finish hook and asks for
     * the parent-child ranking, whose onEnd calls refreshPre. A contest without entry ids goes
     * straight to the ranking.
     */
    private void loadAllEntryDetail(final FragmentContestDetailCompetitionBinding detailBinding, final Contest contest, final LoadDataFinished loadDataFinished) {
        allEntryDetail.clear();
        loadAllEntryDetailFinished.clear();
        if (null != contest.getEntryIds() && contest.getEntryIds().size() > 0) {
            for (final EntryId id : contest.getEntryIds()) {
                ((BaseActivity) getActivity()).showLoadingDialog();
                contestDetailPresenter.loadEntryDetail(getActivity(), String.valueOf(id.getEntryId()), new EasyCallback<String, String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            Gson gson = new GsonBuilder().create();
                            EntryDetail entryDetail = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<EntryDetail>() {
                            }.getType());
                            entryDetail.setPosType();
                            allEntryDetail.add(entryDetail);
                            // The entry matching the contest's own entry id becomes the one the
                            // modules show; the rest stay in allEntryDetail for the indicator.
                            if (id.getEntryId() == contest.getEntryId()) {
                                loadedEntryDetail = entryDetail;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEnd(SpecialCallback nextCallback) {
                        ((BaseActivity) getActivity()).hideLoadingDialog();
                        // Counted in onEnd, so a failed or unparsable request still counts. With
                        // three entry ids, the third onEnd makes the size 3, the check passes, and
                        // the ranking request goes out once.
                        loadAllEntryDetailFinished.add(true);
                        if (isLoadAllEntryDetailSuccess(contest)) {
                            if (null != loadDataFinished) {
                                loadDataFinished.onFinished();
                            }
                            EasyCallback<String, RealTimeData> easyCallback = new EasyCallback<String, RealTimeData>() {
                                // Kept from onSuccess for use in onEnd; it stays null when the
                                // ranking request fails, and the modules then keep their last
                                // real-time figures.
                                private RealTimeData realTimeData;

                                @Override
                                public void onSuccess(RealTimeData realTimeData) {
                                    this.realTimeData = realTimeData;
                                }

                                @Override
                                public void onEnd(SpecialCallback nextCallback) {
                                    super.onEnd(nextCallback);
                                    // Passes the fields loadedContest and loadedEntryDetail, so
                                    // the contest from this load's contest request is used, not
                                    // the contest parameter.
                                    refreshPre(detailBinding, realTimeData, loadedContest, loadedEntryDetail);
                                }
                            };
                            contestDetailPresenter.parentChildRanking(getActivity(), contest.easyGetId(), easyCallback);
                        }
                    }
                });
            }
        } else {
            if (null != loadDataFinished) {
                loadDataFinished.onFinished();
            }
            EasyCallback<String, RealTimeData> easyCallback = new EasyCallback<String, RealTimeData>() {
                private RealTimeData realTimeData;

                @Override
                public void onSuccess(RealTimeData realTimeData) {
                    this.realTimeData = realTimeData;
                }

                @Override
                public void onEnd(SpecialCallback nextCallback) {
                    ((BaseActivity) getActivity()).hideLoadingDialog();
                    super.onEnd(nextCallback);
                    refreshPre(detailBinding, realTimeData, loadedContest, loadedEntryDetail);
                }
            };
            ((BaseActivity) getActivity()).showLoadingDialog();
            contestDetailPresenter.parentChildRanking(getActivity(), contest.easyGetId(), easyCallback);
        }
    }

    /**
     * Decides ownership and then loads the user's army before the final refresh. isMine is true
     * when the entry's user id equals the logged-in user's id. Without a user or an entry detail,
     * isMine is false and the army request goes out with an empty user id.
     */
    private void refreshPre(FragmentContestDetailCompetitionBinding detailBinding, RealTimeData realTimeData, final Contest loadedContest, EntryDetail loadedEntryDetail) {
        User user = new MyPresenter(getActivity()).getUser();
        if (null != user && loadedEntryDetail != null) {
            isMine = loadedEntryDetail.getUserId() == user.easyGetUserIdLong();
            ((BaseActivity) getActivity()).showLoadingDialog();
            new UserPresenter().loadMyArmyInfo(getActivity(), user.easyGetUserId(), new LoadMyArmyInfoEasyCallback(detailBinding, realTimeData, loadedContest, loadedEntryDetail));
        } else {
            isMine = false;
            ((BaseActivity) getActivity()).showLoadingDialog();
            new UserPresenter().loadMyArmyInfo(getActivity(), "", new LoadMyArmyInfoEasyCallback(detailBinding, realTimeData, loadedContest, loadedEntryDetail));
        }
    }

    /**
     * Holds the results of the earlier stages until the army reply arrives. onEnd always calls the
     * private refresh, so the screen is built even when the army request fails, just with a null
     * army.
     */
    private class LoadMyArmyInfoEasyCallback extends EasyCallback<String, String> {
        private Army myArmy;
        private final FragmentContestDetailCompetitionBinding detailBinding;
        private final RealTimeData realTimeData;
        private final Contest loadedContest;
        private final EntryDetail loadedEntryDetail;

        public LoadMyArmyInfoEasyCallback(FragmentContestDetailCompetitionBinding detailBinding, RealTimeData realTimeData, Contest loadedContest, EntryDetail loadedEntryDetail) {
            this.detailBinding = detailBinding;
            this.realTimeData = realTimeData;
            this.loadedContest = loadedContest;
            this.loadedEntryDetail = loadedEntryDetail;
        }

        @Override
        public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
            String result = response.body();
            try {
                String data = new JSONObject(result).get("data").toString();
                // org.json returns JSONObject.NULL for a JSON null, and its toString is "null", so
                // a user without an army leaves myArmy null instead of failing in Gson.
                if (!"null".equals(data)) {
                    Gson gson = new Gson();
                    myArmy = gson.fromJson(data, new TypeToken<Army>() {
                    }.getType());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onEnd(SpecialCallback nextCallback) {
            ((BaseActivity) getActivity()).hideLoadingDialog();
            // Last step of every load: the private refresh rebuilds the screen with everything
            // gathered.
            refresh(detailBinding, loadedContest, loadedEntryDetail, realTimeData, myArmy);
        }
    }

    /**
     * True once at least as many requests have ended as the contest has entry ids. Only true is
     * ever added, so the loop cannot change the result. With two ids and one ended request it is
     * false; with no entry ids, 0 >= 0 makes it true.
     */
    private boolean isLoadAllEntryDetailSuccess(Contest contest) {
        boolean isAllEntryDetailLoadSuccess = false;
        if (loadAllEntryDetailFinished.size() >= contest.getEntryIds().size()) {
            isAllEntryDetailLoadSuccess = true;
            for (Boolean isDone : loadAllEntryDetailFinished) {
                if (!isDone) {
                    isAllEntryDetailLoadSuccess = false;
                    break;
                }
            }
        }
        return isAllEntryDetailLoadSuccess;
    }
}
