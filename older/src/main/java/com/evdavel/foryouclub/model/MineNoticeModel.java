/*
 * Holds one notice: content, three publish-time strings, a summary and a title. Every getter and
 * setter turns null into "", so readers never see null through the accessors. The object is
 * Parcelable, and writeToParcel and the Parcel constructor move the six strings in the same order.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的通知
 */
public class MineNoticeModel implements Parcelable {

    /**
     * 通知内容
     */
    private String content;
    /**
     * 发布时间
     */
    private String publish_time;

    /**
     * 发布时间(小)
     */
    private String publish_time1;

    /**
     * 发布时间(大)
     */
    private String publish_time2;


    /**
     * 简介
     */
    private String summary;


    /**
     * 标题
     */
    private String title;


    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * Storing "" for null keeps the field non-null after any set. The Parcel constructor bypasses
     * this, so the getter's own check is still needed.
     */
    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getPublish_time() {
        return publish_time == null ? "" : publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time == null ? "" : publish_time;
    }

    public String getPublish_time1() {
        return publish_time1 == null ? "" : publish_time1;
    }

    public void setPublish_time1(String publish_time1) {
        this.publish_time1 = publish_time1 == null ? "" : publish_time1;
    }

    public String getPublish_time2() {
        return publish_time2 == null ? "" : publish_time2;
    }

    public void setPublish_time2(String publish_time2) {
        this.publish_time2 = publish_time2 == null ? "" : publish_time2;
    }

    public String getSummary() {
        return summary == null ? "" : summary;
    }

    public void setSummary(String summary) {
        this.summary = summary == null ? "" : summary;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public MineNoticeModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (content, publish_time, publish_time1, publish_time2, summary, title)
        // must match the Parcel constructor's reads one for one.
        dest.writeString(this.content);
        dest.writeString(this.publish_time);
        dest.writeString(this.publish_time1);
        dest.writeString(this.publish_time2);
        dest.writeString(this.summary);
        dest.writeString(this.title);
    }

    /**
     * Reads the raw strings straight into the fields. A null written by writeToParcel stays null
     * here until a getter masks it.
     */
    protected MineNoticeModel(Parcel in) {
        this.content = in.readString();
        this.publish_time = in.readString();
        this.publish_time1 = in.readString();
        this.publish_time2 = in.readString();
        this.summary = in.readString();
        this.title = in.readString();
    }

    /**
     * Android rebuilds notices through this CREATOR. newArray returns nulls of the given length.
     */
    public static final Creator<MineNoticeModel> CREATOR = new Creator<MineNoticeModel>() {
        @Override
        public MineNoticeModel createFromParcel(Parcel source) {
            return new MineNoticeModel(source);
        }

        @Override
        public MineNoticeModel[] newArray(int size) {
            return new MineNoticeModel[size];
        }
    };
}
