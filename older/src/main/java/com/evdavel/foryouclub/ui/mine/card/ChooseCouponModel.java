/*
 * Holds a coupon-selection response split into usable and unusable CardModel lists.
 */
package com.evdavel.foryouclub.ui.mine.card;

import com.evdavel.foryouclub.model.CardModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseCouponModel {
    private List<CardModel> coupons_valid;
    private List<CardModel> coupons_invalid;

    /**
     * Both getters replace a missing list with an empty one and keep it, so callers such as the
     * addAll calls in the selection screen never receive null, even when the response omitted the
     * field.
     */
    public List<CardModel> getCoupons_valid() {
        if (coupons_valid == null) {
            coupons_valid = new ArrayList<>();
        }
        return coupons_valid;
    }

    public void setCoupons_valid(List<CardModel> coupons_valid) {
        this.coupons_valid = coupons_valid;
    }

    public List<CardModel> getCoupons_invalid() {
        if (coupons_invalid == null) {
            coupons_invalid = new ArrayList<>();
        }
        return coupons_invalid;
    }

    public void setCoupons_invalid(List<CardModel> coupons_invalid) {
        this.coupons_invalid = coupons_invalid;
    }
}
