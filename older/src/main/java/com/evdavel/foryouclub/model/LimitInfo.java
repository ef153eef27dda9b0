/*
 * Holds the data for one limited sale: its id, type, start and end times, display labels, the
 * time_text and time_time texts, the limit unit, and the total and sold counts. The field names
 * equal the JSON keys. Only time_text and time_time have accessors that turn null into ""; the
 * other string getters can return null. It moves between Android components as a Parcelable whose
 * constructor must read back exactly what writeToParcel writes.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 限制分享内容
 */

public class LimitInfo implements Parcelable {

    /**
     * limit_id : 2018123456
     * limit_type : 1
     * limit_start : 2017-12-19 15:31:30
     * limit_end : 2017-12-19 15:31:30
     * time_text : 限时抢购：
     * time_time : 8点场
     * 倒计时：2小时3分5秒
     * 已售0份
     * limit_show_start : 8点场
     * limit_show_end : 14点场
     * limit_unit : 每天
     * total_num : 10
     * sale_num : 2
     */

    private String limit_id;
    private String limit_type;
    private String limit_start;
    private String limit_end;
    private String time_text;
    private String time_time;
    private String limit_show_start;
    private String limit_show_end;
    private String limit_unit;
    /**
     * The counts are ints, so unlike the string fields they default to 0 rather than null when
     * never set; the sample has 10 in total and 2 sold.
     */
    private int total_num;
    private int sale_num;

    /**
     * Returns "" for a missing value, so the label can be joined to other text or shown directly.
     */
    public String getTime_text() {
        if (time_text == null) {
            return "";
        }
        return time_text;
    }

    public void setTime_text(String time_text) {
        if (time_text == null) {
            time_text = "";
        }
        this.time_text = time_text;
    }

    public String getTime_time() {
        if (time_time == null) {
            return "";
        }
        return time_time;
    }

    public void setTime_time(String time_time) {
        if (time_time == null) {
            time_time = "";
        }
        this.time_time = time_time;
    }

    /**
     * Plain accessor: returns null if limit_id was never set, unlike getTime_text.
     */
    public String getLimit_id() {
        return limit_id;
    }

    public void setLimit_id(String limit_id) {
        this.limit_id = limit_id;
    }

    public String getLimit_type() {
        return limit_type;
    }

    public void setLimit_type(String limit_type) {
        this.limit_type = limit_type;
    }

    public String getLimit_start() {
        return limit_start;
    }

    public void setLimit_start(String limit_start) {
        this.limit_start = limit_start;
    }

    public String getLimit_end() {
        return limit_end;
    }

    public void setLimit_end(String limit_end) {
        this.limit_end = limit_end;
    }

    public String getLimit_show_start() {
        return limit_show_start;
    }

    public void setLimit_show_start(String limit_show_start) {
        this.limit_show_start = limit_show_start;
    }

    public String getLimit_show_end() {
        return limit_show_end;
    }

    public void setLimit_show_end(String limit_show_end) {
        this.limit_show_end = limit_show_end;
    }

    public String getLimit_unit() {
        return limit_unit;
    }

    public void setLimit_unit(String limit_unit) {
        this.limit_unit = limit_unit;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getSale_num() {
        return sale_num;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eleven fields, the nine strings first and then the two ints. time_text and
        // time_time come after limit_unit.
        dest.writeString(this.limit_id);
        dest.writeString(this.limit_type);
        dest.writeString(this.limit_start);
        dest.writeString(this.limit_end);
        dest.writeString(this.limit_show_start);
        dest.writeString(this.limit_show_end);
        dest.writeString(this.limit_unit);
        dest.writeString(this.time_text);
        dest.writeString(this.time_time);
        // The two ints go last, after all the strings; each writeInt must line up with a readInt,
        // because reading an int where a string was written would misread the rest of the parcel.
        dest.writeInt(this.total_num);
        dest.writeInt(this.sale_num);
    }

    /**
     * No-argument constructor; the strings start null and the counts start at 0.
     */
    public LimitInfo() {
        super();
    }

    /**
     * Each readString and readInt here must stay aligned with its matching write; adding a field
     * means inserting it at the same position in both methods.
     */
    protected LimitInfo(Parcel in) {
        this.limit_id = in.readString();
        this.limit_type = in.readString();
        this.limit_start = in.readString();
        this.limit_end = in.readString();
        this.limit_show_start = in.readString();
        this.limit_show_end = in.readString();
        this.limit_unit = in.readString();
        this.time_text = in.readString();
        this.time_time = in.readString();
        this.total_num = in.readInt();
        this.sale_num = in.readInt();
    }

    /**
     * Static CREATOR through which Android rebuilds a LimitInfo from a parcel; newArray returns an
     * array of nulls.
     */
    public static final Parcelable.Creator<LimitInfo> CREATOR = new Parcelable.Creator<LimitInfo>() {
        @Override
        public LimitInfo createFromParcel(Parcel source) {
            return new LimitInfo(source);
        }

        @Override
        public LimitInfo[] newArray(int size) {
            return new LimitInfo[size];
        }
    };
}
