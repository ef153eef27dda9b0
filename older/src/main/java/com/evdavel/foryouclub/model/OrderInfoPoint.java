/*
 * Holds balance, point, text and deduction figures as strings, with Parcel support; most accessors
 * replace null, but balance is returned and stored as given.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderInfoPoint implements Parcelable{
    private String balance;

    private String brandPoint;
    private String  point;

    private String text;
    private String  deduction;

    /**
     * The only accessor pair here that passes null through unchanged.
     */
    public String getBalance() {
        return balance;
    }

    public String getBrandPoint() {
        return brandPoint==null?"":brandPoint;
    }

    public void setBrandPoint(String brandPoint) {
        this.brandPoint = brandPoint==null?"":brandPoint;
    }

    public String getPoint() {
        return point==null?"":point;
    }

    public void setPoint(String point) {
        this.point = point==null?"":point;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getText() {
        return text==null?"":text;
    }

    public void setText(String text) {
        this.text = text==null?"":text;
    }

    /**
     * Returns "0" for a null field so it reads as a number, but the setter stores "" for null;
     * after setDeduction(null) the getter returns "", so a caller parsing the value must allow for
     * both forms.
     */
    public String getDeduction() {
        return deduction==null?"0":deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction==null?"":deduction;
    }

    public OrderInfoPoint() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.balance);
        dest.writeString(this.brandPoint);
        dest.writeString(this.point);
        dest.writeString(this.text);
        dest.writeString(this.deduction);
    }

    /**
     * Reads the five strings straight into the fields in the write order balance, brandPoint,
     * point, text, deduction, so nulls from the Parcel stay null until a getter substitutes a
     * default.
     */
    protected OrderInfoPoint(Parcel in) {
        this.balance = in.readString();
        this.brandPoint = in.readString();
        this.point = in.readString();
        this.text = in.readString();
        this.deduction = in.readString();
    }

    public static final Creator<OrderInfoPoint> CREATOR = new Creator<OrderInfoPoint>() {
        @Override
        public OrderInfoPoint createFromParcel(Parcel source) {
            return new OrderInfoPoint(source);
        }

        @Override
        public OrderInfoPoint[] newArray(int size) {
            return new OrderInfoPoint[size];
        }
    };
}
