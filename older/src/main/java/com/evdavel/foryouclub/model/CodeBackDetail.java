/*
 * Holds one entry of a call or SMS record detail: a name, a body text and a display-type value for
 * that body. Each getter returns "" when its field is null and each setter stores "" for null, so
 * every field can be used directly as display text.
 */
package com.evdavel.foryouclub.model;

/**
 * 通话记录，短信记录详情
 */
public class CodeBackDetail {
    private String name;// 日期
    private String mobile_body;// 内容
    private String mobile_body_show_type;// 展开时左侧图标

    public String getMobile_body() {
        return mobile_body == null ? "" : mobile_body;
    }

    public void setMobile_body(String mobile_body) {
        this.mobile_body = mobile_body == null ? "" : mobile_body;
    }

    public String getMobile_body_show_type() {
        return mobile_body_show_type == null ? "" : mobile_body_show_type;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setMobile_body_show_type(String mobile_body_show_type) {
        this.mobile_body_show_type = mobile_body_show_type == null ? ""
                : mobile_body_show_type;
    }

}
