package com.evdavel.foryouclub.model;

/**
 * Whether an order used a coupon.
 */
public class UseCardModel {

    private String is_use;

    public String getIs_use() {
        return is_use;
    }

    public void setIs_use(String is_use) {
        this.is_use = is_use;
    }
}
