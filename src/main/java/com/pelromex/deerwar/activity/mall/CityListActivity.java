/*
 * Shows a list of cities for a province passed in at launch. When the list reports a choice
 * through a close_city_list_activity event, it hands the chosen City back to the caller as a
 * result and closes.
 */
package com.pelromex.deerwar.activity.mall;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.my.MyModifyActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivityCityListBinding;
import com.pelromex.deerwar.model.entity.City;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.presenter.CityListPresenter;
import com.umeng.analytics.MobclickAgent;

public class CityListActivity extends BaseActivityWithTitle {

	public enum Type {
		_1, _2
	}

	/**
	 * The province id and type go into the extras under fixed keys. The request code is passed on
	 * so the caller can match the result set in onEvent.
	 */
	public static void startSelf(BaseActivity activity, int provinceId, int type, int reqCode) {
		Bundle bundle = new Bundle();

		bundle.putInt("BUNDLE_KEY_PROVINCE_ID", provinceId);
		bundle.putInt("BUNDLE_KEY_CITY_LIST_ACTIVITY_TYPE", type);

		activity.startActivity(bundle, CityListActivity.class, reqCode);
	}

	@Override
	protected void setContentView(Bundle savedInstanceState) {
		ActivityCityListBinding bd = DataBindingUtil.setContentView(this, R.layout.activity_city_list);

		CityListPresenter cityListPresenter = new CityListPresenter();

		// The presenter first sets up the list on the binding and then reads the launch extras.
		cityListPresenter.initRecyclerView(this, bd);

		cityListPresenter.initBundle(this, bd);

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

	@Override
	protected void onEvent(MessageEvent messageEvent) {
		super.onEvent(messageEvent);

		// The event code is used as an index into Event.values(), so it must be a valid ordinal or
		// this throws.
		switch (Event.values()[messageEvent.getCode()]) {
		case close_city_list_activity:
			Bundle bundle = new Bundle();
			// The event payload must be a City. The result code is the ordinal of
			// MyModifyActivity.ResultCode._1.
			bundle.putSerializable("BUNDLE_KEY_CITY", ((City) messageEvent.getT()));
			Intent intent = new Intent();
			intent.putExtras(bundle);
			setResult(MyModifyActivity.ResultCode._1.ordinal(), intent);
			finish();
			break;

		// Other events get only the base class handling.
		default:
			break;
		}
	}
}
