/*
 * Carries two price strings, goods_price and new_member_zx_price, and passes them through Android
 * parcels.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceListData implements Parcelable {
    //商品价格
    private String goods_price;
    private String new_member_zx_price;

    /**
     * Returns "" for null. This covers values the Parcel constructor assigns directly without the
     * setters.
     */
    public String getGoods_price() {
        return null == goods_price ? "" : goods_price;
    }

    /**
     * Turns null into "" so the field is never null after a setter call. The price is stored as
     * given text and never parsed as a number.
     */
    public void setGoods_price(String goods_price) {
        if (null == goods_price) {
            goods_price = "";
        }
        this.goods_price = goods_price;
    }

    public String getNew_member_zx_price() {
        return null == new_member_zx_price ? "" : new_member_zx_price;
    }

    public void setNew_member_zx_price(String new_member_zx_price) {
        if (null == new_member_zx_price) {
            new_member_zx_price = "";
        }
        this.new_member_zx_price = new_member_zx_price;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goods_price);
        dest.writeString(this.new_member_zx_price);
    }

    public PriceListData() {
    }

    /**
     * Reads goods_price first and new_member_zx_price second, the same order writeToParcel writes
     * them.
     */
    protected PriceListData(Parcel in) {
        this.goods_price = in.readString();
        this.new_member_zx_price = in.readString();
    }

    public static final Creator<PriceListData> CREATOR = new Creator<PriceListData>() {
        @Override
        public PriceListData createFromParcel(Parcel source) {
            return new PriceListData(source);
        }

        @Override
        public PriceListData[] newArray(int size) {
            return new PriceListData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
