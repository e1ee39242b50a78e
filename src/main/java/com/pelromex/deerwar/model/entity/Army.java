/*
 * Holds one army's data as a data-binding observable that can also be parcelled, serialized and
 * used as its own comparator. Getters marked @Bindable feed layouts, and the few setters call
 * notifyPropertyChanged so that bound views re-read the changed property. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and the member list travels inside
 * a nested Bundle. The two easyGet methods choose between the two id fields.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelromex.deerwar.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;

public class Army<T extends Parcelable> extends BaseObservable implements Parcelable, Serializable, Comparator<Army> {
    private long id;
    private int armyId;
    private String armyName;
    private String armyLogo;
    private int membersLimit;
    private int membersCount;
    private boolean isFull;
    private String description;
    private int captain;
    private int viceCaptain;
    /**
     * Element type T only has to be Parcelable, which is what lets writeToParcel store this list
     * with Bundle.putParcelableArrayList.
     */
    private ArrayList<T> members;
    private boolean hasAlreadyApplied;
    private boolean isCaptain;
    private String createdTime;
    private float totalScore;

    public Army() {

    }

    /**
     * Orders armies by descending totalScore, because the first argument is named right and is
     * subtracted from the second. Example: a scores 10.00 and b scores 10.25, so compare(a, b) =
     * round(0.25 * 100) = 25, which is positive, and a sorts after b. Score gaps under 0.005 round
     * to 0 and count as ties.
     */
    @Override
    public int compare(Army right, Army left) {
        return Math.round((left.getTotalScore() - right.getTotalScore()) * 100f);
    }

    @Bindable
    public String getArmyName() {
        return armyName;
    }

    @Bindable
    public String getArmyLogo() {
        return armyLogo;
    }

    @Bindable
    public int getMembersCount() {
        return membersCount;
    }

    @Bindable
    public int getMembersLimit() {
        return membersLimit;
    }

    @Bindable
    public boolean isFull() {
        return isFull;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    /**
     * The BR constant passed to notifyPropertyChanged is a data-binding field id. The compiler does
     * not check it against this property.
     */
    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    @Bindable
    public int getCaptain() {
        return captain;
    }

    @Bindable
    public boolean isHasAlreadyApplied() {
        return hasAlreadyApplied;
    }

    public void setHasAlreadyApplied(boolean hasAlreadyApplied) {
        this.hasAlreadyApplied = hasAlreadyApplied;
        notifyPropertyChanged(BR.hasAlreadyApplied);
    }

    public ArrayList<T> getMembers() {
        return members;
    }

    @Bindable
    public boolean isCaptain() {
        return isCaptain;
    }

    @Bindable
    public float getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
        notifyPropertyChanged(BR.totalScore);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that is not the declaration order; armyId comes after the
     * members bundle. The Parcel constructor reads in exactly this order, so any change here must
     * be mirrored there, or every later read lands on the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.armyName);
        dest.writeString(this.armyLogo);
        dest.writeInt(this.membersLimit);
        dest.writeInt(this.membersCount);
        dest.writeByte(this.isFull ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
        dest.writeInt(this.captain);
        dest.writeInt(this.viceCaptain);
        dest.writeByte(this.hasAlreadyApplied ? (byte) 1 : (byte) 0);
        // Wrapping the generic member list in a Bundle lets it be written as a parcelable
        // ArrayList under one key, whatever concrete T it holds.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(BUNDLE_KEY_MEMBERS, members);
        dest.writeBundle(bundle);
        dest.writeInt(this.armyId);
        dest.writeByte(isCaptain ? (byte) 1 : (byte) 0);
        dest.writeString(this.createdTime);
        dest.writeFloat(this.totalScore);
    }

    /**
     * Package-private, and reached through CREATOR; it reads back in the same order writeToParcel
     * wrote.
     */
    Army(Parcel in) {
        this.id = in.readLong();
        this.armyName = in.readString();
        this.armyLogo = in.readString();
        this.membersLimit = in.readInt();
        this.membersCount = in.readInt();
        this.isFull = in.readByte() != 0;
        this.description = in.readString();
        this.captain = in.readInt();
        this.viceCaptain = in.readInt();
        this.hasAlreadyApplied = in.readByte() != 0;
        // Army's class loader is handed to readBundle so the Bundle can rebuild the member objects
        // when getParcelableArrayList unparcels them.
        Bundle data = in.readBundle(Army.class.getClassLoader());
        this.members = data.getParcelableArrayList(BUNDLE_KEY_MEMBERS);
        this.armyId = in.readInt();
        this.isCaptain = in.readByte() != 0;
        this.createdTime = in.readString();
        this.totalScore = in.readFloat();
    }

    /**
     * Uses id when it is non-zero and falls back to armyId otherwise. Example: id = 0 and armyId =
     * 17 gives "17"; id = 305 gives "305" whatever armyId holds.
     */
    public String easyGetArmyId() {
        return id == 0 ? String.valueOf(armyId) : String.valueOf(id);
    }

    public int easyGetIntArmyId() {
        return id == 0 ? armyId : (int)id;
    }

    private static final String BUNDLE_KEY_MEMBERS = "BUNDLE_KEY_MEMBERS";

    /**
     * The raw Army type here means the member element type is not checked when an instance is
     * rebuilt from a parcel.
     */
    public static final Creator<Army> CREATOR = new Creator<Army>() {
        @Override
        public Army createFromParcel(Parcel source) {
            return new Army(source);
        }

        @Override
        public Army[] newArray(int size) {
            return new Army[size];
        }
    };
}
