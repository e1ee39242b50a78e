/*
 * Thin presenter that forwards user-related requests to a UserModel of its own, created in the
 * constructor, passing each caller's context and callback through unchanged.
 */
package com.pelromex.deerwar.presenter;

import android.content.Context;

import com.pelromex.deerwar.model.biz.UserModel;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.entity.UserWealth;

public class UserPresenter {

    /**
     * One model per presenter instance, so PayPresenter's new UserPresenter() also gets a fresh
     * model.
     */
    private final UserModel userModel;

    public UserPresenter() {
        userModel = new UserModel();
    }

    public void getUserWealth(Context context, EasyCallback<String, UserWealth> callback) {

        userModel.getUserWealth(context, callback);
    }

    public void loadProfile(Context context, String userId, EasyCallback callback) {

        userModel.loadProfile(context, userId, callback);
    }

    public void loadMyArmyInfo(Context context, String userId, EasyCallback callback) {

        userModel.loadMyArmyInfo(context, userId, callback);
    }
}
