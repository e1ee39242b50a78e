/*
 * Names the kind of a lineup layout with a numeric id and a type string; it is read-only through
 * bindable getters and parcels as the id followed by the string.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 阵列类型
 */

public class LineupModuleType extends BaseObservable implements Parcelable, Serializable {
    private int id;
    private String type;

    public LineupModuleType() {

    }

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public String getType() {
        return type;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same int-then-string order, so both sides must
        // change together.
        dest.writeInt(this.id);
        dest.writeString(this.type);
    }

    protected LineupModuleType(Parcel in) {
        this.id = in.readInt();
        this.type = in.readString();
    }

    public static final Creator<LineupModuleType> CREATOR = new Creator<LineupModuleType>() {
        @Override
        public LineupModuleType createFromParcel(Parcel source) {
            return new LineupModuleType(source);
        }

        @Override
        public LineupModuleType[] newArray(int size) {
            return new LineupModuleType[size];
        }
    };
}
