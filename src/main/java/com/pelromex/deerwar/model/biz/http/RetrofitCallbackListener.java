/*
 * Adapts Retrofit's Callback to a RetrofitCallback and hands every stage a nextCallback that this
 * class never uses itself. Once the lifecycle listener reports finished, every outcome is dropped.
 * Otherwise a non-2xx response calls onIsNotSuccessful. A 2xx response calls getK and then both
 * onSuccess forms. A transport failure calls onFailure. Each path then ends with onEnd.
 */
package com.pelromex.deerwar.model.biz.http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitCallbackListener<T, K> implements Callback<T> {
    public interface LifeCircleListener{
        boolean isFinished();
    }

    private final LifeCircleListener lifeCircleListener;
    private final RetrofitCallback<T, K> callback;
    private final SpecialCallback nextCallback;

    public RetrofitCallbackListener(LifeCircleListener lifeCircleListener, RetrofitCallback<T, K> callback, SpecialCallback nextCallback) {
        this.lifeCircleListener = lifeCircleListener;
        this.callback = callback;
        this.nextCallback = nextCallback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Once isFinished is true, no stage runs, not even onEnd; a null listener never skips.
        if(lifeCircleListener != null &&lifeCircleListener.isFinished())
            return;

        if (!response.isSuccessful()) {
            if(callback != null) {
                callback.onIsNotSuccessful(call, response, nextCallback);
                callback.onEnd(nextCallback);
            }
            return;
        }

        if(callback != null) {
            // The typed onSuccess runs before the raw one; with EasyCallback's defaults it
            // receives null from getK.
            callback.onSuccess(callback.getK(response));
            callback.onSuccess(call, response, nextCallback);
            callback.onEnd(nextCallback);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if(lifeCircleListener != null &&lifeCircleListener.isFinished())
            return;

        if(callback != null) {
            callback.onFailure(call, t, nextCallback);
            callback.onEnd(nextCallback);
        }
    }
}
