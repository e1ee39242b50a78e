/*
 * Fetches the news list with the stored bearer token, parses the response's "data" array into News
 * objects with Gson and hands them to the caller's EasyCallback, then forwards the end
 * notification. The request goes out only when TokenUtils.onPreHttpRequest returns false;
 * otherwise neither onSuccess nor onEnd of the caller is called. The context must be a
 * BaseActivity.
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
import com.pelromex.deerwar.model.entity.News;
import com.pelromex.deerwar.util.Saver;
import com.pelromex.deerwar.util.TokenUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class NewsModel {

    public void loadNews(Context context, final EasyCallback specialCallback){

        if (!TokenUtils.onPreHttpRequest((BaseActivity)context)){
            RetrofitCallbackListener<String,String> retrofitCallbackListener = new RetrofitCallbackListener<>((BaseActivity) context, new EasyCallback<String,String>() {

                @Override
                public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body());

                        // The TypeToken keeps the ArrayList<News> element type for Gson. If "data"
                        // is missing or the body is not JSON, the exception is only printed and
                        // the caller's onSuccess is skipped.
                        List<News> newsList = new Gson().fromJson(jsonObject.get("data").toString(), new TypeToken<ArrayList<News>>(){}.getType());
                        specialCallback.onSuccess(newsList);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onEnd(SpecialCallback nextCallback) {
                    // The base onEnd runs first, then the caller's onEnd is invoked with null
                    // instead of the received nextCallback.
                    super.onEnd(nextCallback);
                    specialCallback.onEnd(null);
                }
            }, null);


            String token = "Bearer " + Saver.getInstance().readString(context, "X-DEERWAR-TOKEN", "");
            RetrofitService phoneService = ((BaseActivity) context).getRetrofitService();
            phoneService.loadNews(token).enqueue(retrofitCallbackListener);
        }
    }
}
