/*
 * Holds a video's stream URL, first-frame image URL, width and height, and moves them between
 * Android components as a Parcelable.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频实体类
 */

public class GoodsVideo implements Parcelable {

    /**
     * height : 1334
     * url : http://t.56.com/v1/P5?ch
     * image : http://thumb.v.56ugc.com/MTk5NzIxLGxlTVpIYzVRQXhPLUM5UEFoaExDN1E
     * width : 750
     */


    //高度
    public String height;

    //存在视频流的URL
    public String url;
    //视频第一帧画面
    public String image;
    //视频的宽度
    public String width;

    public GoodsVideo() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Width and height are strings, e.g. "750" and "1334". The fields are written in the order
        // height, url, image, width, and the parcel constructor reads them back in that same
        // order.
        dest.writeString(this.height);
        dest.writeString(this.url);
        dest.writeString(this.image);
        dest.writeString(this.width);
    }

    protected GoodsVideo(Parcel in) {
        this.height = in.readString();
        this.url = in.readString();
        this.image = in.readString();
        this.width = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild a GoodsVideo from a parcel; newArray returns
     * an array of nulls.
     */
    public static final Parcelable.Creator<GoodsVideo> CREATOR = new Parcelable.Creator<GoodsVideo>() {
        @Override
        public GoodsVideo createFromParcel(Parcel source) {
            return new GoodsVideo(source);
        }

        @Override
        public GoodsVideo[] newArray(int size) {
            return new GoodsVideo[size];
        }
    };
}
