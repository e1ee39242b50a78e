/*
 * Starts the app's login requests: WeChat authorization through the WeChat SDK, plus phone
 * verification-code, phone-code, debug and refresh-token logins over Retrofit. Each Retrofit
 * method wraps the caller's EasyCallback in a RetrofitCallbackListener with a null next callback
 * and enqueues the call. Responses go straight to that callback and are not handled in this class.
 */
package com.pelromex.deerwar.model.biz;

import android.content.Context;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.i.ILogin;
import com.pelromex.deerwar.util.Installation;
import com.pelromex.deerwar.util.MyLog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;

public class LoginModel implements ILogin {
    @Override
    public void login(Context context) {
        final BaseActivity baseActivity = (BaseActivity) context;
        // The loading dialog is hidden here only when WeChat is missing. When the auth request is
        // sent, it is left showing.
        baseActivity.showLoadingDialog();

        // The same app id string is used to create the API and to register the app, so the two
        // must stay in step.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");


        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope asks for the user's profile. The state string is sent
            // along with the request.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test_neng";
            api.sendReq(req);
        } else {
            baseActivity.hideLoadingDialog();
            MyLog.toast(context, context.getString(R.string.pls_install_wechat));
        }
    }

    @Override
    public void loadVerificationCode(BaseActivity baseActivity, String phone,
                                     EasyCallback<String, String> callback) {
        RetrofitService phoneService = baseActivity.getRetrofitService();
        final RetrofitCallbackListener retrofitCallbackListener = new RetrofitCallbackListener(baseActivity, callback, null);
        Call<String> call = phoneService.loadVerificationCode(phone);
        call.enqueue(retrofitCallbackListener);
    }

    /**
     * @param phone   手机号
     * @param code    验证码
     */
    @Override
    public void loginByMobile(BaseActivity baseActivity, String phone, String code, EasyCallback<String, String> callback) {
        RetrofitService phoneService = baseActivity.getRetrofitService();
        final RetrofitCallbackListener retrofitCallbackListener = new RetrofitCallbackListener(baseActivity, callback, null);
        // Besides the phone and code, the request carries this device's installation id from
        // Installation.id.
        Call<String> call = phoneService.loginByMobile("1", Installation.id(baseActivity), phone, code);
        call.enqueue(retrofitCallbackListener);
    }

    @Override
    public void loginDebug(BaseActivity baseActivity, String staffName, EasyCallback<String, String> callback) {
        RetrofitService phoneService = baseActivity.getRetrofitService();
        final RetrofitCallbackListener retrofitCallbackListener = new RetrofitCallbackListener(baseActivity, callback, null);
        Call<String> call = phoneService.loginDebug(staffName);
        call.enqueue(retrofitCallbackListener);
    }

    @Override
    public void loginByRefreshToken(BaseActivity baseActivity, String refreshToken, EasyCallback<String, String> callback) {
        RetrofitService phoneService = baseActivity.getRetrofitService();
        final RetrofitCallbackListener retrofitCallbackListener = new RetrofitCallbackListener(baseActivity, callback, null);
        String installationId = Installation.id(baseActivity);
        // The refresh token is sent with the same installation id, so the request is tied to this
        // device.
        Call<String> call = phoneService.loginByRefreshToken(1, installationId, refreshToken);
        call.enqueue(retrofitCallbackListener);
    }
}
