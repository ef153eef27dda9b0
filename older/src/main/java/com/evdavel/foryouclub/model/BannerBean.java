/*
 * Carries twelve string fields for one banner and moves them two ways: as JSON through fastjson in
 * toString(), and through an Android Parcel between components. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, so a new field must be added at the same
 * position in both. A public no-argument constructor sits beside the Parcel one, because declaring
 * any constructor removes Java's implicit default one.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * A banner or jump target: image, titles and the type/typeId it opens. toString() is its JSON,
 * which is how it is cached.
 */
public class BannerBean implements Parcelable {

    private String name;
    private String title;
    private String subTitle;
    private String headTitle;
    private String tip;
    private String imgUrl;
    private String shareImage;
    private String type;
    private String typeId;
    private String specialType;
    private String version;
    private String head;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getSpecialType() {
        return specialType;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The annotation fixes this getter's JSON key as head, whatever name its is prefix would
     * otherwise suggest.
     */
    @JSONField(name = "head")
    public String isHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    @Override
    public String toString() {
        // Serializes the getter-backed fields through fastjson, so the output changes whenever a
        // field or getter is added; with fastjson's default settings, null fields are left out.
        return JSON.toJSONString(this);
    }

    public BannerBean() {
    }

    /**
     * Reads the twelve strings back in the order writeToParcel wrote them; a null that was written
     * comes back as null from readString.
     */
    protected BannerBean(Parcel in) {
        name = in.readString();
        title = in.readString();
        subTitle = in.readString();
        headTitle = in.readString();
        tip = in.readString();
        imgUrl = in.readString();
        shareImage = in.readString();
        type = in.readString();
        typeId = in.readString();
        specialType = in.readString();
        version = in.readString();
        head = in.readString();
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor mirrors; reordering either
     * side would shift every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(headTitle);
        dest.writeString(tip);
        dest.writeString(imgUrl);
        dest.writeString(shareImage);
        dest.writeString(type);
        dest.writeString(typeId);
        dest.writeString(specialType);
        dest.writeString(version);
        dest.writeString(head);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework and typed-list reads, such as Category's
     * createTypedArrayList(BannerBean.CREATOR), use this to rebuild instances. newArray only
     * allocates an array of the given size with every slot null.
     */
    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel source) {
            return new BannerBean(source);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };
}
