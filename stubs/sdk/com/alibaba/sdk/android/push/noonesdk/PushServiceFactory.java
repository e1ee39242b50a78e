/*
 * Stand-in for Alibaba Cloud Push's factory. There is no push server here: the service keeps the
 * bound account on this device and answers the callback at once.
 */
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {
    private static final LocalPushService SERVICE = new LocalPushService();

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    static class LocalPushService implements CloudPushService {
        String account;

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            this.account = account;
            callback.onSuccess(account);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            account = null;
            callback.onSuccess(null);
        }
    }
}
