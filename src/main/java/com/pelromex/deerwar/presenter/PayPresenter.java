/*
 * Runs the in-app purchase flows: getPrepayIdForCoin first loads the user's wealth and then opens
 * a pay dialog, while getPrepayIdForDiamond opens one directly. When the diamond balance covers
 * the price, a three-button dialog offers paying with diamonds or by prepay; otherwise only the
 * prepay confirmation is shown. A prepay click sends a Retrofit request whose reply
 * PayEasyCallback turns into a WeChatPaySign and hands to PayUtils.gotoWeChat. A diamond payment
 * needs a second confirmation and reports its result only by posting pay_success or pay_error on
 * the default EventBus.
 */
package com.pelromex.deerwar.presenter;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.jp.promptdialog.fragment.PromptDialogWithBtnList;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Good;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.UserWealth;
import com.pelromex.deerwar.model.entity.WeChatPaySign;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.PayUtils;
import com.pelromex.deerwar.util.TokenUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds no state, so every call builds its own dialogs and callbacks.
 */
public class PayPresenter {

    /**
     * The dialog is only shown from inside the wealth callback, so nothing appears until the
     * wealth request has returned successfully.
     */
    public void getPrepayIdForCoin(final BaseActivity activity, final Good good, final EasyCallback<String, String> callback) {

        // Shared by both dialog branches below; each click builds a fresh PayEasyCallback and a
        // new prepay request.
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EasyCallback easyCallback = new PayEasyCallback(activity);

                // The goods id, strategy id and token are read at click time, not when the dialog
                // was built.
                activity.getRetrofitService().getPrepayIdForCoin(good.getGoodsId(), good.getStrategyId(), TokenUtils.token(activity))
                        .enqueue(new RetrofitCallbackListener<>(activity, easyCallback, null));
            }
        };

        EasyCallback<String, UserWealth> activityCallback = new EasyCallback<String, UserWealth>() {
            @Override
            public void onSuccess(UserWealth userWealth) {
                // Equal values count as affordable: a price of 100 with 100 diamonds takes the
                // choice dialog, and a price of 101 falls to the prepay-only dialog.
                if (good.getPrice() <= userWealth.getDeerDiamonds()) {
                    final View.OnClickListener buyByDiamond = new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // Maps every outcome of the diamond purchase onto an EventBus event,
                            // so screens that subscribe learn the result without a direct
                            // reference.
                            final EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {

                                @Override
                                public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                                    super.onSuccess(call, response, nextCallback);

                                    try {
                                        JSONObject jsonObject = null;
                                        // A missing data or ok key throws JSONException, which is
                                        // only printed, so in that case neither event is posted.
                                        jsonObject = new JSONObject(response.body());

                                        JSONObject dataObject = (JSONObject) jsonObject.get("data");
                                        boolean ok = (boolean) dataObject.get("ok");

                                        // Only a true data.ok counts as success; a false value
                                        // posts pay_error even though the HTTP call itself
                                        // succeeded.
                                        if (ok) {
                                            EventBus.getDefault().post(new MessageEvent(Event.pay_success.ordinal(), ""));
                                        } else {
                                            EventBus.getDefault().post(new MessageEvent(Event.pay_error.ordinal(), ""));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }


                                @Override
                                public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                                    // Base handling runs first, then the unsuccessful response is
                                    // reported as pay_error.
                                    super.onIsNotSuccessful(call, response, nextCallback);

                                    EventBus.getDefault().post(new MessageEvent(Event.pay_error.ordinal(), ""));
                                }

                                @Override
                                public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                                    // A transport failure, such as no network, is also reported as
                                    // pay_error after base handling.
                                    super.onFailure(call, t, nextCallback);

                                    EventBus.getDefault().post(new MessageEvent(Event.pay_error.ordinal(), ""));
                                }
                            };

                            // This second dialog asks the user to confirm before diamonds are
                            // spent; the choice dialog alone does not charge anything.
                            final PromptDialogWithBtn promptDialogWithBtn = new PromptDialogWithBtn();
                            View.OnClickListener yes = new View.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);

                                    // The request is only enqueued on the positive button, and
                                    // dismissing the dialog right after does not cancel the
                                    // enqueued call.
                                    activity.getRetrofitService().payForPropByDiamond(good.getGoodsId(), good.getStrategyId(), TokenUtils.token(activity))
                                            .enqueue(new RetrofitCallbackListener<>(activity, easyCallback, null));

                                    promptDialogWithBtn.dismiss();
                                }
                            };
                            View.OnClickListener no = new View.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    promptDialogWithBtn.dismiss();
                                }
                            };
                            promptDialogWithBtn.setTitle(2131165648).setMessage(2131165325)
                                    .setPositiveButton(2131165650, yes).setNegativeButton(2131165647, no);

                            // The dialog was created just above, so it is neither added nor
                            // visible yet and is always shown here.
                            if (!promptDialogWithBtn.isAdded() && !promptDialogWithBtn.isVisible()) {

                                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                if (!(promptDialogWithBtn instanceof DialogFragment)) {
                                    promptDialogWithBtn.show(fragmentManager , null);
                                } else {
                                    VdsAgent.showDialogFragment((DialogFragment) promptDialogWithBtn, fragmentManager, null);
                                }
                            }
                        }
                    };

                    // Opened only when diamonds suffice: diamonds first, prepay as the
                    // alternative.
                    showSelectPayMethodDialog(activity, listener, buyByDiamond);
                } else {
                    // Without enough diamonds the user can only pay through the prepay request in
                    // listener.
                    showPayDialog(activity, listener);
                }
            }
        };

        // Entry point of the coin flow; everything above runs later inside activityCallback.
        new UserPresenter().getUserWealth(activity, activityCallback);
    }

    /**
     * Skips the balance check and always opens the prepay confirmation dialog; its positive button
     * requests a prepay id for diamonds.
     */
    public void getPrepayIdForDiamond(final BaseActivity activity, final Good good, final EasyCallback<String, String> callback) {

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EasyCallback easyCallback = new PayEasyCallback(activity);

                activity.getRetrofitService().getPrepayIdForDiamond(good.getGoodsId(), good.getStrategyId(), TokenUtils.token(activity))
                        .enqueue(new RetrofitCallbackListener<>(activity, easyCallback, null));
            }
        };

        showPayDialog(activity, listener);
    }

    /**
     * Wraps the given action in a confirm/cancel dialog; the action runs only on the positive
     * button.
     */
    private void showPayDialog(final BaseActivity activity, final View.OnClickListener listener) {

        final PromptDialogWithBtn promptDialogWithBtn = new PromptDialogWithBtn();
        View.OnClickListener clickListenerPos = new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The caller's action runs before the dismiss, so the request is already enqueued
                // when the dialog closes.
                listener.onClick(v);

                promptDialogWithBtn.dismiss();
            }
        };
        View.OnClickListener clickListenerNeg = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                promptDialogWithBtn.dismiss();
            }
        };

        promptDialogWithBtn.setPositiveButton(2131165322, clickListenerPos)
                .setNegativeButton(2131165329, clickListenerNeg)
                .setTitle(2131165648)
                .setMessage(2131165612);

        if (!promptDialogWithBtn.isVisible() && !promptDialogWithBtn.isAdded()) {

            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (!(promptDialogWithBtn instanceof DialogFragment)) {
                promptDialogWithBtn.show(fragmentManager , null);
            } else {
                VdsAgent.showDialogFragment((DialogFragment) promptDialogWithBtn, fragmentManager, null);
            }
        }
    }

    /**
     * Three buttons: positive runs buyByDiamond, neutral runs the prepay listener, negative only
     * closes the dialog.
     */
    private void showSelectPayMethodDialog(final BaseActivity activity, final View.OnClickListener listener
            , final View.OnClickListener buyByDiamond) {

        final PromptDialogWithBtnList promptDialogWithBtnList = new PromptDialogWithBtnList();
        View.OnClickListener clickListenerPos = new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // buyByDiamond opens its own confirmation dialog, so that dialog is shown before
                // this one is dismissed.
                buyByDiamond.onClick(v);

                promptDialogWithBtnList.dismiss();
            }
        };
        View.OnClickListener clickListenerNeu = new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                listener.onClick(v);

                promptDialogWithBtnList.dismiss();
            }
        };
        View.OnClickListener clickListenerNeg = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                promptDialogWithBtnList.dismiss();
            }
        };

        promptDialogWithBtnList.setPositiveButton(2131165323, clickListenerPos)
                .setNeutralButton(2131165324, clickListenerNeu)
                .setNegativeButton(2131165329, clickListenerNeg)
                .setTitle(2131165648)
        .setMessage(2131165612);

        if (!promptDialogWithBtnList.isVisible() && !promptDialogWithBtnList.isAdded()) {

            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (!(promptDialogWithBtnList instanceof DialogFragment)) {
                promptDialogWithBtnList.show(fragmentManager , null);
            } else {
                VdsAgent.showDialogFragment((DialogFragment) promptDialogWithBtnList, fragmentManager, null);
            }
        }
    }

    /**
     * Response handler for both prepay requests: it parses the body's data object and opens the
     * payment step or shows a toast.
     */
    private class PayEasyCallback extends EasyCallback<String, WeChatPaySign> {

        private final BaseActivity activity;

        private PayEasyCallback(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public WeChatPaySign getK(Response<String> response) {

            // A new default Gson is built on each call; it only maps the data object onto
            // WeChatPaySign.
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();

            JSONObject jsonObject;
            WeChatPaySign weChatPaySign = null;
            try {
                jsonObject = new JSONObject(response.body());
                // data is turned back into JSON text so that Gson, not org.json, fills in the
                // fields.
                weChatPaySign = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<WeChatPaySign>() {
                }.getType());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Null when the body is not valid JSON or has no data key.
            return weChatPaySign;
        }

        @Override
        public void onSuccess(WeChatPaySign weChatPaySign) {

            // The sign returned by getK is passed on together with the activity that started the
            // purchase.
            PayUtils.gotoWeChat(activity, weChatPaySign);
        }

        @Override
        public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
            super.onIsNotSuccessful(call, response, nextCallback);

            // Base handling runs first, then a fixed message string is shown as a toast.
            MyLog.toast(activity, activity.getString(2131165613));
        }
    }
}
