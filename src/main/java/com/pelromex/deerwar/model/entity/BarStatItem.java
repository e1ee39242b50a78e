/*
 * Pairs a player's bar-chart value with association-wide figures, both as nested parcelable and
 * serializable objects. It is observable for data binding through two @Bindable getters that have
 * no setters. Parcelling delegates to the two nested types, and their class loaders are used to
 * read each one back.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BarStatItem extends BaseObservable implements Parcelable, Serializable {
    private BarStatItemPlayer player;
    private BarStatItemAssociation association;

    public BarStatItem() {
    }

    @Bindable
    public BarStatItemPlayer getPlayer() {
        return player;
    }

    @Bindable
    public BarStatItemAssociation getAssociation() {
        return association;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records each nested object's class along with its data, and writes a null
     * marker for a missing object. readParcelable then returns null for that slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.player, flags);
        dest.writeParcelable(this.association, flags);
    }

    /**
     * The player is read before the association because writeToParcel wrote them in that order.
     */
    BarStatItem(Parcel in) {
        this.player = in.readParcelable(BarStatItemPlayer.class.getClassLoader());
        this.association = in.readParcelable(BarStatItemAssociation.class.getClassLoader());
    }

    public static final Parcelable.Creator<BarStatItem> CREATOR = new Parcelable.Creator<BarStatItem>() {
        @Override
        public BarStatItem createFromParcel(Parcel source) {
            return new BarStatItem(source);
        }

        @Override
        public BarStatItem[] newArray(int size) {
            return new BarStatItem[size];
        }
    };
}
