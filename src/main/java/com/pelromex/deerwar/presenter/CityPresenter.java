/*
 * Forwards city requests to a CityModel that it creates and owns: loading the cities of a
 * province, and updating a user's shipping address. Each method passes its arguments through
 * unchanged, so results arrive only through the given EasyCallback.
 */
package com.pelromex.deerwar.presenter;

import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.CityModel;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.entity.Address;

public class CityPresenter {
  private final CityModel model = new CityModel();

  public CityPresenter() {
  }

  public void loadCities(BaseActivity activity, EasyCallback<String, String> easyCallback, int provinceId) {
    model.loadCities(activity, easyCallback, provinceId);
  }


  public void updateUserShippingAddress(BaseActivity activity, EasyCallback<String, String> easyCallback,
                                        Address address) {
    model.updateUserShippingAddress(activity, easyCallback, address);
  }
}
