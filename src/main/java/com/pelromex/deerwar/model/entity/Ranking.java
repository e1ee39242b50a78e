/*
 * Carries one leaderboard row: user identity, rank, coins, score sums and bonus figures for a
 * contest and its master contest. Values reach views through @Bindable getters, and the object can
 * travel either as a Parcel or through Java serialization. prettyCoin is the one piece of logic;
 * it formats the coin count for display and accepts a missing row.
 */
package com.pelromex.deerwar.model.entity;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelromex.deerwar.util.MoneyUtils;

import java.io.Serializable;

public class Ranking extends BaseObservable implements Parcelable, Serializable {
    private String avatarUrl;
    private String nickName;
    private long userId;
    private int coins;
    private int rank;
    private long entryId;
    private float dppgSum;
    private long contestId;
    private int masterContestRank;
    private int bonus;
    private int bonusType;
    private int armyId;
    private int dppg;
    private int playerId;
    private String userAvatarUrl;
    private String userName;
    private int masterContestBonus;
    private float masterContestDppgSum;
    private int index;

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    @Bindable
    public long getUserId() {
        return userId;
    }

    /**
     * Private, so other classes see the coin count only as the text that prettyCoin builds.
     */
    @Bindable
    private int getCoins() {
        return coins;
    }

    /**
     * 金币超过一万时以"万"为单位显示, ranking 为空时显示 "- -"
     */
    public static String prettyCoin(Context context,Ranking ranking) {

        String result;
        // A null row yields the dash placeholder, so callers need no null check of their own.
        if (ranking == null) {
            result = "- -";
        } else {
            // The count is divided by 10000 as a float, and only a quotient strictly above 1
            // switches to the short form. For example, 25000 coins gives 2.5, which is passed with
            // 1 to MoneyUtils.floatValue and followed by the string the context returns for the
            // numeric resource id. Exactly 10000 coins gives 1.0 and falls through to the plain
            // "10000".
            float unit = ranking.getCoins() / 10000f;
            if (unit > 1) {
                String text_wan = context.getString(2131165864);
                result = String.valueOf(MoneyUtils.floatValue(unit, 1)) + text_wan;
            } else {
                result = String.valueOf(ranking.getCoins());
            }
        }

        return result;
    }

    @Bindable
    public int getRank() {
        return rank;
    }

    @Bindable
    public long getEntryId() {
        return entryId;
    }

    @Bindable
    public float getDppgSum() {
        return dppgSum;
    }

    @Bindable
    public long getContestId() {
        return contestId;
    }

    @Bindable
    public int getMasterContestRank() {
        return masterContestRank;
    }

    @Bindable
    public int getBonus() {
        return bonus;
    }

    @Bindable
    public int getBonusType() {
        return bonusType;
    }

    @Bindable
    public int getArmyId() {
        return armyId;
    }

    @Bindable
    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    @Bindable
    public int getMasterContestBonus() {
        return masterContestBonus;
    }

    @Bindable
    public float getMasterContestDppgSum() {
        return masterContestDppgSum;
    }

    @Bindable
    public int getIndex() {
        return index;
    }

    /**
     * Reads eighteen fields in the exact order and types that writeToParcel writes them. A
     * mismatch in either place makes every later field decode from the wrong bytes.
     */
    protected Ranking(Parcel in) {
        avatarUrl = in.readString();
        nickName = in.readString();
        userId = in.readLong();
        coins = in.readInt();
        rank = in.readInt();
        entryId = in.readLong();
        dppgSum = in.readFloat();
        contestId = in.readLong();
        masterContestRank = in.readInt();
        bonus = in.readInt();
        bonusType = in.readInt();
        armyId = in.readInt();
        dppg = in.readInt();
        playerId = in.readInt();
        userAvatarUrl = in.readString();
        userName = in.readString();
        masterContestBonus = in.readInt();
        masterContestDppgSum = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added to the Parcel layout has to be written here and read back in the constructor
     * at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatarUrl);
        dest.writeString(nickName);
        dest.writeLong(userId);
        dest.writeInt(coins);
        dest.writeInt(rank);
        dest.writeLong(entryId);
        dest.writeFloat(dppgSum);
        dest.writeLong(contestId);
        dest.writeInt(masterContestRank);
        dest.writeInt(bonus);
        dest.writeInt(bonusType);
        dest.writeInt(armyId);
        dest.writeInt(dppg);
        dest.writeInt(playerId);
        dest.writeString(userAvatarUrl);
        dest.writeString(userName);
        dest.writeInt(masterContestBonus);
        dest.writeFloat(masterContestDppgSum);
    }

    @SuppressWarnings("unused")
    public static final Creator<Ranking> CREATOR = new Creator<Ranking>() {
        @Override
        public Ranking createFromParcel(Parcel in) {
            return new Ranking(in);
        }

        @Override
        public Ranking[] newArray(int size) {
            return new Ranking[size];
        }
    };

    /**
     * The no-argument constructor leaves every number at zero and every string null.
     */
    public Ranking() {
    }
}
