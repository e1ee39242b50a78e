/*
 * Describes a team with id, logo, name and player list, plus a viewSelected flag that the UI
 * toggles and bound views observe. It can be copied, parceled or serialized. The players list is
 * parceled with Player.CREATOR, so each player is rebuilt in its original order.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelromex.deerwar.BR;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 队
 */
public class Team extends BaseObservable implements Parcelable, Serializable {
    private String teamId;
    private String teamLogo;
    private String teamName;
    private ArrayList<Player> players;
    private boolean viewSelected;

    /**
     * Copies only id, logo and name, so the copy starts with a null players list and viewSelected
     * false. A null argument gives a team with every field at its default.
     */
    public Team(Team team) {
        if (team != null) {
            teamId = team.getTeamId();
            teamLogo = team.getTeamLogo();
            teamName = team.getTeamName();
        }
    }

    @Bindable
    public String getTeamId() {
        return teamId;
    }

    @Bindable
    private String getTeamLogo() {
        return teamLogo;
    }

    @Bindable
    public String getTeamName() {
        return teamName;
    }

    public Team() {
    }

    @Bindable
    public ArrayList<Player> getPlayers() {
        return players;
    }

    /**
     * Reads fields in the order writeToParcel writes them. The trailing byte becomes viewSelected,
     * true for any non-zero value.
     */
    Team(Parcel in) {
        teamId = in.readString();
        teamLogo = in.readString();
        teamName = in.readString();
        players = in.createTypedArrayList(Player.CREATOR);
        viewSelected = in.readByte() != 0;
    }

    public static final Creator<Team> CREATOR = new Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel in) {
            return new Team(in);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };

    @Bindable
    public boolean isViewSelected() {
        return viewSelected;
    }

    /**
     * Stores the flag and fires BR.viewSelected; without that event, bound views would not refresh
     * when the selection changes.
     */
    public void setViewSelected(boolean viewSelected) {
        this.viewSelected = viewSelected;
        notifyPropertyChanged(BR.viewSelected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teamId);
        dest.writeString(teamLogo);
        dest.writeString(teamName);
        dest.writeTypedList(players);
        dest.writeByte((byte) (viewSelected ? 1 : 0));
    }
}
