/*
 * One player statistic for data binding and Parcel transfer: a name, a factor string, an integer
 * value and a float dppg. All four are read-only, and dppg is stored as given rather than computed
 * here.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 球员一项数据及其得分：statsValue 乘以 factor 得到 dppg
 */
public class Stats extends BaseObservable implements Parcelable {
    private String statsName;
    private String factor;
    private int statsValue;
    private float dppg;

    public Stats() {
    }

    @Bindable
    public String getStatsName() {
        return statsName;
    }

    @Bindable
    public String getFactor() {
        return factor;
    }

    @Bindable
    public int getStatsValue() {
        return statsValue;
    }

    @Bindable
    public float getDppg() {
        return dppg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order string, string, int, float must match the reads in the Parcel constructor, or
        // the fields shift.
        dest.writeString(statsName);
        dest.writeString(factor);
        dest.writeInt(statsValue);
        dest.writeFloat(dppg);
    }

    protected Stats(Parcel in) {
        statsName = in.readString();
        factor = in.readString();
        statsValue = in.readInt();
        dppg = in.readFloat();
    }

    public static final Parcelable.Creator<Stats> CREATOR = new Parcelable.Creator<Stats>() {
        @Override
        public Stats createFromParcel(Parcel source) {
            return new Stats(source);
        }

        @Override
        public Stats[] newArray(int size) {
            return new Stats[size];
        }
    };
}
