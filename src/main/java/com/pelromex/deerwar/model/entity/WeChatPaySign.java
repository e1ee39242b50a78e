/*
 * Read-only holder for the seven pay parameters that Gson fills from the server's JSON; every
 * field name matches its JSON key except packageParam.
 */
package com.pelromex.deerwar.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 服务器签好的微信支付参数，原样交给 PayReq
 */
public class WeChatPaySign {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * "package" is a Java keyword, so the JSON key is mapped here.
     */
    @SerializedName("package")
    private String packageParam;
    private String noncestr;
    /**
     * Kept as a string, exactly as received.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageParam() {
        return packageParam;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
