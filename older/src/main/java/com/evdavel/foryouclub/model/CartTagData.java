/*
 * Holds a tag name and tag content pair, and implements Parcelable so it can pass between Android
 * components. Getters return "" for null and setters store "" for null. writeToParcel writes
 * tag_name then tag_content, and the Parcel constructor reads them back in that same order, so the
 * two must always change together.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页tag
 */
public class CartTagData implements Parcelable {
    private String tag_name;

    public String getTag_name() {
        return tag_name == null ? "" : tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name == null ? "" : tag_name;
    }

    public String getTag_content() {
        return tag_content == null ? "" : tag_content;
    }

    public void setTag_content(String tag_content) {
        this.tag_content = tag_content == null ? "" : tag_content;
    }

    private String tag_content;


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag_name);
        dest.writeString(this.tag_content);

    }
    public CartTagData() {
    }
    /**
     * Assigns the read values straight to the fields, so a null written for either string comes
     * back as null in the field, though the getters still return "".
     */
    protected CartTagData(Parcel in) {
        this.tag_name = in.readString();
        this.tag_content = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * the given size filled with nulls.
     */
    public static final Creator<CartTagData> CREATOR = new Creator<CartTagData>() {
        @Override
        public CartTagData createFromParcel(Parcel source) {
            return new CartTagData(source);
        }

        @Override
        public CartTagData[] newArray(int size) {
            return new CartTagData[size];
        }
    };

}
