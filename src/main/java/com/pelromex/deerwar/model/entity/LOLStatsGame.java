/*
 * Observable per-game record with four int counters, two float scores and game and player id
 * strings, carried through a Parcel. Only the four int counters have bindable getters; fppg, ppg,
 * game_id and player_id are parcelled without getters.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

public class LOLStatsGame extends BaseObservable implements Parcelable {
    private int A;
    private int CS;
    private int D;
    private int K;
    private float fppg;
    private String game_id;
    private String player_id;
    private float ppg;

    public LOLStatsGame() {
    }

    /**
     * Private, so other classes get instances from a Parcel only through CREATOR, as
     * LOLLineupFragmentStats does for its games list. Reads the four ints, the first float, the
     * two strings and the last float in writeToParcel's order.
     */
    private LOLStatsGame(Parcel in) {
        A = in.readInt();
        CS = in.readInt();
        D = in.readInt();
        K = in.readInt();
        fppg = in.readFloat();
        game_id = in.readString();
        player_id = in.readString();
        ppg = in.readFloat();
    }

    @Bindable
    public int getA() {
        return A;
    }

    @Bindable
    public int getCS() {
        return CS;
    }

    @Bindable
    public int getD() {
        return D;
    }

    @Bindable
    public int getK() {
        return K;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(A);
        dest.writeInt(CS);
        dest.writeInt(D);
        dest.writeInt(K);
        dest.writeFloat(fppg);
        dest.writeString(game_id);
        dest.writeString(player_id);
        dest.writeFloat(ppg);
    }

    public static final Parcelable.Creator<LOLStatsGame> CREATOR = new Parcelable.Creator<LOLStatsGame>() {
        @Override
        public LOLStatsGame createFromParcel(Parcel source) {
            return new LOLStatsGame(source);
        }

        @Override
        public LOLStatsGame[] newArray(int size) {
            return new LOLStatsGame[size];
        }
    };
}
