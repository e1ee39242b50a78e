/*
 * Groups one player's id and dppg value with a list of Stats entries, and can travel through a
 * Parcel.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StatsParent extends BaseObservable implements Parcelable {
    private float dppg;
    private String playerId;
    private List<Stats> stats;

    public StatsParent() {
    }

    @Bindable
    public String getPlayerId() {
        return playerId;
    }

    @Bindable
    public List<Stats> getStats() {
        return stats;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The list goes through writeTypedList, which writes a count and then each element. The
     * constructor rebuilds it with Stats.CREATOR; a null list is written as absent and comes back
     * null rather than empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(dppg);
        dest.writeString(playerId);
        dest.writeTypedList(stats);
    }

    /**
     * dppg is restored here but has no getter in this class.
     */
    StatsParent(Parcel in) {
        dppg = in.readFloat();
        playerId = in.readString();
        stats = in.createTypedArrayList(Stats.CREATOR);
    }

    @SuppressWarnings("unused")
    public static final Creator<StatsParent> CREATOR = new Creator<StatsParent>() {
        @Override
        public StatsParent createFromParcel(Parcel in) {
            return new StatsParent(in);
        }

        @Override
        public StatsParent[] newArray(int size) {
            return new StatsParent[size];
        }
    };
}
