/*
 * Describes one floor record read with fastjson: text fields, a times count and an AdModel taken
 * from the JSON key advdata. Only title, img_path, data_value and data_type are null-safe and
 * return "" for null; name, type, data, curact, more and the AdModel come back exactly as stored
 * and can be null.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

public class CustomHomeFloorModel {

    private String title;
    private String name;
    private String type;
    /**
     * times is an int with no null form, so a missing value reads as 0.
     */
    private int times;
    private String data;
    private String curact;
    /**
     * Without this annotation fastjson would match the key adModel; the annotation binds the JSON
     * key advdata to this field instead.
     */
    @JSONField(name = "advdata")
    private AdModel adModel;
    private String more;
    private String img_path;
    private String data_value;
    private String data_type;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setAdModel(AdModel adModel) {
        this.adModel = adModel;
    }

    /**
     * Unlike getTitle, this getter has no null guard, so callers must check the result before
     * using it.
     */
    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public AdModel getAdModel() {
        return adModel;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getCuract() {
        return curact;
    }

    public void setCuract(String curact) {
        this.curact = curact;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getImg_path() {
        return img_path == null ? "" : img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path == null ? "" : img_path;
    }

    public String getData_value() {
        return data_value == null ? "" : data_value;
    }

    public void setData_value(String data_value) {
        this.data_value = data_value == null ? "" : data_value;
    }

    public String getData_type() {
        return data_type == null ? "" : data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type == null ? "" : data_type;
    }
}
