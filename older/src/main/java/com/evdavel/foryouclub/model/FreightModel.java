/*
 * Holds freight and delivery details, an area error object and amount and weight limits, read from
 * JSON through the fastjson key annotations and passed between Android components as a Parcelable.
 * Only getLimitWeight and setLimitWeight map null to ""; every other String accessor returns the
 * field as stored. writeToParcel and the Parcel constructor move all nine fields in one shared
 * order that differs from the declaration order.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class FreightModel implements Parcelable {

    private String weight;
    private String freight;
    @JSONField(name = "express_id")
    private String expressId;
    @JSONField(name = "express_name")
    private String expressName;
    @JSONField(name = "freight_info")
    private String freightInfo;
    /**
     * The JSON key area_error fills this field, and because OrderErrorModel is written with
     * writeParcelable it must implement Parcelable.
     */
    @JSONField(name = "area_error")
    private OrderErrorModel orderErrorModel;
    /**
     * leftAmount and selfGoodsAmount are doubles that stay 0.0 when absent; FeeRule.toFreight
     * fills leftAmount from parsed text.
     */
    @JSONField(name = "left_amount")
    private double leftAmount;
    @JSONField(name = "limit_weight")
    private String limitWeight;
    @JSONField(name = "self_goods_amount")
    private double selfGoodsAmount;

    public String getLimitWeight() {
        return limitWeight == null ? "" : limitWeight;
    }

    public void setLimitWeight(String limitWeight) {
        this.limitWeight = limitWeight == null ? "" : limitWeight;
    }

    public double getSelfGoodsAmount() {
        return selfGoodsAmount;
    }

    public void setSelfGoodsAmount(double selfGoodsAmount) {
        this.selfGoodsAmount = selfGoodsAmount;
    }

    public double getLeftAmount() {
        return leftAmount;
    }

    public void setLeftAmount(double leftAmount) {
        this.leftAmount = leftAmount;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getFreightInfo() {
        return freightInfo;
    }

    public void setFreightInfo(String freightInfo) {
        this.freightInfo = freightInfo;
    }

    public OrderErrorModel getOrderErrorModel() {
        return orderErrorModel;
    }

    public void setOrderErrorModel(OrderErrorModel orderErrorModel) {
        this.orderErrorModel = orderErrorModel;
    }

    /**
     * Leaves the strings and orderErrorModel null and both amounts 0.0; FeeRule.toFreight builds
     * through it and then sets three fields.
     */
    public FreightModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.weight);
        dest.writeString(this.freight);
        dest.writeString(this.expressId);
        dest.writeString(this.expressName);
        dest.writeString(this.freightInfo);
        // leftAmount is written right after freightInfo and before orderErrorModel, and the
        // constructor reads it in that same slot; keep both sides aligned when moving a field.
        dest.writeDouble(this.leftAmount);
        dest.writeParcelable(this.orderErrorModel, flags);
        dest.writeString(this.limitWeight);
        dest.writeDouble(this.selfGoodsAmount);
    }

    /**
     * Reads back in the order writeToParcel used; the OrderErrorModel class loader lets
     * readParcelable rebuild the nested object, and a null string written earlier comes back as
     * null.
     */
    protected FreightModel(Parcel in) {
        this.weight = in.readString();
        this.freight = in.readString();
        this.expressId = in.readString();
        this.expressName = in.readString();
        this.freightInfo = in.readString();
        this.leftAmount = in.readDouble();
        this.orderErrorModel = in.readParcelable(OrderErrorModel.class.getClassLoader());
        this.limitWeight = in.readString();
        this.selfGoodsAmount = in.readDouble();
    }

    public static final Creator<FreightModel> CREATOR = new Creator<FreightModel>() {
        @Override
        public FreightModel createFromParcel(Parcel source) {
            return new FreightModel(source);
        }

        @Override
        public FreightModel[] newArray(int size) {
            return new FreightModel[size];
        }
    };
}
