/*
 * Observable holder for four contact strings: qq, wechat, email and phone. Each has a @Bindable
 * getter and none has a setter, so bound views show the values that were present when they bound
 * and are never notified of changes.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class CServiceContact extends BaseObservable {
    private String qq;
    private String wechat;
    private String email;
    private String phone;

    @Bindable
    public String getQq() {
        return qq;
    }

    @Bindable
    public String getWechat() {
        return wechat;
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }
}
