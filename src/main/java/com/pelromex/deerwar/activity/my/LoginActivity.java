/*
 * Runs the login screen, where a user signs in by mobile number and SMS code, by a debug path, or
 * through WeChat. Two text watchers keep the code button and the login button in step with the two
 * input fields. Tapping the code button validates the number, asks LoginPresenter to send a code
 * and starts the countdown. A mobile login then saves the tokens, loads the profile through
 * UserPresenter and posts MOBILE_LOGIN_SUCCESS on EventBus. onEvent handles that event, and the
 * WeChat events, by closing the screen or restoring the WeChat button.
 */
package com.pelromex.deerwar.activity.my;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivityLoginBinding;
import com.pelromex.deerwar.impl.CountdownClickListener;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.presenter.LoginPresenter;
import com.pelromex.deerwar.presenter.MainPresenter;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.pelromex.deerwar.presenter.UserPresenter;
import com.pelromex.deerwar.util.GrowingIOUtils;
import com.pelromex.deerwar.util.KeyboardUtils;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.TokenUtils;
import com.pelromex.deerwar.util.VerificationUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class LoginActivity extends BaseActivityWithTitle {

    /**
     * Used only to load the profile after a mobile login succeeds.
     */
    private UserPresenter userPresenter;
    /**
     * Sends the code request and the mobile, debug and WeChat login requests.
     */
    private LoginPresenter presenter;
    /**
     * Assigned in setContentView; every listener and enableLoginBtn reads views through it, so
     * none of them may run before that.
     */
    private ActivityLoginBinding bd;

    /**
     * Opens this screen with no extras and -1 as the request code.
     */
    public static void startSelf(BaseActivity mainActivity) {
        mainActivity.startActivity(null, LoginActivity.class, -1);
    }

    /**
     * Takes a View so the layout can call it as a click handler; the view itself is not used.
     */
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        presenter = new LoginPresenter();
        userPresenter = new UserPresenter();
        // bd must be assigned before the listeners below capture it and before initViews runs.
        bd = DataBindingUtil.setContentView(this, R.layout.activity_login);
        bd.setActivity(this);
        bd.setTitle(this);
        bd.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bd.layoutAnnouncement.setVisibility(View.GONE);
            }
        });
        bd.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(null, ProtocolActivity.class, -1);
            }
        });
        bd.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(null, PrivacyPolicyActivity.class, -1);
            }
        });
        setTitleName();
        initViews(bd);
        setStatusBar(bd.statusBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, with the class name as the page name, so analytics can
        // time each visit.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    private void initViews(final ActivityLoginBinding bd) {
        final Drawable drawableLeft = ContextCompat.getDrawable(this, R.drawable.checkbox);
        float widthRatio = DisplayParams.getInstance(this).getWidthRatio();
        // setCompoundDrawables draws with the drawable's own bounds, so they are set first to a
        // 16-unit square scaled by the width ratio; for example, a ratio of 1.5 gives
        // Math.round(24.0) = 24 pixels per side.
        drawableLeft.setBounds(0, 0, Math.round(16 * widthRatio), Math.round(16 * widthRatio));
        bd.checkbox.setCompoundDrawables(drawableLeft, null, null, null);

        // The code button starts disabled; the mobile watcher enables it once a number is typed.
        bd.getCode.setEnableCountDown(false);
        TextWatcher watcherVerificationCode = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mobile = bd.etMobile.getText().toString();
                // Requests an enabled login button only when both the code and the mobile fields
                // are non-empty, though enableLoginBtn can still override this.
                enableLoginBtn(!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(mobile));
            }
        };
        bd.etVerificationCode.addTextChangedListener(watcherVerificationCode);
        TextWatcher watcherMobile = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the button disabled while a countdown is running, so typing cannot
                // reactivate it mid-countdown.
                bd.getCode.setEnableCountDown(!TextUtils.isEmpty(s.toString()) && !bd.getCode.isCountDownNow());
                String verificationCode = bd.etVerificationCode.getText().toString();
                enableLoginBtn(!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(verificationCode));
                // Moves focus to the code field as soon as the typed text passes the mobile check.
                if (VerificationUtils.isMobile(s.toString())) {
                    bd.etVerificationCode.requestFocus();
                }
            }
        };
        bd.etMobile.addTextChangedListener(watcherMobile);

        CountdownClickListener listener = new CountdownClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the number again on tap, because the button is enabled for any non-empty
                // text.
                boolean mobile = VerificationUtils.isMobile(bd.etMobile.getText().toString());
                if (!mobile) {
                    MyLog.toast(LoginActivity.this, getString(R.string.login_wrong_login_name));
                } else {
                    EasyCallback<String, String> callback = new EasyCallback<String, String>() {
                        @Override
                        public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                // Reads the reply as data.ok; false shows the server's data.msg,
                                // and true starts the countdown and confirms that the code was
                                // sent.
                                boolean ok = (boolean) ((JSONObject) jsonObject.get("data")).get("ok");
                                if (!ok) {
                                    String msg = (String) ((JSONObject) jsonObject.get("data")).get("msg");
                                    MyLog.toast(LoginActivity.this, msg);
                                } else {
                                    timerRun();
                                    MyLog.toast(LoginActivity.this, getString(R.string.success_send_notification));
                                }
                            } catch (JSONException e) {
                                // A malformed reply shows the generic error and starts no
                                // countdown.
                                e.printStackTrace();
                                MyLog.toast(LoginActivity.this, getString(R.string.my_wrong_message));
                            }
                        }
                    };
                    presenter.loadVerificationCode(LoginActivity.this, bd.etMobile.getText().toString(), callback);
                }
            }
        };
        listener.setEnableCallback(bd.getCode);
        bd.getCode.setOnClickListener(listener);
    }

    /**
     * Sets the button's background, enabled state, clickability and text colour from one flag.
     * When checkBox, a different view from the checkbox that carries the drawable, is checked, the
     * button is enabled regardless of the argument.
     */
    private void enableLoginBtn(boolean isEnable) {
        if (bd.checkBox.isChecked()) {
            isEnable = true;
        }
        bd.loginBtn.setBackgroundResource(isEnable ? R.drawable.button_selectable_brown_rectangle : R.drawable.button_selectable_disabled);
        bd.loginBtn.setEnabled(isEnable);
        bd.loginBtn.setClickable(isEnable);
        bd.loginBtn.setTextColor(isEnable ? 0xffffffff : ContextCompat.getColor(this, R.color.color_6));
    }

    /**
     * Runs on a login tap. The callback is built first so the debug path and the mobile path share
     * it.
     */
    public void loginByMobile(View view) {
        EasyCallback<String, String> callback = new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    // Saves the tokens from the response and from its body before the user id is
                    // parsed.
                    TokenUtils.saveToken(LoginActivity.this, response);
                    TokenUtils.saveRefreshTokenFromResponseBody(LoginActivity.this, response.body());
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Reads data.userId as text whatever its JSON type; it feeds the analytics
                    // sign-in and the profile load.
                    String userId = ((JSONObject) jsonObject.get("data")).get("userId").toString();
                    UMGameAgent.onProfileSignIn(userId);
                    MainPresenter presenter = new MainPresenter();
                    presenter.uploadChannelId(LoginActivity.this);
                    EasyCallback loadProfileCallback = new EasyCallback() {
                        @Override
                        public void onSuccess(Call call, Response response, SpecialCallback nextCallback) {
                            try {
                                JSONObject jsonObject = new JSONObject((String) response.body());
                                User user = new Gson().fromJson(jsonObject.get("data").toString(), new TypeToken<User>() {
                                }.getType());
                                GrowingIOUtils.setGrowingIOCS(user);
                            } catch (JSONException e) {
                                // If the profile fails to parse, the error is only logged; the
                                // Alipush binding and the success event still follow, so login
                                // completes without GrowingIO data.
                                e.printStackTrace();
                            }
                            MyPresenter presenter = new MyPresenter(LoginActivity.this);
                            presenter.bindAccountToAliPush();
                            // Posts the event that onEvent answers by closing this screen.
                            EventBus.getDefault().post(new MessageEvent<>(Event.MOBILE_LOGIN_SUCCESS.ordinal(), ""));
                        }
                    };
                    userPresenter.loadProfile(LoginActivity.this, userId, loadProfileCallback);
                } catch (JSONException e) {
                    // A malformed login reply shows the generic error and skips the profile load
                    // and the success event; the tokens saved above remain stored.
                    e.printStackTrace();
                    MyLog.toast(LoginActivity.this, getString(R.string.my_wrong_message));
                }
            }

            @Override
            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                // Adds nothing to the base handling.
                super.onIsNotSuccessful(call, response, nextCallback);
            }
        };
        // Gives the callback this activity as its context before either request is sent.
        callback.setContext(this);
        if (bd.checkBox.isChecked()) {
            // With checkBox checked, login goes straight to loginDebug with only the mobile text
            // and skips every check below.
            presenter.loginDebug(this, bd.etMobile.getText().toString(), callback);
        } else {
            // Otherwise checks the mobile format, then the code format, then the agreement
            // checkbox, in that order; the first failure shows its toast and no request is sent.
            boolean mobile = VerificationUtils.isMobile(bd.etMobile.getText().toString());
            if (!mobile) {
                MyLog.toast(this, getString(R.string.login_wrong_login_name));
            } else {
                boolean verificationCode = VerificationUtils.isVerificationCode(bd.etVerificationCode.getText().toString());
                if (!verificationCode) {
                    MyLog.toast(this, getString(R.string.login_wrong_verification_code));
                } else if (!bd.checkbox.isChecked()) {
                    MyLog.toast(this, getString(R.string.login_not_read_privacy));
                } else {
                    presenter.loginByMobile(this, bd.etMobile.getText().toString(), bd.etVerificationCode.getText().toString(), callback);
                }
            }
        }
    }

    public void loginByWeChat(View view) {
        // Blocks repeat taps until WE_CHAT_LOGIN_END makes the button clickable again.
        bd.weChatBtn.setClickable(false);
        presenter.login(this);
    }

    @Override
    protected void onEvent(MessageEvent messageEvent) {
        // Looks up the code as an Event ordinal, so a code outside Event.values() throws; events
        // not listed here are ignored.
        switch (Event.values()[messageEvent.getCode()]) {
            case WE_CHAT_LOGIN_SUCCESS:
            case MOBILE_LOGIN_SUCCESS:
                // Either kind of login success returns -100 to the caller and closes the screen.
                setResult(-100);
                finish();
                break;
            case WE_CHAT_LOGIN_FAILED:
                MyLog.toast(this, getString(R.string.my_wrong_message));
                break;
            case WE_CHAT_LOGIN_END:
                // Runs when the WeChat flow ends, whether it succeeded or not, and restores the
                // button disabled in loginByWeChat.
                hideLoadingDialog();
                bd.weChatBtn.setClickable(true);
                break;
        }
    }
}
