/*
 * Keeps the access token and refresh token in Saver preferences and decides, before an HTTP
 * request, whether the user must log in or the tokens must be renewed first. onPreHttpRequest
 * picks one of three cases by which stored tokens are empty. With no refresh token it opens the
 * login screen; with a refresh token but no access token it starts an asynchronous refresh login
 * whose callback saves new tokens; with both present it lets the request proceed. A refresh login
 * supplies the access token in the x-deerwar-token response header and the refresh token in
 * data.refreshToken of the JSON body.
 */
package com.pelromex.deerwar.util;

import android.content.Context;

import com.pelromex.deerwar.activity.my.LoginActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.presenter.LoginPresenter;
import com.pelromex.deerwar.presenter.MyPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class TokenUtils {
    /**
     * Tokens are marked as cleared by storing empty strings, which is exactly what the isEmpty
     * checks in onPreHttpRequest test for; the stored user is set to null as well.
     */
    public static void clearAllToken(Context ctx) {
        Saver.getInstance().writeString(ctx, "X_DEER_WAR_REFRESH_TOKEN", "");
        Saver.getInstance().writeString(ctx, "X-DEERWAR-TOKEN", "");
        new MyPresenter(ctx).setUser(null);
    }

    public static String refreshToken(Context ctx) {
        return Saver.getInstance().readString(ctx, "X_DEER_WAR_REFRESH_TOKEN", "");
    }


    public static String token(Context ctx) {
        // The result always starts with "Bearer ", so with no stored token it is "Bearer " alone.
        return "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
    }

    public static String userId(Context ctx) {
        return Saver.getInstance().readString(ctx, "X_DEER_WAR_USER_ID", "");
    }

    public static void saveRefreshTokenFromResponseBody(Context ctx, String successBody) {
        try {
            JSONObject body = new JSONObject(successBody);
            JSONObject data = (JSONObject) body.get("data");
            String refreshToken = data.get("refreshToken").toString();
            Saver.getInstance().writeString(ctx, "X_DEER_WAR_REFRESH_TOKEN", refreshToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void saveToken(Context ctx, Response<String> response) {
        String token = response.headers().get("x-deerwar-token");
        Saver.getInstance().writeString(ctx, "X-DEERWAR-TOKEN", token);
    }

    /**
     * return true - the request has to wait for login or a token refresh
     */
    public static boolean onPreHttpRequest(final BaseActivity activity) {
        // The result stays true in both the login case and the refresh case, because the caller's
        // request cannot go out with the current tokens. Only the case with both tokens present
        // returns false.
        boolean result = true;
        final LoginPresenter presenter = new LoginPresenter();
        if (refreshToken(activity).isEmpty()) {
            LoginActivity.startSelf(activity);

        } else if (Saver.getInstance().readString(activity, "X-DEERWAR-TOKEN", "").isEmpty()) {
            EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
                private int failureCnt = 0;

                @Override
                public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // When data.needLogin is true, both tokens are cleared, so the next
                        // onPreHttpRequest call opens the login screen.
                        boolean hasNeedLogin = ((JSONObject) jsonObject.get("data")).has("needLogin");
                        if (hasNeedLogin) {
                            boolean needLogin = (boolean) ((JSONObject) jsonObject.get("data")).get("needLogin");
                            if (needLogin) {
                                TokenUtils.clearAllToken(activity);
                            }
                        }
                        // New tokens are saved only when data carries a refreshToken field.
                        if (((JSONObject) jsonObject.get("data")).has("refreshToken")) {
                            TokenUtils.saveToken(activity, response);
                            TokenUtils.saveRefreshTokenFromResponseBody(activity, response.body());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {

                }

                @Override
                public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                    // retry the refresh login once
                    if (failureCnt++ == 0) {
                        activity.showLoadingDialog();
                        presenter.loginByRefreshToken(activity, refreshToken(activity), this);
                    }

                }

                @Override
                public void onEnd(SpecialCallback nextCallback) {
                    // Hides the loading dialog shown before the first request and before each
                    // retry.
                    activity.hideLoadingDialog();
                }
            };
            activity.showLoadingDialog();
            presenter.loginByRefreshToken(activity, refreshToken(activity), easyCallback);
        } else {
            result = false;
        }

        return result;
    }
}
