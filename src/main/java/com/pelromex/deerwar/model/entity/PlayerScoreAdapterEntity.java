/*
 * Pairs a LineupPosition with a StatsParent in one observable, parcelable object. Values are set
 * only through the two-argument constructor or the Parcel constructor. The getters are bindable,
 * but no setter fires a notification, so bindings see the values present at construction.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

public class PlayerScoreAdapterEntity extends BaseObservable implements Parcelable {
    private LineupPosition lineupPosition;
    private StatsParent statsParent;

    public PlayerScoreAdapterEntity(LineupPosition lineupPosition, StatsParent statsParent) {
        this.lineupPosition = lineupPosition;
        this.statsParent = statsParent;
    }

    /**
     * Leaves both parts null.
     */
    public PlayerScoreAdapterEntity() {
    }

    @Bindable
    public LineupPosition getLineupPosition() {
        return lineupPosition;
    }

    @Bindable
    public StatsParent getStatsParent() {
        return statsParent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both parts go through writeParcelable, which stores the class name and accepts null. The
        // private constructor reads them back in the same order with each class's loader.
        dest.writeParcelable(this.lineupPosition, flags);
        dest.writeParcelable(this.statsParent, flags);
    }

    private PlayerScoreAdapterEntity(Parcel in) {
        this.lineupPosition = in.readParcelable(LineupPosition.class.getClassLoader());
        this.statsParent = in.readParcelable(StatsParent.class.getClassLoader());
    }

    public static final Parcelable.Creator<PlayerScoreAdapterEntity> CREATOR = new Parcelable.Creator<PlayerScoreAdapterEntity>() {
        @Override
        public PlayerScoreAdapterEntity createFromParcel(Parcel source) {
            return new PlayerScoreAdapterEntity(source);
        }

        @Override
        public PlayerScoreAdapterEntity[] newArray(int size) {
            return new PlayerScoreAdapterEntity[size];
        }
    };
}
