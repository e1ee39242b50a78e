/*
 * Holds one player's shooting and box-score figures as floats, tagged with player_id, for
 * parceling and binding. Only points, assists, rebs, blocks and steals have bindable getters; the
 * other fields are carried through the parcel without being exposed by this class. Shooting
 * figures come as made, attempted and rate triples, and playing time is split into mins and secs.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Both Serializable and Parcelable. The Parcel form is hand-written and covers all twenty fields.
 */
public class PlayerRadarStat extends BaseObservable implements Parcelable,Serializable {

    private String player_id;

    private float field_goal;// 投篮命中数

    private float field_goal_attempt;// 投篮出手

    /**
     * Stored as received, next to field_goal and field_goal_attempt; nothing here computes it from
     * them. The same holds for the free-throw and three-point rates.
     */
    private float field_goal_rate;// 投篮命中率

    private float free_throw;// 罚球命中数

    private float free_throw_attempt;// 罚球出手

    private float free_throw_rate;// 罚球命中率

    private float three_point;// 三分命中数

    private float three_point_attempt;// 三分出手

    private float three_point_rate;// 三分命中率

    private float points;// 得分

    private float assists;// 助攻

    private float rebs;// 篮板

    private float blocks;// 盖帽

    private float turnovers;// 失误

    private float steals;// 抢断

    private float off_rebs;// 进攻篮板

    private float def_rebs;// 防守篮板

    private float mins;// 分钟

    private float secs;// 秒

    /**
     * Leaves player_id null and every figure at 0.
     */
    public PlayerRadarStat(){}

    @Bindable
    public float getPoints() {
        return points;
    }

    @Bindable
    public float getAssists() {
        return assists;
    }

    @Bindable
    public float getRebs() {
        return rebs;
    }

    @Bindable
    public float getBlocks() {
        return blocks;
    }

    @Bindable
    public float getSteals() {
        return steals;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one string and then nineteen floats in declaration order. The private constructor
        // reads the same sequence, so a field added to one must be added at the same position in
        // the other.
        dest.writeString(this.player_id);
        dest.writeFloat(this.field_goal);
        dest.writeFloat(this.field_goal_attempt);
        dest.writeFloat(this.field_goal_rate);
        dest.writeFloat(this.free_throw);
        dest.writeFloat(this.free_throw_attempt);
        dest.writeFloat(this.free_throw_rate);
        dest.writeFloat(this.three_point);
        dest.writeFloat(this.three_point_attempt);
        dest.writeFloat(this.three_point_rate);
        dest.writeFloat(this.points);
        dest.writeFloat(this.assists);
        dest.writeFloat(this.rebs);
        dest.writeFloat(this.blocks);
        dest.writeFloat(this.turnovers);
        dest.writeFloat(this.steals);
        dest.writeFloat(this.off_rebs);
        dest.writeFloat(this.def_rebs);
        dest.writeFloat(this.mins);
        dest.writeFloat(this.secs);
    }

    /**
     * Private, so instances come only from the public constructor or from CREATOR, which Player
     * passes to createTypedArrayList.
     */
    private PlayerRadarStat(Parcel in) {
        this.player_id = in.readString();
        this.field_goal = in.readFloat();
        this.field_goal_attempt = in.readFloat();
        this.field_goal_rate = in.readFloat();
        this.free_throw = in.readFloat();
        this.free_throw_attempt = in.readFloat();
        this.free_throw_rate = in.readFloat();
        this.three_point = in.readFloat();
        this.three_point_attempt = in.readFloat();
        this.three_point_rate = in.readFloat();
        this.points = in.readFloat();
        this.assists = in.readFloat();
        this.rebs = in.readFloat();
        this.blocks = in.readFloat();
        this.turnovers = in.readFloat();
        this.steals = in.readFloat();
        this.off_rebs = in.readFloat();
        this.def_rebs = in.readFloat();
        this.mins = in.readFloat();
        this.secs = in.readFloat();
    }

    /**
     * newArray only allocates the array; its elements stay null.
     */
    public static final Parcelable.Creator<PlayerRadarStat> CREATOR = new Parcelable.Creator<PlayerRadarStat>() {
        @Override
        public PlayerRadarStat createFromParcel(Parcel source) {
            return new PlayerRadarStat(source);
        }

        @Override
        public PlayerRadarStat[] newArray(int size) {
            return new PlayerRadarStat[size];
        }
    };
}
