/*
 * Holds a name and a value string and moves them between Android components as a Parcel;
 * writeToParcel writes name then value, and the Parcel constructor reads them in that same order.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A spec of a goods item: its name (e.g. colour) and value.
 */
public class SpecModel implements Parcelable {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public SpecModel() {
    }

    protected SpecModel(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and typed arrays or lists of
     * them, such as those read by createTypedArrayList.
     */
    public static final Creator<SpecModel> CREATOR = new Creator<SpecModel>() {
        @Override
        public SpecModel createFromParcel(Parcel source) {
            return new SpecModel(source);
        }

        @Override
        public SpecModel[] newArray(int size) {
            return new SpecModel[size];
        }
    };
}
