/*
 * Carries order totals, point and coupon data, purchase limits, an invoice and hint text, mapped
 * from snake_case JSON keys by the fastjson annotations and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor write and read the same twenty fields in
 * one fixed sequence, which is the only thing tying them together, so adding, removing or moving a
 * field means changing both in step. Raw fields go into the parcel, not getter results, so null
 * strings and zero limits survive the round trip and the getter defaults still apply afterwards.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class DummyMakeOrderModel implements Parcelable {

    @JSONField(name = "order_amount")
    private String orderAmount;
    @JSONField(name = "order_amount_pay")
    private String orderAmountPay;
    @JSONField(name = "goods_amount")
    private String goodsAmount;
    /**
     * OrderInfoPoint, CardModel and Invoice are written with writeParcelable, so each of those
     * types must itself implement Parcelable.
     */
    @JSONField(name = "point")
    private OrderInfoPoint point;
    @JSONField(name = "jf_coupons_qty")
    private int jfCouponsQty;
    @JSONField(name = "dj_coupons_qty")
    private int djCouponsQty;
    @JSONField(name = "jf_coupons")
    private CardModel jfCoupons;
    @JSONField(name = "point_money")
    private String pointMoney;
    @JSONField(name = "count")
    private int count;
    /**
     * limit carries no JSONField annotation, so fastjson binds it by its own name; a stored 0 is
     * replaced by 9999 when read through getLimit.
     */
    private int limit;
    @JSONField(name = "total_limit")
    private int total_limit;
    @JSONField(name = "point_total")
    private String pointTotal;
    @JSONField(name = "dj_coupons")
    private CardModel djCoupons;
    @JSONField(name = "last_invoice")
    private Invoice lastInvoice;
    @JSONField(name = "error_message")
    private String errorMessage;
    @JSONField(name = "jf_coupons_invalid_qty")
    private int jfCouponsInvalidQty;
    @JSONField(name = "yf_coupons_invalid_qty")
    private int yfCouponsInvalidQty;
    @JSONField(name = "dj_coupons_invalid_qty")
    private int djCouponsInvalidQty;

    /**
     * hint and show_hint are also unannotated; show_hint is an int that stays 0 when the key is
     * absent.
     */
    private String hint;
    private int show_hint;

    public String getErrorMessage() {
        return errorMessage == null ? "" : errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage == null ? "" : errorMessage;
    }

    public int getJfCouponsInvalidQty() {
        return jfCouponsInvalidQty;
    }

    public void setJfCouponsInvalidQty(int jfCouponsInvalidQty) {
        this.jfCouponsInvalidQty = jfCouponsInvalidQty;
    }

    public int getYfCouponsInvalidQty() {
        return yfCouponsInvalidQty;
    }

    public void setYfCouponsInvalidQty(int yfCouponsInvalidQty) {
        this.yfCouponsInvalidQty = yfCouponsInvalidQty;
    }

    public int getDjCouponsInvalidQty() {
        return djCouponsInvalidQty;
    }

    public void setDjCouponsInvalidQty(int djCouponsInvalidQty) {
        this.djCouponsInvalidQty = djCouponsInvalidQty;
    }

    public Invoice getLastInvoice() {
        return lastInvoice;
    }

    public void setLastInvoice(Invoice lastInvoice) {
        this.lastInvoice = lastInvoice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * A stored 0, whether unset, missing from the JSON or sent as 0, reads back as 9999, so
     * callers comparing a quantity against the limit never see a cap of 0; for example limit 0
     * gives 9999 and limit 5 gives 5, and negative values pass through unchanged.
     */
    public int getLimit() {
        return limit == 0 ? 9999 : limit;
    }

    /**
     * Follows the same rule as getLimit: total_limit 0 becomes 9999, while any other value, e.g.
     * 3, is returned as is.
     */
    public int getTotal_limit() {
        return total_limit == 0 ? 9999 : total_limit;
    }

    public void setTotal_limit(int total_limit) {
        this.total_limit = total_limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Amounts stay as text and are never parsed here, so a value such as "12.50" keeps its
     * formatting, and null reads as "".
     */
    public String getOrderAmount() {
        return orderAmount == null ? "" : orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount == null ? "" : orderAmount;
    }

    public String getOrderAmountPay() {
        return orderAmountPay == null ? "" : orderAmountPay;
    }

    public void setOrderAmountPay(String orderAmountPay) {
        this.orderAmountPay = orderAmountPay == null ? "" : orderAmountPay;
    }

    public String getGoodsAmount() {
        return goodsAmount == null ? "" : goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount == null ? "" : goodsAmount;
    }

    public OrderInfoPoint getPoint() {
        return point;
    }

    public void setPoint(OrderInfoPoint point) {
        this.point = point;
    }

    public int getJfCouponsQty() {
        return jfCouponsQty;
    }

    public void setJfCouponsQty(int jfCouponsQty) {
        this.jfCouponsQty = jfCouponsQty;
    }

    public int getDjCouponsQty() {
        return djCouponsQty;
    }

    public void setDjCouponsQty(int djCouponsQty) {
        this.djCouponsQty = djCouponsQty;
    }

    public CardModel getJfCoupons() {
        return jfCoupons;
    }

    public void setJfCoupons(CardModel jfCoupons) {
        this.jfCoupons = jfCoupons;
    }

    public String getPointMoney() {
        return pointMoney == null ? "" : pointMoney;
    }

    public void setPointMoney(String pointMoney) {
        this.pointMoney = pointMoney == null ? "" : pointMoney;
    }

    public String getPointTotal() {
        return pointTotal == null ? "" : pointTotal;
    }

    public void setPointTotal(String pointTotal) {
        this.pointTotal = pointTotal == null ? "" : pointTotal;
    }

    public CardModel getDjCoupons() {
        return djCoupons;
    }

    public void setDjCoupons(CardModel djCoupons) {
        this.djCoupons = djCoupons;
    }

    public String getHint() {
        return hint == null ? "" : hint;
    }

    public void setHint(String hint) {
        this.hint = hint == null ? "" : hint;
    }

    public int getShow_hint() {
        return show_hint;
    }

    public void setShow_hint(int show_hint) {
        this.show_hint = show_hint;
    }

    /**
     * Leaves every reference null and every int 0, so getLimit and getTotal_limit return 9999
     * until the limits are set.
     */
    public DummyMakeOrderModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go in raw, so a null field is written as null and comes back as null from
        // readString; the getters then turn it into "".
        dest.writeString(this.orderAmount);
        dest.writeString(this.orderAmountPay);
        dest.writeString(this.goodsAmount);
        dest.writeParcelable(this.point, flags);
        dest.writeInt(this.jfCouponsQty);
        dest.writeInt(this.djCouponsQty);
        dest.writeParcelable(this.jfCoupons, flags);
        dest.writeString(this.pointMoney);
        dest.writeInt(this.count);
        dest.writeInt(this.total_limit);
        dest.writeString(this.pointTotal);
        dest.writeParcelable(this.djCoupons, flags);
        dest.writeParcelable(this.lastInvoice, flags);
        dest.writeString(this.errorMessage);
        dest.writeString(this.hint);
        dest.writeInt(this.show_hint);
        // limit is written after show_hint, and the constructor reads it at the same position.
        dest.writeInt(this.limit);
        // The three invalid counts come last; the constructor must read them in this same jf, yf,
        // dj order, or the values land in the wrong fields without any error.
        dest.writeInt(this.jfCouponsInvalidQty);
        dest.writeInt(this.yfCouponsInvalidQty);
        dest.writeInt(this.djCouponsInvalidQty);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; each readParcelable gets the
     * nested type's class loader so OrderInfoPoint, CardModel and Invoice can be rebuilt. A
     * mismatch in order or type can shift later values into the wrong fields.
     */
    protected DummyMakeOrderModel(Parcel in) {
        this.orderAmount = in.readString();
        this.orderAmountPay = in.readString();
        this.goodsAmount = in.readString();
        this.point = in.readParcelable(OrderInfoPoint.class.getClassLoader());
        this.jfCouponsQty = in.readInt();
        this.djCouponsQty = in.readInt();
        this.jfCoupons = in.readParcelable(CardModel.class.getClassLoader());
        this.pointMoney = in.readString();
        this.count = in.readInt();
        this.total_limit = in.readInt();
        this.pointTotal = in.readString();
        this.djCoupons = in.readParcelable(CardModel.class.getClassLoader());
        this.lastInvoice = in.readParcelable(Invoice.class.getClassLoader());
        this.errorMessage = in.readString();
        this.hint = in.readString();
        this.show_hint = in.readInt();
        this.limit = in.readInt();
        this.jfCouponsInvalidQty = in.readInt();
        this.yfCouponsInvalidQty = in.readInt();
        this.djCouponsInvalidQty = in.readInt();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this type from a Parcel;
     * createFromParcel delegates to the protected constructor and newArray builds typed arrays of
     * the requested size.
     */
    public static final Creator<DummyMakeOrderModel> CREATOR = new Creator<DummyMakeOrderModel>() {
        @Override
        public DummyMakeOrderModel createFromParcel(Parcel source) {
            return new DummyMakeOrderModel(source);
        }

        @Override
        public DummyMakeOrderModel[] newArray(int size) {
            return new DummyMakeOrderModel[size];
        }
    };
}
