/*
 * Groups six BarStatItem values for a player into one observable, parcelable object, read through
 * bindable getters and with no setters. writeToParcel and PlayerBarStat(Parcel) move the items in
 * the same fixed order: points, rebs, assists, steals, blocks, counted_match.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PlayerBarStat extends BaseObservable implements Parcelable,Serializable {

    private BarStatItem points; // 得分

    private BarStatItem rebs; // 篮板

    private BarStatItem assists; // 助攻

    private BarStatItem steals; // 抢断

    private BarStatItem blocks; // 盖帽

    private BarStatItem counted_match;// 被统计的比赛场次个数

    /**
     * Leaves all six items null, so every getter can return null.
     */
    public PlayerBarStat(){}

    @Bindable
    public BarStatItem getPoints() {
        return points;
    }

    @Bindable
    public BarStatItem getRebs() {
        return rebs;
    }

    @Bindable
    public BarStatItem getAssists() {
        return assists;
    }

    @Bindable
    public BarStatItem getSteals() {
        return steals;
    }

    @Bindable
    public BarStatItem getBlocks() {
        return blocks;
    }

    @Bindable
    public BarStatItem getCounted_match() {
        return counted_match;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each item's class name first and accepts null, so a missing item
        // comes back as null after the round trip.
        dest.writeParcelable(this.points, flags);
        dest.writeParcelable(this.rebs, flags);
        dest.writeParcelable(this.assists, flags);
        dest.writeParcelable(this.steals, flags);
        dest.writeParcelable(this.blocks, flags);
        dest.writeParcelable(this.counted_match, flags);
    }

    /**
     * Package-private constructor that reads the items in writer order, using BarStatItem's class
     * loader to resolve each stored class name.
     */
    PlayerBarStat(Parcel in) {
        this.points = in.readParcelable(BarStatItem.class.getClassLoader());
        this.rebs = in.readParcelable(BarStatItem.class.getClassLoader());
        this.assists = in.readParcelable(BarStatItem.class.getClassLoader());
        this.steals = in.readParcelable(BarStatItem.class.getClassLoader());
        this.blocks = in.readParcelable(BarStatItem.class.getClassLoader());
        this.counted_match = in.readParcelable(BarStatItem.class.getClassLoader());
    }

    /**
     * Player's parcel code reaches this through in.readParcelable when it restores barStat.
     */
    public static final Parcelable.Creator<PlayerBarStat> CREATOR = new Parcelable.Creator<PlayerBarStat>() {
        @Override
        public PlayerBarStat createFromParcel(Parcel source) {
            return new PlayerBarStat(source);
        }

        @Override
        public PlayerBarStat[] newArray(int size) {
            return new PlayerBarStat[size];
        }
    };
}
