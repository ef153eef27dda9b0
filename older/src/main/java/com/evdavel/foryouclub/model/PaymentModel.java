/*
 * Carries four payment strings and passes them between Android components as a Parcel.
 * writeToParcel writes paymentId, paymentName, jxPoint and zxPoint in that order, and the Parcel
 * constructor reads them back in the same order, so the two must always change together.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment of an order: its id, name and the points it was paid with.
 */
public class PaymentModel implements Parcelable {

    private String paymentId;
    private String paymentName;
    private String jxPoint;
    private String zxPoint;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getJxPoint() {
        return jxPoint;
    }

    public void setJxPoint(String jxPoint) {
        this.jxPoint = jxPoint;
    }

    public String getZxPoint() {
        return zxPoint;
    }

    public void setZxPoint(String zxPoint) {
        this.zxPoint = zxPoint;
    }

    public PaymentModel() {
    }

    /**
     * Reads the four strings in the order writeToParcel wrote them; a string written as null reads
     * back as null.
     */
    protected PaymentModel(Parcel in) {
        paymentId = in.readString();
        paymentName = in.readString();
        jxPoint = in.readString();
        zxPoint = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentId);
        dest.writeString(paymentName);
        dest.writeString(jxPoint);
        dest.writeString(zxPoint);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild single instances and arrays when
     * unparcelling.
     */
    public static final Creator<PaymentModel> CREATOR = new Creator<PaymentModel>() {
        @Override
        public PaymentModel createFromParcel(Parcel source) {
            return new PaymentModel(source);
        }

        @Override
        public PaymentModel[] newArray(int size) {
            return new PaymentModel[size];
        }
    };
}
