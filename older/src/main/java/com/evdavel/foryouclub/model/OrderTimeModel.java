/*
 * Holds the timestamps of one order's stages, which fastjson reads from snake_case keys and which
 * are kept as unparsed strings. To pass the object between Android components it implements
 * Parcelable: writeToParcel writes the seven strings in a fixed sequence, and the Parcel
 * constructor reads them back in that same sequence.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderTimeModel implements Parcelable {

    @JSONField(name = "add_time")
    private String addTime;

    @JSONField(name = "pay_time")
    private String payTime;

    @JSONField(name = "handle_time")
    private String handleTime;

    @JSONField(name = "send_time")
    private String sendTime;

    @JSONField(name = "arrive_time")
    private String arriveTime;

    @JSONField(name = "finish_time")
    private String finishTime;

    @JSONField(name = "cancel_time")
    private String cancelTime;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * Lets fastjson create an empty instance before filling it from JSON; because the class
     * declares a Parcel constructor, Java would not supply this no-argument one on its own.
     */
    public OrderTimeModel() {
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, so the write order is the only thing that identifies
        // each value; adding or moving a field means changing the constructor at the same
        // position. writeString accepts null, so unset times survive the round trip.
        dest.writeString(this.addTime);
        dest.writeString(this.payTime);
        dest.writeString(this.handleTime);
        dest.writeString(this.sendTime);
        dest.writeString(this.arriveTime);
        dest.writeString(this.finishTime);
        dest.writeString(this.cancelTime);
    }

    protected OrderTimeModel(Parcel in) {
        // Reads must mirror writeToParcel exactly: if payTime and handleTime were swapped here,
        // each field would silently hold the other's value.
        this.addTime = in.readString();
        this.payTime = in.readString();
        this.handleTime = in.readString();
        this.sendTime = in.readString();
        this.arriveTime = in.readString();
        this.finishTime = in.readString();
        this.cancelTime = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances; newArray
     * only allocates an empty typed array of the requested size.
     */
    public static final Creator<OrderTimeModel> CREATOR = new Creator<OrderTimeModel>() {
        @Override
        public OrderTimeModel createFromParcel(Parcel source) {
            return new OrderTimeModel(source);
        }

        @Override
        public OrderTimeModel[] newArray(int size) {
            return new OrderTimeModel[size];
        }
    };
}
