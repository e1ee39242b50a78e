/*
 * Base activity that each screen extends. onCreate builds a Retrofit service with its own logging
 * OkHttp client, creates a BasePresenter for the loading dialog, styles the status bar and
 * registers with EventBus; onDestroy unregisters. MessageEvents posted on the bus are turned into
 * Event constants by their integer code. Each open activity then either finishes or, when it is
 * MainActivity, switches tabs, so one event can return the app to a main tab. A counter lets
 * nested showLoadingDialog and hideLoadingDialog calls share a single dialog, and finish and
 * startActivity add fixed transition animations.
 */
package com.pelromex.deerwar.base;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.databinding.ViewStubProxy;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.main.MainActivity;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.presenter.BasePresenter;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.StatusBarUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 基础活动类
 */
public class BaseActivity extends AppCompatActivity implements RetrofitCallbackListener.LifeCircleListener {
    /**
     * Number of outstanding loading-dialog requests. The dialog is shown when the count leaves 0
     * and hidden when it returns to 0.
     */
    private Integer dialogCnt = 0;

    /**
     * Answers the Retrofit callback listener. It reports true once the activity is destroyed or
     * finishing, so callbacks can skip UI work.
     */
    @Override
    public boolean isFinished() {
        return !activityIsAlive();
    }

    /**
     * Built in onCreate by initService, and null before that.
     */
    private RetrofitService retrofitService;

    private BasePresenter presenter;

    /**
     * The service is built before the presenter, so getRetrofitService is ready when subclasses
     * continue after super.onCreate. The EventBus registration here is paired with the unregister
     * in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initService();
        presenter = new BasePresenter(this);
        StatusBarUtils.setStatusBar(this, true);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This analytics resume call is paired with the pause call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Cancels any pending toast so it does not outlive this screen.
        MyLog.cancelToast();
    }

    @Override
    protected void onStop() {
        super.onStop();
        MyLog.cancelToast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MyLog.cancelToast();
    }

    /**
     * 决定是否采用父类退出动画
     *
     * @return boolean
     */
    public boolean useParentEnterAnim() {
        // Subclasses return false to keep finish from applying the fade/hold transition.
        return true;
    }

    /**
     * Delivered on the main thread. It forwards to onEvent so subclasses can override the handling
     * while the subscription stays here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent messageEvent) {
        onEvent(messageEvent);
    }

    protected void onEvent(MessageEvent messageEvent) {
        // The code is an Event ordinal, for example login_out's ordinal. A code outside the enum's
        // range throws, and events not listed here do nothing.
        switch (Event.values()[messageEvent.getCode()]) {
            case return_2_my:
            case login_out:
                // Each registered activity gets the event. Others close themselves while
                // MainActivity switches to its tab, so the user ends up on that tab.
                if (!(this instanceof MainActivity)) {
                    finish();
                } else {
                    ((MainActivity)this).clickMy(null);
                }

                // Logout additionally signs the analytics profile off and unbinds the push
                // account. The empty callbacks mean the unbind result is ignored.
                if (Event.values()[messageEvent.getCode()] == Event.login_out) {
                    UMGameAgent.onProfileSignOff();
                    CloudPushService pushService = PushServiceFactory.getCloudPushService();
                    CommonCallback unbindCommonCallback = new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {

                        }

                        @Override
                        public void onFailed(String s, String s1) {

                        }
                    };
                    pushService.unbindAccount(unbindCommonCallback);
                }
                break;
            case return_2_main:
                if (!(this instanceof MainActivity)) {
                    finish();
                } else {
                    ((MainActivity)this).clickMain(null);
                }
                break;
            case return_2_shop:
                if (!(this instanceof MainActivity)) {
                    finish();
                } else {
                    ((MainActivity)this).clickCommodity(new View(this));
                }
                break;
            case return_2_my_contest_list:
                if (!(this instanceof MainActivity)) {
                    finish();
                } else {
                    ((MainActivity)this).clickMyGame(new View(this));
                }
                break;
            // Every registered activity finishes, MainActivity included.
            case close_app:
                finish();
                break;
        }
    }

    /**
     * The bundle is optional. requestCode is handed to startActivityForResult, and the transition
     * is overridden right after the start.
     */
    public void startActivity(Bundle bundle, Class newActivity, int requestCode) {
        Intent intent = new Intent(this, newActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        this.overridePendingTransition(R.anim.alpha_in, R.anim.side_out);
    }

    /**
     * 初始化Service接口服务
     */
    private void initService() {
        // Sends OkHttp logs to logcat under HTTP_LOG. Full bodies are logged only when the app is
        // debuggable; otherwise nothing is logged.
        HttpLoggingInterceptor log = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.i("HTTP_LOG", message);
            }
        });
        log.setLevel((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(log)
                .build();

        // The base URL is read from the deerwar.api.url system property, with a built-in default.
        // Responses convert only to scalars such as String, and service methods may return RxJava
        // types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("deerwar.api.url", "http://api.fantasy-league.example"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();

        // Each activity builds its own client and service instance.
        retrofitService = retrofit.create(RetrofitService.class);
    }

    /**
     * 得到Service接口服务
     *
     * @return retrofitService
     */
    public RetrofitService getRetrofitService() {
        return retrofitService;
    }

    /**
     * 显示对话框
     */
    public void showLoadingDialog() {
        // Example: two showLoadingDialog calls show the dialog once and leave the count at 2. The
        // first hide drops it to 1 and the dialog stays, and the second hide drops it to 0 and
        // hides it.
        synchronized (dialogCnt) {
            if (dialogCnt == 0)
                presenter.showLoadingDialog(null);
            dialogCnt++;
        }
    }

    /**
     * 隐藏对话框
     */
    public void hideLoadingDialog() {
        synchronized (dialogCnt) {
            dialogCnt--;
            // An unmatched extra hide resets the count to 0 instead of leaving it negative.
            if (dialogCnt <= 0) {
                presenter.hideLoadingDialog();
                dialogCnt = 0;
            }
        }
    }

    /**
     * 判断 Activity 是否 Destroy
     *
     * @return boolean
     */
    private boolean activityIsAlive() {
        boolean isAlive;
        // isDestroyed exists only from API 17, so older devices check isFinishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isAlive = (!isDestroyed() && !isFinishing());
        } else {
            isAlive = (!isFinishing());
        }
        return isAlive;
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is applied after super.finish and replaces the default close animation.
        if (useParentEnterAnim())
            this.overridePendingTransition(R.anim.fade, R.anim.hold);
    }

    /**
     * 充气空壳
     *
     * @param vsp ViewStub 代理
     */
    public void inflateViewStub(ViewStubProxy vsp) {
        // Data binding returns null once the stub has been inflated, so repeat calls do nothing.
        ViewStub vs = vsp.getViewStub();
        if (vs != null)
            vs.inflate();
    }

    /**
     * Sizes a placeholder view to the status bar height just before its first draw, when its
     * layout params exist.
     */
    public void setStatusBar(final View view) {
        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself on the first pass. If the captured observer is no
                // longer alive it uses the view's current one, since a dead observer cannot be
                // used.
                if (viewTreeObserver != null && viewTreeObserver.isAlive())
                    viewTreeObserver.removeOnPreDrawListener(this);
                else
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = StatusBarUtils.getStatusBarHeight(BaseActivity.this);
                // The placeholder is shown only on KitKat and later and is hidden on older
                // devices.
                view.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.VISIBLE : View.GONE);

                // Returning false cancels this draw pass, so the view is measured again with its
                // new height before it appears.
                return false;
            }
        });
    }
}
