/*
 * Gives each RetrofitCallback method an empty or null default, so a subclass overrides only the
 * steps it needs. The one step with behaviour is onIsNotSuccessful. It reads the HTTP error body
 * as JSON and shows its "message" field as a toast, but only when a context has been set.
 */
package com.pelromex.deerwar.model.biz.http;

import android.content.Context;

import com.pelromex.deerwar.util.MyLog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class EasyCallback<T, K> implements RetrofitCallback<T, K> {

    private Context context;
    /**
     * Without a context, error bodies are still read and parsed, but nothing is shown.
     */
    public void setContext(Context context){
        this.context = context;
    }
    @Override
    public K getK(Response<T> response) {
        return null;
    }

    @Override
    public void onSuccess(K data){

    }

    @Override
    public void onSuccess(Call<T> call, Response<T> response, SpecialCallback nextCallback) {

    }

    @Override
    public void onIsNotSuccessful(Call<T> call, Response<T> response, SpecialCallback nextCallback) {
        try {
            if (response.errorBody() != null) {
                // A body that is not JSON, or that lacks a "message" key, throws here and is only
                // printed by the catch below.
                String str = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(str);
                if(context != null)
                    MyLog.toast(context, jsonObject.get("message").toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t, SpecialCallback nextCallback) {

    }

    @Override
    public void onEnd(SpecialCallback nextCallback) {

    }

}
