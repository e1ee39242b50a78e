/*
 * Sends authenticated requests for the lineup screen: player info for a contest's matches, and the
 * events of one match. Each method rejects a context that is not a BaseActivity with an error
 * toast and sends nothing. Otherwise it builds a Bearer header from the stored token and enqueues
 * the call through a RetrofitCallbackListener built around the callback.
 */
package com.pelromex.deerwar.model.biz;

import android.content.Context;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.http.RetrofitCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;

public class LineupModel {

    public void loadMatchPlayerInfo(Context ctx, Contest cst, EntryDetail entryDetail, RetrofitCallback<String, String> callback) {
        if (!(ctx instanceof BaseActivity)) {
            MyLog.toast(ctx, ctx.getString(R.string.extra_error));
        } else {
            RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
            String authorization = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
            String playerId = "";
            // With no entry detail, the player ids are sent as an empty string and the request
            // still goes out.
            if (entryDetail != null) {
                playerId = entryDetail.getPlayerIds();
            }
            phoneService.loadMatchPlayerInfo(cst.getMatchIds(), cst.getCompetitionId(), playerId, authorization).enqueue(new RetrofitCallbackListener((BaseActivity) ctx, callback, null));
        }
    }

    public void loadMatchEvents(Context ctx, Contest cst, String matchId, RetrofitCallback<String, String> callback) {
        // A null matchId is treated like a wrong context: a toast is shown, no request is sent,
        // and the callback is not invoked here.
        if (!(ctx instanceof BaseActivity) || null == matchId) {
            MyLog.toast(ctx, ctx.getString(R.string.extra_error));
        } else {
            RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
            String authorization = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
            // matchId fills both of the first two arguments of the service call.
            phoneService.loadMatchEvents(matchId, matchId, cst.getCompetitionId(), authorization).enqueue(new RetrofitCallbackListener((BaseActivity) ctx, callback, null));
        }
    }
}
