/*
 * Holds fee rule values read from JSON and converts part of them into a FreightModel through
 * toFreight.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

public class FeeRule {
    @JSONField(name = "left_amount")
    private String leftAmount;
    @JSONField(name = "self_goods_amount")
    private double selfGoodsAmount;
    @JSONField(name = "limit_weight")
    private String limitWeight;

    @JSONField(name = "limit_amount")
    private String limitAmount;

    /**
     * Copies leftAmount, limitWeight and selfGoodsAmount into a new FreightModel, parsing
     * leftAmount from text, while limitAmount is not carried over. leftAmount must hold numeric
     * text, e.g. "12.50" becomes 12.5, because Double.valueOf throws NumberFormatException on
     * other text and NullPointerException on null.
     */
    public FreightModel toFreight() {
        FreightModel model = new FreightModel();
        model.setLeftAmount(Double.valueOf(getLeftAmount()));
        model.setLimitWeight(getLimitWeight());
        model.setSelfGoodsAmount(getSelfGoodsAmount());
        return model;
    }

    public String getLimitWeight() {
        return limitWeight == null ? "" : limitWeight;
    }

    public void setLimitWeight(String limitWeight) {
        this.limitWeight = limitWeight == null ? "" : limitWeight;
    }

    public double getSelfGoodsAmount() {
        return selfGoodsAmount;
    }

    public void setSelfGoodsAmount(double selfGoodsAmount) {
        this.selfGoodsAmount = selfGoodsAmount;
    }

    /**
     * Unlike getLimitWeight, getLimitAmount and getLeftAmount return the field as stored, null
     * included.
     */
    public String getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public String getLeftAmount() {
        return leftAmount;
    }

    public void setLeftAmount(String leftAmount) {
        this.leftAmount = leftAmount;
    }
}
