/*
 * Plain goods record, not observable, that can move between components through a Parcel and is
 * also marked Serializable. The Parcel constructor and writeToParcel handle all eleven fields in
 * the same order. gift and priority have no getter and are only carried along.
 */
package com.pelromex.deerwar.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Good implements Parcelable, Serializable {
    private int goodsId;
    private int strategyId;
    private String goodsName;
    private int number;
    private String goodsImageUrl;
    private String description;
    private int price;
    private int gift;
    private int priority;
    private int goodsType;
    private String subDescription;

    /**
     * The no-argument constructor leaves every field at its default: 0 for the numbers and null
     * for the strings.
     */
    public Good() {
    }

    /**
     * Reads must keep writeToParcel's order. Swapping two int fields would silently exchange their
     * values rather than fail.
     */
    protected Good(Parcel in) {
        goodsId = in.readInt();
        strategyId = in.readInt();
        goodsName = in.readString();
        number = in.readInt();
        goodsImageUrl = in.readString();
        description = in.readString();
        price = in.readInt();
        gift = in.readInt();
        priority = in.readInt();
        goodsType = in.readInt();
        subDescription = in.readString();
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getStrategyId() {
        return strategyId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getNumber() {
        return number;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getPrice() {
        return price;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getSubDescription() {
        return subDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(goodsId);
        dest.writeInt(strategyId);
        dest.writeString(goodsName);
        dest.writeInt(number);
        dest.writeString(goodsImageUrl);
        dest.writeString(description);
        dest.writeInt(price);
        dest.writeInt(gift);
        dest.writeInt(priority);
        dest.writeInt(goodsType);
        dest.writeString(subDescription);
    }

    /**
     * Android uses this static CREATOR to rebuild a Good from a Parcel and to allocate Good
     * arrays.
     */
    public static final Parcelable.Creator<Good> CREATOR = new Parcelable.Creator<Good>() {
        @Override
        public Good createFromParcel(Parcel source) {
            return new Good(source);
        }

        @Override
        public Good[] newArray(int size) {
            return new Good[size];
        }
    };
}
