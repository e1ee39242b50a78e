/*
 * Shows one good passed in at launch and lets the user exchange it. The user's shipping address is
 * loaded asynchronously and shown as a single line. Tapping the exchange button checks that
 * address, asks for confirmation in a dialog and then sends the exchange request. On success it
 * posts a pay_success event and opens the success screen; otherwise it shows the server's message.
 * Tapping the address row, once an address has loaded, opens DeliveryInfoActivity with request
 * code 1, and the address it returns replaces the shown one in onActivityResult.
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
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivityCommodityDetailBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Address;
import com.pelromex.deerwar.model.entity.Good;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.presenter.MallPresenter;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CommodityDetailActivity extends BaseActivityWithTitle {

	private MallPresenter presenter;
	/**
	 * Kept as a field because onActivityResult must update the same views.
	 */
	private ActivityCommodityDetailBinding bd;

	public static void startSelf(BaseActivity activity, Good good) {
		Bundle bundle = new Bundle();

		bundle.putSerializable("BUNDLE_KEY_GOOD", good);

		activity.startActivity(bundle, CommodityDetailActivity.class, -1);
	}

	@Override
	protected void setContentView(Bundle savedInstanceState) {
		bd = DataBindingUtil.setContentView(this, R.layout.activity_commodity_detail);

		bd.setTitle(this);
		setTitleName();

		presenter = new MallPresenter();

		Bundle bundle = getIntent().getExtras();
		// Expects the extras written by startSelf, since getExtras is used without a null check.
		final Good good = (Good) bundle.getSerializable("BUNDLE_KEY_GOOD");
		bd.setGood(good);

		// The button is wired before the address arrives. Its check reads the address text at
		// click time, so it sees whatever has loaded by then.
		exchange(bd, good);

		loadUserShippingAddress(bd);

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

	private void exchange(final ActivityCommodityDetailBinding bd, final Good good) {
		final View.OnClickListener listener = new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
                // Only goods of type 1 need an address. The text is still empty while the address
                // request is pending or when every address field is null.
                if (bd.detailAddress.getText().toString().isEmpty() && good.getGoodsType() == 1) {
					MyLog.toast(CommodityDetailActivity.this, getString(R.string.no_address_tip));
				} else {
					showPromptDialog(good);
				}
			}
		};

		bd.exchange.setOnClickListener(listener);
	}

	private void showPromptDialog(final Good good) {
		final PromptDialogWithBtn promptDialog = new PromptDialogWithBtn();

		View.OnClickListener positivListener = new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				exchange(good);
				promptDialog.dismiss();
			}
		};

		View.OnClickListener negativeListener = new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				promptDialog.dismiss();
			}
		};

		String unformatedStr = getString(R.string.exchange_prompt);

		// The good's price fills the placeholder in the confirmation text.
		String str = String.format(unformatedStr, good.getPrice());

		promptDialog.setTitle(R.string.exchange_prompt_title).setMessage(str)
				.setPositiveButton(R.string.prompt_agree, positivListener)
				.setNegativeButton(R.string.prompt_cancel, negativeListener);

		// Shows the dialog only if it is not already visible or attached.
		if (!promptDialog.isVisible() && !promptDialog.isAdded()) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			if (!(promptDialog instanceof DialogFragment)) {
				promptDialog.show(fragmentManager, null);
			} else {
				VdsAgent.showDialogFragment((DialogFragment) promptDialog, fragmentManager, null);
			}
		}
	}

	/**
	 * 请求兑换
	 *
	 * @param good
	 */
	private void exchange(final Good good) {
		EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
			@Override
			public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
				try {
					JSONObject jsonObject = new JSONObject(response.body());
					// data.ok must be a boolean. When it is false, data.msg is expected to hold
					// the text shown to the user.
					boolean ok = (boolean) ((JSONObject) jsonObject.get("data")).get("ok");

					if (ok) {
						// The event code is the ordinal of Event.pay_success, and its payload is
						// an empty string.
						EventBus.getDefault().post(new MessageEvent<>(Event.pay_success.ordinal(), ""));
						ExchangeSuccessActivity.startSelf(CommodityDetailActivity.this);
					} else {
						String msg = (String) ((JSONObject) jsonObject.get("data")).get("msg");
						MyLog.toast(CommodityDetailActivity.this, msg);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};

		presenter.exchange(this, good, easyCallback);
	}

	/**
	 * 获取用户收货地址
	 *
     */
	private void loadUserShippingAddress(final ActivityCommodityDetailBinding bd) {
		EasyCallback easyCallback = new EasyCallback<String, String>() {
			@Override
			public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
				try {
					JSONObject jsonObject = new JSONObject(response.body());
                    Gson gson = new Gson();
					// The data member is turned back into JSON text and parsed by Gson. A JSON
					// null becomes a null Address, which setAddressView ignores.
					final Address address = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<Address>(){}.getType());

					setAddressView(bd, address);

					View.OnClickListener listener = new View.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							DeliveryInfoActivity.startSelf(CommodityDetailActivity.this, address, 1);
						}
					};
					// The row only becomes clickable after a successful load, and the listener
					// captures the address that was loaded.
					bd.address.setOnClickListener(listener);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};

		// The saved token is sent as a Bearer authorization value.
		String token = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");
		RetrofitService phoneService = getRetrofitService();
		RetrofitCallbackListener retrofitCallbackListener = new RetrofitCallbackListener(this, easyCallback, null);
		phoneService.loadUserShippingAddress(token).enqueue(retrofitCallbackListener);
	}

	private void setAddressView(final ActivityCommodityDetailBinding bd, final Address address) {
		// A null address leaves the current text untouched.
		if (address != null) {
			// Null fields become empty strings and the five parts are joined with single spaces.
			// With recipient "A", a null phone, "P", "C" and "D", the text is "A  P C D". Leading and
			// trailing spaces are trimmed, so with all five null the text is empty for the exchange check.
			String recipient = "", phone = "", provinceName = "", cityName = "", addressDetail = "";

			if (address.getRecipient() != null) {
				recipient = address.getRecipient();
			}

			if (address.getPhone() != null) {
				phone = address.getPhone();
			}

			if (address.getProvinceName() != null) {
				provinceName = address.getProvinceName();
			}

			if (address.getCityName() != null) {
				cityName = address.getCityName();
			}

			if (address.getAddressDetail() != null) {
				addressDetail = address.getAddressDetail();
			}


			bd.detailAddress.setText((recipient + " " + phone + " " + provinceName + " " + cityName + " " + addressDetail).trim());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result that carries data is read as an address, whatever the request or result code.
		// It must hold extras with BUNDLE_KEY_ADDRESS.
		if (data != null) {
			final Address address = (Address) data.getExtras().getSerializable("BUNDLE_KEY_ADDRESS");
			View.OnClickListener listener = new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					DeliveryInfoActivity.startSelf(CommodityDetailActivity.this, address, 1);
				}
			};
			// The listener is replaced so the next tap opens the delivery screen with the address
			// just returned.
			bd.address.setOnClickListener(listener);
			setAddressView(bd, address);
		}
	}
}
