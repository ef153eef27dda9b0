/*
 * Holds one card entry: codes, type names, validity bounds, descriptive text, an exchange URL, an
 * order id and a coupon title and image, all as Strings, plus one boolean choice flag. Each String
 * getter and setter maps null to "", so reads never yield null, and the flag starts false.
 */
package com.evdavel.foryouclub.model;

public class DummyCardModel {

    private String code;
    private String type;
    /**
     * add_time, valid_start and valid_end stay as raw text; nothing here parses them or checks
     * that valid_start comes before valid_end.
     */
    private String add_time;
    private String valid_start;
    private String valid_end;
    private String type_name;
    private String desc;
    private String exchange_url;
    private String coupon_title;
    private String coupon_img;
    private String order_id;
    private String exchange_type;

    public String getExchange_type() {
        return exchange_type == null ? "" : exchange_type;
    }

    public void setExchange_type(String exchange_type) {
        this.exchange_type = exchange_type == null ? "" : exchange_type;
    }

    public String getCoupon_title() {
        return coupon_title == null ? "" : coupon_title;
    }

    public void setCoupon_title(String coupon_title) {
        this.coupon_title = coupon_title == null ? "" : coupon_title;
    }

    public String getCoupon_img() {
        return coupon_img == null ? "" : coupon_img;
    }

    public void setCoupon_img(String coupon_img) {
        this.coupon_img = coupon_img == null ? "" : coupon_img;
    }

    /**
     * isChoose is the only field without a null guard, since a primitive boolean can't be null;
     * its accessors are isChoose and setChoose, so a bean-style mapper sees a property named
     * choose.
     */
    private boolean isChoose;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id == null ? "" : order_id;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getAdd_time() {
        return add_time == null ? "" : add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time == null ? "" : add_time;
    }

    public String getValid_start() {
        return valid_start == null ? "" : valid_start;
    }

    public void setValid_start(String valid_start) {
        this.valid_start = valid_start == null ? "" : valid_start;
    }

    public String getValid_end() {
        return valid_end == null ? "" : valid_end;
    }

    public void setValid_end(String valid_end) {
        this.valid_end = valid_end == null ? "" : valid_end;
    }

    public String getType_name() {
        return type_name == null ? "" : type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name == null ? "" : type_name;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc == null ? "" : desc;
    }

    /**
     * exchange_url is returned as stored with no format check, so a malformed value only shows up
     * where it is used.
     */
    public String getExchange_url() {
        return exchange_url == null ? "" : exchange_url;
    }

    public void setExchange_url(String exchange_url) {
        this.exchange_url = exchange_url == null ? "" : exchange_url;
    }
}
