/*
 * Holds a player's averaged statistics as 31 values: three counts as floats, two string ids, one
 * int match count and 25 further float stats. Three of them have @Bindable getters that layouts
 * can read: first_rate, ppg and playing_time. There are no setters and no notifyPropertyChanged
 * calls, so bound views do not refresh when these values change. writeToParcel and the
 * package-private Parcel constructor must keep the same order and types for all 31 fields.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

public class AvgStatValues extends BaseObservable implements Parcelable {
    /**
     * The field names are snake_case, which matches the keys of whatever fills them by name;
     * renaming a field changes that key.
     */
    private float kill_num;
    private float death_num;
    private float assist_num;
    private String player_id;
    private String avg_type;
    private int be_counted_match;
    private float first_rate;
    private float ppg;
    private float points;
    private float rebs;
    private float assists;
    private float steals;
    private float blocks;
    private float turnovers;
    private float fouls;
    private float off_rebs;
    private float def_rebs;
    private float fga;
    private float fgm;
    private float fgpct;
    private float fta;
    private float ftm;
    private float ftpct;
    private float mins;
    private float secs;
    private float tpa;
    private float tpm;
    private float tppct;
    private float on_court_rate;
    private float plus_minus;
    private float playing_time;

    public AvgStatValues() {
    }

    /**
     * Only three of the 31 fields are bindable; the rest are carried through parcelling but are
     * not exposed to code.
     */
    @Bindable
    public float getFirst_rate() {
        return first_rate;
    }

    @Bindable
    public float getPpg() {
        return ppg;
    }

    @Bindable
    public float getPlaying_time() {
        return playing_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 3 floats, 2 strings, 1 int and then 25 floats, in that order. be_counted_match is the
     * only int. Reading it back with readFloat, or moving it, would misread every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.kill_num);
        dest.writeFloat(this.death_num);
        dest.writeFloat(this.assist_num);
        dest.writeString(this.player_id);
        dest.writeString(this.avg_type);
        dest.writeInt(this.be_counted_match);
        dest.writeFloat(this.first_rate);
        dest.writeFloat(this.ppg);
        dest.writeFloat(this.points);
        dest.writeFloat(this.rebs);
        dest.writeFloat(this.assists);
        dest.writeFloat(this.steals);
        dest.writeFloat(this.blocks);
        dest.writeFloat(this.turnovers);
        dest.writeFloat(this.fouls);
        dest.writeFloat(this.off_rebs);
        dest.writeFloat(this.def_rebs);
        dest.writeFloat(this.fga);
        dest.writeFloat(this.fgm);
        dest.writeFloat(this.fgpct);
        dest.writeFloat(this.fta);
        dest.writeFloat(this.ftm);
        dest.writeFloat(this.ftpct);
        dest.writeFloat(this.mins);
        dest.writeFloat(this.secs);
        dest.writeFloat(this.tpa);
        dest.writeFloat(this.tpm);
        dest.writeFloat(this.tppct);
        dest.writeFloat(this.on_court_rate);
        dest.writeFloat(this.plus_minus);
        dest.writeFloat(this.playing_time);
    }

    /**
     * CREATOR calls this package-private constructor, and it must read back in the same order and
     * with the same types that writeToParcel used.
     */
    AvgStatValues(Parcel in) {
        this.kill_num = in.readFloat();
        this.death_num = in.readFloat();
        this.assist_num = in.readFloat();
        this.player_id = in.readString();
        this.avg_type = in.readString();
        this.be_counted_match = in.readInt();
        this.first_rate = in.readFloat();
        this.ppg = in.readFloat();
        this.points = in.readFloat();
        this.rebs = in.readFloat();
        this.assists = in.readFloat();
        this.steals = in.readFloat();
        this.blocks = in.readFloat();
        this.turnovers = in.readFloat();
        this.fouls = in.readFloat();
        this.off_rebs = in.readFloat();
        this.def_rebs = in.readFloat();
        this.fga = in.readFloat();
        this.fgm = in.readFloat();
        this.fgpct = in.readFloat();
        this.fta = in.readFloat();
        this.ftm = in.readFloat();
        this.ftpct = in.readFloat();
        this.mins = in.readFloat();
        this.secs = in.readFloat();
        this.tpa = in.readFloat();
        this.tpm = in.readFloat();
        this.tppct = in.readFloat();
        this.on_court_rate = in.readFloat();
        this.plus_minus = in.readFloat();
        this.playing_time = in.readFloat();
    }

    public static final Parcelable.Creator<AvgStatValues> CREATOR = new Parcelable.Creator<AvgStatValues>() {
        @Override
        public AvgStatValues createFromParcel(Parcel source) {
            return new AvgStatValues(source);
        }

        @Override
        public AvgStatValues[] newArray(int size) {
            return new AvgStatValues[size];
        }
    };
}
