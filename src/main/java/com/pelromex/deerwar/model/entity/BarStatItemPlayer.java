/*
 * Holds one player's bar value, rank and player id. value and rank have @Bindable getters and no
 * setters, so bound views only see what was present when they first bound. Parcelling writes and
 * reads the fields in one fixed order through CREATOR, and the class is also Serializable.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BarStatItemPlayer extends BaseObservable implements Parcelable, Serializable {
    private float value;
    private int rank;
    private String player_id;

    public BarStatItemPlayer() {
    }

    @Bindable
    public float getValue() {
        return value;
    }

    @Bindable
    public int getRank() {
        return rank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is value, then rank, then player_id. The constructor must read a float, an int and
     * a string in exactly that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.value);
        dest.writeInt(this.rank);
        dest.writeString(this.player_id);
    }

    BarStatItemPlayer(Parcel in) {
        this.value = in.readFloat();
        this.rank = in.readInt();
        this.player_id = in.readString();
    }

    public static final Parcelable.Creator<BarStatItemPlayer> CREATOR = new Parcelable.Creator<BarStatItemPlayer>() {
        @Override
        public BarStatItemPlayer createFromParcel(Parcel source) {
            return new BarStatItemPlayer(source);
        }

        @Override
        public BarStatItemPlayer[] newArray(int size) {
            return new BarStatItemPlayer[size];
        }
    };
}
