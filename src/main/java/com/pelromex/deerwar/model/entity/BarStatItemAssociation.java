/*
 * Holds league-wide figures for one stat: a season id and avg, max and min values. avg and max
 * have @Bindable getters; min and season_id are only carried through parcelling. The class is also
 * Serializable, and it is written and read back in one fixed order through CREATOR.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BarStatItemAssociation extends BaseObservable implements Parcelable, Serializable {
    private String season_id;
    private float avg;
    private float max;
    private float min;

    public BarStatItemAssociation() {
    }

    @Bindable
    public float getAvg() {
        return avg;
    }

    @Bindable
    public float getMax() {
        return max;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is season_id, then avg, max and min. The constructor reads in the same order, so
     * swapping two of the floats here would silently swap their values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.season_id);
        dest.writeFloat(this.avg);
        dest.writeFloat(this.max);
        dest.writeFloat(this.min);
    }

    BarStatItemAssociation(Parcel in) {
        this.season_id = in.readString();
        this.avg = in.readFloat();
        this.max = in.readFloat();
        this.min = in.readFloat();
    }

    public static final Parcelable.Creator<BarStatItemAssociation> CREATOR = new Parcelable.Creator<BarStatItemAssociation>() {
        @Override
        public BarStatItemAssociation createFromParcel(Parcel source) {
            return new BarStatItemAssociation(source);
        }

        @Override
        public BarStatItemAssociation[] newArray(int size) {
            return new BarStatItemAssociation[size];
        }
    };
}
