/*
 * Holds the order-confirmation data the server sends back: cart ids, money amounts (mostly as
 * strings, two as doubles), coupon counts and coupon objects for the jf, yf and dj kinds,
 * per-store goods lists, point details, address, invoice, freight and an area error. fastjson
 * fills the fields through their @JSONField keys. Callers read them through getters, many of which
 * turn a null string into "" and a null list into an empty stored list. As a Parcelable it carries
 * only part of this state between Android components, and writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单model
 */

public class MakeOrderModel implements Parcelable {

    @JSONField(name = "cart_ids_str")
    private String cartIdsStr;//购物车id

    /**
     * Unlike most strings here, this one is passed through untouched: its getter and setter leave
     * null as null.
     */
    @JSONField(name = "order_amount")
    private String orderAmount;//金额
    /**
     * A primitive double, so it stays 0.0 when the key is absent. Arithmetic on it carries binary
     * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    @JSONField(name = "amount_reduce")
    private double amountReduce;//满减优惠金额
    @JSONField(name = "zx_reduce")
    private double zxReduce;//至信优惠金额

    /**
     * Stored as an int. Nothing in this class checks that it is only 0 or 1.
     */
    @JSONField(name = "is_selfpick")
    private int isSelfpick;//是否到店自取0：否；1：是

    @JSONField(name = "point")
    private OrderInfoPoint point;//至信积分

    /**
     * These counts stay 0 when the response lacks their keys, so 0 cannot tell "none" from "not
     * sent".
     */
    @JSONField(name = "jf_coupons_qty")
    private int jfCouponsQty;//点券数量
    @JSONField(name = "dj_coupons_qty")
    private int djCouponsQty;//定金券数量
    @JSONField(name = "jf_coupons_invalid_qty")
    private int jfCouponsInvalidQty;//点券失效数量
    @JSONField(name = "yf_coupons_invalid_qty")
    private int yfCouponsInvalidQty;//运费减免券失效数量
    @JSONField(name = "dj_coupons_invalid_qty")
    private int djCouponsInvalidQty;//定金券失效数量
    @JSONField(name = "jfcoupon_point_limit")
    private int jfcouponPointLimit;//点券使用需要的积分数量
    @JSONField(name = "yf_coupons_qty")
    private int yfCouponsQty;//运费减免券数量

    /**
     * The three coupon objects may be null, because their getters return the field with no
     * fallback.
     */
    @JSONField(name = "jf_coupons")
    private CardModel jfCoupons;//点券
    @JSONField(name = "yf_coupons")
    private CardModel yfCoupons;//运费减免券
    @JSONField(name = "dj_coupons")
    private CardModel djCoupons;//定金券

    //商品数组对象
    @JSONField(name = "store_goods_list")
    private List<OrderStoreModel> orderStoreList;
    /**
     * pointMoney, orderAmountPay and pointTotal are normalised, so a null from JSON or from a
     * setter reads back as "".
     */
    @JSONField(name = "point_money")
    private String pointMoney;
    @JSONField(name = "order_amount_pay")
    private String orderAmountPay;
    @JSONField(name = "point_total")
    private String pointTotal;

    @JSONField(name = "reduce_detail")
    private List<OrderActModel> reduceDetail;


    @JSONField(name = "vip_money")
    private String vipMoney;
    @JSONField(name = "vip_desc")
    private String vipDesc;

    @JSONField(name = "order_point_detail")
    private List<OrderPointModel> pointModelList;
    @JSONField(name = "services")
    private List<String> services;

    @JSONField(name = "act_coupon")
    private String actCoupon;
    @JSONField(name = "freight")
    private FreightModel freight;
    @JSONField(name = "shipping_fee")
    private String shippingFee;

    @JSONField(name = "address_list")
    private AddressModel addressList;
    @JSONField(name = "last_invoice")
    private Invoice lastInvoice;//发票
    @JSONField(name = "spePoints")
    private OrderInfoPoint spePoints;
    @JSONField(name = "goods_amount")
    private String goodsAmount;
    @JSONField(name = "act_info")
    private String actInfo;
    /**
     * Stays null when the response has no area_error key, so getOrderErrorModel callers must check
     * for null.
     */
    @JSONField(name = "area_error")
    private OrderErrorModel orderErrorModel;

    public FreightModel getFreight() {
        return freight;
    }

    public void setFreight(FreightModel freight) {
        this.freight = freight;
    }

    public CardModel getDjCoupons() {
        return djCoupons;
    }

    public void setDjCoupons(CardModel djCoupons) {
        this.djCoupons = djCoupons;
    }

    public int getYfCouponsQty() {
        return yfCouponsQty;
    }

    public void setYfCouponsQty(int yfCouponsQty) {
        this.yfCouponsQty = yfCouponsQty;
    }

    public int getDjCouponsQty() {
        return djCouponsQty;
    }

    public void setDjCouponsQty(int djCouponsQty) {
        this.djCouponsQty = djCouponsQty;
    }

    /**
     * Returns the raw field, so this can be null when the key was missing, unlike getGoodsAmount.
     */
    public String getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    /**
     * Replaces a null list with a new ArrayList and keeps it, so the caller gets the live field
     * and adding to it changes this model. After setOrderStoreList(null), the next call returns a
     * fresh empty list.
     */
    public List<OrderStoreModel> getOrderStoreList() {
        if (orderStoreList == null) {
            orderStoreList = new ArrayList<>();
        }
        return orderStoreList;
    }

    public void setOrderStoreList(List<OrderStoreModel> orderStoreList) {
        this.orderStoreList = orderStoreList;
    }

    /**
     * Returns "" instead of null, so callers can concatenate or compare the id string without a
     * null check.
     */
    public String getCartIdsStr() {
        if (cartIdsStr == null) {
            return "";
        }
        return cartIdsStr;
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

    /**
     * Turns null into "" at write time, which matches the getter's guard.
     */
    public void setCartIdsStr(String cartIdsStr) {
        if (cartIdsStr == null) {
            this.cartIdsStr = "";
        } else {
            this.cartIdsStr = cartIdsStr;
        }
    }

    public double getZxReduce() {
        return zxReduce;
    }

    public String getActCoupon() {
        if (actCoupon == null) {
            return "";
        }
        return actCoupon;
    }

    public void setActCoupon(String actCoupon) {
        if (actCoupon == null) {
            this.actCoupon = "";
        } else {
            this.actCoupon = actCoupon;
        }
    }

    public void setZxReduce(double zxReduce) {
        this.zxReduce = zxReduce;
    }

    public String getPointMoney() {
        if (pointMoney == null) {
            return "";
        }
        return pointMoney;
    }

    public void setPointMoney(String pointMoney) {
        if (pointMoney == null) {
            this.pointMoney = "";
        } else {
            this.pointMoney = pointMoney;
        }
    }

    public String getOrderAmountPay() {
        if (orderAmountPay == null) {
            return "";
        }
        return orderAmountPay;
    }

    public void setOrderAmountPay(String orderAmountPay) {
        if (orderAmountPay == null) {
            this.orderAmountPay = "";
        } else {
            this.orderAmountPay = orderAmountPay;
        }
    }

    public String getPointTotal() {
        if (pointTotal == null) {
            return "";
        }
        return pointTotal;
    }

    public void setPointTotal(String pointTotal) {
        if (pointTotal == null) {
            this.pointTotal = "";
        } else {
            this.pointTotal = pointTotal;
        }
    }

    /**
     * Follows the same lazy empty-list rule as getOrderStoreList, and getPointModelList and
     * getServices do the same.
     */
    public List<OrderActModel> getReduceDetail() {
        if (reduceDetail == null) {
            reduceDetail = new ArrayList<>();
        }
        return reduceDetail;
    }

    public void setReduceDetail(List<OrderActModel> reduceDetail) {
        this.reduceDetail = reduceDetail;
    }

    public String getVipMoney() {
        if (vipMoney == null) {
            return "";
        }
        return vipMoney;
    }

    public void setVipMoney(String vipMoney) {
        if (vipMoney == null) {
            this.vipMoney = "";
        } else {
            this.vipMoney = vipMoney;
        }
    }

    public String getVipDesc() {
        if (vipDesc == null) {
            return "";
        }
        return vipDesc;
    }

    public void setVipDesc(String vipDesc) {
        if (vipDesc == null) {
            this.vipDesc = "";
        } else {
            this.vipDesc = vipDesc;
        }
    }

    public List<OrderPointModel> getPointModelList() {
        if (pointModelList == null) {
            pointModelList = new ArrayList<>();
        }
        return pointModelList;
    }

    public void setPointModelList(List<OrderPointModel> pointModelList) {
        this.pointModelList = pointModelList;
    }

    public List<String> getServices() {
        if (services == null) {
            services = new ArrayList<>();
        }
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public CardModel getYfCoupons() {
        return yfCoupons;
    }

    public double getAmountReduce() {
        return amountReduce;
    }

    public void setAmountReduce(double amountReduce) {
        this.amountReduce = amountReduce;
    }

    public void setYfCoupons(CardModel yfCoupons) {
        this.yfCoupons = yfCoupons;
    }

    public String getActInfo() {
        if (actInfo == null) {
            return "";
        }
        return actInfo;
    }

    public void setActInfo(String actInfo) {
        if (actInfo == null) {
            this.actInfo = "";
        } else {
            this.actInfo = actInfo;
        }
    }

    public String getGoodsAmount() {
        if (goodsAmount == null) {
            return "";
        }
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        if (goodsAmount == null) {
            this.goodsAmount = "";
        } else {
            this.goodsAmount = goodsAmount;
        }
    }

    public OrderErrorModel getOrderErrorModel() {
        return orderErrorModel;
    }

    public void setOrderErrorModel(OrderErrorModel orderErrorModel) {
        this.orderErrorModel = orderErrorModel;
    }

    public int getJfCouponsQty() {
        return jfCouponsQty;
    }

    public void setJfCouponsQty(int jfCouponsQty) {
        this.jfCouponsQty = jfCouponsQty;
    }

    public AddressModel getAddressList() {
        return addressList;
    }

    public void setAddressList(AddressModel addressList) {
        this.addressList = addressList;
    }

    public int getIsSelfpick() {
        return isSelfpick;
    }

    public void setIsSelfpick(int isSelfpick) {
        this.isSelfpick = isSelfpick;
    }

    public Invoice getLastInvoice() {
        return lastInvoice;
    }

    public void setLastInvoice(Invoice lastInvoice) {
        this.lastInvoice = lastInvoice;
    }

    public OrderInfoPoint getSpePoints() {
        return spePoints;
    }

    public void setSpePoints(OrderInfoPoint spePoints) {
        this.spePoints = spePoints;
    }

    /**
     * Returns the raw field and may be null, whereas getOrderAmountPay and getGoodsAmount never
     * return null.
     */
    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public OrderInfoPoint getPoint() {
        return point;
    }

    public void setPoint(OrderInfoPoint point) {
        this.point = point;
    }

    public int getJfcouponPointLimit() {
        return jfcouponPointLimit;
    }

    public void setJfcouponPointLimit(int jfcouponPointLimit) {
        this.jfcouponPointLimit = jfcouponPointLimit;
    }

    public CardModel getJfCoupons() {
        return jfCoupons;
    }

    public void setJfCoupons(CardModel jfCoupons) {
        this.jfCoupons = jfCoupons;
    }

    /**
     * No-argument constructor that lets a reflective JSON mapper create the object before it sets
     * the fields.
     */
    public MakeOrderModel() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * Writes fifteen fields: the address, the self-pick flag, the invoice, spePoints, the shipping
     * fee, freight, the order amount, point, the jf/yf/dj quantities, the jf point limit and the
     * three coupon objects. Everything else comes back from the Parcel constructor as null or 0,
     * including the store list, cart ids, reduce amounts and invalid-coupon counts. The list
     * getters then supply empty lists, and the string getters supply "".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name before the object's data and also
        // accepts null, so a missing nested model arrives as null.
        dest.writeParcelable(this.addressList, flags);
        dest.writeInt(this.isSelfpick);
        dest.writeParcelable(this.lastInvoice, flags);
        dest.writeParcelable(this.spePoints, flags);
        dest.writeString(this.shippingFee);
        dest.writeParcelable(this.freight, flags);
        dest.writeString(this.orderAmount);
        dest.writeParcelable(this.point, flags);
        dest.writeInt(this.jfCouponsQty);
        dest.writeInt(this.yfCouponsQty);
        dest.writeInt(this.djCouponsQty);
        dest.writeInt(this.jfcouponPointLimit);
        dest.writeParcelable(this.jfCoupons, flags);
        dest.writeParcelable(this.yfCoupons, flags);
        dest.writeParcelable(this.djCoupons, flags);
    }

    /**
     * Reads in exactly the writer's order and with the same types: Parcelable, int, Parcelable,
     * Parcelable, String, Parcelable, String, Parcelable, four ints, then three Parcelables. A
     * field added to one side but not the other shifts every later read.
     */
    protected MakeOrderModel(Parcel in) {
        // Each nested read passes that class's loader, so the framework can load the class whose
        // name was written.
        this.addressList = in.readParcelable(AddressModel.class.getClassLoader());
        this.isSelfpick = in.readInt();
        this.lastInvoice = in.readParcelable(Invoice.class.getClassLoader());
        this.spePoints = in.readParcelable(OrderInfoPoint.class.getClassLoader());
        this.shippingFee = in.readString();
        this.freight = in.readParcelable(FreightModel.class.getClassLoader());
        this.orderAmount = in.readString();
        this.point = in.readParcelable(OrderInfoPoint.class.getClassLoader());
        this.jfCouponsQty = in.readInt();
        this.yfCouponsQty = in.readInt();
        this.djCouponsQty = in.readInt();
        this.jfcouponPointLimit = in.readInt();
        this.jfCoupons = in.readParcelable(CardModel.class.getClassLoader());
        this.yfCoupons = in.readParcelable(CardModel.class.getClassLoader());
        this.djCoupons = in.readParcelable(CardModel.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds an instance.
     * createFromParcel hands the work to the protected constructor.
     */
    public static final Parcelable.Creator<MakeOrderModel> CREATOR = new Parcelable.Creator<MakeOrderModel>() {
        @Override
        public MakeOrderModel createFromParcel(Parcel source) {
            return new MakeOrderModel(source);
        }

        @Override
        public MakeOrderModel[] newArray(int size) {
            // Gives an array of nulls of the requested size for the framework to fill.
            return new MakeOrderModel[size];
        }
    };
}
