/*
 * Observable entry summary that travels through a Parcel. Only the entry id and the rank have
 * bindable getters; the other six fields are carried across the Parcel without getters.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

public class EntryId extends BaseObservable implements Parcelable{
    private String bonus;
    private String canJoinNextRound;
    private float dppgSum;
    private long entryId;
    private int isLineupCompleted;
    private int masterContestRank;
    private boolean needPutLineup;
    private int rank;

    /**
     * The only constructor is this private one, which CREATOR uses. Reads must follow
     * writeToParcel's order exactly, or later fields pick up the wrong values.
     */
    private EntryId(Parcel in) {
        bonus = in.readString();
        canJoinNextRound = in.readString();
        dppgSum = in.readFloat();
        entryId = in.readLong();
        isLineupCompleted = in.readInt();
        masterContestRank = in.readInt();
        // The boolean is stored as one byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        needPutLineup = in.readByte() != 0;
        rank = in.readInt();
    }

    @Bindable
    public long getEntryId() {
        return entryId;
    }

    @Bindable
    public int getRank() {
        return rank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bonus);
        dest.writeString(canJoinNextRound);
        dest.writeFloat(dppgSum);
        dest.writeLong(entryId);
        dest.writeInt(isLineupCompleted);
        dest.writeInt(masterContestRank);
        dest.writeByte((byte) (needPutLineup ? 1 : 0));
        dest.writeInt(rank);
    }

    public static final Parcelable.Creator<EntryId> CREATOR = new Parcelable.Creator<EntryId>() {
        @Override
        public EntryId createFromParcel(Parcel source) {
            return new EntryId(source);
        }

        @Override
        public EntryId[] newArray(int size) {
            return new EntryId[size];
        }
    };
}
