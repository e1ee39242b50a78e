/*
 * Lets the user edit the nickname in one text field and returns the new nickname to the caller.
 * The watcher enables the save and clear controls only while the field has text. Save posts
 * {"nickName": ...} with the stored token. MEasyCallback reads the boolean data flag and either
 * finishes with the nickname as the result or shows an error.
 */
package com.pelromex.deerwar.activity.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ActivityModifyNicknameBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.TokenUtils;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ModifyNicknameActivity extends BaseActivity {

    public static void startSelf(BaseActivity activity) {
        // Passes the modify_nick_name_activity ordinal as the request code so that the caller can
        // tell this screen's result apart.
        activity.startActivity(null, ModifyNicknameActivity.class, MyModifyActivity.RequestCode.modify_nick_name_activity.ordinal());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is not set here, so the layout's own title is shown.
        final ActivityModifyNicknameBinding bd = DataBindingUtil.setContentView(this, R.layout.activity_modify_nickname);
        initViews(bd);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    private void initViews(final ActivityModifyNicknameBinding bd) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text disables save and hides the clear button; any text enables save and
                // shows the clear button.
                if (s.toString().isEmpty()) {
                    bd.layoutSave.setEnabled(false);
                    bd.layoutSave.setClickable(false);
                    bd.textSave.setTextColor(Color.GRAY);
                    bd.layoutClose.setVisibility(View.GONE);
                } else {
                    bd.layoutSave.setEnabled(true);
                    bd.layoutSave.setClickable(true);
                    bd.textSave.setTextColor(Color.WHITE);
                    bd.layoutClose.setVisibility(View.VISIBLE);
                }
            }
        };
        bd.layoutSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does no format check, so any non-empty text, including spaces alone, is sent.
                String newNickname = bd.etNickname.getText().toString();
                // Captures the nickname at tap time, so the result returns what was sent.
                MEasyCallback easyCallback = new MEasyCallback(newNickname);
                easyCallback.setContext(ModifyNicknameActivity.this);

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("nickName", newNickname);
                } catch (JSONException e) {
                    // A JSONException is only logged, and the request is still sent.
                    e.printStackTrace();
                }
                // RetrofitCallbackListener routes the reply to easyCallback.
                getRetrofitService().modifyNickname(jsonObject.toString(), TokenUtils.token(ModifyNicknameActivity.this)).enqueue(new RetrofitCallbackListener<String, String>(ModifyNicknameActivity.this, easyCallback, null));

            }
        });
        bd.etNickname.addTextChangedListener(watcher);
        // Prefills the stored nickname after the watcher is attached, so the save and clear
        // controls match the prefilled text.
        bd.etNickname.setText(new MyPresenter(this).getUser().getNickName());
        bd.layoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the watcher, which disables save.
                bd.etNickname.setText("");
            }
        });
        bd.layoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.setStatusBar(bd.statusBar);
    }

    /**
     * Holds the submitted nickname and turns the server reply into this screen's result.
     */
    class MEasyCallback extends EasyCallback<String, String> {
        private final String newNickname;

        public MEasyCallback(String newNickname) {
            this.newNickname = newNickname;
        }

        @Override
        public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
            try {
                JSONObject jsonObject = new JSONObject(response.body());
                // Expects top-level data to be a boolean; true returns ResultCode._1 with the
                // nickname under BUNDLE_KEY_NICKNAME and closes the screen.
                boolean data = (boolean) jsonObject.get("data");
                if (data) {
                    Bundle bundle = new Bundle();
                    bundle.putString("BUNDLE_KEY_NICKNAME", newNickname);
                    Intent it = new Intent();
                    it.putExtras(bundle);
                    setResult(MyModifyActivity.ResultCode._1.ordinal(), it);
                    finish();
                } else {
                    MyLog.toast(ModifyNicknameActivity.this, getString(R.string.my_wrong_message));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed reply keeps the screen open with the generic error.
                MyLog.toast(ModifyNicknameActivity.this, getString(R.string.my_wrong_message));
            }
        }
    }
}
