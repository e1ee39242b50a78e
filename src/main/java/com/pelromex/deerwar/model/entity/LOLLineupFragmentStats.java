/*
 * Observable holder for one player's dppg, player id and list of LOLStatsGame records, passed
 * through a Parcel. The Parcel constructor is package-private, so classes in other packages
 * rebuild it through CREATOR.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LOLLineupFragmentStats extends BaseObservable implements Parcelable {
    private float dppg;
    private List<LOLStatsGame> games;
    private String playerId;

    public LOLLineupFragmentStats() {
    }

    /**
     * The list sits between dppg and playerId in both directions and is rebuilt through
     * LOLStatsGame.CREATOR, so the read and write orders of both classes must stay aligned.
     */
    LOLLineupFragmentStats(Parcel in) {
        dppg = in.readFloat();
        games = in.createTypedArrayList(LOLStatsGame.CREATOR);
        playerId = in.readString();
    }

    @Bindable
    public float getDppg() {
        return dppg;
    }

    @Bindable
    public List<LOLStatsGame> getGames() {
        return games;
    }

    @Bindable
    public String getPlayerId() {
        return playerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(dppg);
        dest.writeTypedList(games);
        dest.writeString(playerId);
    }

    public static final Parcelable.Creator<LOLLineupFragmentStats> CREATOR = new Parcelable.Creator<LOLLineupFragmentStats>() {
        @Override
        public LOLLineupFragmentStats createFromParcel(Parcel source) {
            return new LOLLineupFragmentStats(source);
        }

        @Override
        public LOLLineupFragmentStats[] newArray(int size) {
            return new LOLLineupFragmentStats[size];
        }
    };
}
