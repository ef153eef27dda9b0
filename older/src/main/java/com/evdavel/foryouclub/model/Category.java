/*
 * Describes a category as a tree, since subCategory holds further Category objects and nesting can
 * go to any depth. Through an Android Parcel it writes the scalars first, then three typed lists,
 * then the two single RecommendModel entries, and the Parcel constructor reads them back in the
 * same order. Lists are rebuilt with each element type's CREATOR, which ties this class to
 * BannerBean and RecommendModel being Parcelable.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A goods category with its sub-categories, banners and the recommended, hot and new tabs.
 */
public class Category implements Parcelable {

    private String id;
    private String name;
    private String imgUrl;
    /**
     * An int, so it reads as 0 when unset; it travels through the Parcel as a plain int.
     */
    private int first_goods_position;
    private List<BannerBean> banner;
    private List<Category> subCategory;
    private List<RecommendModel> recommend;
    private RecommendModel hot;
    private RecommendModel new_goods;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getFirst_goods_position() {
        return first_goods_position;
    }

    public void setFirst_goods_position(int first_goods_position) {
        this.first_goods_position = first_goods_position;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<Category> getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(List<Category> subCategory) {
        this.subCategory = subCategory;
    }

    public List<RecommendModel> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendModel> recommend) {
        this.recommend = recommend;
    }

    public RecommendModel getHot() {
        return hot;
    }

    public void setHot(RecommendModel hot) {
        this.hot = hot;
    }

    public RecommendModel getNew_goods() {
        return new_goods;
    }

    public void setNew_goods(RecommendModel new_goods) {
        this.new_goods = new_goods;
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument one.
     */
    public Category() {
    }

    protected Category(Parcel in) {
        id = in.readString();
        name = in.readString();
        imgUrl = in.readString();
        first_goods_position = in.readInt();
        banner = in.createTypedArrayList(BannerBean.CREATOR);
        // A recursive read: each nested sub-category is rebuilt through this class's own CREATOR,
        // which in turn reads that sub-category's own children.
        subCategory = in.createTypedArrayList(Category.CREATOR);
        recommend = in.createTypedArrayList(RecommendModel.CREATOR);
        // The two single entries are read with RecommendModel's class loader so the framework can
        // resolve that type, and they must come after the three lists to match writeToParcel.
        hot = in.readParcelable(RecommendModel.class.getClassLoader());
        new_goods = in.readParcelable(RecommendModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(imgUrl);
        dest.writeInt(first_goods_position);
        // writeTypedList writes a marker for a null list, and createTypedArrayList turns that
        // marker back into null, so a missing list stays distinct from an empty one.
        dest.writeTypedList(banner);
        dest.writeTypedList(subCategory);
        dest.writeTypedList(recommend);
        // writeParcelable stores the class name before the data, which is why the read side needs
        // a class loader; null is written as a marker and read back as null.
        dest.writeParcelable(hot, flags);
        dest.writeParcelable(new_goods, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
