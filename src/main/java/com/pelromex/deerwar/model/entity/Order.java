/*
 * Holds one order together with the goods it is for, and moves between Android components as a
 * Parcelable. It is not Serializable and has no bindable getters. Only four of its fields have
 * getters; the rest travel through the parcel unchanged.
 */
package com.pelromex.deerwar.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

//订单
public class Order implements Parcelable {
    private int orderId;
    private int userId;
    private String orderAddress;
    private String orderTime;
    private int orderStatus;
    private String orderExtraInfo;
    private String goodsName;
    private String goodsImageUrl;
    private String goodsDescription;
    private boolean goodsNeedPost;
    private String goodsExtraInfo;
    private int price;
    private int goodsType;

    public Order() {
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderExtraInfo() {
        return orderExtraInfo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Thirteen fields go out in declaration order, with the need-post flag as a byte of 1 or 0;
     * the Parcel constructor must read them in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderId);
        dest.writeInt(this.userId);
        dest.writeString(this.orderAddress);
        dest.writeString(this.orderTime);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderExtraInfo);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsImageUrl);
        dest.writeString(this.goodsDescription);
        dest.writeByte(this.goodsNeedPost ? (byte) 1 : (byte) 0);
        dest.writeString(this.goodsExtraInfo);
        dest.writeInt(this.price);
        dest.writeInt(this.goodsType);
    }

    /**
     * Reads each field back in the order written, turning any nonzero byte into true for
     * goodsNeedPost; a mismatch in order would shift every later value.
     */
    protected Order(Parcel in) {
        this.orderId = in.readInt();
        this.userId = in.readInt();
        this.orderAddress = in.readString();
        this.orderTime = in.readString();
        this.orderStatus = in.readInt();
        this.orderExtraInfo = in.readString();
        this.goodsName = in.readString();
        this.goodsImageUrl = in.readString();
        this.goodsDescription = in.readString();
        this.goodsNeedPost = in.readByte() != 0;
        this.goodsExtraInfo = in.readString();
        this.price = in.readInt();
        this.goodsType = in.readInt();
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
