/*
 * Holds payment and refund data for one order: order number, goods count, amounts, the app payment
 * parameter string, payment and refund states, refund notes, codes, a URL, points and a nested
 * payment gift. Some fields take their JSON keys from @JSONField, and the rest are filled under
 * their own snake_case names. Most snake_case getters turn null into "", while the camelCase
 * getters return the raw value. As a Parcelable it writes twenty-one values in one fixed order,
 * and the Parcel constructor reads them back in that same order.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class PayReback implements Parcelable {

    @JSONField(name = "order_sn")
    private String orderNo;//订单编号

    @JSONField(name = "goods_num")
    private String goodsNum;//商品数量

    @JSONField(name = "pay_amount")
    private String payAmount;//待支付价格

    /**
     * Kept as one string and returned unchanged; nothing in this class parses it.
     */
    private String payment;//app支付订单参数

    private String payState;//订单支付状态

    private String tip;

    private String order_desc;

    private String payment_name;

    private String order_amount;

    private String goods_amount;

    private String order_time;

    /**
     * 退款状态
     */
    @JSONField(name = "state")
    private String state;

    private String pay_type;
    /**
     * getCodes swaps a null list for an empty one. The parcel, however, writes and reads the list
     * as a string list that may be null.
     */
    private List<String> codes;

    private String url;

    private String back_log;  //退款中文提示内容
    private String back_time;  //退款时间
    private String back_way;  //退款方式

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        if (url == null) {
            url = "";
        }
        this.url = url;
    }

    public String getGoods_amount() {
        return goods_amount == null ? "" : goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        if (goods_amount == null) {
            goods_amount = "";
        }
        this.goods_amount = goods_amount;
    }

    /**
     * Creates and keeps an empty list when none is stored, so codes a caller adds stay on this
     * object.
     */
    public List<String> getCodes() {
        if (null == codes) {
            codes = new ArrayList<>();
        }
        return codes;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
    }


    public String getBack_log() {
        return back_log == null ? "" : back_log;
    }

    public void setBack_log(String back_log) {
        if (back_log == null) {
            back_log = "";
        }
        this.back_log = back_log;
    }

    public String getBack_time() {
        return back_time == null ? "" : back_time;
    }

    public void setBack_time(String back_time) {
        if (back_time == null) {
            back_time = "";
        }
        this.back_time = back_time;
    }

    public String getBack_way() {
        return back_way == null ? "" : back_way;
    }

    public void setBack_way(String back_way) {
        if (back_way == null) {
            back_way = "";
        }
        this.back_way = back_way;
    }

    public String getOrder_desc() {
        return order_desc == null ? "" : order_desc;
    }

    public void setOrder_desc(String order_desc) {
        if (order_desc == null) {
            order_desc = "";
        }
        this.order_desc = order_desc;
    }

    public String getOrder_amount() {
        return order_amount == null ? "" : order_amount;
    }

    public void setOrder_amount(String order_amount) {
        if (order_amount == null) {
            order_amount = "";
        }
        this.order_amount = order_amount;
    }

    public String getOrder_time() {
        return order_time == null ? "" : order_time;
    }

    public void setOrder_time(String order_time) {
        if (order_time == null) {
            order_time = "";
        }
        this.order_time = order_time;
    }

    /**
     * This is the only getter whose default is not empty: a field that was never set shows "-".
     * setPayment_name(null) stores "", though, so the getter then returns "" rather than "-".
     */
    public String getPayment_name() {
        return payment_name == null ? "-" : payment_name;
    }

    public void setPayment_name(String payment_name) {
        if (payment_name == null) {
            payment_name = "";
        }
        this.payment_name = payment_name;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        if (state == null) {
            state = "";
        }
        this.state = state;
    }

    public String getPay_type() {
        return pay_type == null ? "" : pay_type;
    }

    public void setPay_type(String pay_type) {
        if (pay_type == null) {
            pay_type = "";
        }
        this.pay_type = pay_type;
    }

    /**
     * Restores the no-argument constructor that the Parcel constructor would otherwise remove, so
     * an empty instance can be made before the setters or the JSON parser fill it.
     */
    public PayReback() {
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * These public fields have no accessors, so callers read and write them directly. send_points
     * defaults to 0 and pay_gift to null.
     */
    public int send_points;//积分
    public String point_pay_amount; //总支付金额
    public PayGiftBean pay_gift;

    /**
     * The order of these writes is the parcel format. The Parcel constructor reads the same
     * twenty-one values in the same order. Adding or moving a write on one side only would shift
     * every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNo);
        dest.writeString(this.goodsNum);
        dest.writeString(this.payAmount);
        dest.writeString(this.payment);
        dest.writeString(this.payState);
        dest.writeString(this.tip);
        dest.writeString(this.order_desc);
        dest.writeString(this.payment_name);
        dest.writeString(this.order_amount);
        dest.writeString(this.goods_amount);
        dest.writeString(this.order_time);
        dest.writeString(this.state);
        dest.writeString(this.pay_type);
        // writeStringList keeps a null list apart from an empty one, so createStringArrayList
        // gives back null when codes was null.
        dest.writeStringList(this.codes);
        dest.writeString(this.back_log);
        dest.writeString(this.back_time);
        dest.writeString(this.back_way);
        dest.writeString(this.url);
        // The nested gift is written with its class name, so readParcelable can rebuild it with
        // PayGiftBean's class loader. A null gift stays null.
        dest.writeParcelable(this.pay_gift, flags);
        dest.writeString(this.point_pay_amount);
        // The one int value. It is written last and read last with readInt.
        dest.writeInt(this.send_points);
    }

    /**
     * Assigns the fields directly instead of through the setters. Null strings survive here and
     * are hidden only by the getters that check for null.
     */
    protected PayReback(Parcel in) {
        this.orderNo = in.readString();
        this.goodsNum = in.readString();
        this.payAmount = in.readString();
        this.payment = in.readString();
        this.payState = in.readString();
        this.tip = in.readString();
        this.order_desc = in.readString();
        this.payment_name = in.readString();
        this.order_amount = in.readString();
        this.goods_amount = in.readString();
        this.order_time = in.readString();
        this.state = in.readString();
        this.pay_type = in.readString();
        this.codes = in.createStringArrayList();
        this.back_log = in.readString();
        this.back_time = in.readString();
        this.back_way = in.readString();
        this.url = in.readString();
        this.pay_gift = in.readParcelable(PayGiftBean.class.getClassLoader());
        this.point_pay_amount = in.readString();
        this.send_points = in.readInt();
    }

    /**
     * Android finds this static field by name when it unparcels a PayReback, including a PayReback
     * nested inside another parcel.
     */
    public static final Creator<PayReback> CREATOR = new Creator<PayReback>() {
        @Override
        public PayReback createFromParcel(Parcel source) {
            return new PayReback(source);
        }

        @Override
        public PayReback[] newArray(int size) {
            return new PayReback[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
