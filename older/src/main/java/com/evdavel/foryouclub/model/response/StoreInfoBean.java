/*
 * Carries a store's id, name, phone, address and latitude as Strings. writeToParcel writes them in
 * declaration order and the Parcel constructor reads them back in that order.
 */
package com.evdavel.foryouclub.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class StoreInfoBean implements Parcelable {

    /**
     * The fields are public, so direct reads skip the empty-string fallback that some getters
     * apply.
     */
    public String sp_store_id;
    public String sp_store_name;
    public String sp_phone;
    public String sp_address;
    public String sp_store_latitude;

    /**
     * The id and latitude getters return the raw value, which may be null.
     */
    public String getSp_store_id() {
        return sp_store_id;
    }

    public void setSp_store_id(String sp_store_id) {
        this.sp_store_id = sp_store_id;
    }

    /**
     * The name, phone and address getters return "" when the field is null or empty. A store
     * parsed without sp_phone therefore shows an empty phone rather than null.
     */
    public String getSp_store_name() {
        return TextUtils.isEmpty(sp_store_name) ? "" : sp_store_name;
    }

    public void setSp_store_name(String sp_store_name) {
        this.sp_store_name = sp_store_name;
    }

    public String getSp_phone() {
        return TextUtils.isEmpty(sp_phone) ? "" : sp_phone;
    }

    public void setSp_phone(String sp_phone) {
        this.sp_phone = sp_phone;
    }

    public String getSp_address() {
        return TextUtils.isEmpty(sp_address) ? "" : sp_address;
    }

    public void setSp_address(String sp_address) {
        this.sp_address = sp_address;
    }

    public String getSp_store_latitude() {
        return sp_store_latitude;
    }

    public void setSp_store_latitude(String sp_store_latitude) {
        this.sp_store_latitude = sp_store_latitude;
    }

    public StoreInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five strings in a fixed order. A new field must be written and read at the same position
        // on both sides.
        dest.writeString(this.sp_store_id);
        dest.writeString(this.sp_store_name);
        dest.writeString(this.sp_phone);
        dest.writeString(this.sp_address);
        dest.writeString(this.sp_store_latitude);
    }

    protected StoreInfoBean(Parcel in) {
        this.sp_store_id = in.readString();
        this.sp_store_name = in.readString();
        this.sp_phone = in.readString();
        this.sp_address = in.readString();
        this.sp_store_latitude = in.readString();
    }

    public static final Parcelable.Creator<StoreInfoBean> CREATOR = new Parcelable.Creator<StoreInfoBean>() {
        @Override
        public StoreInfoBean createFromParcel(Parcel source) {
            return new StoreInfoBean(source);
        }

        @Override
        public StoreInfoBean[] newArray(int size) {
            return new StoreInfoBean[size];
        }
    };
}
