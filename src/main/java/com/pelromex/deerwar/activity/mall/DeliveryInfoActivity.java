/*
 * Lets the user edit a shipping address and save it through CityPresenter, then returns the saved
 * address to the caller. The Address arrives in the launch bundle and fills the recipient, phone
 * and detail inputs. The province and city buttons open CityListActivity, and onActivityResult
 * writes the picked province or city back into that same Address and rebinds it. Picking a
 * province also requests that province's cities and presets the first one. Save copies the inputs
 * into the Address and sends it; when the server reports ok, a dialog's button returns the Address
 * under BUNDLE_KEY_ADDRESS with result code 1 and finishes.
 */
package com.pelromex.deerwar.activity.mall;

import android.content.Intent;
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
import com.pelromex.deerwar.databinding.ActivityDeliveryInfoBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Address;
import com.pelromex.deerwar.model.entity.City;
import com.pelromex.deerwar.presenter.CityPresenter;
import com.pelromex.deerwar.util.MyLog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class DeliveryInfoActivity extends BaseActivityWithTitle {

    private CityPresenter presenter;
    private ActivityDeliveryInfoBinding bd;
    /**
     * The single Address edited in place by the inputs on save and by province and city picks,
     * then handed back to the caller; initBundle replaces a missing one with a fresh Address, so
     * it is non-null after setContentView.
     */
    private Address address;

    /**
     * Callers get the edited address back in onActivityResult, under the same BUNDLE_KEY_ADDRESS
     * key with result code 1, only after a successful save.
     */
    public static void startSelf(BaseActivity activity, Address addressIn, int requestCode) {
        Bundle b = new Bundle();
        b.putSerializable("BUNDLE_KEY_ADDRESS", addressIn);
        activity.startActivity(b, DeliveryInfoActivity.class, requestCode);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        bd = DataBindingUtil.setContentView(this, R.layout.activity_delivery_info);
        bd.setTitle(this);
        setTitleName();
        presenter = new CityPresenter();
        // presenter must exist before any click, since the save and city-loading requests go
        // through it; initBundle runs before initView because the city listener captures the
        // Address it returns.
        address = initBundle(bd);
        initView(bd, address);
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

    private Address initBundle(ActivityDeliveryInfoBinding bd) {
        // When no address was passed, the binding receives null here, while a fresh Address backs
        // the text fields and all later edits.
        Address a = (Address) getIntent().getExtras().getSerializable("BUNDLE_KEY_ADDRESS");
        bd.setAddress(a);
        if (a == null) {
            a = new Address();
        }
        bd.recipient.setText(a.getRecipient());
        bd.phone.setText(a.getPhone());
        bd.detailAddress.setText(a.getAddressDetail());
        return a;
    }

    private void initView(final ActivityDeliveryInfoBinding bd, final Address addressFinal) {
        bd.province.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The province list is opened with Integer.MIN_VALUE in the slot where the city
                // button passes the current province id; the picked province comes back in
                // onActivityResult with result code 1.
                CityListActivity.startSelf(DeliveryInfoActivity.this, Integer.MIN_VALUE, CityListActivity.Type._1.ordinal(), 1);
            }
        });
        bd.city.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The province id is read at click time, so after a province pick it is the id
                // onActivityResult stored; the picked city comes back with result code 2.
                CityListActivity.startSelf(DeliveryInfoActivity.this, addressFinal.getProvinceId(), CityListActivity.Type._1.ordinal(), 1);
            }
        });
        bd.save.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        try {
                            // The body must be an object whose data member holds a boolean ok; a
                            // JSONException is only printed, and then no dialog appears.
                            JSONObject jsonObject = new JSONObject(response.body());
                            JSONObject data = (JSONObject) jsonObject.get("data");
                            boolean ok = (Boolean) data.get("ok");
                            if (ok) {
                                showSaveSuccessDialog(true);
                            } else {
                                showSaveSuccessDialog(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        try {
                            // A failed response is read as JSON carrying a message string, which
                            // is toasted; any error while reading or parsing is printed and
                            // swallowed.
                            String errorBody = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorBody);
                            String whyNotSuccess = (String) jsonObject.get("message");
                            MyLog.toast(DeliveryInfoActivity.this, whyNotSuccess);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEnd(SpecialCallback nextCallback) {
                        // Pairs with the showLoadingDialog call made just before the request is
                        // sent.
                        hideLoadingDialog();
                    }
                };
                showLoadingDialog();
                // The text inputs reach the shared Address only when Save is pressed; province and
                // city are already in it from onActivityResult.
                DeliveryInfoActivity.this.address.setRecipient(bd.recipient.getText().toString());
                DeliveryInfoActivity.this.address.setPhone(bd.phone.getText().toString());
                DeliveryInfoActivity.this.address.setAddressDetail(bd.detailAddress.getText().toString());
                presenter.updateUserShippingAddress(DeliveryInfoActivity.this, easyCallback, DeliveryInfoActivity.this.address);
            }
        });
    }

    /**
     * Builds a one-button prompt. On success its button dismisses, returns the Address and
     * finishes the activity; on failure it only dismisses and leaves the form open for another
     * try.
     */
    private void showSaveSuccessDialog(boolean isSuccess) {
        final PromptDialogWithBtn promptDialog = new PromptDialogWithBtn();
        String content;
        View.OnClickListener listener = null;
        if (isSuccess) {
            content = getString(R.string.setAddressSuccess);
            listener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    promptDialog.dismiss();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_KEY_ADDRESS", DeliveryInfoActivity.this.address);
                    Intent it = new Intent();
                    it.putExtras(bundle);
                    // This result code and the BUNDLE_KEY_ADDRESS extra are what startSelf callers
                    // read back.
                    setResult(1, it);
                    DeliveryInfoActivity.this.finish();
                }
            };
        } else {
            content = getString(R.string.setAddressFail);
            listener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    promptDialog.dismiss();
                }
            };
        }
        promptDialog.setTitle(R.string.promptTitle).setMessage(content).setPositiveButton(R.string.promptButtonYes, listener);
        // The dialog was just created, so neither check blocks it; it is shown through the support
        // fragment manager with no tag, via VdsAgent when it is a DialogFragment.
        if (!promptDialog.isVisible() && !promptDialog.isAdded()) {
            FragmentManager ft = getSupportFragmentManager();
            if (!(promptDialog instanceof DialogFragment)) {
                promptDialog.show(ft, null);
            } else {
                VdsAgent.showDialogFragment((DialogFragment) promptDialog, ft, null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data nothing in the Address changes.
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        final City city = (City) bundle.getSerializable("BUNDLE_KEY_CITY");
        // The result code, not requestCode, tells a province pick (1) from a city pick (2); other
        // codes are ignored.
        switch (resultCode) {
            case 1:
                if (city != null) {
                    address.setProvinceId(city.getId());
                    address.setProvinceName(city.getName());
                }
                // The city list is requested even if no City came back, using whatever province id
                // the Address already holds.
                EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            Gson gson = new Gson();
                            // 默认选中该省的第一个城市
                            List<City> cityList = gson.fromJson(((JSONObject) jsonObject.get("data")).get("cities").toString(), new TypeToken<ArrayList<City>>() {
                            }.getType());
                            // An empty or missing list leaves the city fields as they were.
                            if (cityList != null && cityList.size() > 0) {
                                DeliveryInfoActivity.this.address.setCityId(cityList.get(0).getId());
                                DeliveryInfoActivity.this.address.setCityName(cityList.get(0).getName());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEnd(SpecialCallback nextCallback) {
                        // The binding is refreshed here, outside onSuccess, so the province set
                        // above shows together with any city that onSuccess preset.
                        bd.setAddress(DeliveryInfoActivity.this.address);
                        hideLoadingDialog();
                    }
                };
                showLoadingDialog();
                presenter.loadCities(this, easyCallback, address.getProvinceId());
                break;
            case 2:
                if (city != null) {
                    address.setCityId(city.getId());
                    address.setCityName(city.getName());
                }
                // A city pick needs no request, so the Address is rebound at once.
                bd.setAddress(address);
                break;
        }
    }
}
