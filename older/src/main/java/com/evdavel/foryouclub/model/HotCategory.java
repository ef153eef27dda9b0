/*
 * Holds a name and two lists of BannerBean, banner and subCategory, and passes them between
 * Android components as a Parcelable. writeToParcel writes the name and then each list with
 * writeTypedList. The Parcel constructor reads them back in the same order through
 * BannerBean.CREATOR.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The hot-category tab: name, banners and entries.
 */
public class HotCategory implements Parcelable {

    private String name;
    private List<BannerBean> banner;
    /**
     * Has the same BannerBean type as banner, so both lists are rebuilt through the same CREATOR.
     */
    private List<BannerBean> subCategory;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<BannerBean> getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(List<BannerBean> subCategory) {
        this.subCategory = subCategory;
    }

    public HotCategory() {
    }

    protected HotCategory(Parcel in) {
        name = in.readString();
        // createTypedArrayList returns null when a null list was written and an empty list when an
        // empty one was, so either list can come back null.
        banner = in.createTypedArrayList(BannerBean.CREATOR);
        subCategory = in.createTypedArrayList(BannerBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(banner);
        dest.writeTypedList(subCategory);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotCategory> CREATOR = new Creator<HotCategory>() {
        @Override
        public HotCategory createFromParcel(Parcel source) {
            return new HotCategory(source);
        }

        @Override
        public HotCategory[] newArray(int size) {
            return new HotCategory[size];
        }
    };
}
