/*
 * Holds one answer option with a player's name, avatar, id and pick rate, plus selection flags
 * that the UI toggles. The setters for the selection and gratitude state raise data-binding change
 * events so bound views redraw, while the other fields only have getters or none. The whole state,
 * including both selection flags, travels through a Parcel in a fixed field order.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelromex.deerwar.BR;

/**
 * 问答
 */
public class Question extends BaseObservable implements Parcelable {
    private String chooseRate;
    private String dppgUnit;
    private String playerAvatarUrl;
    private float playerDppg;
    private String playerDppgUrl;
    private long playerId;
    private String playerName;
    private String playerNationality;
    private String playerTeamName;
    private int gratitude;
    private boolean seleted;
    private boolean seleting;

    /**
     * Turns a percent string into a fraction by cutting everything from the first '%' on. For
     * example "12.5%" gives index 4, substring "12.5", and 12.5 / 100 = 0.125. A string without
     * '%' makes indexOf return -1 and substring throw, a null rate throws a NullPointerException,
     * and non-numeric text before the '%' throws NumberFormatException.
     */
    public static float chooseRate2Float(Question question) {
        String chooseRate = question.getChooseRate();
        int index = chooseRate.indexOf('%');
        return Float.valueOf(chooseRate.substring(0, index)) / 100f;
    }

    @Bindable
    public String getChooseRate() {
        return chooseRate;
    }

    @Bindable
    public String getPlayerAvatarUrl() {
        return playerAvatarUrl;
    }

    @Bindable
    public long getPlayerId() {
        return playerId;
    }

    @Bindable
    public String getPlayerName() {
        return playerName;
    }

    public Question() {
    }

    @Bindable
    public boolean isSeleted() {
        return seleted;
    }

    /**
     * Each of the three setters stores the value and then fires its own BR id. Without that call a
     * bound view would keep showing the old state.
     */
    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
        notifyPropertyChanged(BR.seleted);
    }

    @Bindable
    public boolean isSeleting() {
        return seleting;
    }

    public void setSeleting(boolean seleting) {
        this.seleting = seleting;
        notifyPropertyChanged(BR.seleting);
    }

    @Bindable
    public int getGratitude() {
        return gratitude;
    }

    public void setGratitude(int gratitude) {
        this.gratitude = gratitude;
        notifyPropertyChanged(BR.gratitude);
    }

    /**
     * Field order and types here must match writeToParcel one for one. The two booleans come back
     * from single bytes, where any non-zero value means true.
     */
    protected Question(Parcel in) {
        chooseRate = in.readString();
        dppgUnit = in.readString();
        playerAvatarUrl = in.readString();
        playerDppg = in.readFloat();
        playerDppgUrl = in.readString();
        playerId = in.readLong();
        playerName = in.readString();
        playerNationality = in.readString();
        playerTeamName = in.readString();
        gratitude = in.readInt();
        seleted = in.readByte() != 0;
        seleting = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chooseRate);
        dest.writeString(dppgUnit);
        dest.writeString(playerAvatarUrl);
        dest.writeFloat(playerDppg);
        dest.writeString(playerDppgUrl);
        dest.writeLong(playerId);
        dest.writeString(playerName);
        dest.writeString(playerNationality);
        dest.writeString(playerTeamName);
        dest.writeInt(gratitude);
        dest.writeByte((byte) (seleted ? 1 : 0));
        dest.writeByte((byte) (seleting ? 1 : 0));
    }

    /**
     * Rebuilds a Question from a Parcel through the protected constructor. Only that constructor
     * and writeToParcel define the byte layout.
     */
    @SuppressWarnings("unused")
    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
