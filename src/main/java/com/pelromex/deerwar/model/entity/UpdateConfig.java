/*
 * Holds the result of a manual update check: an int forceUpdate value, a version code, a changelog
 * and a URL for the new version. All four are read-only through @Bindable getters, and none of
 * them fire change events.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 手动检查升级
 */
public class UpdateConfig extends BaseObservable {

    private int forceUpdate;
    private String changelog;
    private String newVersionUrl;
    private int versionCode;

    @Bindable
    public int getForceUpdate() {
        return forceUpdate;
    }


    @Bindable
    public int getVersionCode() {
        return versionCode;
    }

    @Bindable
    public String getChangelog() {
        return changelog;
    }

    @Bindable
    public String getNewVersionUrl() {
        return newVersionUrl;
    }
}
