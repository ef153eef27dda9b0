/*
 * Describes a display label: name and short name, colors, image, tip texts, and a data type and
 * value pair, and can be passed as a Parcelable. Several getters fall back instead of returning
 * empty. getTag_name falls back to getTag_long_tip, which falls back to getTag_tip and then "".
 * getTag_color falls back to a fixed color, and getTag_main falls back to "0". The parcel carries
 * fourteen strings, so show_long_tip, flag, img_visible and promotion_name are not part of it.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class TagData implements Parcelable {
    private String tag_name;
    private String tag_short_name;
    private String tag_desc;
    private String tag_main;
    private String tag_color;
    private String tag_img;
    private String tag_type;
    private String tag_tip;      //优惠标签说明
    private String tag_long_tip;//优惠标签全称
    private String data_type;
    private String data_value;
    private String title;
    private String text_color;
    private String stroke_color;
    /**
     * An int flag with default 0. It is not written to the parcel.
     */
    private int show_long_tip;

    /**
     * Not parcelled, so it resets to 0 on the receiving side.
     */
    private int flag;
    /**
     * Not parcelled, so it comes back false after unparcelling. Its getter is named getImg_visible
     * rather than isImg_visible.
     */
    private boolean img_visible;
    public void setImg_visible(boolean img_visible){this.img_visible=img_visible;}
    public boolean getImg_visible(){return img_visible;}

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    private String promotion_name;  //活动标签

    public String getPromotion_name() {
        return promotion_name == null ? "" : promotion_name;
    }

    public void setPromotion_name(String promotion_name) {
        this.promotion_name = promotion_name == null ? "" : promotion_name;
    }

    public String getTag_tip() {
        return tag_tip == null ? "" : tag_tip;
    }

    public void setTag_tip(String tag_tip) {
        this.tag_tip = tag_tip == null ? "" : tag_tip;
    }

    public String getTag_long_tip() {
        // TextUtils.isEmpty treats null and "" alike. For example, tag_long_tip "" with tag_tip
        // null gives getTag_tip(), which is "".
        return TextUtils.isEmpty(tag_long_tip) ? getTag_tip() : tag_long_tip;
    }

    public void setTag_long_tip(String tag_long_tip) {
        // Stores "" for null, which getTag_long_tip then treats as empty and replaces with the
        // short tip.
        this.tag_long_tip = tag_long_tip == null ? "" : tag_long_tip;
    }

    public int getShow_long_tip() {
        return show_long_tip;
    }

    public void setShow_long_tip(int show_long_tip) {
        this.show_long_tip = show_long_tip;
    }

    public String getText_color() {
        return text_color == null ? "" : text_color;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color == null ? "" : text_color;
    }

    public String getStroke_color() {
        return stroke_color == null ? "" : stroke_color;
    }

    public void setStroke_color(String stroke_color) {
        this.stroke_color = stroke_color == null ? "" : stroke_color;
    }

    public String getTag_short_name() {
        return tag_short_name == null ? "" : tag_short_name;
    }

    public void setTag_short_name(String tag_short_name) {
        this.tag_short_name = tag_short_name == null ? "" : tag_short_name;
    }

    public String getTag_color() {
        // Any null or empty color yields "#ff8300". Even after setTag_color(null) stores "", the
        // getter still returns that default.
        return TextUtils.isEmpty(tag_color) ? "#ff8300" : tag_color;
    }

    public void setTag_color(String tag_color) {
        this.tag_color = tag_color == null ? "" : tag_color;
    }

    public String getTag_img() {
        return tag_img == null ? "" : tag_img;
    }

    public void setTag_img(String tag_img) {
        this.tag_img = tag_img == null ? "" : tag_img;
    }

    public String getTag_type() {
        return tag_type == null ? "" : tag_type;
    }

    public void setTag_type(String tag_type) {
        this.tag_type = tag_type == null ? "" : tag_type;
    }

    public String getTag_main() {
        // "0" appears only when the field is null. setTag_main(null) stores "", so afterwards this
        // returns "" rather than "0".
        return tag_main == null ? "0" : tag_main;
    }

    public void setTag_main(String tag_main) {
        this.tag_main = tag_main == null ? "" : tag_main;
    }

    public String getTag_name() {
        // Worked chain: tag_name "" and tag_long_tip null with tag_tip "X" returns "X". If all
        // three are empty, the result is "".
        return TextUtils.isEmpty(tag_name) ? getTag_long_tip() : tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name == null ? "" : tag_name;
    }

    public String getTag_desc() {
        return tag_desc == null ? "" : tag_desc;
    }

    public void setTag_desc(String tag_desc) {
        this.tag_desc = tag_desc == null ? "" : tag_desc;
    }

    public TagData() {

    }

    /**
     * Assigns fields directly, so null arguments stay null. The getters' fallbacks, such as the
     * default color, still apply.
     */
    public TagData(String tag_color, String text_color, String stroke_color, String tag_name) {
        this.tag_color = tag_color;
        this.text_color = text_color;
        this.stroke_color = stroke_color;
        this.tag_name = tag_name;
    }

    /**
     * Leaves every other field null, so the getters return their fallbacks: "" for most fields,
     * "#ff8300" for color, "0" for tag_main.
     */
    public TagData(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getData_type() {
        return data_type == null ? "" : data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type == null ? "" : data_type;
    }

    public String getData_value() {
        return data_value == null ? "" : data_value;
    }

    public void setData_value(String data_value) {
        this.data_value = data_value == null ? "" : data_value;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public static final Creator<TagData> CREATOR = new Creator<TagData>() {
        @Override
        public TagData createFromParcel(Parcel source) {
            return new TagData(source);
        }

        @Override
        public TagData[] newArray(int size) {
            return new TagData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these fourteen writes must match the reads in the Parcel constructor
        // exactly.
        dest.writeString(this.tag_name);
        dest.writeString(this.tag_short_name);
        dest.writeString(this.tag_desc);
        dest.writeString(this.tag_main);
        dest.writeString(this.tag_color);
        dest.writeString(this.tag_img);
        dest.writeString(this.tag_type);
        dest.writeString(this.tag_tip);
        dest.writeString(this.tag_long_tip);
        dest.writeString(this.data_type);
        dest.writeString(this.data_value);
        dest.writeString(this.title);
        dest.writeString(this.text_color);
        dest.writeString(this.stroke_color);
    }

    /**
     * Reads straight into the fields, bypassing the setters. A null written on the other side
     * stays null here and is handled only by the getters.
     */
    protected TagData(Parcel in) {
        this.tag_name = in.readString();
        this.tag_short_name = in.readString();
        this.tag_desc = in.readString();
        this.tag_main = in.readString();
        this.tag_color = in.readString();
        this.tag_img = in.readString();
        this.tag_type = in.readString();
        this.tag_tip = in.readString();
        this.tag_long_tip = in.readString();
        this.data_type = in.readString();
        this.data_value = in.readString();
        this.title = in.readString();
        this.text_color = in.readString();
        this.stroke_color = in.readString();
    }
}
