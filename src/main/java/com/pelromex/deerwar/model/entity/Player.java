/*
 * Holds one player's profile, team, match and stat data as an observable data-binding model that
 * can also be passed between Android components as a Parcel. Bindable getters expose the values to
 * layouts. The setters that exist store the value and then fire a change notification keyed by the
 * generated BR id, so bound views refresh. writeToParcel and the Parcel constructor are one pair
 * that must stay in lockstep: each field is written and read in the same order and with the same
 * type. Nested objects travel through their own CREATOR or class loader, and PositionBox travels
 * as its ordinal.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelromex.deerwar.BR;

import java.io.Serializable;
import java.util.List;

/**
 * Implements both Parcelable and Serializable, but only the Parcelable form is written out by hand
 * below, so any field change must be mirrored in writeToParcel and Player(Parcel).
 */
public class Player extends BaseObservable implements Parcelable,Serializable{

    private String playerId;

    private String playerName;

    private String playerAvatarUrl;

    private float playerChooseRate;

    private String teamId;

    private String teamName;

    private String teamLogoUrl;

    private String competitionId;

    private float avgDppg;

    private float avgKill;

    private float avgDeath;

    private float avgAssist;

    private int salary;

    private float dppg;

    /**
     * Selection flag for binding. setSelecting notifies BR.selecting, the id data binding derives
     * from the getter isSelecting by dropping its "is" prefix. isHasSelected keeps its "has" and
     * maps to BR.hasSelected.
     */
    private boolean isSelecting;

    private boolean hasSelected;

    private boolean isFirst;

    private float chooseRate;

    private String positionType;

    /**
     * Null means the player sits in no box; in the parcel it becomes -1 instead of an ordinal.
     */
    private PositionBox positionBoxIn;

    private String avgMins;

    private String positionName;

    private Team team;

    private Match match;

    private int sportId;

    private String birthday;

    private String height;

    private String nationality;

    private String country;
    private String defaultPosition;

    private PlayerSummary summary;

    private int jerseyNumber;

    private PlayerBarStat barStat;

    private List<PlayerRadarStat> radarStat;

    private List<PlayerHistory> history;

    private String matchId; // 所在比赛id

    private int injure; // 伤病状态

    private boolean alreadyTransfer;

    private boolean isFTP;

    /**
     * Leaves every field at its Java default: references null, numbers 0, flags false.
     */
    public Player(){

    }

    @Bindable
    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
        // Each setter assigns before it notifies, so listeners that re-read the getter see the new
        // value.
        notifyPropertyChanged(BR.playerId);
    }

    @Bindable
    public String getPlayerName() {
        return playerName;
    }

    @Bindable
    public String getPlayerAvatarUrl() {
        return playerAvatarUrl;
    }

    @Bindable
    public float getPlayerChooseRate() {
        return playerChooseRate;
    }

    @Bindable
    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
        notifyPropertyChanged(BR.teamId);
    }

    @Bindable
    public String getTeamName() {
        return teamName;
    }

    @Bindable
    public String getTeamLogoUrl() {
        return teamLogoUrl;
    }

    @Bindable
    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
        notifyPropertyChanged(BR.competitionId);
    }

    @Bindable
    public float getAvgDppg() {
        return avgDppg;
    }

    @Bindable
    public float getAvgKill() {
        return avgKill;
    }

    @Bindable
    public float getAvgDeath() {
        return avgDeath;
    }

    @Bindable
    public float getAvgAssist() {
        return avgAssist;
    }

    @Bindable
    public int getSalary() {
        return salary;
    }

    @Bindable
    public float getDppg() {
        return dppg;
    }

    @Bindable
    public boolean isSelecting() {
        return isSelecting;
    }

    public void setSelecting(boolean selecting) {
        isSelecting = selecting;
        notifyPropertyChanged(BR.selecting);
    }

    @Bindable
    public boolean isHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
        notifyPropertyChanged(BR.hasSelected);
    }

    @Bindable
    public boolean isFirst() {
        return isFirst;
    }

    @Bindable
    public float getChooseRate() {
        return chooseRate;
    }

    @Bindable
    public String getPositionType() {
        return positionType;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
        notifyPropertyChanged(BR.positionType);
    }

    @Bindable
    public PositionBox getPositionBoxIn() {
        return positionBoxIn;
    }

    public void setPositionBoxIn(PositionBox positionBoxIn) {
        this.positionBoxIn = positionBoxIn;
        notifyPropertyChanged(BR.positionBoxIn);
    }

    @Bindable
    public String getAvgMins() {
        return avgMins;
    }

    @Bindable
    public String getPositionName() {
        return positionName;
    }

    @Bindable
    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
        notifyPropertyChanged(BR.team);
    }

    @Bindable
    public Match getMatch() {
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
        notifyPropertyChanged(BR.match);
    }

    @Bindable
    public String getCountry() {
        return country;
    }

    @Bindable
    public String getDefaultPosition() {
        return defaultPosition;
    }

    @Bindable
    public PlayerSummary getSummary() {
        return summary;
    }

    @Bindable
    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
        notifyPropertyChanged(BR.sportId);
    }

    @Bindable
    public String getBirthday() {
        return birthday;
    }

    @Bindable
    public String getHeight() {
        return height;
    }

    @Bindable
    public String getNationality() {
        return nationality;
    }

    @Bindable
    public PlayerBarStat getBarStat() {
        return barStat;
    }

    @Bindable
    public List<PlayerRadarStat> getRadarStat() {
        return radarStat;
    }

    @Bindable
    public int getJerseyNumber() {
        return jerseyNumber;
    }

    @Bindable
    public List<PlayerHistory> getHistory() {
        return history;
    }

    /**
     * teamName 为空时取 team 中的队名
     */
    public String easyGetTeamName(){
        // getTeam() is only reached on the fallback branch, so a non-empty teamName returns
        // without touching team. For example, teamName "" with a team named X yields X.
        return getTeamName() == null || getTeamName().isEmpty() ? getTeam().getTeamName() : getTeamName();
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the flattened contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. Player(Parcel) reads the same sequence, so any
        // insert, removal or reorder must be made in both places together.
        dest.writeString(this.playerId);
        dest.writeString(this.playerName);
        dest.writeString(this.playerAvatarUrl);
        dest.writeFloat(this.playerChooseRate);
        dest.writeString(this.teamId);
        dest.writeString(this.teamName);
        dest.writeString(this.teamLogoUrl);
        dest.writeString(this.competitionId);
        dest.writeFloat(this.avgDppg);
        dest.writeFloat(this.avgKill);
        dest.writeFloat(this.avgDeath);
        dest.writeFloat(this.avgAssist);
        // Booleans travel as one byte, 1 or 0. alreadyTransfer sits here, between avgAssist and
        // salary, rather than in declaration order, and the reader uses the same slot.
        dest.writeByte(this.alreadyTransfer ? (byte) 1 : (byte) 0);
        dest.writeInt(this.salary);
        dest.writeFloat(this.dppg);
        dest.writeByte(this.isFTP ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelecting ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFirst ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.chooseRate);
        dest.writeString(this.positionType);
        // Null is encoded as -1 and any other value as its ordinal; for example, _3 is written as
        // 2.
        dest.writeInt(this.positionBoxIn == null ? -1 : this.positionBoxIn.ordinal());
        dest.writeString(this.matchId);
        dest.writeInt(this.injure);
        dest.writeString(this.avgMins);
        dest.writeString(this.positionName);
        // writeParcelable records the class name ahead of the object and accepts null, so team,
        // match, summary and barStat may each be absent.
        dest.writeParcelable(this.team, flags);
        dest.writeParcelable(this.match, flags);
        dest.writeString(this.country);
        dest.writeString(this.defaultPosition);
        dest.writeParcelable(this.summary, flags);
        dest.writeInt(this.sportId);
        dest.writeString(this.birthday);
        dest.writeString(this.height);
        dest.writeString(this.nationality);
        dest.writeParcelable(this.barStat, flags);
        // writeTypedList writes a count and then each element without class names, so the reader
        // must supply PlayerRadarStat.CREATOR to rebuild them.
        dest.writeTypedList(this.radarStat);
        dest.writeInt(this.jerseyNumber);
        dest.writeTypedList(this.history);
    }

    /**
     * Rebuilds a Player from exactly the sequence writeToParcel produced. It is protected, so
     * CREATOR and subclasses can reach it.
     */
    protected Player(Parcel in) {
        this.playerId = in.readString();
        this.playerName = in.readString();
        this.playerAvatarUrl = in.readString();
        this.playerChooseRate = in.readFloat();
        this.teamId = in.readString();
        this.teamName = in.readString();
        this.teamLogoUrl = in.readString();
        this.competitionId = in.readString();
        this.avgDppg = in.readFloat();
        this.avgKill = in.readFloat();
        this.avgDeath = in.readFloat();
        this.avgAssist = in.readFloat();
        // Any non-zero byte reads back as true.
        this.alreadyTransfer = in.readByte() != 0;
        this.salary = in.readInt();
        this.dppg = in.readFloat();
        this.isFTP = in.readByte() != 0;
        this.isSelecting = in.readByte() != 0;
        this.hasSelected = in.readByte() != 0;
        this.isFirst = in.readByte() != 0;
        this.chooseRate = in.readFloat();
        this.positionType = in.readString();
        int tmpPositionBoxIn = in.readInt();
        // Turns -1 back into null and any other value into an index into PositionBox.values(); for
        // example, 2 gives _3. Reordering or removing constants changes what stored ordinals
        // decode to.
        this.positionBoxIn = tmpPositionBoxIn == -1 ? null : PositionBox.values()[tmpPositionBoxIn];
        this.matchId = in.readString();
        this.injure = in.readInt();
        this.avgMins = in.readString();
        this.positionName = in.readString();
        // The class loader lets readParcelable find the CREATOR for the class name stored in the
        // parcel.
        this.team = in.readParcelable(Team.class.getClassLoader());
        this.match = in.readParcelable(Match.class.getClassLoader());
        this.country = in.readString();
        this.defaultPosition = in.readString();
        this.summary = in.readParcelable(PlayerSummary.class.getClassLoader());
        this.sportId = in.readInt();
        this.birthday = in.readString();
        this.height = in.readString();
        this.nationality = in.readString();
        this.barStat = in.readParcelable(PlayerBarStat.class.getClassLoader());
        // createTypedArrayList returns null when the writer saw a null list. Otherwise it returns
        // a new ArrayList built with the given CREATOR.
        this.radarStat = in.createTypedArrayList(PlayerRadarStat.CREATOR);
        this.jerseyNumber = in.readInt();
        this.history = in.createTypedArrayList(PlayerHistory.CREATOR);
    }

    /**
     * Android uses this to unparcel Players. newArray only allocates the array and leaves every
     * slot null.
     */
    public static final Parcelable.Creator<Player> CREATOR = new Parcelable.Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel source) {
            return new Player(source);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };

    /**
     * Nine box slots, _1 to _9. Each is identified in the parcel by its ordinal, so new constants
     * may only be appended at the end.
     */
    public enum PositionBox {
        _1, _2, _3, _4, _5, _6, _7, _8, _9
    }
}
