/*
 * Base fragment that registers with EventBus in onCreate and unregisters in onDestroy, forwarding
 * each MessageEvent on the main thread to an onEvent hook that subclasses override. Lifecycle and
 * visibility callbacks also report page starts, ends and hidden changes to the analytics agents,
 * and pending toasts are cancelled on pause, stop and destroy.
 */
package com.pelromex.deerwar.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.util.MyLog;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础fragment
 */
@Instrumented
public class BaseFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy, so a fragment gets events
        // from creation until it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // The page is named by the runtime subclass, so each screen is tracked separately.
        MobclickAgent.onPageStart(BaseFragment.this.getClass().getName());
    }

    @Override
    public void onPause() {
        VdsAgent.onFragmentPause(this);
        super.onPause();
        MobclickAgent.onPageEnd(BaseFragment.this.getClass().getName());
        MyLog.cancelToast();
    }

    @Override
    public void onStop() {
        super.onStop();
        MyLog.cancelToast();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MyLog.cancelToast();
    }

    /**
     * Does nothing by default. Subclasses override it to react to events.
     */
    protected void onEvent(MessageEvent messageEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent messageEvent) {
        onEvent(messageEvent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
