/*
 * Holds a points record that fastjson fills from the snake_case JSON keys named in the @JSONField
 * annotations, and that Android can pass between components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the same eleven fields plus detail, in the same order. The goods,
 * activity and coupon point accessors turn null into "", so they never return null. The total,
 * message, send-time and spec getters return whatever is stored, which can be null.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.evdavel.foryouclub.model.response.PointInfoDetail;

public class ScoreInfoModel implements Parcelable {
    @JSONField(name = "total_point")
    private String totalScore;
    @JSONField(name = "point_msg")
    private String scoreMsg;
    @JSONField(name = "send_time")
    private String sendTime;
    @JSONField(name = "spe_payed_amount")
    private String specScore;
    public String all_types_send_time;
    public int all_types_status;
    public int all_types_total;
    public int all_types_send_total;
    /**
     * Travels through the parcel with writeSerializable and readSerializable rather than as a
     * Parcelable. PointInfoDetail therefore has to be Serializable for writeToParcel to compile.
     */
    public PointInfoDetail detail;
    @JSONField(name = "goods_point")
    private String goodsPoint;

    /**
     * Null becomes "" on both read and write. A caller can display or compare the value without a
     * null check.
     */
    public String getGoodsPoint() {
        return goodsPoint == null ? "" : goodsPoint;
    }

    public void setGoodsPoint(String goodsPoint) {
        this.goodsPoint = goodsPoint == null ? "" : goodsPoint;
    }

    public String getActivityPoint() {
        return activityPoint == null ? "" : activityPoint;
    }

    public void setActivityPoint(String activityPoint) {
        this.activityPoint = activityPoint == null ? "" : activityPoint;
    }

    public String getCouponPoint() {
        return couponPoint == null ? "" : couponPoint;
    }

    public void setCouponPoint(String couponPoint) {
        this.couponPoint = couponPoint == null ? "" : couponPoint;
    }

    /**
     * These fields are declared after their accessors, which changes nothing. The parcel order
     * comes only from writeToParcel and the Parcel constructor, not from declaration order.
     */
    @JSONField(name = "activity_point")
    private String activityPoint;
    @JSONField(name = "coupon_point")
    private String couponPoint;

    /**
     * Unlike getGoodsPoint, this returns the raw field. It is null when neither JSON nor the
     * parcel supplied total_point.
     */
    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getScoreMsg() {
        return scoreMsg;
    }

    public void setScoreMsg(String scoreMsg) {
        this.scoreMsg = scoreMsg;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSpecScore() {
        return specScore;
    }

    public void setSpecScore(String specScore) {
        this.specScore = specScore;
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<ScoreInfoModel> CREATOR = new Creator<ScoreInfoModel>() {
        @Override
        public ScoreInfoModel createFromParcel(Parcel source) {
            return new ScoreInfoModel(source);
        }

        @Override
        public ScoreInfoModel[] newArray(int size) {
            return new ScoreInfoModel[size];
        }
    };

    public ScoreInfoModel() {

    }

    /**
     * Must read in exactly the order writeToParcel writes: seven strings, three ints, the send-time
     * string and the detail. Moving one line on either side shifts every later field.
     */
    protected ScoreInfoModel(Parcel in) {
        this.totalScore = in.readString();
        this.specScore = in.readString();
        this.scoreMsg = in.readString();
        this.sendTime = in.readString();
        this.goodsPoint = in.readString();
        this.activityPoint = in.readString();
        this.couponPoint = in.readString();
        this.all_types_status = in.readInt();
        this.all_types_total = in.readInt();
        this.all_types_send_total = in.readInt();
        this.all_types_send_time = in.readString();
        this.detail = (PointInfoDetail) in.readSerializable();
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null, so unset strings survive the round trip as null. The getters
        // without a null check then return null on the receiving side.
        parcel.writeString(this.totalScore);
        parcel.writeString(this.specScore);
        parcel.writeString(this.scoreMsg);
        parcel.writeString(this.sendTime);
        parcel.writeString(this.goodsPoint);
        parcel.writeString(this.activityPoint);
        parcel.writeString(this.couponPoint);
        parcel.writeInt(this.all_types_status);
        parcel.writeInt(this.all_types_total);
        parcel.writeInt(this.all_types_send_total);
        parcel.writeString(this.all_types_send_time);
        parcel.writeSerializable(this.detail);
    }
}
