/*
 * Holds one courier company's id and name plus a checked flag. It can be written to a Parcel and
 * rebuilt from one, which is how it travels in intent extras between the courier list and its
 * caller.
 */
package com.evdavel.foryouclub.ui.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A courier company of the courier list, and whether it is the one picked.
 */
public class ExpressModel implements Parcelable {

    private String id;
    private String exPressName;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExPressName() {
        return exPressName;
    }

    public void setExPressName(String exPressName) {
        this.exPressName = exPressName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public ExpressModel() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them, so changing one order
     * without the other mixes up the values.
     */
    protected ExpressModel(Parcel in) {
        id = in.readString();
        exPressName = in.readString();
        // The flag travels as one byte, 1 for checked and 0 otherwise. Any non-zero byte reads
        // back as true.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(exPressName);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExpressModel> CREATOR = new Creator<ExpressModel>() {
        @Override
        public ExpressModel createFromParcel(Parcel source) {
            return new ExpressModel(source);
        }

        @Override
        public ExpressModel[] newArray(int size) {
            return new ExpressModel[size];
        }
    };
}
