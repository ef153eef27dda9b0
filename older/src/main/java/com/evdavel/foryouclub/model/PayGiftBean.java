/*
 * Groups three payment-gift styles, all PayStyleBean: a single style1, a list style2 and a single
 * style3. It passes them through Android parcels in that order.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PayGiftBean implements Parcelable {

    public PayStyleBean style1;
    public List<PayStyleBean> style2;
    public PayStyleBean style3;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the style's fields, so readParcelable can
        // rebuild a PayStyleBean with that class's loader. A null style comes back as null.
        dest.writeParcelable(this.style1, flags);
        dest.writeList(this.style2);
        dest.writeParcelable(this.style3, flags);
    }

    public PayGiftBean() {
    }

    protected PayGiftBean(Parcel in) {
        this.style1 = in.readParcelable(PayStyleBean.class.getClassLoader());
        // A fresh list is assigned before readList fills it, so style2 is never null after
        // unparceling.
        this.style2 = new ArrayList<PayStyleBean>();
        in.readList(this.style2, PayStyleBean.class.getClassLoader());
        this.style3 = in.readParcelable(PayStyleBean.class.getClassLoader());
    }

    public static final Creator<PayGiftBean> CREATOR = new Creator<PayGiftBean>() {
        @Override
        public PayGiftBean createFromParcel(Parcel source) {
            return new PayGiftBean(source);
        }

        @Override
        public PayGiftBean[] newArray(int size) {
            return new PayGiftBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
