/*
 * Pairs a coupon count with a CardModel list; couponNums is stored separately and is not computed
 * from the list size.
 */
package com.evdavel.foryouclub.model;

import java.util.ArrayList;
import java.util.List;

public class FuCardModel {

    private int couponNums;
    private List<CardModel> balance_array;

    public List<CardModel> getBalance_array() {
        // Creates and stores an empty list on first read, so later adds to the returned list stay
        // in the model.
        if (balance_array == null) {
            balance_array = new ArrayList<>();
        }
        return balance_array;
    }

    public void setBalance_array(List<CardModel> balance_array) {
        this.balance_array = balance_array;
    }

    public int getCouponNums() {
        return couponNums;
    }

    public void setCouponNums(int couponNums) {
        this.couponNums = couponNums;
    }
}
