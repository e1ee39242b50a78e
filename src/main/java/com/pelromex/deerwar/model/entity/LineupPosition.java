/*
 * Ties a lineup slot, by position id, to a player, held either as a bare player id and name or as
 * a full Player object. Setters for the slot and the player notify bound views, and a static
 * helper finds a slot in a list by id.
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
 * 阵容位置
 */

public class LineupPosition extends BaseObservable implements Parcelable, Serializable {
    private int positionId;
    private String playerId;
    private String playerName;
    private Player player;

    public LineupPosition() {

    }

    /**
     * Copies only the slot id and the id of the source's player, so the source must have a player;
     * playerName and player stay unset in the copy.
     */
    public LineupPosition(LineupPosition lineupPosition){

       this.positionId= lineupPosition.getPositionId();
        this.playerId=lineupPosition.getPlayer().getPlayerId();
    }
    public LineupPosition(int positionId, Player player) {
        this.positionId = positionId;
        this.player = player;
    }


    @Bindable
    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
        // Firing the generated id of the bindable getter makes bound views re-read the slot id.
        notifyPropertyChanged(BR.positionId);
    }
    @Bindable
    public String getPlayerId() {
        return playerId;
    }

    @Bindable
    public String getPlayerName() {
        return playerName;
    }

    @Bindable
    public Player getPlayer() {
        return player;
    }
    public void setPlayer(Player player) {
        this.player = player;
        notifyPropertyChanged(BR.player);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.positionId);
        dest.writeString(this.playerId);
        dest.writeString(this.playerName);
        // The Player goes last as a nested Parcelable; the package-private Parcel constructor
        // reads all four fields in this order.
        dest.writeParcelable(this.player, flags);
    }

    LineupPosition(Parcel in) {
        this.positionId = in.readInt();
        this.playerId = in.readString();
        this.playerName = in.readString();
        this.player = in.readParcelable(Player.class.getClassLoader());
    }

    public static final Creator<LineupPosition> CREATOR = new Creator<LineupPosition>() {
        @Override
        public LineupPosition createFromParcel(Parcel source) {
            return new LineupPosition(source);
        }

        @Override
        public LineupPosition[] newArray(int size) {
            return new LineupPosition[size];
        }
    };

    /**
     * 从阵容列表中按照position id取出LineupPosition
     */
    public static LineupPosition getLineupPosition(List<LineupPosition> positionList, int id) {
        if (positionList != null) {
            for (LineupPosition position : positionList) {
                if (position.getPositionId() == id) {
                    return position;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Prefers the stored playerId, then the Player's id, treating empty strings as missing; with
     * playerId "" and a Player whose id is "p1" the result is "p1", and null when neither is
     * present.
     */
    public String easyGetPlayerId() {
        String playerId = null;
        if (getPlayerId() != null && getPlayerId().isEmpty() == false) {
            playerId = getPlayerId();
        }else if ((getPlayer() !=  null && (getPlayer().getPlayerId() != null && getPlayer().getPlayerId().isEmpty() == false)) && getPlayer() != null) {
            playerId = getPlayer().getPlayerId();
        }
        return playerId;
    }

}
