/*
 * Carries ten string fields that describe a goods item's specification, and lets Android pass the
 * item between components as a Parcelable. writeToParcel writes the ten strings in declaration
 * order, and the Parcel constructor reads them back in that same order. CREATOR calls that
 * constructor. Null fields survive the round trip, because Parcel's writeString and readString
 * carry null.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The specification sheet of a goods item.
 */
public class GoodsParameter implements Parcelable {

    /**
     * Every field is a String, including shelf life, weight and the three dimensions, so a caller
     * that needs a number must parse it.
     */
    private String standard;
    private String brand;
    private String origin;
    private String rank;
    private String shelfLife;
    private String shelfLifeUnit;
    private String grossWeight;
    private String length;
    private String width;
    private String height;

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public String getShelfLifeUnit() {
        return shelfLifeUnit;
    }

    public void setShelfLifeUnit(String shelfLifeUnit) {
        this.shelfLifeUnit = shelfLifeUnit;
    }

    public String getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(String grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Public no-arg constructor, needed because declaring the Parcel constructor removes Java's
     * implicit one; all fields start null.
     */
    public GoodsParameter() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. If the two orders drift
     * apart, values land in the wrong fields and no error is raised.
     */
    protected GoodsParameter(Parcel in) {
        standard = in.readString();
        brand = in.readString();
        origin = in.readString();
        rank = in.readString();
        shelfLife = in.readString();
        shelfLifeUnit = in.readString();
        grossWeight = in.readString();
        length = in.readString();
        width = in.readString();
        height = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(standard);
        dest.writeString(brand);
        dest.writeString(origin);
        dest.writeString(rank);
        dest.writeString(shelfLife);
        dest.writeString(shelfLifeUnit);
        dest.writeString(grossWeight);
        dest.writeString(length);
        dest.writeString(width);
        dest.writeString(height);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android rebuilds instances through this static field, which must be named CREATOR:
     * createFromParcel calls the Parcel constructor and newArray allocates typed arrays.
     */
    public static final Creator<GoodsParameter> CREATOR = new Creator<GoodsParameter>() {
        @Override
        public GoodsParameter createFromParcel(Parcel source) {
            return new GoodsParameter(source);
        }

        @Override
        public GoodsParameter[] newArray(int size) {
            return new GoodsParameter[size];
        }
    };
}
