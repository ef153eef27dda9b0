/*
 * Holds one goods purchase-limit record that fastjson fills from snake_case JSON keys and that
 * Android can pass between components as a Parcelable. Every limit value, count included, stays a
 * string, so callers must parse the numbers themselves. The parcel write and read sequences mirror
 * each other field for field.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class GoodsLimit implements Parcelable {
    /**
     * The JSONField names map the server's snake_case keys onto these camelCase fields, both when
     * reading and when writing JSON.
     */
    @JSONField(name = "limit_type")
    private String type;
    @JSONField(name = "limit_start")
    private String start;
    @JSONField(name = "limit_end")
    private String end;
    @JSONField(name = "limit_unit")
    private String unit;
    @JSONField(name = "total_num")
    private String totalNum;
    @JSONField(name = "sale_num")
    private String saleNum;
    @JSONField(name = "sub_title")
    private String subTitle;
    @JSONField(name = "limit_per_num")
    private String limitPerNum;
    /**
     * state and status carry no JSONField annotation, so fastjson matches them under their own
     * names.
     */
    private int state;
    private String status;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getLimitPerNum() {
        return limitPerNum;
    }

    public void setLimitPerNum(String limitPerNum) {
        this.limitPerNum = limitPerNum;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor exactly, because a
        // Parcel stores values by position, not by name; a field added or moved on only one side
        // shifts every later value.
        dest.writeString(this.type);
        dest.writeString(this.start);
        dest.writeString(this.end);
        dest.writeString(this.unit);
        dest.writeString(this.totalNum);
        dest.writeString(this.saleNum);
        dest.writeString(this.subTitle);
        dest.writeString(this.limitPerNum);
        // state is the only int, so the reading side must use readInt here to stay aligned.
        dest.writeInt(this.state);
        dest.writeString(this.status);
    }

    /**
     * Fastjson can create instances through this no-argument constructor before it fills the
     * fields.
     */
    public GoodsLimit() {
    }

    protected GoodsLimit(Parcel in) {
        this.type = in.readString();
        this.start = in.readString();
        this.end = in.readString();
        this.unit = in.readString();
        this.totalNum = in.readString();
        this.saleNum = in.readString();
        this.subTitle = in.readString();
        this.limitPerNum = in.readString();
        this.state = in.readInt();
        this.status = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild GoodsLimit objects, and arrays of
     * them, from a parcel.
     */
    public static final Creator<GoodsLimit> CREATOR = new Creator<GoodsLimit>() {
        @Override
        public GoodsLimit createFromParcel(Parcel source) {
            return new GoodsLimit(source);
        }

        @Override
        public GoodsLimit[] newArray(int size) {
            return new GoodsLimit[size];
        }
    };
}
