/*
 * Immutable data-bound item built in code from avatarRes, a name and a content text; name and
 * content are @Bindable, while avatarRes has a plain getter.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 特色功能介绍的一项，在本地构建
 */
public class Special extends BaseObservable {
    private int avatarRes;
    private String name;
    private String content;

    public Special(int avatarRes, String name, String content) {
        this.avatarRes = avatarRes;
        this.name = name;
        this.content = content;
    }

    public int getAvatarRes() {
        return avatarRes;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getContent() {
        return content;
    }
}
