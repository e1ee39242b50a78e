/*
 * Describes one event in a match timeline, with its minute and second, the player involved, an
 * event type and a description. Only minute, player name and type have getters; all five fields
 * travel through a Parcel.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

public class SituationChild extends BaseObservable implements Parcelable {
    private String description;
    private int minute;
    private String playerName;
    private int second;
    private String type;

    public SituationChild() {
    }

    @Bindable
    public int getMinute() {
        return minute;
    }

    @Bindable
    public String getPlayerName() {
        return playerName;
    }

    @Bindable
    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The two ints and three strings are written in declaration order. The package-private
     * constructor below reads them back in that same order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeInt(minute);
        dest.writeString(playerName);
        dest.writeInt(second);
        dest.writeString(type);
    }

    /**
     * Package-private, so only CREATOR and classes in this package can rebuild an instance from a
     * Parcel.
     */
    SituationChild(Parcel in) {
        description = in.readString();
        minute = in.readInt();
        playerName = in.readString();
        second = in.readInt();
        type = in.readString();
    }

    @SuppressWarnings("unused")
    public static final Creator<SituationChild> CREATOR = new Creator<SituationChild>() {
        @Override
        public SituationChild createFromParcel(Parcel in) {
            return new SituationChild(in);
        }

        @Override
        public SituationChild[] newArray(int size) {
            return new SituationChild[size];
        }
    };

}
