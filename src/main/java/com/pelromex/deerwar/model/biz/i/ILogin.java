/*
 * Declares the login operations: requesting a verification code for a mobile number, and logging
 * in by mobile and code, by refresh token, or by a debug path. The four methods that take a
 * BaseActivity return nothing and report through an EasyCallback with String type arguments. login
 * takes only a plain Context.
 */
package com.pelromex.deerwar.model.biz.i;

import android.content.Context;

import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.http.EasyCallback;

public interface ILogin {
    void loadVerificationCode(BaseActivity context, String mobile,
                              EasyCallback<String, String> callback);

    void loginByMobile(BaseActivity context, String mobile,
                       String verificationCode,
                       EasyCallback<String, String> callback);

    void loginByRefreshToken(BaseActivity context, String refreshToken,
                             EasyCallback<String, String> callback);

    void loginDebug(BaseActivity activity, String mobile,
                    EasyCallback<String, String> callback);

    public void login(Context context);
}
