/*
 * Routes the login flows to a LoginModel held behind the ILogin interface. The flows are a plain
 * login with a Context, requesting a verification code for a mobile number, logging in with that
 * number and code, logging in with a refresh token, and a debug login by staff name. Each method
 * forwards its arguments unchanged. Except for login, the outcome reaches the caller through the
 * given EasyCallback.
 */
package com.pelromex.deerwar.presenter;

import android.content.Context;

import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.LoginModel;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.i.ILogin;

public class LoginPresenter {
  private final ILogin model = new LoginModel();
  boolean finishedInParent = false;

  public LoginPresenter() {
  }

  public void login(Context context) {
    model.login(context);
  }

  public void loadVerificationCode(final BaseActivity activity, String mobile, EasyCallback easyCallback) {
    model.loadVerificationCode(activity, mobile, easyCallback);
  }

  public void loginByMobile(BaseActivity activity, String mobile, String verificationCode, EasyCallback
          easyCallback) {
    model.loginByMobile(activity, mobile, verificationCode, easyCallback);
  }

  public void loginByRefreshToken(BaseActivity activity, String refreshToken, EasyCallback easyCallback) {
    model.loginByRefreshToken(activity, refreshToken, easyCallback);
  }

  public void loginDebug(BaseActivity activity, String staffName, EasyCallback easyCallback) {
    model.loginDebug(activity, staffName, easyCallback);
  }
}
