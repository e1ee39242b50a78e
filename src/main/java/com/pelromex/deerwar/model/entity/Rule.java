/*
 * Contest rule with an id, name and shortName from the server, plus two flags for selection state
 * on screen. The Parcel form holds id, name and shortName in that order, so both flags come back
 * false after a Parcel round trip.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 赛事玩法。canBeSelected 与 ruleViewSelected 只是界面状态，不来自服务器，也不写入 Parcel。
 */
public class Rule extends BaseObservable implements Parcelable, Serializable {
    private int id;
    private String name;
    private String shortName;
    private boolean canBeSelected;
    private boolean ruleViewSelected;

    public Rule() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Bindable
    public String getShortName() {
        return shortName;
    }

    public boolean isCanBeSelected() {
        return canBeSelected;
    }

    /**
     * This setter, like setRuleViewSelected, does not call notifyPropertyChanged, so data-bound
     * views are not told of the change.
     */
    public void setCanBeSelected(boolean canBeSelected) {
        this.canBeSelected = canBeSelected;
    }

    public boolean isRuleViewSelected() {
        return ruleViewSelected;
    }

    public void setRuleViewSelected(boolean ruleViewSelected) {
        this.ruleViewSelected = ruleViewSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, an int and then two strings, must match the read order in the Parcel
        // constructor.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.shortName);
    }

    protected Rule(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.shortName = in.readString();
    }

    public static final Parcelable.Creator<Rule> CREATOR = new Parcelable.Creator<Rule>() {
        @Override
        public Rule createFromParcel(Parcel source) {
            return new Rule(source);
        }

        @Override
        public Rule[] newArray(int size) {
            return new Rule[size];
        }
    };
}
