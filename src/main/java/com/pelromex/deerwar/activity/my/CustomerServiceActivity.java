/*
 * Shows a customer-service screen with a contact loaded from the server config, plus the app's
 * icon, name and version. setContentView binds the layout, starts loadData and gives the phone
 * view a click handler that opens a confirmation dialog. Agreeing in that dialog copies the phone
 * view's text to the clipboard and shows a toast. loadData makes one asynchronous request through
 * RetrofitCallbackListener. Its EasyCallback first turns the reply into a CustomerServiceConfig in
 * getK, then fills the binding in onSuccess.
 */
package com.pelromex.deerwar.activity.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityCustomerServiceBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.CustomerServiceConfig;
import com.pelromex.deerwar.util.AppUtils;
import com.pelromex.deerwar.util.ClipboardUtils;
import com.pelromex.deerwar.util.MyLog;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class CustomerServiceActivity extends BaseActivityWithTitle {

  /**
   * Opens this screen from any BaseActivity, passing null extras and -1 through to
   * BaseActivity.startActivity.
   */
  public static void startSelf(BaseActivity baseActivity) {
    baseActivity.startActivity(null, CustomerServiceActivity.class, -1);
  }

  @Override
  protected void setContentView(Bundle savedInstanceState) {

    // Final because the click listeners and the callback in loadData all use this binding after
    // setContentView returns.
    final ActivityCustomerServiceBinding bd = DataBindingUtil.setContentView(this, R.layout.activity_customer_service);
    bd.setTitle(this);

    setTitleName();

    loadData(bd);

    bd.phone.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Each click is first reported to VdsAgent, then a fresh PromptDialogWithBtn and its two
        // button listeners are built, so no dialog is reused between taps.
        final PromptDialogWithBtn promptDialogWithBtn = new PromptDialogWithBtn();
        View.OnClickListener pos = new View.OnClickListener() {
          @Override
          @Instrumented
          public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // Copies the phone view's current text, toasts a notice, then closes the dialog. The
            // negative button only closes it.
            ClipboardUtils.write(CustomerServiceActivity.this, bd.phone.getText().toString());
            MyLog.toast(CustomerServiceActivity.this, getString(R.string.setting_wechat_official_account));
            promptDialogWithBtn.dismiss();
          }
        };
        View.OnClickListener neg = new View.OnClickListener() {
          @Override
          @Instrumented
          public void onClick(View view) {
            VdsAgent.onClick(this, view);
            promptDialogWithBtn.dismiss();
          }
        };
        promptDialogWithBtn.setTitle(R.string.dialog_title_notice).setMessage(R.string.setting_wechat_official_account_notice)
          .setPositiveButton(R.string.dialog_btn_agree, pos)
          .setNegativeButton(R.string.dialog_btn_cancel, neg);
        // The dialog is shown only when it is neither visible nor added. The inner branch shows a
        // DialogFragment through VdsAgent and shows anything else directly.
        if (!promptDialogWithBtn.isVisible() && !promptDialogWithBtn.isAdded()) {
          FragmentManager fm = getSupportFragmentManager();
          if (!(promptDialogWithBtn instanceof DialogFragment)) {
            promptDialogWithBtn.show(fm, null);
          } else {
            VdsAgent.showDialogFragment((DialogFragment) promptDialogWithBtn, fm, null);
          }
        }
      }
    });

    setStatusBar(bd.statusBar);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(this.getClass().getName());
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(this.getClass().getName());
  }

  private void loadData(final ActivityCustomerServiceBinding bd) {
    RetrofitService phoneService = getRetrofitService();

    EasyCallback<String, CustomerServiceConfig> easyCallback = new EasyCallback<String, CustomerServiceConfig>() {

      @Override
      public CustomerServiceConfig getK(Response<String> response) {
        String result = response.body();

        String customerServiceConfigStr = null;

        try {
          JSONObject jsonObject = new JSONObject(result);
          customerServiceConfigStr = jsonObject.get("data").toString();
        } catch (JSONException e) {
          e.printStackTrace();
        }

        Gson gson = new Gson();
        return gson.fromJson(customerServiceConfigStr,
          new TypeToken<CustomerServiceConfig>() {
          }.getType());
      }

      @Override
      public void onSuccess(CustomerServiceConfig customerServiceConfig) {
        // The contact is set only when a config was parsed. The icon, name and version are filled
        // in either way.
        if (customerServiceConfig != null) {
          bd.setCServiceContact(customerServiceConfig.getContactUs().getContact());
        }
        bd.icon.setImageDrawable(AppUtils.getAppIcon(CustomerServiceActivity.this));
        bd.name.setText(AppUtils.getAppName(CustomerServiceActivity.this));
        bd.versionCode.setText(String.format(getString(R.string.version_code), AppUtils.getAppVersion(CustomerServiceActivity.this)));
      }

      @Override
      public void onEnd(SpecialCallback nextCallback) {
      }
    };

    RetrofitCallbackListener listener =
      new RetrofitCallbackListener<>(this, easyCallback, null);

    // This request is sent without the Bearer token that the other requests on these screens
    // carry.
    phoneService.loadConfig().enqueue(listener);
  }
}
