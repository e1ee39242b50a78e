/*
 * Sends a goods exchange request for the good's strategy id and goods id, with the stored bearer
 * token. The caller's callback is handed straight to RetrofitCallbackListener.
 */
package com.pelromex.deerwar.model.biz;

import android.content.Context;

import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.entity.Good;
import com.pelromex.deerwar.util.Saver;

public class MallModel {

    /**
     * No parsing happens here, so easyCallback must handle the raw response and its errors.
     */
    public void exchange(Context ctx, Good good, final EasyCallback easyCallback) {
        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        RetrofitCallbackListener retrofitCallbackListener = new RetrofitCallbackListener<>((BaseActivity) ctx, easyCallback, null);
        phoneService.exchange(good.getStrategyId(), good.getGoodsId(), token).enqueue(retrofitCallbackListener);

    }
}
