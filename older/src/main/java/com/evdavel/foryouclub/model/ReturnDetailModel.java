/*
 * Carries the details of one refund or return request as plain fields, each with a getter and
 * setter, and does no checks or conversion. Amounts and the apply time stay as Strings, so any sum
 * or date handling must parse them first. The item list is stored and handed back by reference.
 */
package com.evdavel.foryouclub.model;

import java.util.List;

public class ReturnDetailModel {
    private String return_id;         //退款退货id
    private String order_sn;
    private String mobile;
    private String receive_name;
    /**
     * Kept as text exactly as received, so comparing or adding amounts needs parsing first, and a
     * field that was never set is null.
     */
    private String return_amount;
    private String goods_total_amount;
    /**
     * This holds readable text for the return type rather than a numeric code.
     */
    private String return_type_text;
    private String reasons;
    private String return_remark;
    private String apply_time;
    /**
     * This may be null if the data held no item list, so check it before iterating.
     */
    private List<CartGoodsModel> return_goods;        //退款退货商品明细

    public String getReturn_remark() {
        return return_remark;
    }

    public void setReturn_remark(String return_remark) {
        this.return_remark = return_remark;
    }

    public String getReasons() {
        return reasons;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public String getReturn_id() {
        return return_id;
    }

    public void setReturn_id(String return_id) {
        this.return_id = return_id;
    }

    public String getReturn_amount() {
        return return_amount;
    }

    public void setReturn_amount(String return_amount) {
        this.return_amount = return_amount;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getReturn_type_text() {
        return return_type_text;
    }

    public void setReturn_type_text(String return_type_text) {
        this.return_type_text = return_type_text;
    }

    public String getReceive_name() {
        return receive_name;
    }

    public void setReceive_name(String receive_name) {
        this.receive_name = receive_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGoods_total_amount() {
        return goods_total_amount;
    }

    public void setGoods_total_amount(String goods_total_amount) {
        this.goods_total_amount = goods_total_amount;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public List<CartGoodsModel> getReturn_goods() {
        return return_goods;
    }

    /**
     * The list is stored as given, with no copy, so later changes to the caller's list show up
     * through getReturn_goods.
     */
    public void setReturn_goods(List<CartGoodsModel> return_goods) {
        this.return_goods = return_goods;
    }
}
