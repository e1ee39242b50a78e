/*
 * Describes one slot of a lineup layout by a numeric id and a type string, bindable for views and
 * parcelable. A static helper finds a slot in a list by its id.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 阵列的位置
 */

public class LineupModulePosition extends BaseObservable implements Parcelable, Serializable {
    private int positionId;
    private String positionType;

    public LineupModulePosition() {
    }

    @Bindable
    public int getPositionId() {
        return positionId;
    }

    @Bindable
    public String getPositionType() {
        return positionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Int first, then string: the Parcel constructor reads in exactly this order.
        dest.writeInt(this.positionId);
        dest.writeString(this.positionType);
    }

    protected LineupModulePosition(Parcel in) {
        this.positionId = in.readInt();
        this.positionType = in.readString();
    }

    public static final Creator<LineupModulePosition> CREATOR = new Creator<LineupModulePosition>() {
        @Override
        public LineupModulePosition createFromParcel(Parcel source) {
            return new LineupModulePosition(source);
        }

        @Override
        public LineupModulePosition[] newArray(int size) {
            return new LineupModulePosition[size];
        }
    };

    /**
     * 从LIst里面找出指定id的LineupModulePosition
     */
    public static LineupModulePosition getLineupModulePosition(List<LineupModulePosition> list, int id){
        for(LineupModulePosition pos : list){
            if(pos.getPositionId() == id){
                return pos;
            }
        }
        return null;
    }


}
