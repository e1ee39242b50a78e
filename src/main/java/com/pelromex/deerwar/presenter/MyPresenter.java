/*
 * Reads and writes the cached User through SaveGameDataUtil under one file key, treating the user
 * as absent whenever no token is stored in Saver. It also binds that user's id to the push service
 * as its account.
 */
package com.pelromex.deerwar.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.util.SaveGameDataUtil;
import com.pelromex.deerwar.util.Saver;

public class MyPresenter {
    private final Context context;

    public MyPresenter(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the token is empty, even if a user file exists, so a cleared token hides a
     * user file that is still on disk.
     */
    public User getUser() {
        if (!TextUtils.isEmpty(getToken())) {
            return SaveGameDataUtil.getInstance().readGameFromFile(context, "USER_ENTITY_FILE_NAME");
        } else return null;
    }

    public void setUser(User entity) {
        SaveGameDataUtil.getInstance().saveGameToFile(context, entity, "USER_ENTITY_FILE_NAME");
    }


    private String getToken() {
        return Saver.getInstance().readString(context, "X-DEERWAR-TOKEN", "");
    }

    public void bindAccountToAliPush() {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        User user = new MyPresenter(context).getUser();
        CommonCallback commonCallback = new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        };
        // Binding is skipped when no user is cached or its id is empty; the callback ignores both
        // success and failure.
        if (user != null && !user.easyGetUserId().isEmpty()) {
            pushService.bindAccount(user.easyGetUserId(), commonCallback);
        }
    }
}
