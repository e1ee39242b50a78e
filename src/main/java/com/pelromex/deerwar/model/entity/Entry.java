/*
 * Participant that carries only an avatar URL and can travel as Parcelable or Serializable. Its
 * Parcel form is that single string, which writeToParcel writes and the Parcel constructor reads
 * back in the same order.
 */
package com.pelromex.deerwar.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 参赛者，赛事详情只用到头像
 */
public class Entry implements Parcelable, Serializable {
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatarUrl);
    }

    /**
     * Used only through CREATOR to rebuild an Entry from a Parcel.
     */
    protected Entry(Parcel in) {
        avatarUrl = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to unparcel Entry objects and arrays.
     */
    public static final Parcelable.Creator<Entry> CREATOR = new Parcelable.Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel source) {
            return new Entry(source);
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };
}
