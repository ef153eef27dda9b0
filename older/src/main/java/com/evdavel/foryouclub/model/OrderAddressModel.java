/*
 * Collects a receiver's name and mobile, area and address text, a store id, four invoice strings
 * and a StoreInfoBean, and passes them between Android components as a Parcelable. writeToParcel
 * writes the nine strings and then the StoreInfoBean, and the Parcel constructor reads them in the
 * same order; CREATOR calls that constructor. sp_store_info is a public field with no accessor.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdavel.foryouclub.model.response.StoreInfoBean;

/**
 * Where an order goes and its invoice: receiver, address, store (storeId "0" when delivered) and
 * the invoice type, title and e-mail.
 */
public class OrderAddressModel implements Parcelable {

    private String receiveName;
    private String mobile;
    private String areaInfo;
    private String addressInfo;
    /**
     * Kept as a String, so compare it with "0" rather than with a number.
     */
    private String storeId;
    private String invoiceType;
    private String invoiceTitleType;
    private String invoiceTitle;
    private String invoiceEmail;
    /**
     * Public and read or written directly by callers. It is the only non-string field and is
     * passed as a nested Parcelable.
     */
    public StoreInfoBean sp_store_info;

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public void setInvoiceTitleType(String invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    /**
     * Public no-arg constructor, needed because the Parcel constructor removes Java's implicit
     * one; all fields start null.
     */
    public OrderAddressModel() {
    }

    /**
     * Reads the nine strings and then the nested StoreInfoBean in writeToParcel's order. Any
     * mismatch shifts values into neighbouring fields without an error.
     */
    protected OrderAddressModel(Parcel in) {
        receiveName = in.readString();
        mobile = in.readString();
        areaInfo = in.readString();
        addressInfo = in.readString();
        storeId = in.readString();
        invoiceType = in.readString();
        invoiceTitleType = in.readString();
        invoiceTitle = in.readString();
        invoiceEmail = in.readString();
        // The StoreInfoBean class loader lets readParcelable find that class; a null written by
        // writeParcelable comes back as null.
        sp_store_info = in.readParcelable(StoreInfoBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(receiveName);
        dest.writeString(mobile);
        dest.writeString(areaInfo);
        dest.writeString(addressInfo);
        dest.writeString(storeId);
        dest.writeString(invoiceType);
        dest.writeString(invoiceTitleType);
        dest.writeString(invoiceTitle);
        dest.writeString(invoiceEmail);
        // Written last, after all the strings; flags are passed on to the nested object's own
        // writeToParcel.
        dest.writeParcelable(sp_store_info, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderAddressModel> CREATOR = new Creator<OrderAddressModel>() {
        @Override
        public OrderAddressModel createFromParcel(Parcel source) {
            return new OrderAddressModel(source);
        }

        @Override
        public OrderAddressModel[] newArray(int size) {
            return new OrderAddressModel[size];
        }
    };
}
