/*
 * Sends two authenticated requests: the city list of one province, and an update of the user's
 * shipping address. Both read the stored token into a Bearer header and enqueue the call on the
 * activity's RetrofitService through a RetrofitCallbackListener. Because the methods take a
 * BaseActivity directly, they need no type check or cast.
 */
package com.pelromex.deerwar.model.biz;

import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.entity.Address;
import com.pelromex.deerwar.util.Saver;

import org.json.JSONException;
import org.json.JSONObject;

public class CityModel {

    public void loadCities(BaseActivity activity, EasyCallback<String, String> easyCallback, int provinceId) {
        String authorization = "Bearer " + Saver.getInstance().readString(activity, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = activity.getRetrofitService();
        RetrofitCallbackListener callbackListener = new RetrofitCallbackListener(activity, easyCallback, null);
        phoneService.loadCities(provinceId, authorization).enqueue(callbackListener);
    }

    public void updateUserShippingAddress(BaseActivity activity, EasyCallback<String, String> easyCallback, Address address) {
        String authorization = "Bearer " + Saver.getInstance().readString(activity, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = activity.getRetrofitService();
        RetrofitCallbackListener callbackListener = new RetrofitCallbackListener(activity, easyCallback, null);
        // Built by hand and sent as a JSON string with the keys provinceId, cityId, addressDetail,
        // recipient and phone; org.json drops a key whose value is null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("provinceId", address.getProvinceId());
            jsonObject.put("cityId", address.getCityId());
            jsonObject.put("addressDetail", address.getAddressDetail());
            jsonObject.put("recipient", address.getRecipient());
            jsonObject.put("phone", address.getPhone());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        phoneService.updateUserShippingAddress(jsonObject.toString(), authorization).enqueue(callbackListener);
    }
}
