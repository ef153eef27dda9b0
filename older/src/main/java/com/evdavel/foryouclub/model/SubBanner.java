/*
 * Holds one banner entry: a title, a data type and value pair, and an image URL. Fastjson fills it
 * by the annotated keys, or the four-argument constructor does. Every getter and setter maps null
 * to "", so reads never return null.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

public class SubBanner {
    @JSONField(name = "title")
    private String title;
    @JSONField(name = "data_type")
    private String data_type;
    @JSONField(name = "data_value")
    private String data_value;
    @JSONField(name = "img_url")
    private String img_url;

    /**
     * Assigns directly and bypasses the setters, so null arguments are stored as null. The getters
     * still return "" for them.
     */
    public SubBanner(String title, String data_type, String data_value, String img_url) {
        this.title = title;
        this.data_type = data_type;
        this.data_value = data_value;
        this.img_url = img_url;
    }

    /**
     * Leaves all four fields null. Each getter then returns "" until a setter or fastjson assigns
     * a value.
     */
    public SubBanner() {
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getData_type() {
        return data_type == null ? "" : data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type == null ? "" : data_type;
    }

    public String getData_value() {
        return data_value == null ? "" : data_value;
    }

    public void setData_value(String data_value) {
        this.data_value = data_value == null ? "" : data_value;
    }

    public String getImg_url() {
        return img_url == null ? "" : img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url == null ? "" : img_url;
    }
}
