/*
 * Models one order as read from JSON through fastjson and passed between Android components as a
 * Parcelable. @JSONField annotations bind JSON keys to private fields with different names, while
 * several public snake_case fields and the packages list carry no annotation. Some getters replace
 * null with a default. The Parcel constructor must read every field in the exact sequence
 * writeToParcel writes it, including the nested error model and the package list.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OrderInfoModel implements Parcelable {

    /**
     * The JSON key order_id is bound to id through the annotation, so the Java name can change
     * freely, but the name string must match the incoming key.
     */
    @JSONField(name = "order_id")
    private String id;
    @JSONField(name = "order_sn")
    private String orderSn;
    public String add_time;
    @JSONField(name = "order_amount")
    private String orderAmount;
    public String order_point_amount;
    public String point_price;
    public String goods_num;
    public String cash_amount;
    public String exchange_url;
    public int goods_types_state;
    @JSONField(name = "refund_state")
    private String refundState;
    @JSONField(name = "order_state")
    private String orderState;

    private String state;
    @JSONField(name = "order_time")
    private String orderTime;
    @JSONField(name = "order_type")
    private String orderType;

    /**
     * Mapped from point_payed although named payedAmount; as a double it reads 0.0 when the key is
     * absent rather than null.
     */
    @JSONField(name = "point_payed")
    private double payedAmount;
    private String upLoadExPressNum;

    @JSONField(name = "package_id")
    private String package_id;


    @JSONField(name = "area_error")
    private OrderErrorModel orderErrorModel;

    @JSONField(name = "express_btn")
    private String exPressBtn;

    /**
     * Held as a long, while the matching cash amount in deduction is a string, so combining the
     * two needs parsing.
     */
    @JSONField(name = "totalPoints")
    private long specScore;//集卡积分

    @JSONField(name = "deduction")
    private String specScorePrice;//集卡积分抵现金额

    @JSONField(name = "spepoint_payed")
    private double specPayed;//集卡积分付款

    @JSONField(name = "packages_count")
    private int packagesCount;

    @JSONField(name = "no_payed")
    private double noPayed;
    private String text;

    /**
     * Unannotated public list, bound under the key packages; it can be null, and writeTypedList
     * and createTypedArrayList carry a null through the Parcel as null.
     */
    public List<PackageGoodsModel> packages;

    public String getPackage_id() {
        return package_id == null ? "" : package_id;
    }

    /**
     * Stores "" for null, matching the getter, so getPackage_id never returns null.
     */
    public void setPackage_id(String package_id) {
        this.package_id = package_id == null ? "" : package_id;
    }

    public double getNoPayed() {
        return noPayed;
    }

    public void setNoPayed(double noPayed) {
        this.noPayed = noPayed;
    }

    public OrderInfoModel() {
    }

    /**
     * Both accessors map null to "", so getOrderType never returns null; the orderTime pair below
     * follows the same rule.
     */
    public String getOrderType() {
        return orderType == null ? "" : orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType == null ? "" : orderType;
    }

    /**
     * Substitutes "0" for null, while setState stores "" for null, so an unset state reads "0" but
     * after setState(null) it reads "".
     */
    public String getState() {
        return state == null ? "0" : state;
    }

    public void setState(String state) {
        this.state = state == null ? "" : state;
    }

    public String getOrderTime() {
        return orderTime == null ? "" : orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime == null ? "" : orderTime;
    }

    public int getPackagesCount() {
        return packagesCount;
    }

    public void setPackagesCount(int packagesCount) {
        this.packagesCount = packagesCount;
    }

    /**
     * These plain accessors return null for unset values, unlike the defaulting ones above.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getRefundState() {
        return refundState;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public double getPayedAmount() {
        return payedAmount;
    }

    public void setPayedAmount(double payedAmount) {
        this.payedAmount = payedAmount;
    }

    public String getUpLoadExPressNum() {
        return upLoadExPressNum;
    }

    public void setUpLoadExPressNum(String upLoadExPressNum) {
        this.upLoadExPressNum = upLoadExPressNum;
    }

    public OrderErrorModel getOrderErrorModel() {
        return orderErrorModel;
    }

    public void setOrderErrorModel(OrderErrorModel orderErrorModel) {
        this.orderErrorModel = orderErrorModel;
    }

    public String getExPressBtn() {
        return exPressBtn;
    }

    public void setExPressBtn(String exPressBtn) {
        this.exPressBtn = exPressBtn;
    }

    public long getSpecScore() {
        return specScore;
    }

    public void setSpecScore(long specScore) {
        this.specScore = specScore;
    }

    public String getSpecScorePrice() {
        return specScorePrice;
    }

    public void setSpecScorePrice(String specScorePrice) {
        this.specScorePrice = specScorePrice;
    }

    public double getSpecPayed() {
        return specPayed;
    }

    public void setSpecPayed(double specPayed) {
        this.specPayed = specPayed;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is a contract with the Parcel constructor: 27 values of mixed
        // types, and any insertion, removal or reordering must be mirrored there or the later
        // reads will misalign.
        dest.writeString(this.id);
        dest.writeString(this.orderSn);
        dest.writeString(this.orderAmount);
        dest.writeString(this.refundState);
        dest.writeString(this.orderState);
        dest.writeDouble(this.payedAmount);
        dest.writeString(this.upLoadExPressNum);
        // writeParcelable stores the class name with the object, which lets readParcelable rebuild
        // it, and it accepts null; OrderErrorModel must therefore implement Parcelable.
        dest.writeParcelable(this.orderErrorModel, flags);
        dest.writeString(this.exPressBtn);
        dest.writeLong(this.specScore);
        dest.writeString(this.specScorePrice);
        dest.writeDouble(this.specPayed);
        dest.writeInt(this.packagesCount);
        dest.writeDouble(this.noPayed);
        dest.writeString(this.text);
        dest.writeString(this.add_time);
        dest.writeString(this.order_point_amount);
        dest.writeString(this.point_price);
        dest.writeString(this.goods_num);
        dest.writeString(this.cash_amount);
        dest.writeString(this.exchange_url);
        dest.writeInt(this.goods_types_state);
        dest.writeString(this.state);
        dest.writeString(this.orderTime);
        dest.writeString(this.orderType);
        dest.writeString(this.package_id);
        dest.writeTypedList(this.packages);
    }

    /**
     * Fills the fields directly, bypassing the setters, so nulls stay null and the getters'
     * defaults apply only when a value is read.
     */
    protected OrderInfoModel(Parcel in) {
        this.id = in.readString();
        this.orderSn = in.readString();
        this.orderAmount = in.readString();
        this.refundState = in.readString();
        this.orderState = in.readString();
        this.payedAmount = in.readDouble();
        this.upLoadExPressNum = in.readString();
        // Uses OrderErrorModel's class loader so the class named in the Parcel can be resolved
        // when it is unmarshalled.
        this.orderErrorModel = in.readParcelable(OrderErrorModel.class.getClassLoader());
        this.exPressBtn = in.readString();
        this.specScore = in.readLong();
        this.specScorePrice = in.readString();
        this.specPayed = in.readDouble();
        this.packagesCount = in.readInt();
        this.noPayed = in.readDouble();
        this.text = in.readString();
        this.add_time = in.readString();
        this.order_point_amount = in.readString();
        this.point_price = in.readString();
        this.goods_num = in.readString();
        this.cash_amount = in.readString();
        this.exchange_url = in.readString();
        this.goods_types_state = in.readInt();
        this.state = in.readString();
        this.orderTime = in.readString();
        this.orderType = in.readString();
        this.package_id = in.readString();
        // Needs PackageGoodsModel.CREATOR, and must stay last to match writeTypedList at the end
        // of writeToParcel.
        this.packages = in.createTypedArrayList(PackageGoodsModel.CREATOR);
    }

    public static final Creator<OrderInfoModel> CREATOR = new Creator<OrderInfoModel>() {
        @Override
        public OrderInfoModel createFromParcel(Parcel source) {
            return new OrderInfoModel(source);
        }

        @Override
        public OrderInfoModel[] newArray(int size) {
            return new OrderInfoModel[size];
        }
    };
}
