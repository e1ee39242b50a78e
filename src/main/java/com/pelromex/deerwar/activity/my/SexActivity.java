/*
 * Lets the user choose male or female and saves the choice to the server before returning it to
 * the caller. The current user from MyPresenter is bound to the layout. Each row's click listener
 * calls setSex, which posts a JSON body holding the SexEnum ordinal, together with the token,
 * through modifySex. If the response's "data" field is true, the screen sets a result carrying the
 * value under "BUNDLE_KEY_SEX" with code ResultCode._1's ordinal, updates the check marks and
 * finishes. Otherwise it shows a failure toast.
 */
package com.pelromex.deerwar.activity.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivitySexBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.model.myenum.SexEnum;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.TokenUtils;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 修改性别界面
 */
public class SexActivity extends BaseActivityWithTitle {

    /* 启动此activity。 */
    public static void startSelf(BaseActivity activity, int reqCode){
        activity.startActivity(null, SexActivity.class, reqCode);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        final ActivitySexBinding bd = DataBindingUtil.setContentView(this, R.layout.activity_sex);
        bd.setTitle(this);

        setTitleName();
        initViews(bd);
        // The binding receives the stored user so the layout can show the current value before any
        // click.
        User user = new MyPresenter(this).getUser();
        bd.setUser(user);
        setStatusBar(bd.statusBar);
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

    private void initViews(final ActivitySexBinding bd) {
        bd.layoutBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Each click is reported to the analytics agent before the request is started.
                VdsAgent.onClick(this, v);
                setSex(bd, true);
            }
        });
        bd.layoutGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setSex(bd, false);
            }
        });
    }

    /**
     * Shows the check image on the chosen row and hides the other; it runs only after the server
     * confirms success, just before finish.
     */
    private void boyClicked(ActivitySexBinding bd, boolean boy){
        if(boy){
            bd.imgBoy.setVisibility(View.VISIBLE);
            bd.imgGirl.setVisibility(View.GONE);
        }else{
            bd.imgBoy.setVisibility(View.GONE);
            bd.imgGirl.setVisibility(View.VISIBLE);
        }
    }

    private void setSex(final ActivitySexBinding bd, final boolean boy) {
        final int i;
        final int sex;
        if (boy) {
            // The value sent to the server and returned to the caller is the enum ordinal, so
            // reordering SexEnum's constants changes both.
            sex = SexEnum.boy.ordinal();
        } else {
            sex = SexEnum.girl.ordinal();
        }

        // A final copy of sex, captured by the callback and placed in the result bundle.
        i = sex;
        EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                JSONObject jsonObject = null;
                try {
                    // The body must parse as a JSON object with a "data" entry; a parse failure or
                    // a missing key raises JSONException, which leads to the failure toast.
                    jsonObject = new JSONObject(response.body());
                    boolean data = (boolean) jsonObject.get("data");
                    if(data){
                        Bundle bundle = new Bundle();
                        bundle.putInt("BUNDLE_KEY_SEX", i);
                        Intent it = new Intent();
                        it.putExtras(bundle);
                        // The caller tells this result apart by the ordinal of
                        // MyModifyActivity.ResultCode._1, not by a fixed number.
                        setResult(MyModifyActivity.ResultCode._1.ordinal(), it);
                        boyClicked(bd, boy);
                        finish();
                    }else{
                        MyLog.toast(SexActivity.this, getString(R.string.my_submit_failed));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyLog.toast(SexActivity.this, getString(R.string.my_submit_failed));
                }
            }
        };
        easyCallback.setContext(this);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sex", sex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs asynchronously; the body is the JSON string {"sex": n}, and the outcome
        // arrives in easyCallback through RetrofitCallbackListener.
        getRetrofitService().modifySex(jsonObject.toString(), TokenUtils.token(this))
                .enqueue(new RetrofitCallbackListener<>(this, easyCallback, null));
    }
}
