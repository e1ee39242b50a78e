/*
 * Observable baseball stats holder for one player: a dppg value, the player id and a list of
 * ItemBaseballStats, passed through a Parcel. dppg is parcelled but has no getter.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ItemBaseballData extends BaseObservable implements Parcelable {

    private float dppg;
    private String playerId;
    private List<ItemBaseballStats> stats;

    public ItemBaseballData() {
    }

    /**
     * The reading order must match writeToParcel. The stats list is rebuilt with
     * ItemBaseballStats.CREATOR, so that class's own write and read order must match as well.
     */
    protected ItemBaseballData(Parcel in) {
        dppg = in.readFloat();
        playerId = in.readString();
        stats = in.createTypedArrayList(ItemBaseballStats.CREATOR);
    }

    @Bindable
    public String getPlayerId() {
        return playerId;
    }

    @Bindable
    public List<ItemBaseballStats> getStats() {
        return stats;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(dppg);
        dest.writeString(playerId);
        dest.writeTypedList(stats);
    }

    public static final Parcelable.Creator<ItemBaseballData> CREATOR = new Parcelable.Creator<ItemBaseballData>() {
        @Override
        public ItemBaseballData createFromParcel(Parcel source) {
            return new ItemBaseballData(source);
        }

        @Override
        public ItemBaseballData[] newArray(int size) {
            return new ItemBaseballData[size];
        }
    };
}
