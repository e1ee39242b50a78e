/*
 * Runs the phone-binding form: the user enters a mobile number, requests a verification code,
 * agrees to the terms checkbox and submits. In strict mode, chosen by an extras flag, binding is
 * mandatory, the back button is hidden, and pressing back signs the user out. In the other mode
 * the screen changes the number and returns the new one to its caller. Three listeners recompute
 * the same condition, both fields non-empty and the box checked, to enable the bind button. Server
 * replies are read from data.ok, and data.msg is shown on refusal.
 */
package com.pelromex.deerwar.activity.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivityBindBinding;
import com.pelromex.deerwar.impl.CountdownClickListener;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.pelromex.deerwar.util.KeyboardUtils;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.TokenUtils;
import com.pelromex.deerwar.util.VerificationUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class BindActivity extends BaseActivityWithTitle {
    /**
     * Read once from the extras in initBundle, and false whenever the flag or the extras are
     * absent.
     */
    private boolean strict;//true：必须绑定手机号，返回即退出登录；false：修改手机号

    /**
     * Passes requestCode through so that a caller in the change-number mode can receive the result
     * set after binding.
     */
    public static void startSelf(BaseActivity self, Bundle bundle, int requestCode) {
        self.startActivity(bundle, BindActivity.class, requestCode);
    }

    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityBindBinding bd = DataBindingUtil.setContentView(this, R.layout.activity_bind);
        bd.setTitle(this);

        setTitleName();
        initBundle(bd);
        initViews(bd);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so every visible stretch of this screen is reported as
        // one analytics page view.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onBackPressed() {
        // Leaving a mandatory bind clears all tokens and broadcasts a logout event before closing,
        // so the user cannot continue unbound.
        if (strict) {
            TokenUtils.clearAllToken(this);
            EventBus.getDefault().post(new MessageEvent<>(Event.login_out.ordinal(), ""));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void initBundle(ActivityBindBinding bd) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) strict = bundle.getBoolean("BUNDLE_KEY_STRICT");

        // Hiding the title's back button leaves the system back key as the only way out, and that
        // path signs the user out.
        if (strict)
            bd.layoutTitle.titleBackLayout.setVisibility(View.GONE);
    }

    private void initViews(final ActivityBindBinding bd) {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.pay_radio_no);
        float ratio = DisplayParams.getInstance(this).getWidthRatio();
        // Scales the checkbox icon to a 16-unit square by the screen width ratio. Example: ratio
        // 1.5 gives bounds of 24 by 24 pixels.
        drawable.setBounds(0, 0, Math.round(16 * ratio), Math.round(16 * ratio));
        bd.checkbox.setCompoundDrawables(drawable, null, null, null);

        User user = new MyPresenter(this).getUser();
        bd.setUser(user);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                startActivity(null, ProtocolActivity.class, -1);
            }
        };
        bd.btn1.setOnClickListener(onClickListener);

        onClickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                startActivity(null, PrivacyPolicyActivity.class, -1);
            }
        };
        bd.btn2.setOnClickListener(onClickListener);

        // The code button starts disabled and is enabled only once a mobile number has been typed.
        bd.getCode.setEnableCountDown(false);

        TextWatcher textWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mobile = bd.etMobile.getText().toString();
                String verificationCode = s.toString();
                // Same enable rule as the mobile watcher and the checkbox listener. Each one
                // rereads the other inputs, so the order of edits does not matter.
                enableLoginBtn(bd, !TextUtils.isEmpty(verificationCode) && !TextUtils.isEmpty(mobile) && bd.checkbox.isChecked());
            }
        };
        bd.etVerificationCode.addTextChangedListener(textWatcher1);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A running countdown keeps the code button disabled even when the number text
                // changes.
                bd.getCode.setEnableCountDown(!TextUtils.isEmpty(s.toString()) && !bd.getCode.isCountDownNow());

                String mobile = s.toString();
                String verificationCode = bd.etVerificationCode.getText().toString();
                enableLoginBtn(bd, !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(verificationCode) && bd.checkbox.isChecked());

                if (VerificationUtils.isMobile(s.toString())) {
                    // Moves focus to the code field as soon as the text is a valid mobile number,
                    // which saves a tap.
                    bd.etVerificationCode.requestFocus();
                }
            }
        };
        bd.etMobile.addTextChangedListener(textWatcher);


        CountdownClickListener countdownClickListener = new CountdownClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                boolean isMobile = VerificationUtils.isMobile(bd.etMobile.getText().toString());
                // The number is checked locally before any request, so a malformed one never
                // reaches the server.
                if (!isMobile) {
                    MyLog.toast(BindActivity.this, getString(R.string.error_mobile));
                } else {
                    EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
                        @Override
                        public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                // The server wraps its answer in data. ok is false when the code
                                // was not sent, and then data.msg explains why.
                                boolean ok = (boolean) ((JSONObject) jsonObject.get("data")).get("ok");
                                if (!ok) {
                                    String msg = (String) ((JSONObject) jsonObject.get("data")).get("msg");
                                    MyLog.toast(BindActivity.this, msg);
                                } else {
                                    // timerRun is called only after the server confirms the code
                                    // was sent, so a refusal leaves the button usable.
                                    timerRun();
                                    MyLog.toast(BindActivity.this, BindActivity.this.getString(R.string.insure_message_send));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                MyLog.toast(BindActivity.this, getString(R.string.my_wrong_message));
                            }
                        }
                    };

                    getRetrofitService().loadVerificationCodeForBinding(bd.etMobile.getText().toString(), TokenUtils.token(BindActivity.this)).enqueue(new RetrofitCallbackListener<>(BindActivity.this, easyCallback, null));
                }
            }
        };
        // Links the listener to the button it controls.
        countdownClickListener.setEnableCallback(bd.getCode);
        bd.getCode.setOnClickListener(countdownClickListener);

        View.OnClickListener onClickListener1 = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Checked again on click so that an unchecked box produces a hint instead of a
                // request.
                if (bd.checkbox.isChecked()) bind(bd,bd.etMobile.getText().toString(), bd.etVerificationCode.getText().toString());
                else MyLog.toast(BindActivity.this, BindActivity.this.getString(R.string.click_tell_agree));
            }
        };
        bd.bind.setOnClickListener(onClickListener1);

        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, button, isChecked);
                enableLoginBtn(bd, !TextUtils.isEmpty(bd.etMobile.getText().toString()) && !TextUtils.isEmpty(bd.etVerificationCode.getText().toString()) && bd.checkbox.isChecked());
            }
        };
        bd.checkbox.setOnCheckedChangeListener(listener);

        setStatusBar(bd.statusBar);
    }

    private void enableLoginBtn(ActivityBindBinding bd, boolean enable) {
        // Background, enabled state, clickability and text color switch together, so the button
        // never looks active while it ignores taps.
        bd.bind.setBackgroundResource(enable ? R.mipmap.btn_log : R.mipmap.btn_en_log);
        bd.bind.setEnabled(enable);
        bd.bind.setClickable(enable);

        bd.bind.setTextColor(enable ? Color.WHITE : ContextCompat.getColor(this, R.color.con_waring));
    }

    /**
     * Validates the mobile and the code from the fields, which hold the same values passed in as
     * arguments. It then posts them as a JSON body with the token. A failed check shows a toast
     * and sends nothing.
     */
    private void bind(final ActivityBindBinding bd, final String mobile, final String verificationCode) {
        boolean isMobile = VerificationUtils.isMobile(bd.etMobile.getText().toString());
        if (!isMobile) {
            MyLog.toast(this, getString(R.string.error_mobile));
        } else {
            boolean isVerificationCode = VerificationUtils.isVerificationCode(bd.etVerificationCode.getText().toString());
            if (!isVerificationCode) {
                MyLog.toast(this, getString(R.string.error_ver_code));
            } else {
                EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            boolean ok = (boolean) ((JSONObject) jsonObject.get("data")).get("ok");
                            if (!ok) {
                                String msg = (String) ((JSONObject) jsonObject.get("data")).get("msg");
                                MyLog.toast(BindActivity.this, msg);
                            } else {
                                // In strict mode the new number is saved into the stored user,
                                // creating one if none exists, so that the screen which required
                                // binding sees it when this one closes.
                                if(strict) {
                                    MyPresenter presenter = new MyPresenter(BindActivity.this);
                                    User user = presenter.getUser();
                                    if(user == null) user = new User();
                                    user.setMobile(mobile);
                                    presenter.setUser(user);

                                    finish();
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("BUNDLE_KEY_MOBILE_PHONE", mobile);
                                    Intent it = new Intent();
                                    it.putExtras(bundle);
                                    // In change mode the caller receives the new number under
                                    // BUNDLE_KEY_MOBILE_PHONE, with the ordinal of ResultCode._1
                                    // as the result code.
                                    setResult(MyModifyActivity.ResultCode._1.ordinal(), it);
                                    finish();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            MyLog.toast(BindActivity.this, getString(R.string.my_wrong_message));
                        }
                    }
                };

                // The request body is a JSON object with the fields mobile and verificationCode.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("mobile", mobile);
                    jsonObject.put("verificationCode", verificationCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                getRetrofitService().bindMobilePhone(jsonObject.toString(), TokenUtils.token(this)).enqueue(new RetrofitCallbackListener<>(this, easyCallback, null));
            }
        }
    }
}
