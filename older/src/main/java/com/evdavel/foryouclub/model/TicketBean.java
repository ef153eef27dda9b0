/*
 * Holds one coupon as a set of public, mostly string fields, and can be Java-serialized. Lists of
 * these sort by the numeric value of coupon_value, highest first, through compareTo. Any
 * coupon_value that cannot be parsed counts as 0.
 */
package com.evdavel.foryouclub.model;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class TicketBean implements Comparable<TicketBean>, Serializable {

    public String has_pay_amt;
    public String min_pay_amt;

    public String unique_key;
    public String bonusFullName;
    public String bonusId;
    public String coupon_value;
    public String desc;
    public String qty;
    public String startDate;
    public String endDate;
    public String use_scene;
    public String s_desc;
    public String couponType;
    public String couponDesc;
    public String couponImageUrl;
    public String couponBgColor;
    public boolean isChoose;
    public int type;
    public String invalid;
    public String invalid_desc;
    public boolean isIsclick;
    public String my_type;

    /**
     * Parses coupon_value on each call. A null value throws NullPointerException and non-numeric
     * text throws NumberFormatException; both are caught and give 0. For example, "12.5" gives
     * 12.5 and "abc" gives 0.
     */
    public double getCouponValue() {
        try {
            return Double.parseDouble(coupon_value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    // Descending by numeric coupon value
    @Override
    public int compareTo(@NonNull TicketBean o) {
        // The arguments are swapped to get the descending order. With this at 10 and o at 5,
        // Double.compare(5, 10) is -1, so this sorts first. Unparseable coupons tie with
        // zero-valued ones.
        return Double.compare(o.getCouponValue(), this.getCouponValue());
    }

}
