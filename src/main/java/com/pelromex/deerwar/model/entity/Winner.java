/*
 * Data-bound, parcelable pair of an avatar URL and a nickname; only the nickname is a bindable
 * property.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

public class Winner extends BaseObservable implements Parcelable {
    private String avatarUrl;
    private String nickName;

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public Winner() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor, which reads the two strings back in the
        // same order; swapping one side would swap the values.
        dest.writeString(this.avatarUrl);
        dest.writeString(this.nickName);
    }

    Winner(Parcel in) {
        this.avatarUrl = in.readString();
        this.nickName = in.readString();
    }

    /**
     * Android rebuilds instances from a Parcel through this creator.
     */
    public static final Parcelable.Creator<Winner> CREATOR = new Parcelable.Creator<Winner>() {
        @Override
        public Winner createFromParcel(Parcel source) {
            return new Winner(source);
        }

        @Override
        public Winner[] newArray(int size) {
            return new Winner[size];
        }
    };
}
