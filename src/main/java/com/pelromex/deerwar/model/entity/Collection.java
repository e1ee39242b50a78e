/*
 * Holds a saved lineup collection as a bindable, parcelable and serializable object, including its
 * list of LineupPosition entries. Bindable getters, with notifying setters for the id, lineup type
 * id and positions, let views track those properties. The private Parcel constructor reads the
 * fields in the order writeToParcel writes them. getAllPlayer builds one display string from every
 * position's player name.
 */
package com.pelromex.deerwar.model.entity;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelromex.deerwar.BR;

import java.io.Serializable;
import java.util.List;

public class Collection extends BaseObservable implements Parcelable, Serializable {
    private long collectionId;
    private int lineupTypeId;
    private String lineupType;
    private String competitionId;
    private float dppgSum;
    private String matchIds;
    private int salary;
    private List<LineupPosition> positions;
    /**
     * index is set only by the Collection(int) constructor, and it is kept through parcelling.
     */
    private int index;

    public Collection() {
    }

    /**
     * Creates a collection that carries only an index; every other field keeps its default, and
     * positions stays null until setPositions is called.
     */
    public Collection(int index) {
        this.index = index;
    }

    private Collection(Parcel in) {
        this.collectionId = in.readLong();
        this.lineupTypeId = in.readInt();
        this.lineupType = in.readString();
        this.competitionId = in.readString();
        this.dppgSum = in.readFloat();
        this.matchIds = in.readString();
        this.salary = in.readInt();
        // createTypedArrayList pairs with writeTypedList in writeToParcel, and a null list written
        // there comes back as null.
        this.positions = in.createTypedArrayList(LineupPosition.CREATOR);
        this.index = in.readInt();
    }

    /**
     * Joins the player names of all positions in list order, placing a resource string between
     * names but not after the last one. Example: for positions A, B and C the loop appends A plus
     * separator, then B plus separator, then C alone. An empty list returns an empty result; a
     * null positions list throws a NullPointerException on size().
     */
    public static String getAllPlayer(Context context, Collection collection) {
        String rs = "";
        for (int i = 0; i < collection.getPositions().size(); i++) {
            LineupPosition item = collection.getPositions().get(i);
            if (i == collection.getPositions().size() - 1) {
                rs += item.getPlayerName();
            } else {
                // The separator is fetched from resources by that fixed id for every name except
                // the last, so a Context is required even though no other part of the method uses
                // one.
                rs += item.getPlayerName() + context.getString(2131165384);
            }

        }
        return rs;
    }

    @Bindable
    public long getCollectionId() {
        return collectionId;
    }

    /**
     * The BR constant passed to notifyPropertyChanged is a binding field id. The compiler does not
     * check that it matches this property.
     */
    public void setCollectionId(long collectionId) {
        this.collectionId = collectionId;
        notifyPropertyChanged(BR.collectionId);
    }

    @Bindable
    public int getLineupTypeId() {
        return lineupTypeId;
    }

    public void setLineupTypeId(int lineupTypeId) {
        this.lineupTypeId = lineupTypeId;
        notifyPropertyChanged(BR.lineupTypeId);
    }

    @Bindable
    public String getLineupType() {
        return lineupType;
    }

    @Bindable
    public float getDppgSum() {
        return dppgSum;
    }

    @Bindable
    public int getSalary() {
        return salary;
    }

    @Bindable
    public List<LineupPosition> getPositions() {
        return positions;
    }

    public void setPositions(List<LineupPosition> positions) {
        this.positions = positions;
        notifyPropertyChanged(BR.positions);
    }

    @Bindable
    public int getIndex() {
        return index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.collectionId);
        dest.writeInt(this.lineupTypeId);
        dest.writeString(this.lineupType);
        dest.writeString(this.competitionId);
        dest.writeFloat(this.dppgSum);
        dest.writeString(this.matchIds);
        dest.writeInt(this.salary);
        // writeTypedList relies on LineupPosition's own writeToParcel for each element, and
        // createTypedArrayList in the constructor reads them back with LineupPosition.CREATOR.
        dest.writeTypedList(this.positions);
        dest.writeInt(this.index);
    }

    public static final Parcelable.Creator<Collection> CREATOR = new Parcelable.Creator<Collection>() {
        @Override
        public Collection createFromParcel(Parcel source) {
            return new Collection(source);
        }

        @Override
        public Collection[] newArray(int size) {
            return new Collection[size];
        }
    };
}
