/*
 * Holds a flash-sale item's price, total and sold counts, and remaining time, and can cross
 * component boundaries as a Parcelable. Only sk_price, the two counts and remain_time go through
 * writeToParcel. The public strings sk_point_price and sk_price_type are not written, so they
 * arrive as null after unparcelling.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SeckilModel implements Parcelable {
    /**
     * Boxed Double, so "no price" is represented as null rather than 0.0.
     */
    private Double sk_price;
    private int sk_total_num;
    private int sk_already_count;
    /**
     * A long, so it is written with writeLong and read with readLong. Both sides must keep this
     * width.
     */
    private long remain_time;
    public String sk_point_price;
    public String sk_price_type;

    public Double getSk_price() {
        return sk_price;
    }

    public void setSk_price(Double sk_price) {
        this.sk_price = sk_price;
    }

    public int getSk_total_num() {
        return sk_total_num;
    }

    public void setSk_total_num(int sk_total_num) {
        this.sk_total_num = sk_total_num;
    }

    public int getSk_already_count() {
        return sk_already_count;
    }

    public void setSk_already_count(int sk_already_count) {
        this.sk_already_count = sk_already_count;
    }

    public long getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(long remain_time) {
        this.remain_time = remain_time;
    }

    public static final Creator<SeckilModel> CREATOR = new Creator<SeckilModel>() {
        @Override
        public SeckilModel createFromParcel(Parcel source) {
            return new SeckilModel(source);
        }

        @Override
        public SeckilModel[] newArray(int size) {
            return new SeckilModel[size];
        }
    };

    public SeckilModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, which lets a null sk_price be written and
        // come back as null. writeDouble could not carry null.
        dest.writeValue(this.sk_price);
        dest.writeInt(this.sk_total_num);
        dest.writeInt(this.sk_already_count);
        dest.writeLong(this.remain_time);
    }

    /**
     * Reads in the same order writeToParcel writes: price, total, sold count, remaining time.
     * Reordering either side shifts every later value.
     */
    protected SeckilModel(Parcel in) {
        // readValue returns the boxed Double, or null when null was written. The class loader
        // argument is what Parcel expects for readValue.
        this.sk_price = (Double) in.readValue(Double.class.getClassLoader());
        this.sk_total_num = in.readInt();
        this.sk_already_count = in.readInt();
        this.remain_time = in.readLong();
    }
}
