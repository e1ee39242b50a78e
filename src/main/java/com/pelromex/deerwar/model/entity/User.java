/*
 * Holds a user's profile: identity, contact details, location, progress toward titles, several
 * ranks, gift coin counts, army membership and captain flags. Only a few contact and profile
 * fields have setters, and many fields have no getter at all. The Parcel layout covers every field
 * in declaration order, with army written as a nested Parcelable and booleans as single bytes. Two
 * helpers choose between the id and userId fields so that callers get one usable user id.
 */
package com.pelromex.deerwar.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class User implements Parcelable, Serializable {
    /**
     * Second identifier; when it is non-zero, easyGetUserId and easyGetUserIdLong use it instead
     * of userId.
     */
    private int id;

    private long userId;
    private String userNo;
    private String mobile;
    private String email;
    private String nickName;
    private String avatarUrl;
    private int hasTrained;
    private String country;
    private String province;
    private String city;
    private int sex;
    private boolean subscribe;
    private int livingContestCount;
    private int asReferenceCount;
    private int referenceGiftDeerCoins;
    private int joinGiftDeerCoins;
    private int joinDaysCount;
    private int dayLoginGiftDeerCoins;
    private int dayLoginGiftForEach;
    private int titleId;
    private String title;
    private int exp;
    private int expIncrementInWeek;
    private int nextTitleId;
    private String nextTitle;
    private int currentTitleMinExp;
    private int nextTitleMinExp;
    private int userOverallExpRank;
    private int userSoccerScoreRank;
    private int userBasketballScoreRank;
    private int userWeekExpIncrementRank;
    /**
     * Nested object that the Parcel code writes with writeParcelable and reads back with Army's
     * own class loader.
     */
    private Army army;
    private boolean isNewUser;
    private boolean isCaptain;
    private boolean isViceCaptain;
    private String trueName;
    private String qq;
    private String exNumber;
    private String createdTime;
    private String updatedTime;
    private int participatedContestsCount;
    private long entryId;
    private int armyId;
    private String armyName;

    public long getUserId() {
        return userId;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * The setters change only this in-memory object. User is not observable, so nothing is
     * notified of the change.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Army getArmy() {
        return army;
    }

    public String getArmyName() {
        return armyName;
    }

    public User() {
    }

    /**
     * Reads every field in declaration order, matching writeToParcel exactly; strings, ints and
     * longs must keep the same types on both sides.
     */
    protected User(Parcel in) {
        id = in.readInt();
        userId = in.readLong();
        userNo = in.readString();
        mobile = in.readString();
        email = in.readString();
        nickName = in.readString();
        avatarUrl = in.readString();
        hasTrained = in.readInt();
        country = in.readString();
        province = in.readString();
        city = in.readString();
        sex = in.readInt();
        subscribe = in.readByte() != 0;
        livingContestCount = in.readInt();
        asReferenceCount = in.readInt();
        referenceGiftDeerCoins = in.readInt();
        joinGiftDeerCoins = in.readInt();
        joinDaysCount = in.readInt();
        dayLoginGiftDeerCoins = in.readInt();
        dayLoginGiftForEach = in.readInt();
        titleId = in.readInt();
        title = in.readString();
        exp = in.readInt();
        expIncrementInWeek = in.readInt();
        nextTitleId = in.readInt();
        nextTitle = in.readString();
        currentTitleMinExp = in.readInt();
        nextTitleMinExp = in.readInt();
        userOverallExpRank = in.readInt();
        userSoccerScoreRank = in.readInt();
        userBasketballScoreRank = in.readInt();
        userWeekExpIncrementRank = in.readInt();
        // army is read with Army's class loader so its concrete type can be resolved. A null army
        // written by writeParcelable comes back null.
        army = in.readParcelable(Army.class.getClassLoader());
        // Each of these booleans was stored as one byte, 1 for true and 0 for false; any non-zero
        // byte reads as true.
        isNewUser = in.readByte() != 0;
        isCaptain = in.readByte() != 0;
        isViceCaptain = in.readByte() != 0;
        trueName = in.readString();
        qq = in.readString();
        exNumber = in.readString();
        createdTime = in.readString();
        updatedTime = in.readString();
        participatedContestsCount = in.readInt();
        entryId = in.readLong();
        armyId = in.readInt();
        armyName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay the exact mirror of the constructor above. A field added, dropped or moved here
     * without the same change there shifts every later read onto the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(userId);
        dest.writeString(userNo);
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(nickName);
        dest.writeString(avatarUrl);
        dest.writeInt(hasTrained);
        dest.writeString(country);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeInt(sex);
        dest.writeByte((byte) (subscribe ? 1 : 0));
        dest.writeInt(livingContestCount);
        dest.writeInt(asReferenceCount);
        dest.writeInt(referenceGiftDeerCoins);
        dest.writeInt(joinGiftDeerCoins);
        dest.writeInt(joinDaysCount);
        dest.writeInt(dayLoginGiftDeerCoins);
        dest.writeInt(dayLoginGiftForEach);
        dest.writeInt(titleId);
        dest.writeString(title);
        dest.writeInt(exp);
        dest.writeInt(expIncrementInWeek);
        dest.writeInt(nextTitleId);
        dest.writeString(nextTitle);
        dest.writeInt(currentTitleMinExp);
        dest.writeInt(nextTitleMinExp);
        dest.writeInt(userOverallExpRank);
        dest.writeInt(userSoccerScoreRank);
        dest.writeInt(userBasketballScoreRank);
        dest.writeInt(userWeekExpIncrementRank);
        dest.writeParcelable(army, flags);
        dest.writeByte((byte) (isNewUser ? 1 : 0));
        dest.writeByte((byte) (isCaptain ? 1 : 0));
        dest.writeByte((byte) (isViceCaptain ? 1 : 0));
        dest.writeString(trueName);
        dest.writeString(qq);
        dest.writeString(exNumber);
        dest.writeString(createdTime);
        dest.writeString(updatedTime);
        dest.writeInt(participatedContestsCount);
        dest.writeLong(entryId);
        dest.writeInt(armyId);
        dest.writeString(armyName);
    }

    @SuppressWarnings("unused")
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Falls back to userId when id is zero. For example, id 0 with userId 42 gives "42", while id
     * 7 gives "7" whatever userId holds.
     */
    public String easyGetUserId() {
        return id == 0 ? String.valueOf(userId) : String.valueOf(id);
    }

    /**
     * Same choice as easyGetUserId but returns a long; a non-zero int id is widened to long.
     */
    public long easyGetUserIdLong() {
        return id == 0 ? userId : id;
    }
}
