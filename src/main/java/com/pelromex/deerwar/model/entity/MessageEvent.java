/*
 * Carries an event code and its raw JSON text; the parsed object starts as null and is filled
 * later through setT.
 */
package com.pelromex.deerwar.model.entity;

public class MessageEvent<T> {
    /**
     * 事件类型
     */
    private int code;
    /**
     * 事件携带的json信息
     */
    private String jsonMsg;
    /**
     * 解析后的对象
     */
    private T t;

    public MessageEvent(int code, String jsonMsg) {
        this.code = code;
        this.jsonMsg = jsonMsg;
    }

    public int getCode() {
        return code;
    }

    public String getJsonMsg() {
        return jsonMsg;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }
}
