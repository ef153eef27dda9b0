/*
 * Holds an id, a title, a list of Category children and a list of BannerBean banners, and moves
 * them between Android components as a Parcel. The lists are written with writeTypedList and read
 * back with createTypedArrayList using each element type's CREATOR, so Category and BannerBean
 * must both be Parcelable.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A category tab (recommended, hot or new) with its sub-categories and banners.
 */
public class RecommendModel implements Parcelable {

    private String id;
    private String title;
    private List<Category> children;
    private List<BannerBean> banner;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Category> getChildren() {
        return children;
    }

    public void setChildren(List<Category> children) {
        this.children = children;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public RecommendModel() {
    }

    /**
     * Reads in the order writeToParcel writes: id, title, children, banner. A list written as null
     * reads back as null, and reading builds new ArrayList instances rather than reusing the
     * originals.
     */
    protected RecommendModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        children = in.createTypedArrayList(Category.CREATOR);
        banner = in.createTypedArrayList(BannerBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeTypedList(children);
        dest.writeTypedList(banner);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecommendModel> CREATOR = new Creator<RecommendModel>() {
        @Override
        public RecommendModel createFromParcel(Parcel source) {
            return new RecommendModel(source);
        }

        @Override
        public RecommendModel[] newArray(int size) {
            return new RecommendModel[size];
        }
    };
}
