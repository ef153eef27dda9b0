/*
 * Holds one order as parsed by fastjson, with each annotated field bound to the JSON key named in
 * its @JSONField. It also carries the order between Android components as a Parcelable. Many
 * String getters return "" for null, and orderAmount, orderState and zx_point_reduce return "0.00"
 * or "0" for null or empty. Several list getters create and store an empty list on first read, so
 * a caller can add to it. writeToParcel and the Parcel constructor must handle the same fields, in
 * the same order and with the same types, and CREATOR sends unparcelling through that constructor.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.evdavel.foryouclub.model.response.GoodsInOrder;

import java.util.ArrayList;
import java.util.List;

public class OrderPackageModel implements Parcelable{

    public int goods_types_state;

    /**
     * getOrderId and getOrderSn return these as stored, so they may be null, unlike most String
     * getters here.
     */
    @JSONField(name = "order_id")
    private String orderId;
    @JSONField(name = "order_sn")
    private String orderSn;
    /**
     * A null or empty value reads as "0.00" through getOrderAmount, but setOrderAmount stores the
     * value as given.
     */
    @JSONField(name = "order_amount")
    private String orderAmount;//订单总额

    @JSONField(name = "goods_amount")
    private String goodsAmount;//商品总额


    /**
     * vipAmount, zxReduce and shippingFee are primitives, so a key missing from the JSON leaves
     * 0.0 rather than null.
     */
    @JSONField(name = "vip_amount")
    private double vipAmount;

    @JSONField(name = "zx_reduce")
    private double zxReduce;

    @JSONField(name = "shipping_fee")
    private double shippingFee;//配送费
    /**
     * The annotation applies to amountReduce below even with the blank line between them.
     */
    @JSONField(name = "amount_reduce")

    private String amountReduce;//订单优惠
    @JSONField(name = "original_order_amount")
    private String originalOrderAmount;//订单原价

    @JSONField(name = "order_payed_amount")
    private String orderRealAmount;//实际支付

    /**
     * getOrderState turns null or "" into "0", so callers comparing state codes never see an empty
     * value.
     */
    @JSONField(name = "order_state")
    private String orderState;//订单状态码
    @JSONField(name = "order_remark")
    private String orderRemark;

    /**
     * carts, packageGoodModels and payments are returned as stored and may be null. They are
     * parcelled with writeTypedList, and a null list reads back as null.
     */
    @JSONField(name = "goods")
    private List<CartGoodsModel> carts;

    @JSONField(name = "order_package")
    private List<PackageGoodsModel> packageGoodModels;

    @JSONField(name = "order_payment")
    private List<PaymentModel> payments;

    @JSONField(name = "address_info")
    private OrderAddressModel adddress;//收货地址

    @JSONField(name = "coupon_discount")
    private float couponDiscount;//优惠券/红包 折扣金额
    @JSONField(name = "payment_discount")
    private float paymentDiscount;//支付方式 折扣金额

    /**
     * Parcelled with writeList and read into a fresh ArrayList, so after unparcelling this is
     * never null; a null list comes back empty.
     */
    @JSONField(name = "giftcoupon_info")
    private List<OrderCouponModel> orderCouponModels;//优惠券/红包信息

    @JSONField(name = "order_time")
    private OrderTimeModel orderTime;//订单时间

    @JSONField(name = "point_info")
    private ScoreInfoModel scoreInfo;//赠送积分信息

    @JSONField(name = "order_remain_time")
    private long remainTime;//剩余支付时长
    
    @JSONField(name = "coupon_info")
    private List<CardInfoModel> cardInfo;//电子卡券

    /**
     * The getter and setter both map null to "", so a stored value set through the setter is never
     * null.
     */
    public String getPackageId() {
        return packageId == null ? "" : packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId == null ? "" : packageId;
    }

    public int getJxPointPay() {
        return jxPointPay;
    }

    public void setJxPointPay(int jxPointPay) {
        this.jxPointPay = jxPointPay;
    }

    public int getZxPointPay() {
        return zxPointPay;
    }

    public void setZxPointPay(int zxPointPay) {
        this.zxPointPay = zxPointPay;
    }

    public int getPointPayment() {
        return pointPayment;
    }

    public void setPointPayment(int pointPayment) {
        this.pointPayment = pointPayment;
    }

    public double getPointAmountAfter() {
        return pointAmountAfter;
    }

    public int getPointAfter() {
        return pointAfter;
    }

    public void setPointAfter(int pointAfter) {
        this.pointAfter = pointAfter;
    }

    public void setPointAmountAfter(double pointAmountAfter) {
        this.pointAmountAfter = pointAmountAfter;
    }

    public double getPointAmountBefore() {
        return pointAmountBefore;
    }

    public void setPointAmountBefore(double pointAmountBefore) {
        this.pointAmountBefore = pointAmountBefore;
    }

    public String getDjCoupon() {
        return djCoupon==null?"":djCoupon;
    }

    public void setDjCoupon(String djCoupon) {
        this.djCoupon = djCoupon==null?"":djCoupon;
    }

    public String getJfCoupon() {
        return jfCoupon==null?"":jfCoupon;
    }

    public void setJfCoupon(String jfCoupon) {
        this.jfCoupon = jfCoupon==null?"":jfCoupon;
    }

    public double getPointBefore() {
        return pointBefore;
    }

    public void setPointBefore(double pointBefore) {
        this.pointBefore = pointBefore;
    }

    /**
     * Creates and stores an empty list when none was parsed, so later adds through the returned
     * list persist.
     */
    public List<OrderActModel> getReduceDetail() {
        if (reduceDetail == null)
            reduceDetail = new ArrayList<>();
        return reduceDetail;
    }

    /**
     * Kept apart from OrderCodes: only OrderCodes is bound to the JSON key order_exchange_codes by
     * annotation, and each list is parcelled on its own.
     */
    public List<String> getOrder_exchange_codes() {
        if (order_exchange_codes == null)
            order_exchange_codes = new ArrayList<>();
        return order_exchange_codes;
    }

    public void setOrder_exchange_codes(List<String> order_exchange_codes) {
        this.order_exchange_codes = order_exchange_codes;
    }

    public void setReduceDetail(List<OrderActModel> reduceDetail) {
        this.reduceDetail = reduceDetail;
    }

    /**
     * Returns the list bound to the JSON key order_exchange_codes, creating and storing an empty
     * one if the key was absent.
     */
    public List<String> getOrderCodes() {
        if (OrderCodes == null)
            OrderCodes = new ArrayList<>();
        return OrderCodes;
    }

    public void setOrderCodes(List<String> orderCodes) {
        OrderCodes = orderCodes;
    }

    public String getStateTitle() {
        return stateTitle==null?"":stateTitle;
    }

    public void setStateTitle(String stateTitle) {
        this.stateTitle = stateTitle==null?"":stateTitle;
    }

    public String getStateDesc() {
        return stateDesc==null?"":stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc==null?"":stateDesc;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public List<CardInfoModel> getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(List<CardInfoModel> cardInfo) {
        this.cardInfo = cardInfo;
    }

    public OrderPackageModel() {
    }

    public String getGoodsAmount() {
        return goodsAmount==null? "" : goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount==null? "" : goodsAmount;
    }

    public double getVipAmount() {
        return vipAmount;
    }

    public void setVipAmount(double vipAmount) {
        this.vipAmount = vipAmount;
    }

    public double getZxReduce() {
        return zxReduce;
    }

    public void setZxReduce(double zxReduce) {
        this.zxReduce = zxReduce;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
    }

    public List<OrderCouponModel> getOrderCouponModels() {
        if (orderCouponModels == null) {
            orderCouponModels = new ArrayList<>();
        }
        return orderCouponModels;
    }

    public void setOrderCouponModels(List<OrderCouponModel> orderCouponModels) {
        this.orderCouponModels = orderCouponModels;
    }



    public String getAmountReduce() {
        return amountReduce==null? "" : amountReduce;
    }

    public void setAmountReduce(String amountReduce) {
        this.amountReduce = amountReduce==null? "" : amountReduce;
    }

    public String getOriginalOrderAmount() {
        return originalOrderAmount==null?"":originalOrderAmount;
    }

    public void setOriginalOrderAmount(String originalOrderAmount) {
        this.originalOrderAmount = originalOrderAmount==null?"":originalOrderAmount;
    }

    /**
     * Returns the same value in both branches; a stored -0f compares equal to 0f and comes back as
     * 0.
     */
    public float getCouponDiscount() {
        if(couponDiscount==0f){
            return 0;
        }else{
            return couponDiscount;
        }

    }

    /**
     * Zero gives "0.00", but a nonzero value uses Java float-to-string conversion without padding,
     * so 5f gives "5.0" and 12.5f gives "12.5".
     */
    public String getCouponDiscountText() {
        if(couponDiscount==0f){
            return "0.00";
        }else{
            return couponDiscount+"";
        }
    }

    public void setCouponDiscount(float couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public float getPaymentDiscount() {
        return paymentDiscount;
    }

    public void setPaymentDiscount(float paymentDiscount) {
        this.paymentDiscount = paymentDiscount;
    }

    public String getOrderRealAmount() {
        return orderRealAmount==null?"":orderRealAmount;
    }

    public void setOrderRealAmount(String orderRealAmount) {
        this.orderRealAmount = orderRealAmount==null?"":orderRealAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so both show as "0.00".
     */
    public String getOrderAmount() {
        return TextUtils.isEmpty(orderAmount) ? "0.00" : orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderState() {
        return TextUtils.isEmpty(orderState) ? "0" : orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public List<CartGoodsModel> getCarts() {
        return carts;
    }

    public void setCarts(List<CartGoodsModel> carts) {
        this.carts = carts;
    }

    public List<PackageGoodsModel> getPackageGoodModels() {
        return packageGoodModels;
    }

    public void setPackageGoodModels(List<PackageGoodsModel> packageGoodModels) {
        this.packageGoodModels = packageGoodModels;
    }

    public List<PaymentModel> getPayments() {
        return payments;
    }

    public void setPayments(List<PaymentModel> payments) {
        this.payments = payments;
    }

    public OrderAddressModel getAdddress() {
        return adddress;
    }

    public void setAdddress(OrderAddressModel adddress) {
        this.adddress = adddress;
    }

    public OrderTimeModel getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(OrderTimeModel orderTime) {
        this.orderTime = orderTime;
    }

    public ScoreInfoModel getScoreInfo() {
        return scoreInfo;
    }

    public void setScoreInfo(ScoreInfoModel scoreInfo) {
        this.scoreInfo = scoreInfo;
    }


    public int pay_timeout;//支付超时时间
    public String order_state_name;//当前订单状态名称
    public String pay_status_name;//当前订单支付状态
    public GoodsInOrder goods_list;//订单中商品数据
    public String payment_method;//支付方式
    public double order_need_pay_amount;//订单实际需要支付金额

    public String point_pay_amount;//支付积分金额
    public String brandpoint_pay_amount;//支付品牌积分金额
    public String zx_point_reduce;//赠送品牌积分减免

    /**
     * Null or empty reads as "0"; the setter stores the value unchanged.
     */
    public String getZx_point_reduce() {
        return TextUtils.isEmpty(zx_point_reduce) ? "0" : zx_point_reduce;
    }

    public void setZx_point_reduce(String zx_point_reduce) {
        this.zx_point_reduce = zx_point_reduce;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, which must mirror writeToParcel
     * field for field.
     */
    public static final Creator<OrderPackageModel> CREATOR = new Creator<OrderPackageModel>() {
        @Override
        public OrderPackageModel createFromParcel(Parcel in) {
            return new OrderPackageModel(in);
        }

        @Override
        public OrderPackageModel[] newArray(int size) {
            return new OrderPackageModel[size];
        }
    };

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding, removing or reordering a write here without the same change in the Parcel
     * constructor shifts every later read and corrupts the rebuilt order. Nested Parcelables
     * receive the same flags. orderCouponModels and reduceDetail use writeList, which writes each
     * element through Parcel.writeValue, so their elements must be types Parcel can write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.orderSn);
        dest.writeString(this.orderAmount);
        dest.writeString(this.goodsAmount);
        dest.writeDouble(this.vipAmount);
        dest.writeDouble(this.zxReduce);
        dest.writeDouble(this.shippingFee);
        dest.writeString(this.amountReduce);
        dest.writeString(this.originalOrderAmount);
        dest.writeString(this.orderRealAmount);
        dest.writeString(this.orderState);
        dest.writeString(this.orderRemark);
        dest.writeTypedList(this.carts);
        dest.writeTypedList(this.packageGoodModels);
        dest.writeTypedList(this.payments);
        dest.writeParcelable(this.adddress, flags);
        dest.writeFloat(this.couponDiscount);
        dest.writeFloat(this.paymentDiscount);
        dest.writeList(this.orderCouponModels);
        dest.writeParcelable(this.orderTime, flags);
        dest.writeParcelable(this.scoreInfo, flags);
        dest.writeLong(this.remainTime);
        dest.writeString(this.stateTitle);
        dest.writeString(this.stateDesc);
        dest.writeStringList(this.OrderCodes);
        dest.writeStringList(this.order_exchange_codes);
        dest.writeList(this.reduceDetail);
        dest.writeString(this.djCoupon);
        dest.writeString(this.jfCoupon);
        dest.writeDouble(this.pointAmountAfter);
        dest.writeDouble(this.pointAmountBefore);
        dest.writeDouble(this.pointBefore);
        dest.writeInt(this.pointAfter);
        dest.writeInt(this.pointPayment);
        dest.writeString(this.packageId);
        dest.writeInt(this.jxPointPay);
        dest.writeInt(this.zxPointPay);
        dest.writeInt(this.pay_timeout);
        dest.writeString(this.order_state_name);
        dest.writeString(this.pay_status_name);
        dest.writeParcelable(this.goods_list, flags);
        dest.writeString(this.payment_method);
        dest.writeDouble(this.order_need_pay_amount);
        dest.writeString(this.point_pay_amount);
        dest.writeString(this.brandpoint_pay_amount);
        dest.writeString(this.zx_point_reduce);
        dest.writeTypedList(this.cardInfo);
    }

    /**
     * Fields are assigned straight from the Parcel, bypassing the setters, so a String that was
     * null when written reads back as null. The getters' "" and "0" defaults still apply on read.
     */
    protected OrderPackageModel(Parcel in) {
        this.orderId = in.readString();
        this.orderSn = in.readString();
        this.orderAmount = in.readString();
        this.goodsAmount = in.readString();
        this.vipAmount = in.readDouble();
        this.zxReduce = in.readDouble();
        this.shippingFee = in.readDouble();
        this.amountReduce = in.readString();
        this.originalOrderAmount = in.readString();
        this.orderRealAmount = in.readString();
        this.orderState = in.readString();
        this.orderRemark = in.readString();
        this.carts = in.createTypedArrayList(CartGoodsModel.CREATOR);
        this.packageGoodModels = in.createTypedArrayList(PackageGoodsModel.CREATOR);
        this.payments = in.createTypedArrayList(PaymentModel.CREATOR);
        this.adddress = in.readParcelable(OrderAddressModel.class.getClassLoader());
        this.couponDiscount = in.readFloat();
        this.paymentDiscount = in.readFloat();
        // readList appends into an existing list, so the list is created first. A null list that
        // was written reads back as this empty list.
        this.orderCouponModels = new ArrayList<OrderCouponModel>();
        in.readList(this.orderCouponModels, OrderCouponModel.class.getClassLoader());
        this.orderTime = in.readParcelable(OrderTimeModel.class.getClassLoader());
        this.scoreInfo = in.readParcelable(ScoreInfoModel.class.getClassLoader());
        this.remainTime = in.readLong();
        this.stateTitle = in.readString();
        this.stateDesc = in.readString();
        // createStringArrayList returns null when a null list was written, so the lazy getters
        // recreate an empty list on next read.
        this.OrderCodes = in.createStringArrayList();
        this.order_exchange_codes = in.createStringArrayList();
        this.reduceDetail = new ArrayList<OrderActModel>();
        in.readList(this.reduceDetail, OrderActModel.class.getClassLoader());
        this.djCoupon = in.readString();
        this.jfCoupon = in.readString();
        this.pointAmountAfter = in.readDouble();
        this.pointAmountBefore = in.readDouble();
        this.pointBefore = in.readDouble();
        this.pointAfter = in.readInt();
        this.pointPayment = in.readInt();
        this.packageId = in.readString();
        this.jxPointPay = in.readInt();
        this.zxPointPay = in.readInt();
        this.pay_timeout = in.readInt();
        this.order_state_name = in.readString();
        this.pay_status_name = in.readString();
        // Uses GoodsInOrder's class loader so readParcelable can find that class when it rebuilds
        // the nested object.
        this.goods_list = in.readParcelable(GoodsInOrder.class.getClassLoader());
        this.payment_method = in.readString();
        this.order_need_pay_amount = in.readDouble();
        this.point_pay_amount = in.readString();
        this.brandpoint_pay_amount = in.readString();
        this.zx_point_reduce = in.readString();
        this.cardInfo = in.createTypedArrayList(CardInfoModel.CREATOR);
    }

    /**
     * These fields are declared after the constructor, but they are parcelled in the positions
     * given in writeToParcel, not in declaration order.
     */
    @JSONField(name = "point_payment")
    private int pointPayment;
    @JSONField(name = "point_pay")
    private int jxPointPay;//积分抵扣的金币个数
    @JSONField(name = "brandpoint_pay")
    private int zxPointPay;//品牌积分抵扣的金币个数
    @JSONField(name = "get_point_before")
    private double pointBefore;//抵扣前的积分
    @JSONField(name = "get_point_amount_before")
    private double pointAmountBefore;//抵扣前积分的人民币
    @JSONField(name = "get_point_after")
    private int pointAfter;//抵扣金额后 剩余的积分
    @JSONField(name = "get_point_amount_after")
    private double pointAmountAfter;//金币转换的金额
    @JSONField(name = "jf_coupon")
    private String jfCoupon;//积分转换的优惠券
    @JSONField(name = "dj_coupon")
    private String djCoupon;//代金券转换的优惠券
    @JSONField(name = "reduce_detail")
    private List<OrderActModel> reduceDetail;//活动优惠
    @JSONField(name = "order_exchange_codes")
    private List<String> OrderCodes;//电子券兑换码
    private List<String> order_exchange_codes;//电子券兑换码
    @JSONField(name = "order_state_desc")
    private String stateDesc;//订单状态描述
    @JSONField(name = "order_state_title")
    private String stateTitle;//订单状态标题
    @JSONField(name = "package_id")
    private String packageId;
}
