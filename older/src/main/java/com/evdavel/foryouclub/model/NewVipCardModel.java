/*
 * Holds a background image, title, tip and coupon list. The string accessors turn null into "",
 * and getCoupon lazily creates and stores an empty list.
 */
package com.evdavel.foryouclub.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的model
 */
public class NewVipCardModel {
    private String img;//背景
    private String title;//标题
    private String tip;
    private List<CouponData> coupon;


    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTip() {
        return tip == null ? "" : tip;
    }

    public void setTip(String tip) {
        this.tip = tip == null ? "" : tip;
    }

    /**
     * Returns the live list, so additions made by the caller stay in this model. A null set
     * through setCoupon is replaced on the next call.
     */
    public List<CouponData> getCoupon() {
        if (coupon == null) {
            coupon = new ArrayList<>();
        }
        return coupon;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }

    public void setCoupon(List<CouponData> coupon) {
        this.coupon = coupon;
    }
}
