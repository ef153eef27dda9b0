/*
 * Holds a title, a tip and a list of NewVisitorCard items as plain get/set fields. The list field
 * is named coupon, and it stays null until setCoupon is called.
 */
package com.evdavel.foryouclub.model;

import java.util.List;

/**
 * The new-visitor coupon gift: title, tip and the coupons.
 */
public class NewVisitorCardModel {

    private String title;
    private String tip;
    private List<NewVisitorCard> coupon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public List<NewVisitorCard> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<NewVisitorCard> coupon) {
        this.coupon = coupon;
    }
}
