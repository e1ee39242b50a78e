/*
 * Parcelable holder for an army notice: publisher id and nickname, avatar, content and creation
 * time. Only content and createdTime have getters. writeToParcel and the protected Parcel
 * constructor handle the six fields in one shared order, and CREATOR rebuilds instances from a
 * parcel.
 */
package com.pelromex.deerwar.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ArmyNotice implements Parcelable {
    private long id;
    private int publisher;
    private String nickName;
    private String avatarUrl;
    private String content;
    private String createdTime;

    public ArmyNotice() {

    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added must be written here and read in the constructor at the same position, or
     * every later read shifts onto the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.publisher);
        dest.writeString(this.nickName);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.content);
        dest.writeString(this.createdTime);
    }

    protected ArmyNotice(Parcel in) {
        this.id = in.readLong();
        this.publisher = in.readInt();
        this.nickName = in.readString();
        this.avatarUrl = in.readString();
        this.content = in.readString();
        this.createdTime = in.readString();
    }

    public static final Parcelable.Creator<ArmyNotice> CREATOR = new Parcelable.Creator<ArmyNotice>() {
        @Override
        public ArmyNotice createFromParcel(Parcel source) {
            return new ArmyNotice(source);
        }

        @Override
        public ArmyNotice[] newArray(int size) {
            return new ArmyNotice[size];
        }
    };
}
