/*
 * Builds a WeChat Pay request from the fields of a WeChatPaySign and sends it through the WeChat
 * open SDK.
 */
package com.pelromex.deerwar.util;

import android.content.Context;

import com.pelromex.deerwar.model.entity.WeChatPaySign;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayUtils{

    public static void gotoWeChat(Context ctx, WeChatPaySign weChatPaySign){
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID", true);
        // Each field is copied unchanged, so the sign must already cover exactly these values.
        PayReq req = new PayReq();
        req.appId = weChatPaySign.getAppid();
        req.partnerId = weChatPaySign.getPartnerid();
        req.prepayId = weChatPaySign.getPrepayid();
        req.packageValue = weChatPaySign.getPackageParam();
        req.nonceStr = weChatPaySign.getNoncestr();
        req.timeStamp = weChatPaySign.getTimestamp();
        req.sign = weChatPaySign.getSign();
        api.sendReq(req);
    }
}
