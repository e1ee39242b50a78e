/*
 * Thin presenter that forwards each profile request to the AchievementModel it creates itself.
 * Every method passes the Context, callback and user id through unchanged and returns the model's
 * PreHttpErrorType as is. The RetrofitCallback is handed to the model, so any response handling
 * lives there.
 */
package com.pelromex.deerwar.presenter;

import android.content.Context;

import com.pelromex.deerwar.model.biz.AchievementModel;
import com.pelromex.deerwar.model.biz.http.RetrofitCallback;
import com.pelromex.deerwar.model.myenum.PreHttpErrorType;

public class AchievementPresenter {

    /**
     * One model per presenter instance; the presenter holds no other state.
     */
    private final AchievementModel model;

    public AchievementPresenter() {
        model = new AchievementModel();
    }

    public PreHttpErrorType loadMainProfile(Context ctx, RetrofitCallback<String, String> retrofitCallback, String userId){
        return model.loadMainProfile(ctx, retrofitCallback, userId);
    }

    public PreHttpErrorType loadUserRank(Context ctx, RetrofitCallback<String, String> retrofitCallback, String userId){
        return model.loadUserRank(ctx, retrofitCallback, userId);
    }

    public PreHttpErrorType loadUserRankWeekly(Context ctx, RetrofitCallback<String, String> retrofitCallback, String userId){
        return model.loadUserRankWeekly(ctx, retrofitCallback, userId);
    }

    public PreHttpErrorType loadUserArmy(Context ctx, RetrofitCallback<String, String> retrofitCallback, String userId){
        return model.loadUserArmy(ctx, retrofitCallback, userId);
    }

    public PreHttpErrorType loadUserContestList(Context ctx, RetrofitCallback<String, String> retrofitCallback, String userId){
        return model.loadUserContestList(ctx, retrofitCallback, userId);
    }
}
