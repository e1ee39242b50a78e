/*
 * Holds one competition and its matches as a data-binding observable that can be passed between
 * Android components in a Parcel. Layouts read it through bindable getters. Only the
 * view-selection flag has a setter, and that setter notifies bound views. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, because a Parcel is read back
 * strictly in the order it was written.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelromex.deerwar.BR;

import java.util.List;

public class Competition extends BaseObservable implements Parcelable {
    private boolean competitionViewSelected;
    private String competitionId;
    private String competitionLogo;
    private String competitionName;
    private int sportId;
    private String customizedLogoUrl;
    private String competitionCode;
    private String matchDate;
    private List<Match> matches;
    private int priority;

    public Competition() {
    }

    @Bindable
    public String getCompetitionId() {
        return competitionId;
    }

    @Bindable
    public String getCompetitionLogo() {
        return competitionLogo;
    }

    @Bindable
    public String getCompetitionName() {
        return competitionName;
    }

    @Bindable
    public List<Match> getMatches() {
        return matches;
    }

    @Bindable
    public boolean isCompetitionViewSelected() {
        return competitionViewSelected;
    }

    /**
     * Raising a change event for the generated competitionViewSelected id makes any layout bound
     * to isCompetitionViewSelected redraw without being re-bound.
     */
    public void setCompetitionViewSelected(boolean competitionViewSelected) {
        this.competitionViewSelected = competitionViewSelected;
        notifyPropertyChanged(BR.competitionViewSelected);
    }

    @Bindable
    public String getMatchDate() {
        return matchDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.competitionId);
        dest.writeString(this.competitionLogo);
        dest.writeString(this.competitionName);
        // Matches go in as a typed list and come back through Match.CREATOR. A null list is
        // written as such and is rebuilt as null.
        dest.writeTypedList(this.matches);
        dest.writeInt(this.sportId);
        dest.writeString(this.customizedLogoUrl);
        // The flag is stored as a byte: 1 for true and 0 for false.
        dest.writeByte(this.competitionViewSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.matchDate);
        dest.writeString(this.competitionCode);
        dest.writeInt(this.priority);
    }

    protected Competition(Parcel in) {
        this.competitionId = in.readString();
        this.competitionLogo = in.readString();
        this.competitionName = in.readString();
        this.matches = in.createTypedArrayList(Match.CREATOR);
        this.sportId = in.readInt();
        this.customizedLogoUrl = in.readString();
        // Any non-zero byte reads as true, which matches the 1 written for true.
        this.competitionViewSelected = in.readByte() != 0;
        this.matchDate = in.readString();
        this.competitionCode = in.readString();
        this.priority = in.readInt();
    }

    /**
     * The framework looks up this static CREATOR to rebuild a Competition from a Parcel or to
     * allocate arrays of them.
     */
    public static final Creator<Competition> CREATOR = new Creator<Competition>() {
        @Override
        public Competition createFromParcel(Parcel source) {
            return new Competition(source);
        }

        @Override
        public Competition[] newArray(int size) {
            return new Competition[size];
        }
    };
}
