/*
 * Groups an order's point and coupon payment details as read by fastjson; it has no Parcel
 * support.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderPayInfo {

    /**
     * With no JSONField name, points and specificPoints bind to JSON keys spelled exactly like
     * their property names.
     */
    private OrderInfoPoint points;

    private OrderInfoModel specificPoints;

    @JSONField(name = "is_useCoupon")
    private UseCardModel useCardModel;

    public UseCardModel getUseCardModel() {
        return useCardModel;
    }

    public void setUseCardModel(UseCardModel useCardModel) {
        this.useCardModel = useCardModel;
    }

    public OrderInfoModel getSpecificPoints() {
        return specificPoints;
    }

    public void setSpecificPoints(OrderInfoModel specificPoints) {
        this.specificPoints = specificPoints;
    }

    public OrderInfoPoint getPoints() {
        return points;
    }

    public void setPoints(OrderInfoPoint points) {
        this.points = points;
    }
}
