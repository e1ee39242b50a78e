/*
 * Sends the text typed into one edit box to one of two server endpoints. The endpoint is chosen by
 * the FromWhere value passed in the intent extras under "FROM_WHERE". setContentView reads that
 * value once, sets the title to match and stores it in fromWhere, and submit later dispatches on
 * the same field. Each request carries the token stored under "X-DEERWAR-TOKEN" as a Bearer
 * header. On success the screen shows a toast and closes. On a non-success reply it toasts the
 * server's "message" field.
 */
package com.pelromex.deerwar.activity.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityCallbackBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.util.KeyboardUtils;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CallbackActivity extends BaseActivityWithTitle {

  private ActivityCallbackBinding binding;
  /**
   * Written only in setContentView and read again in submit, so the title and the endpoint follow
   * the same value.
   */
  private FromWhere fromWhere;

  @Override
  protected void setContentView(Bundle savedInstanceState) {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_callback);

    binding.setTitle(this);

    // setTitleName runs first, and when fromWhere is present the switch below replaces that title
    // text.
    setTitleName();

    fromWhere = (FromWhere) getIntent().getExtras().getSerializable("FROM_WHERE");
    if (fromWhere != null) {
      switch (fromWhere) {
        case _1:
          binding.layoutTitle.titleName.setText(getString(R.string.army_notice));
          break;
        case _2:
          binding.layoutTitle.titleName.setText(getString(R.string.callback));
          break;
      }
    }

    setStatusBar(binding.statusBar);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Page start here is paired with page end in onPause, so the analytics page time covers only
    // the time this screen is in the foreground.
    MobclickAgent.onPageStart(this.getClass().getName());
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(this.getClass().getName());
  }

  /**
   * Takes the clicked view, which is ignored. _1 sends through sendArmyNotice and _2 through
   * sendCallback.
   */
  public void submit(View view) {
    switch (fromWhere) {
      case _1:
        sendArmyNotice();
        break;
      case _2:
        sendCallback();
        break;
    }
  }

  private void sendArmyNotice() {
    // The EasyCallback is wrapped in a RetrofitCallbackListener and the call is enqueued, so the
    // methods below run later, when the reply arrives.
    RetrofitCallbackListener listener = new RetrofitCallbackListener<>(this,
      new EasyCallback<String, String>() {

        @Override
        public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
          MyLog.toast(CallbackActivity.this, CallbackActivity.this.getString(R.string.submit_success));
          CallbackActivity.this.finish();
        }

        @Override
        public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
          try {
            // The error body is read as a JSON string and its "message" value is toasted. A body
            // that can't be read or parsed, or one with no "message" key, only prints the stack
            // trace.
            String errorJSON = response.errorBody().string();
            JSONObject jsonObject = new JSONObject(errorJSON);
            MyLog.toast(CallbackActivity.this, jsonObject.get("message").toString());
          } catch (IOException | JSONException e) {
            e.printStackTrace();
          }
        }
      }, null);

    RetrofitService phoneService = getRetrofitService();

    // The stored token is prefixed with "Bearer " and sent alongside the edit box text.
    String token = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");
    phoneService.sendArmyNotice(token, binding.editText.getText().toString()).enqueue(listener);
  }

  private void sendCallback() {

    RetrofitCallbackListener listener = new RetrofitCallbackListener<>(
      this, new EasyCallback<String, String>() {

      @Override
      public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
        // Unlike sendArmyNotice, this success path also runs the base EasyCallback.onSuccess
        // before toasting the thanks message and closing.
        super.onSuccess(call, response, nextCallback);
        MyLog.toast(CallbackActivity.this, CallbackActivity.this.getString(R.string.feedback_thanks));

        CallbackActivity.this.finish();
      }

      @Override
      public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
        try {
          String errorJSON = response.errorBody().string();
          JSONObject jsonObject = new JSONObject(errorJSON);
          MyLog.toast(CallbackActivity.this, jsonObject.get("message").toString());
        } catch (IOException | JSONException e) {
          e.printStackTrace();
        }
      }
    }, null);

    RetrofitService phoneService = getRetrofitService();

    String token = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");
    phoneService.sendCallback(token, binding.editText.getText().toString()).enqueue(listener);
  }

  public void hideKeyboard(View view) {
    KeyboardUtils.hideKeyboard(this);
  }

  /**
   * Passed as a Serializable extra. _1 selects the army_notice title and sendArmyNotice, and _2
   * selects the callback title and sendCallback.
   */
  public enum FromWhere {
    _1,
    _2
  }
}
