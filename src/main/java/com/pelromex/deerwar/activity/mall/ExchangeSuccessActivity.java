/*
 * Confirmation screen shown after an exchange: it displays the user's medal count and offers three
 * buttons, each of which posts a MessageEvent on the default EventBus. The medal count is fetched
 * asynchronously through UserPresenter and written into the binding when the callback succeeds.
 * The buttons only post events carrying an Event ordinal and an empty payload. The activity
 * neither finishes nor navigates on its own, so acting on a press is up to whatever subscribes to
 * these events.
 */
package com.pelromex.deerwar.activity.mall;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivityExchangeSuccessBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.UserWealth;
import com.pelromex.deerwar.presenter.UserPresenter;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class ExchangeSuccessActivity extends BaseActivityWithTitle {

    public static void startSelf(BaseActivity activity) {
        // Needs no input data, because the screen loads what it shows by itself.
        activity.startActivity(null, ExchangeSuccessActivity.class, -1);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // bd is final because the wealth callback writes the medal count into it after the request
        // returns.
        final ActivityExchangeSuccessBinding bd = DataBindingUtil.setContentView(this, R.layout.activity_exchange_success);
        bd.setTitle(this);
        bd.setCtx(this);
        UserPresenter presenter = new UserPresenter();
        EasyCallback<String, UserWealth> userWealthActivityCallback = new EasyCallback<String, UserWealth>() {
            @Override
            public void onSuccess(UserWealth userWealth) {
                // Only the deerMedals value of the returned UserWealth is displayed.
                bd.setMedal(userWealth.getDeerMedals());
            }
        };
        presenter.getUserWealth(this, userWealthActivityCallback);

        View.OnClickListener btn1Listener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Subscribers match on the Event ordinal, so reordering the Event enum changes the
                // value each button sends.
                EventBus.getDefault().post(new MessageEvent<>(Event.return_2_shop.ordinal(), ""));
            }
        };
        bd.btn1.setOnClickListener(btn1Listener);
        View.OnClickListener btn2Listener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventBus.getDefault().post(new MessageEvent<>(Event.return_2_my.ordinal(), ""));
            }
        };
        bd.btn2.setOnClickListener(btn2Listener);
        View.OnClickListener btn3Listener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventBus.getDefault().post(new MessageEvent<>(Event.return_2_main.ordinal(), ""));
            }
        };
        bd.btn3.setOnClickListener(btn3Listener);
        setStatusBar(bd.statusBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page timing: onPageStart here is matched by onPageEnd in onPause using the same
        // class name.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

}
