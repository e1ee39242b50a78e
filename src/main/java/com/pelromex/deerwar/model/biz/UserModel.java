/*
 * Three user requests, each reading the bearer token from Saver and the Retrofit service from the
 * context, which must be a BaseActivity. getUserWealth converts "data" into a UserWealth and
 * passes only that object on. loadProfile converts "data" into a User, stores it through
 * MyPresenter, then forwards the raw call and response. loadMyArmyInfo hands the caller's callback
 * straight to the listener, so the caller parses the reply itself.
 */
package com.pelromex.deerwar.model.biz;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.model.entity.UserWealth;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.pelromex.deerwar.util.Saver;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class UserModel {

    /**
     * callback may be null. A missing "data" or invalid JSON is only printed, and callback is then
     * not called.
     */
    public void getUserWealth(final Context ctx, final EasyCallback<String, UserWealth> callback){

        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        RetrofitCallbackListener<String,String> retrofitCallbackListener = new RetrofitCallbackListener<>((BaseActivity) ctx, new EasyCallback<String,String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {

                    String result = response.body();

                    JSONObject jsonObject = new JSONObject(result);
                    Gson gson = new Gson();
                    // A TypeToken on a non-generic class gives the same type as UserWealth.class.
                    UserWealth userWealth = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<UserWealth>() {
                    }.getType());

                    if (callback!=null){
                        callback.onSuccess(userWealth);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);

        phoneService.getUserWealth(token).enqueue(retrofitCallbackListener);
    }

    public void loadProfile(final Context ctx, String userId, final EasyCallback<String,String> specialCallback){

        final String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        phoneService.loadProfile(token).enqueue(new RetrofitCallbackListener<>((BaseActivity) ctx, new EasyCallback<String,String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    // The body is parsed only for a successful HTTP status; otherwise the caller's
                    // onSuccess is not reached from here.
                    if (response.isSuccessful()) {
                        JSONObject jsonObject = new JSONObject(response.body());
                        Gson gson = new Gson();
                        User user = gson.fromJson(jsonObject.get("data").toString(), User.class);

                        // The user is stored before the caller is notified, so the caller's
                        // onSuccess can already read the saved profile.
                        new MyPresenter(ctx).setUser(user);
                        if (specialCallback!=null){
                            specialCallback.onSuccess(call,response,nextCallback);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                // The received nextCallback is forwarded unchanged to the caller's onEnd when a
                // caller callback exists.
                if (specialCallback!=null){
                    specialCallback.onEnd(nextCallback);
                }
            }
        }, null));
    }

    public void loadMyArmyInfo(Context ctx, String userId, EasyCallback callback){

        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();


        // userId and the token go to the request, and the untyped callback gets whatever the
        // listener delivers, with no parsing here.
        phoneService.getArmyInfo(userId,token).enqueue(new RetrofitCallbackListener<>((BaseActivity) ctx, callback, null));
    }
}
