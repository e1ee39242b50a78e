/*
 * Staged handler for one Retrofit response. getK turns the response into K for the typed
 * onSuccess, which is followed by the raw onSuccess. The error and failure steps come next, and
 * onEnd is always last. Each stage receives the chained SpecialCallback.
 */
package com.pelromex.deerwar.model.biz.http;

import retrofit2.Call;
import retrofit2.Response;

public interface  RetrofitCallback<T, K> extends SpecialCallback{
    K getK(Response<T> response);
    void onSuccess(K data);
    void onSuccess(Call<T> call, Response<T> response, SpecialCallback nextCallback);
    void onIsNotSuccessful(Call<T> call, Response<T> response, SpecialCallback nextCallback);
    void onFailure(Call<T> call, Throwable t, SpecialCallback nextCallback);
    void onEnd(SpecialCallback nextCallback);
}
