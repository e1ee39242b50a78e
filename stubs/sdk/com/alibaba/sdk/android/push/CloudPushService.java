/* Stand-in for Alibaba Cloud Push's service interface (a push server that can't be had here). */
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);
}
