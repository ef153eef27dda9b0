/*
 * Holds a tag id and title pair and can be passed as a Parcelable that writes and reads both
 * strings in the same order. Getters and setters turn null into "", so reads never return null.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TagModel implements Parcelable {
    private String tag_id;
    private String title;

    public String getTag_id() {
        return tag_id == null ? "" : tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id == null ? "" : tag_id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public static final Creator<TagModel> CREATOR = new Creator<TagModel>() {
        @Override
        public TagModel createFromParcel(Parcel source) {
            return new TagModel(source);
        }

        @Override
        public TagModel[] newArray(int size) {
            return new TagModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes first and the title second. The Parcel constructor reads them in the same
        // order.
        dest.writeString(this.tag_id);
        dest.writeString(this.title);
    }

    public TagModel() {

    }

    /**
     * Assigns fields without the setters, so a null read from the parcel is kept. The getters
     * still return "".
     */
    protected TagModel(Parcel in) {
        this.tag_id = in.readString();
        this.title = in.readString();
    }
}
