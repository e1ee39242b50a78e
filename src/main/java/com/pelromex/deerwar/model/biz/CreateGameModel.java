/*
 * Sends the authenticated requests used when creating a game: the history races list and the
 * expected prize pool. Both read the stored token into a Bearer header and enqueue the call
 * through a RetrofitCallbackListener.
 */
package com.pelromex.deerwar.model.biz;

import android.content.Context;

import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.util.Saver;

public class CreateGameModel {

    public void loadHistoryRaces(Context ctx, EasyCallback easyCallback) {
        String authorization = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        // ctx is cast without a check, so a context that is not a BaseActivity throws
        // ClassCastException here.
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        RetrofitCallbackListener callbackListener = new RetrofitCallbackListener((BaseActivity) ctx, easyCallback, null);
        phoneService.loadHistoryRaces(authorization).enqueue(callbackListener);
    }

    /**
     * The rule id, entry limit and entry price are passed to the service unchanged.
     */
    public void loadExpectedPrizePool(Context ctx, int rule_id, int entries_limit, int entry_price, EasyCallback easyCallback) {
        String authorization = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        RetrofitCallbackListener callbackListener = new RetrofitCallbackListener((BaseActivity) ctx, easyCallback, null);
        phoneService.loadExpectedPrizePool(rule_id, entries_limit, entry_price, authorization).enqueue(callbackListener);
    }
}
