/*
 * Promotion info that fastjson fills from JSON, where each JSONField name ties a snake_case key to
 * a camelCase field.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ActiveModel {
    @JSONField(name = "act_name")
    private String activeName;
    @JSONField(name = "act_tip")
    private String activeTip;
    @JSONField(name = "left_amount")
    private double leftAmount;//赠品剩于数量
    @JSONField(name = "act_title")
    private String actTitle;//活动名称
    @JSONField(name = "act_info")
    private String actInfo;//赠品信息

    /**
     * leftAmount is a double, so a count of 3 comes back as 3.0 and must be formatted before it is
     * shown as a whole number.
     */
    public double getLeftAmount() {
        return leftAmount;
    }

    public void setLeftAmount(double leftAmount) {
        this.leftAmount = leftAmount;
    }

    /**
     * Unlike actTitle and actInfo, activeName and activeTip are returned as stored and may be
     * null.
     */
    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public String getActiveTip() {
        return activeTip;
    }

    public void setActiveTip(String activeTip) {
        this.activeTip = activeTip;
    }

    public String getActTitle() {
        return actTitle==null?"":actTitle;
    }

    public void setActTitle(String actTitle) {
        this.actTitle = actTitle==null?"":actTitle;
    }

    public String getActInfo() {
        return actInfo==null?"":actInfo;
    }

    public void setActInfo(String actInfo) {
        this.actInfo = actInfo==null?"":actInfo;
    }
}
