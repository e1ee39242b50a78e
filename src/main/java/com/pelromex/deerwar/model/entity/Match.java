/*
 * Models one scheduled match between a host and a guest team, keeping team names both as flat
 * strings and inside nested Team objects. The flat names take precedence: the copy constructor and
 * the easyGet name methods read the flat name first and use the Team only when it is null or
 * empty. Only the selection flag has a setter that notifies bound views. Parcelling covers every
 * field, including the two logo-URL strings that have no getters.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelromex.deerwar.BR;

import java.io.Serializable;

/**
 * 赛程主体
 */

public class Match extends BaseObservable implements Parcelable, Serializable {

    private String matchId;
    private String scheduleTime;
    private String hostTeamId;
    private String guestTeamId;
    private String hostTeamLogoUrl;
    private String guestTeamLogoUrl;
    private String matchDate;
    private String hostTeamName;
    private String hostTeamLogo;
    private String guestTeamName;
    private String guestTeamLogo;
    private boolean matchViewSelected;
    private Team hostTeam;
    private Team guestTeam;
    public Match() {
    }


    /**
     * Copies just the two team names and the two Teams; ids, dates, logos and the selection flag
     * keep their defaults, and a null source gives an empty Match. A source whose hostTeamName is
     * empty but whose host Team exists takes the name from that Team.
     */
    public Match(Match match){
        if(match != null){
            if(match.getHostTeamName() != null && match.getHostTeamName().isEmpty() == false){
                this.hostTeamName = match.getHostTeamName();
            }else {
                if(match.getHostTeam() != null){
                    this.hostTeamName = match.getHostTeam().getTeamName();
                }
            }

            if(match.getGuestTeamName() != null && match.getGuestTeamName().isEmpty() == false){
                this.guestTeamName = match.getGuestTeamName();
            }else {
                if(match.getGuestTeam() != null){
                    this.guestTeamName = match.getGuestTeam().getTeamName();
                }
            }
         // Each side gets a new Team built from the source's Team rather than the source's own
         // reference.
         this.hostTeam = new Team(match.getHostTeam());
         this.guestTeam = new Team(match.getGuestTeam());
        }
    }
    @Bindable
    public String getMatchId() {
        return matchId;
    }

    @Bindable
    public String getScheduleTime() {
        return scheduleTime;
    }

    @Bindable
    public String getHostTeamId() {
        return hostTeamId;
    }

    @Bindable
    public String getGuestTeamId() {
        return guestTeamId;
    }

    @Bindable
    public String getMatchDate() {
        return matchDate;
    }

    @Bindable
    public String getHostTeamName() {
        return hostTeamName;
    }

    @Bindable
    public String getHostTeamLogo() {
        return hostTeamLogo;
    }

    @Bindable
    public String getGuestTeamName() {
        return guestTeamName;
    }

    @Bindable
    public String getGuestTeamLogo() {
        return guestTeamLogo;
    }

    @Bindable
    public boolean isMatchViewSelected() {
        return matchViewSelected;
    }

    public void setMatchViewSelected(boolean matchViewSelected) {
        this.matchViewSelected = matchViewSelected;
        // No other field in this class fires a change event, so only the selection flag refreshes
        // bound views.
        notifyPropertyChanged(BR.matchViewSelected);
    }


    @Bindable
    public Team getHostTeam() {
        return hostTeam;
    }

    @Bindable
    public Team getGuestTeam() {
        return guestTeam;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.matchId);
        dest.writeString(this.scheduleTime);
        dest.writeString(this.hostTeamId);
        dest.writeString(this.guestTeamId);
        dest.writeString(this.hostTeamLogoUrl);
        dest.writeString(this.guestTeamLogoUrl);
        dest.writeString(this.matchDate);
        dest.writeString(this.hostTeamName);
        dest.writeString(this.hostTeamLogo);
        dest.writeString(this.guestTeamName);
        dest.writeString(this.guestTeamLogo);
        // The flag travels as a byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.matchViewSelected ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.hostTeam, flags);
        dest.writeParcelable(this.guestTeam, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: strings, then the flag byte,
     * then both Teams. A new field must go in at the same spot on both sides.
     */
    Match(Parcel in) {
        this.matchId = in.readString();
        this.scheduleTime = in.readString();
        this.hostTeamId = in.readString();
        this.guestTeamId = in.readString();
        this.hostTeamLogoUrl = in.readString();
        this.guestTeamLogoUrl = in.readString();
        this.matchDate = in.readString();
        this.hostTeamName = in.readString();
        this.hostTeamLogo = in.readString();
        this.guestTeamName = in.readString();
        this.guestTeamLogo = in.readString();
        this.matchViewSelected = in.readByte() != 0;
        this.hostTeam = in.readParcelable(Team.class.getClassLoader());
        this.guestTeam = in.readParcelable(Team.class.getClassLoader());
    }

    public static final Creator<Match> CREATOR = new Creator<Match>() {
        @Override
        public Match createFromParcel(Parcel source) {
            return new Match(source);
        }

        @Override
        public Match[] newArray(int size) {
            return new Match[size];
        }
    };

    /**
     * Returns the flat host name when non-empty, otherwise the host Team's name, and an empty
     * string when there is neither.
     */
    public String easyGetHostTeamName() {
        String name = "";
        String hostName = getHostTeamName();
        if (hostName != null && hostName.isEmpty() == false) {
            name = hostName;
        } else if (getHostTeam() != null) {
            name = getHostTeam().getTeamName();
        }
        return name;
    }

    /**
     * Same rule for the guest side: flat name, then the guest Team, else an empty string.
     */
    public String easyGetGuestTeamName() {
        String name = "";
        String guestTeamName = getGuestTeamName();
        if (guestTeamName != null && guestTeamName.isEmpty() == false) {
            name = guestTeamName;
        } else if (getGuestTeam() != null) {
            name = getGuestTeam().getTeamName();
        }
        return name;
    }

}
