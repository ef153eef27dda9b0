/*
 * Holds one goods image URL, which fastjson fills from the JSON key goods_img_url; it crosses
 * Android components as a Parcelable whose parcel holds only that string.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class GoodsImage implements Parcelable{

    @JSONField(name = "goods_img_url")
    private String imageUrl;//商品图片

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public static final Creator<GoodsImage> CREATOR = new Creator<GoodsImage>() {
        @Override
        public GoodsImage createFromParcel(Parcel in) {
            return new GoodsImage(in);
        }

        @Override
        public GoodsImage[] newArray(int size) {
            return new GoodsImage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only value written, and the Parcel constructor reads it back at the same
        // position, so any new field must be added to both in the same order.
        dest.writeString(this.imageUrl);
    }

    public GoodsImage() {

    }

    /**
     * CREATOR calls this to rebuild an instance; a null URL survives the round trip.
     */
    protected GoodsImage(Parcel in) {
        this.imageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }
}
