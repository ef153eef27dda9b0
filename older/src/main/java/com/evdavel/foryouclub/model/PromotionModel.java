/*
 * Holds a title, a second title and a list of PromotionInfo entries, filled from the JSON keys
 * pro_title, pro_pop_title and data_list. The class is Parcelable so the block can be passed
 * between Android components. None of the getters supply defaults, so any of them can return null.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class PromotionModel implements Parcelable {

    @JSONField(name = "pro_title")
    private String title;
    @JSONField(name = "pro_pop_title")
    private String topTitle;
    @JSONField(name = "data_list")
    private List<PromotionInfo> promotionInfos;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    /**
     * Returns the stored list or null; no empty list is created here.
     */
    public List<PromotionInfo> getPromotionInfos() {
        return promotionInfos;
    }

    public void setPromotionInfos(List<PromotionInfo> promotionInfos) {
        this.promotionInfos = promotionInfos;
    }

    public PromotionModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.topTitle);
        // writeList writes each entry through Parcel's general value writer. The constructor reads
        // the entries back using PromotionInfo's class loader.
        dest.writeList(this.promotionInfos);
    }

    protected PromotionModel(Parcel in) {
        this.title = in.readString();
        this.topTitle = in.readString();
        // The list is created before readList fills it, so promotionInfos is never null after
        // unparceling.
        this.promotionInfos = new ArrayList<>();
        in.readList(this.promotionInfos, PromotionInfo.class.getClassLoader());
    }

    public static final Creator<PromotionModel> CREATOR = new Creator<PromotionModel>() {
        @Override
        public PromotionModel createFromParcel(Parcel source) {
            return new PromotionModel(source);
        }

        @Override
        public PromotionModel[] newArray(int size) {
            return new PromotionModel[size];
        }
    };
}
