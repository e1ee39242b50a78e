/*
 * Sends authenticated requests for one user's profile data: main profile, overall rank, weekly
 * rank, army and contest list. Every method follows the same path. If the context is not a
 * BaseActivity, it toasts an error and returns null without sending anything. Otherwise it takes
 * the activity's RetrofitService, builds a Bearer header from the token stored under
 * "X-DEERWAR-TOKEN", enqueues the call with a RetrofitCallbackListener built around the caller's
 * callback, and returns PreHttpErrorType.success. That return only means the call was queued; the
 * outcome comes later.
 */
package com.pelromex.deerwar.model.biz;

import android.content.Context;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.http.RetrofitCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.myenum.PreHttpErrorType;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;

public class AchievementModel {

    public PreHttpErrorType loadMainProfile(Context ctx, RetrofitCallback<String, String> callback, String userId) {
        PreHttpErrorType result;
        // Callers must check for null, which here means nothing was enqueued and this method never
        // touches the callback.
        if (!(ctx instanceof BaseActivity)) {
            MyLog.toast(ctx, ctx.getString(R.string.extra_error));
            result = null;
        } else {
            RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
            // The token is read fresh on each call, so a token saved later is picked up without
            // rebuilding this model.
            String authorization = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
            // Enqueue is asynchronous: the method returns before any response arrives.
            phoneService.loadMainProfile(userId, authorization).enqueue(new RetrofitCallbackListener((BaseActivity) ctx, callback, null));
            result = PreHttpErrorType.success;
        }
        return result;
    }

    /**
     * Same checks and header as loadMainProfile, querying the user's overall rank.
     */
    public PreHttpErrorType loadUserRank(Context ctx, RetrofitCallback<String, String> callback, String userId) {
        PreHttpErrorType result;
        if (!(ctx instanceof BaseActivity)) {
            MyLog.toast(ctx, ctx.getString(R.string.extra_error));
            result = null;
        } else {
            RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
            String authorization = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
            phoneService.loadUserRank(userId, authorization).enqueue(new RetrofitCallbackListener((BaseActivity) ctx, callback, null));
            result = PreHttpErrorType.success;
        }
        return result;
    }

    /**
     * As loadUserRank, but for the weekly ranking.
     */
    public PreHttpErrorType loadUserRankWeekly(Context ctx, RetrofitCallback<String, String> callback, String userId) {
        PreHttpErrorType result;
        if (!(ctx instanceof BaseActivity)) {
            MyLog.toast(ctx, ctx.getString(R.string.extra_error));
            result = null;
        } else {
            RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
            String authorization = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
            phoneService.loadUserRankWeekly(userId, authorization).enqueue(new RetrofitCallbackListener((BaseActivity) ctx, callback, null));
            result = PreHttpErrorType.success;
        }
        return result;
    }

    /**
     * Same flow, fetching the user's army.
     */
    public PreHttpErrorType loadUserArmy(Context ctx, RetrofitCallback<String, String> callback, String userId) {
        PreHttpErrorType result;
        if (!(ctx instanceof BaseActivity)) {
            MyLog.toast(ctx, ctx.getString(R.string.extra_error));
            result = null;
        } else {
            RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
            String authorization = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
            phoneService.loadUserArmy(userId, authorization).enqueue(new RetrofitCallbackListener((BaseActivity) ctx, callback, null));
            result = PreHttpErrorType.success;
        }
        return result;
    }

    /**
     * Same flow, fetching the user's contest list.
     */
    public PreHttpErrorType loadUserContestList(Context ctx, RetrofitCallback<String, String> callback, String userId) {
        PreHttpErrorType result;
        if (!(ctx instanceof BaseActivity)) {
            MyLog.toast(ctx, ctx.getString(R.string.extra_error));
            result = null;
        } else {
            RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
            String authorization = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
            phoneService.loadUserContestList(userId, authorization).enqueue(new RetrofitCallbackListener((BaseActivity) ctx, callback, null));
            result = PreHttpErrorType.success;
        }
        return result;
    }

}
