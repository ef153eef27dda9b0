/*
 * Holds one goods item of an order-list entry; fastjson fills it and GetOrderListBean parcels it
 * inside its goods list. Three private fields take values from JSON keys named by @JSONField:
 * goods_id goes into id, goods_image_url into coverUrl, and exchange_url into exchange_url. The
 * public fields use their own names as keys.
 */
package com.evdavel.foryouclub.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderGoodsInfoBean implements Parcelable {

    @JSONField(name = "goods_id")
    private String id;
    public String goods_coupon_id;
    public String goods_name;
    public String goods_num;
    /**
     * goods_image and coverUrl are separate fields filled from different JSON keys, and both are
     * parceled.
     */
    public String goods_image;
    @JSONField(name = "goods_image_url")
    private String coverUrl;
    @JSONField(name = "exchange_url")
    private String exchange_url;

    /**
     * Returns the raw value, which is null when the JSON had no goods_image_url.
     */
    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExchange_url() {
        return exchange_url;
    }

    public void setExchange_url(String exchange_url) {
        this.exchange_url = exchange_url;
    }

    public OrderGoodsInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in declaration order starting with id. The constructor must read the same seven
        // strings in the same order.
        dest.writeString(this.id);
        dest.writeString(this.goods_coupon_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.goods_num);
        dest.writeString(this.goods_image);
        dest.writeString(this.coverUrl);
        dest.writeString(this.exchange_url);
    }

    protected OrderGoodsInfoBean(Parcel in) {
        this.id = in.readString();
        this.goods_coupon_id = in.readString();
        this.goods_name = in.readString();
        this.goods_num = in.readString();
        this.goods_image = in.readString();
        this.coverUrl = in.readString();
        this.exchange_url = in.readString();
    }

    public static final Parcelable.Creator<OrderGoodsInfoBean> CREATOR = new Parcelable.Creator<OrderGoodsInfoBean>() {
        @Override
        public OrderGoodsInfoBean createFromParcel(Parcel source) {
            return new OrderGoodsInfoBean(source);
        }

        @Override
        public OrderGoodsInfoBean[] newArray(int size) {
            return new OrderGoodsInfoBean[size];
        }
    };
}
