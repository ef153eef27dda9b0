/*
 * Carries one reduction entry, a title and a money amount, as strings, and can be written to and
 * rebuilt from an Android Parcel.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderActModel implements Parcelable {
    private String reduce_title;
    private String reduce_money;

    /**
     * Returns "" in place of null so callers can use the value without a null check; the setter
     * likewise stores "" for null.
     */
    public String getReduce_title() {
        return reduce_title == null ? "" : reduce_title;
    }

    public void setReduce_title(String reduce_title) {
        this.reduce_title = reduce_title == null ? "" : reduce_title;
    }

    public String getReduce_money() {
        return reduce_money == null ? "" : reduce_money;
    }

    public void setReduce_money(String reduce_money) {
        this.reduce_money = reduce_money == null ? "" : reduce_money;
    }

    public OrderActModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reduce_title);
        dest.writeString(this.reduce_money);
    }

    /**
     * Reads the fields directly instead of through the setters, in the order writeToParcel writes
     * them; a null written by writeString comes back as null and becomes "" only through the
     * getters.
     */
    protected OrderActModel(Parcel in) {
        this.reduce_title = in.readString();
        this.reduce_money = in.readString();
    }

    public static final Creator<OrderActModel> CREATOR = new Creator<OrderActModel>() {
        @Override
        public OrderActModel createFromParcel(Parcel source) {
            return new OrderActModel(source);
        }

        @Override
        public OrderActModel[] newArray(int size) {
            return new OrderActModel[size];
        }
    };
}
