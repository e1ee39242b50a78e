/*
 * Observable single stat line holding dppg, factor and stat name as strings plus an integer value,
 * carried through a Parcel. Only dppg and statsName have bindable getters; factor and statsValue
 * are parcelled without a getter.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

public class ItemBaseballStats extends BaseObservable implements Parcelable{
    private String dppg;
    private String factor;
    private String statsName;
    private int statsValue;

    public ItemBaseballStats() {
    }

    /**
     * Reads the three strings and then the int in the order writeToParcel writes them.
     * ItemBaseballData rebuilds its stats list through this class's CREATOR.
     */
    protected ItemBaseballStats(Parcel in) {
        dppg = in.readString();
        factor = in.readString();
        statsName = in.readString();
        statsValue = in.readInt();
    }

    @Bindable
    public String getDppg() {
        return dppg;
    }

    @Bindable
    public String getStatsName() {
        return statsName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dppg);
        dest.writeString(factor);
        dest.writeString(statsName);
        dest.writeInt(statsValue);
    }

    public static final Parcelable.Creator<ItemBaseballStats> CREATOR = new Parcelable.Creator<ItemBaseballStats>() {
        @Override
        public ItemBaseballStats createFromParcel(Parcel source) {
            return new ItemBaseballStats(source);
        }

        @Override
        public ItemBaseballStats[] newArray(int size) {
            return new ItemBaseballStats[size];
        }
    };
}
