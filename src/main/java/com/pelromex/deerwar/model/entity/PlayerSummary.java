/*
 * Observable wrapper around one AvgStatValues that can travel as Parcelable or Serializable. Its
 * Parcel form is only the nested AvgStatValues, written by writeToParcel and read back by the
 * Parcel constructor.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 球员数据汇总，目前只有场均数据
 */
public class PlayerSummary extends BaseObservable implements Parcelable, Serializable {
    private AvgStatValues avgStatValues;

    public PlayerSummary() {
    }

    public AvgStatValues getAvgStatValues() {
        return avgStatValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the class name, so the reader needs a class loader that can
        // find AvgStatValues.
        dest.writeParcelable(this.avgStatValues, flags);
    }

    protected PlayerSummary(Parcel in) {
        // Uses the AvgStatValues class loader so the nested object is rebuilt by its own CREATOR;
        // a null value round-trips as null.
        this.avgStatValues = in.readParcelable(AvgStatValues.class.getClassLoader());
    }

    public static final Parcelable.Creator<PlayerSummary> CREATOR = new Parcelable.Creator<PlayerSummary>() {
        @Override
        public PlayerSummary createFromParcel(Parcel source) {
            return new PlayerSummary(source);
        }

        @Override
        public PlayerSummary[] newArray(int size) {
            return new PlayerSummary[size];
        }
    };
}
