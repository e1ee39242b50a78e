/*
 * Receives WeChat SDK responses and turns an authorization into an app login. onCreate and
 * onNewIntent hand the launching intent to the IWXAPI, which calls back into onResp. A granted
 * code is sent to the server through getOpenid; the returned tokens are saved, and then the user
 * profile is loaded. Outcomes are broadcast on the default EventBus as WE_CHAT_LOGIN_* message
 * events, and each branch calls finish() once its result has been posted. Users without a bound
 * mobile number are sent to BindActivity before the success event is posted.
 */
package com.pelromex.deerwar.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.activity.my.BindActivity;
import com.pelromex.deerwar.activity.my.MyModifyActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.presenter.MainPresenter;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.pelromex.deerwar.presenter.UserPresenter;
import com.pelromex.deerwar.util.GrowingIOUtils;
import com.pelromex.deerwar.util.Installation;
import com.pelromex.deerwar.util.TokenUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.game.UMGameAgent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having already run.
     */
    private IWXAPI iwxapi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument turns on checking of the WeChat app's signature.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Dispatches the intent's payload to onReq or onResp on this handler.
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent when the existing activity is
        // reused rather than recreated.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // errCode picks the branch. Only ERR_OK goes to the network; every other code posts its
        // events and finishes at once.
        switch (baseResp.errCode) {
            // A denial posts only WE_CHAT_LOGIN_END. Cancel and the default branch also post
            // WE_CHAT_LOGIN_FAILED first.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 用户拒绝授权
                EventBus.getDefault().post(new MessageEvent<>(Event.WE_CHAT_LOGIN_END.ordinal(), ""));
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 用户取消
                EventBus.getDefault().post(new MessageEvent<>(Event.WE_CHAT_LOGIN_FAILED.ordinal(), ""));
                EventBus.getDefault().post(new MessageEvent<>(Event.WE_CHAT_LOGIN_END.ordinal(), ""));
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // 用户同意
                String code = ((SendAuth.Resp) baseResp).code;
                RetrofitService phoneService = this.getRetrofitService();
                EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, SpecialCallback specialCallback) {
                        // Tokens are saved before the body is parsed, so they are kept even if the
                        // JSON parse below throws.
                        TokenUtils.saveToken(WXEntryActivity.this, response);
                        TokenUtils.saveRefreshTokenFromResponseBody(WXEntryActivity.this, response.body());
                        final boolean hasBoundMobile;
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String userId = ((JSONObject) jsonObject.get("data")).get("userId").toString();
                            // hasBoundMobile is final so that the inner callback's onEnd can read
                            // it to decide whether binding is required.
                            hasBoundMobile = (Boolean) ((JSONObject) jsonObject.get("data")).get("hasBoundMobile");
                            // Registers the signed-in user id with Umeng game analytics.
                            UMGameAgent.onProfileSignIn(userId);
                            // This is a raw EasyCallback, which is why response.body() is cast to
                            // String before parsing.
                            EasyCallback easyCallback = new EasyCallback() {
                                @Override
                                public void onSuccess(Call call, Response response, SpecialCallback specialCallback) {
                                    super.onSuccess(call, response, specialCallback);
                                    try {
                                        JSONObject jsonObject = new JSONObject((String) response.body());
                                        // The data object is parsed into a User through a
                                        // TypeToken and handed to GrowingIO.
                                        User user = new Gson().fromJson(jsonObject.get("data").toString(), new TypeToken<User>() {
                                        }.getType());
                                        GrowingIOUtils.setGrowingIOCS(user);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onEnd(SpecialCallback specialCallback) {
                                    // Without a bound number, BindActivity starts in strict mode
                                    // with the modify_mobile_phone request code; the login steps
                                    // below still run.
                                    if (!hasBoundMobile) {
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("BUNDLE_KEY_STRICT", true);
                                        BindActivity.startSelf(WXEntryActivity.this, bundle, MyModifyActivity.RequestCode.modify_mobile_phone_activity.ordinal());
                                    }
                                    // Binds the account for push, uploads the channel id, posts
                                    // WE_CHAT_LOGIN_SUCCESS and finishes. These steps sit in
                                    // onEnd, so they do not depend on the profile parse in
                                    // onSuccess.
                                    new MyPresenter(WXEntryActivity.this).bindAccountToAliPush();
                                    MainPresenter mainPresenter = new MainPresenter();
                                    mainPresenter.uploadChannelId(WXEntryActivity.this);
                                    EventBus.getDefault().post(new MessageEvent<>(Event.WE_CHAT_LOGIN_SUCCESS.ordinal(), ""));
                                    WXEntryActivity.this.finish();
                                }
                            };
                            UserPresenter userPresenter = new UserPresenter();
                            userPresenter.loadProfile(WXEntryActivity.this, userId, easyCallback);

                        } catch (JSONException e) {
                            // A body that is not valid JSON or lacks the data fields posts a
                            // failure and finishes without loading the profile.
                            e.printStackTrace();
                            EventBus.getDefault().post(new MessageEvent<>(Event.WE_CHAT_LOGIN_FAILED.ordinal(), ""));
                            WXEntryActivity.this.finish();
                        }
                    }

                    @Override
                    public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback specialCallback) {
                        // This path and onFailure only finish the activity; neither posts
                        // WE_CHAT_LOGIN_FAILED.
                        WXEntryActivity.this.finish();
                    }


                    @Override
                    public void onFailure(Call<String> call, Throwable t, SpecialCallback specialCallback) {
                        WXEntryActivity.this.finish();
                    }

                    @Override
                    public void onEnd(SpecialCallback specialCallback) {
                        // Posts WE_CHAT_LOGIN_END for the ERR_OK path, matching the END event the
                        // other branches post directly.
                        EventBus.getDefault().post(new MessageEvent<>(Event.WE_CHAT_LOGIN_END.ordinal(), ""));
                    }
                };
                // Sends the code with the install id from Installation.id. The call is
                // asynchronous, so onResp returns at once and the activity stays open until a
                // callback finishes it.
                phoneService.getOpenid(code, 1, Installation.id(this)).enqueue(new RetrofitCallbackListener<>(this, easyCallback, null));
                break;
            default:
                // Any other error code counts as a failure and posts FAILED and then END, as the
                // cancel branch does.
                EventBus.getDefault().post(new MessageEvent<>(Event.WE_CHAT_LOGIN_FAILED.ordinal(), ""));
                EventBus.getDefault().post(new MessageEvent<>(Event.WE_CHAT_LOGIN_END.ordinal(), ""));
                finish();
                break;
        }
    }

}
