/*
 * Holds a lineup layout: its type plus the list of positions it offers. Bindable getters expose
 * both to data binding, and the class travels between Android components as a Parcelable, with
 * Serializable as a second route. No setters are shown, so the Parcel constructor is the only
 * shown way to fill the fields.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 阵列
 */

public class LineupModule extends BaseObservable implements Parcelable, Serializable {
    private LineupModuleType lineupType;
    private List<LineupModulePosition> positions;

    public LineupModule() {

    }
    @Bindable
    public LineupModuleType getLineupType() {
        return lineupType;
    }

    @Bindable
    public List<LineupModulePosition> getPositions() {
        return positions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type is written before the positions, and the Parcel constructor reads them back in
        // that same order, so changing one side means changing the other.
        dest.writeParcelable(this.lineupType, flags);
        dest.writeTypedList(this.positions);
    }

    protected LineupModule(Parcel in) {
        this.lineupType = in.readParcelable(LineupModuleType.class.getClassLoader());
        // createTypedArrayList rebuilds each element through the position CREATOR, and gives null
        // if a null list was written.
        this.positions = in.createTypedArrayList(LineupModulePosition.CREATOR);
    }

    public static final Creator<LineupModule> CREATOR = new Creator<LineupModule>() {
        @Override
        public LineupModule createFromParcel(Parcel source) {
            return new LineupModule(source);
        }

        @Override
        public LineupModule[] newArray(int size) {
            return new LineupModule[size];
        }
    };
}
