/*
 * Starts the army-list and join-army requests through the Retrofit service owned by the calling
 * BaseActivity, sending the token saved under X-DEERWAR-TOKEN as a Bearer header. Each request is
 * queued asynchronously. Its EasyCallback parses the data object of the JSON body and hands the
 * result on to the caller's SpecialCallback, but only when that callback has the expected subtype.
 * Both methods cast the Context to BaseActivity, so they need an activity of that type.
 */
package com.pelromex.deerwar.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.LoadMoreCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ArmyHallPresenter {

    public void getSynchronizedList(Context ctx, SpecialCallback nextCallback, int offset, int limit) {
        // The token is read again on every call, so a newly saved token is used by the next
        // request.
        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");

        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        // offset and limit select a page; for example, offset 20 and limit 10 ask for the third
        // page of ten.
        Call<String> call = phoneService.loadArmyList(offset, limit, token);
        call.enqueue(new RetrofitCallbackListener<String, String>((BaseActivity) ctx, new EasyCallback<String, String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                String json = response.body();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                    // Reads data.count and data.armies; the armies array is turned back into text
                    // so Gson can map it to Army objects.
                    int cnt = (int) ((JSONObject) (jsonObject.get("data"))).get("count");
                    String armies = ((JSONObject) (jsonObject.get("data"))).get("armies").toString();
                    Gson gson = new Gson();
                    List<Army> armyList = gson.fromJson(armies, new TypeToken<ArrayList<Army>>() {}.getType());
                    // Results reach only a LoadMoreCallback; other callback types are skipped. A
                    // JSONException is only printed, so the caller's onSuccess is not called.
                    if (nextCallback != null && nextCallback instanceof LoadMoreCallback) {
                        ((LoadMoreCallback) nextCallback).onSuccess(armyList, cnt);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onEnd(SpecialCallback nextCallback) {
                // Forwards the end signal to a LoadMoreCallback; other callback types get nothing.
                if (nextCallback!=null&&nextCallback instanceof LoadMoreCallback){
                    ((LoadMoreCallback) nextCallback).onEnd();
                }

            }
        },nextCallback));
    }

    public void applyToJoinArmy(Context ctx, SpecialCallback nextCallback, String armyId) {

        EasyCallback easyCallback = new EasyCallback<String, String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                String json = response.body();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                    // When data.ok is false, neither a toast nor a callback follows. When it is
                    // true, the server's msg is shown and the caller's EasyCallback gets the same
                    // call and response with no further callback.
                    boolean ok = (boolean) ((JSONObject) (jsonObject.get("data"))).get("ok");
                    if (ok){
                        String msg = ((JSONObject) (jsonObject.get("data"))).get("msg").toString();
                        MyLog.toast(ctx, msg);
                        if (nextCallback!=null&&nextCallback instanceof EasyCallback){
                            ((EasyCallback) nextCallback).onSuccess(call, response, null);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Only calls the parent, so failed responses keep the base EasyCallback behaviour.
            @Override
            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                super.onIsNotSuccessful(call, response, nextCallback);
            }
        };

        // The Context is set on the callback before the call is queued, so it is in place before
        // any response arrives.
        easyCallback.setContext(ctx);
        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        Call<String> call = phoneService.applyToJoinArmy(armyId, token);
        call.enqueue(new RetrofitCallbackListener<String, String>((BaseActivity) ctx, easyCallback,nextCallback));

    }
}
