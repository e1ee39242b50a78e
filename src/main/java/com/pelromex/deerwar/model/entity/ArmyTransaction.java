/*
 * Parcelable record of one army transaction: transaction and user ids, nickname, avatar, title id,
 * captain flags and an int state in hasIn. Getters expose the ids, name and avatar. hasIn is the
 * only field with a setter, and that setter does not notify anyone, because the class is not
 * observable. CREATOR rebuilds instances through the protected Parcel constructor.
 */
package com.pelromex.deerwar.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ArmyTransaction implements Parcelable {
    private int transactionId;
    private String createdTime;
    private long userId;
    private String nickName;
    private String avatarUrl;
    private long titleId;
    private boolean isCaptain;
    private boolean isViceCaptain;
    /**
     * Stored as an int rather than a boolean, and parcelled with writeInt, so its full value
     * survives a round trip.
     */
    private int hasIn;

    public ArmyTransaction() {

    }

    public int getTransactionId() {
        return transactionId;
    }

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The nine fields are written in declaration order, and the constructor reads them in the same
     * order, so the two lists must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.transactionId);
        dest.writeString(this.createdTime);
        dest.writeLong(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatarUrl);
        dest.writeLong(this.titleId);
        // Booleans go into the parcel as one byte, 1 or 0, and the constructor treats any non-zero
        // byte as true.
        dest.writeByte(this.isCaptain ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isViceCaptain ? (byte) 1 : (byte) 0);
        dest.writeInt(this.hasIn);
    }

    protected ArmyTransaction(Parcel in) {
        this.transactionId = in.readInt();
        this.createdTime = in.readString();
        this.userId = in.readLong();
        this.nickName = in.readString();
        this.avatarUrl = in.readString();
        this.titleId = in.readLong();
        this.isCaptain = in.readByte() != 0;
        this.isViceCaptain = in.readByte() != 0;
        this.hasIn = in.readInt();
    }

    public static final Parcelable.Creator<ArmyTransaction> CREATOR = new Parcelable.Creator<ArmyTransaction>() {
        @Override
        public ArmyTransaction createFromParcel(Parcel source) {
            return new ArmyTransaction(source);
        }

        @Override
        public ArmyTransaction[] newArray(int size) {
            return new ArmyTransaction[size];
        }
    };

    public int getHasIn() {
        return hasIn;
    }

    public void setHasIn(int hasIn) {
        this.hasIn = hasIn;
    }
}
