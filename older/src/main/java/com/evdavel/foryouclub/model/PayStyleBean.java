/*
 * Describes one payment-gift style: an activity name, a background image, button text, and a jump
 * type with its content. All are public strings carried through Android parcels.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PayStyleBean implements Parcelable {

    public String activity_name;
    public String background_image;
    public String btn_text;
    public String jump_type;
    public String jump_content;

    /**
     * Writes the five strings in declaration order. The Parcel constructor must read them in the
     * same order, because the parcel stores no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activity_name);
        dest.writeString(this.background_image);
        dest.writeString(this.btn_text);
        dest.writeString(this.jump_type);
        dest.writeString(this.jump_content);
    }

    public PayStyleBean() {
    }

    protected PayStyleBean(Parcel in) {
        this.activity_name = in.readString();
        this.background_image = in.readString();
        this.btn_text = in.readString();
        this.jump_type = in.readString();
        this.jump_content = in.readString();
    }

    /**
     * PayGiftBean reaches this through readParcelable and readList, which find it using
     * PayStyleBean's class loader.
     */
    public static final Parcelable.Creator<PayStyleBean> CREATOR = new Parcelable.Creator<PayStyleBean>() {
        @Override
        public PayStyleBean createFromParcel(Parcel source) {
            return new PayStyleBean(source);
        }

        @Override
        public PayStyleBean[] newArray(int size) {
            return new PayStyleBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
