/*
 * Bundles a lineup position, its match stats and a baseball data item into one object that can be
 * bound to views and passed between Android components through a Parcel. The Parcel constructor
 * and writeToParcel share one field order, and CREATOR rebuilds an instance from that layout.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 评分阵容
 */
public class PlayerScoreLOLAdapterEntity extends BaseObservable implements Parcelable{
    private LineupPosition lineupPosition;
    private LOLLineupFragmentStats lolLineupFragmentStats;
    private ItemBaseballData baseballData;

    /**
     * Reads the three nested objects in the same order writeToParcel writes them. Each read uses
     * its own class's loader so the concrete type written ahead of the data can be resolved.
     */
    protected PlayerScoreLOLAdapterEntity(Parcel in) {
        lineupPosition = in.readParcelable(LineupPosition.class.getClassLoader());
        lolLineupFragmentStats = in.readParcelable(LOLLineupFragmentStats.class.getClassLoader());
        baseballData = in.readParcelable(ItemBaseballData.class.getClassLoader());
    }

    @Bindable
    public LineupPosition getLineupPosition() {
        return lineupPosition;
    }

    @Bindable
    public LOLLineupFragmentStats getLolLineupFragmentStats() {
        return lolLineupFragmentStats;
    }

    public PlayerScoreLOLAdapterEntity() {
    }

    public PlayerScoreLOLAdapterEntity(LineupPosition lineupPosition,
                                       LOLLineupFragmentStats lolLineupFragmentStats,
                                       ItemBaseballData baseballData) {
        this.lineupPosition = lineupPosition;
        this.lolLineupFragmentStats = lolLineupFragmentStats;
        this.baseballData = baseballData;
    }

    public ItemBaseballData getBaseballData() {
        return baseballData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each child's class name ahead of its data, which lets the
        // constructor above restore it. Any reorder here must be mirrored there.
        dest.writeParcelable(lineupPosition, flags);
        dest.writeParcelable(lolLineupFragmentStats, flags);
        dest.writeParcelable(baseballData, flags);
    }

    /**
     * The Android framework looks up this static field by name to rebuild instances. newArray
     * sizes a typed array when a whole array of these is unparcelled.
     */
    public static final Creator<PlayerScoreLOLAdapterEntity> CREATOR = new Creator<PlayerScoreLOLAdapterEntity>() {
        @Override
        public PlayerScoreLOLAdapterEntity createFromParcel(Parcel in) {
            return new PlayerScoreLOLAdapterEntity(in);
        }

        @Override
        public PlayerScoreLOLAdapterEntity[] newArray(int size) {
            return new PlayerScoreLOLAdapterEntity[size];
        }
    };
}
