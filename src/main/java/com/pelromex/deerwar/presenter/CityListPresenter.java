/*
 * Backs a screen that lists provinces or the cities of one province, and reacts when a row is
 * tapped. initRecyclerView must run before initBundle, because initBundle installs the click
 * listener on the adapter that initRecyclerView creates. initBundle then reads the province id and
 * screen type from the intent extras, picks a listener and starts loading. dataList is shared with
 * the adapter, and each successful load replaces its contents and refreshes the list. Provinces
 * come straight from RetrofitService, while cities go through a CityPresenter.
 */
package com.pelromex.deerwar.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.mall.CityListActivity;
import com.pelromex.deerwar.adapter.CityAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivityCityListBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.City;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;
import com.pelromex.deerwar.util.TokenUtils;
import com.pelromex.deerwar.view.ITitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CityListPresenter {
  /**
   * Created in initRecyclerView and null until then, so initBundle and the load callbacks rely on
   * that call having happened.
   */
  private CityAdapter<City> adapter;
  /**
   * The adapter is built on this same list instance, which is why loads clear and refill it
   * instead of assigning a new list.
   */
  private final List<City> dataList = new ArrayList<>();
  private final CityPresenter presenter = new CityPresenter();

  public CityListPresenter() {
  }

  public void initRecyclerView(final BaseActivity activity, ActivityCityListBinding bd) {
    // The activity must implement ITitle, otherwise this cast throws ClassCastException.
    bd.setTitle((ITitle) activity);
    adapter = new CityAdapter<>(activity, dataList);
    bd.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    bd.recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
    bd.recyclerView.setAdapter(adapter);
  }

  /**
   * Listener for plain selection: the tapped entry goes back to the caller in the result intent
   * under BUNDLE_KEY_CITY, and the screen closes. Result code 1 marks a province pick (provinceId
   * is Integer.MIN_VALUE) and 2 marks a city pick, so the caller can tell them apart.
   */
  private CityAdapter.OnItemClickListener setOnItemClickListener1(final BaseActivity activity, final int provinceId) {
    return new CityAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(City city) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_KEY_CITY", city);
        Intent it = new Intent();
        it.putExtras(bundle);
        if (provinceId == Integer.MIN_VALUE) { // 选择省份/直辖市
          activity.setResult(1, it);
        } else { // 选择城市
          activity.setResult(2, it);
        }
        activity.finish();
      }
    };
  }

  /**
   * Listener that changes the user's city. A province tap opens another list for that province
   * with the same type. A city tap sends modifyCity with a body like {"cityId": 12}. When the
   * response's data flag is true, a close_city_list_activity event carrying the city is posted on
   * EventBus; otherwise an update_failed toast is shown.
   */
  private CityAdapter.OnItemClickListener setOnItemClickListener2(final BaseActivity activity, final int provinceId,
                                                                  final int type) {
    return new CityAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(final City city) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_KEY_CITY", city);
        Intent it = new Intent();
        it.putExtras(bundle);
        if (provinceId == Integer.MIN_VALUE) {
          CityListActivity.startSelf(activity, city.getId(), type, 0);
        } else {
          EasyCallback easyCallback = new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
              try {
                JSONObject jsonObject = new JSONObject(response.body());
                // The cast requires data to be a JSON boolean; any other value throws
                // ClassCastException, which the JSONException handler does not catch.
                boolean data = (boolean) jsonObject.get("data");

                if (data) {
                  Bundle bundle = new Bundle();
                  bundle.putSerializable("BUNDLE_KEY_CITY", city);
                  Intent it = new Intent();
                  it.putExtras(bundle);
                  // The event carries the close_city_list_activity ordinal as its code and the
                  // chosen city as payload for subscribers.
                  MessageEvent<City> messageEvent = new MessageEvent<City>(
                          Event.close_city_list_activity.ordinal(), "");
                  messageEvent.setT(city);
                  EventBus.getDefault().post(messageEvent);
                } else {
                  MyLog.toast(activity, activity.getString(R.string.update_failed));
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          };


          JSONObject jsonObject = new JSONObject();
          try {
            jsonObject.put("cityId", city.getId());
          } catch (JSONException e) {
            e.printStackTrace();
          }

          // 更新用户常用城市
          Call<String> call = activity.getRetrofitService().modifyCity(jsonObject.toString(),
                  TokenUtils.token(activity));
          call.enqueue(new RetrofitCallbackListener<String, String>(activity, easyCallback, null));
        }
      }
    };
  }

  public void initBundle(BaseActivity activity, ActivityCityListBinding bd) {
    Bundle bundle = activity.getIntent().getExtras();
    // getInt yields 0 for a missing key, so without this extra the screen loads the cities of
    // province 0 rather than the province list.
    int provinceId = bundle.getInt("BUNDLE_KEY_PROVINCE_ID");
    int type = bundle.getInt("BUNDLE_KEY_CITY_LIST_ACTIVITY_TYPE");
    // The stored int is used as an ordinal of CityListActivity.Type, and a value outside that
    // range throws. Any constant other than _1 and _2 leaves the rows without a click listener.
    switch (CityListActivity.Type.values()[type]) {
      case _1:
        adapter.setOnItemClickListener(setOnItemClickListener1(activity, provinceId));
        break;
      case _2:
        adapter.setOnItemClickListener(setOnItemClickListener2(activity, provinceId, type));
        break;
      default:
        break;
    }

    // Loading starts only after the listener is chosen, so the rows filled in by the load already
    // respond to taps.
    loadList(activity, bd, provinceId);
  }

  private void loadList(final BaseActivity activity, final ActivityCityListBinding bd, int provinceId) {
    if (provinceId == Integer.MIN_VALUE) { // 通过-2147483648判断当前是否是加载省份/直辖市列表页面
      bd.titleLayout.titleName.setText(activity.getString(R.string.provinces));
      loadProvinces(activity);
    } else {
      bd.titleLayout.titleName.setText(activity.getString(R.string.city));
      EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
        @Override
        public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
          JSONObject jsonObject;
          try {
            jsonObject = new JSONObject(response.body());

            Gson gson = new Gson();
            // Unlike the province response, cities sit under data.cities; Gson maps that array
            // into City objects.
            List<City> cityList = gson.fromJson(((JSONObject) jsonObject.get("data")).get("cities").toString(),
                    new TypeToken<ArrayList<City>>() {
                    }.getType());
            dataList.clear();
            dataList.addAll(cityList);
            adapter.notifyDataSetChanged();
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }

        @Override
        public void onEnd(SpecialCallback nextCallback) {
          activity.hideLoadingDialog();
        }
      };
      // The dialog is shown before the request and hidden in the callback's onEnd.
      activity.showLoadingDialog();
      presenter.loadCities(activity, easyCallback, provinceId);
    }
  }

  private void loadProvinces(final BaseActivity activity) {
    EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
      @Override
      public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
        JSONObject jsonObject;
        try {
          jsonObject = new JSONObject(response.body());

          Gson gson = new Gson();
          // Here data is itself the array of provinces, deserialised the same way as the cities.
          List<City> provinceList = gson.fromJson(jsonObject.get("data").toString(),
                  new TypeToken<ArrayList<City>>() {
                  }.getType());
          dataList.clear();
          dataList.addAll(provinceList);
          adapter.notifyDataSetChanged();
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onEnd(SpecialCallback nextCallback) {
        activity.hideLoadingDialog();
      }
    };
    // Header value built by prefixing the token stored under X-DEERWAR-TOKEN with "Bearer ".
    String token = "Bearer " + Saver.getInstance().readString(activity, "X-DEERWAR-TOKEN", "");
    RetrofitService phoneService = activity.getRetrofitService();
    RetrofitCallbackListener<String, String> retrofitCallbackListener =
            new RetrofitCallbackListener<>(activity, easyCallback, null);
    activity.showLoadingDialog();
    phoneService.loadProvinces(token).enqueue(retrofitCallbackListener);
  }
}
