/*
 * Carries coupon text, a coupon count and a message as strings, with null-to-empty accessors and
 * Parcel support.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderCouponModel implements Parcelable {
    private String coupon_tip;
    private String coupon_num;
    private String send_msg;

    /**
     * Each getter in this class returns "" for a null field and each setter stores "" for null, so
     * after setSend_msg(null), getSend_msg() yields "".
     */
    public String getSend_msg() {
        return send_msg == null ? "" : send_msg;
    }

    public void setSend_msg(String send_msg) {
        this.send_msg = send_msg == null ? "" : send_msg;
    }

    public String getCoupon_tip() {
        return coupon_tip == null ? "" : coupon_tip;
    }

    public void setCoupon_tip(String coupon_tip) {
        this.coupon_tip = coupon_tip == null ? "" : coupon_tip;
    }

    public String getCoupon_num() {
        return coupon_num == null ? "" : coupon_num;
    }

    public void setCoupon_num(String coupon_num) {
        this.coupon_num = coupon_num == null ? "" : coupon_num;
    }

    public OrderCouponModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coupon_tip);
        dest.writeString(this.coupon_num);
        dest.writeString(this.send_msg);
    }

    /**
     * Restores the three fields in the write order coupon_tip, coupon_num, send_msg; reordering
     * either side would put values into the wrong fields without raising any error.
     */
    protected OrderCouponModel(Parcel in) {
        this.coupon_tip = in.readString();
        this.coupon_num = in.readString();
        this.send_msg = in.readString();
    }

    public static final Creator<OrderCouponModel> CREATOR = new Creator<OrderCouponModel>() {
        @Override
        public OrderCouponModel createFromParcel(Parcel source) {
            return new OrderCouponModel(source);
        }

        @Override
        public OrderCouponModel[] newArray(int size) {
            return new OrderCouponModel[size];
        }
    };
}
