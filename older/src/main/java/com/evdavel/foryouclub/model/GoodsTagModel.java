/*
 * Describes one goods tag as JSON delivers it: text, color, position, font size and font color,
 * each mapped by fastjson's JSONField from a snake_case key. As a Parcelable it writes the five
 * fields as three strings and two ints, and the Parcel constructor reads them back in exactly that
 * sequence.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class GoodsTagModel implements Parcelable {
    /**
     * 标签文字
     */
    @JSONField(name = "tag_name")
    private String tag;
    /**
     * 标签颜色
     */
    @JSONField(name = "tag_color")
    private String color;
    /**
     * 位置
     */
    @JSONField(name = "tag_position")
    private int position;
    /**
     * 字体大小
     */
    @JSONField(name = "font_size")
    private int textSize;
    /**
     * 字体颜色
     */
    @JSONField(name = "font_color")
    private String textColor;

    /**
     * Empty constructor for deserializers that create a blank instance and then fill its fields
     * afterwards.
     */
    public GoodsTagModel() {

    }

    public GoodsTagModel(String tag, String color, int position, int textSize, String textColor) {
        this.tag = tag;
        this.color = color;
        this.position = position;
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is string, string, int, int, string, and the Parcel constructor must follow
        // it. If position and textSize were swapped on only one side, their values would be
        // exchanged without any error.
        dest.writeString(this.tag);
        dest.writeString(this.color);
        dest.writeInt(this.position);
        dest.writeInt(this.textSize);
        dest.writeString(this.textColor);
    }

    /**
     * A string that was never set comes back as null. An int that was never set comes back as 0,
     * which is also its field default.
     */
    protected GoodsTagModel(Parcel in) {
        this.tag = in.readString();
        this.color = in.readString();
        this.position = in.readInt();
        this.textSize = in.readInt();
        this.textColor = in.readString();
    }

    public static final Creator<GoodsTagModel> CREATOR = new Creator<GoodsTagModel>() {
        @Override
        public GoodsTagModel createFromParcel(Parcel source) {
            return new GoodsTagModel(source);
        }

        @Override
        public GoodsTagModel[] newArray(int size) {
            return new GoodsTagModel[size];
        }
    };
}
