/*
 * Plain mutable holder pairing a bar code with a coupon id and a card number, with no validation
 * on any setter.
 */
package com.evdavel.foryouclub.model;

public class BarCodeModel {
    private String barCode;
    private String couponId;
    private String cardNo;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
