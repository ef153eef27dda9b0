/*
 * Holds pricing and point figures for one item as plain strings, with one getter and one setter
 * per field. There is no conversion, defaulting or validation, so every getter returns null until
 * its setter runs. Prices and savings are kept as text, so a caller doing arithmetic must parse
 * them and handle null or non-numeric input itself.
 */
package com.evdavel.foryouclub.model;

public class NzxBean {
    private String goods_marketprice;
    private String nzx_point;   // 积分

    private String nzx_original_price;
    private String nzx_price;
    /**
     * Kept as an opaque string, as is nzx_tag_type; the class never compares either against fixed
     * values, so any allowed codes are set by the code that fills and reads them.
     */
    private String nzx_price_type;
    private String nzx_point_price;
    private String nzx_tag_type;

    private String nzx_price_title; // 标题（赠品，已集齐）
    private String nzx_save;  // 节省价格


    /**
     * Unlike several sibling models, these accessors pass null straight through rather than
     * substituting an empty string.
     */
    public String getGoods_marketprice() {
        return goods_marketprice;
    }

    public void setNzx_point(String nzx_point) {
        this.nzx_point = nzx_point;
    }

    public String getNzx_point() {
        return nzx_point;
    }

    public void setGoods_marketprice(String goods_marketprice) {
        this.goods_marketprice = goods_marketprice;
    }

    public String getNzx_save() {
        return nzx_save;
    }

    public void setNzx_save(String nzx_save) {
        this.nzx_save = nzx_save;
    }

    public String getNzx_original_price() {
        return nzx_original_price;
    }

    public void setNzx_original_price(String nzx_original_price) {
        this.nzx_original_price = nzx_original_price;
    }

    public String getNzx_price() {
        return nzx_price;
    }

    public void setNzx_price(String nzx_price) {
        this.nzx_price = nzx_price;
    }

    public String getNzx_price_type() {
        return nzx_price_type;
    }

    public void setNzx_price_type(String nzx_price_type) {
        this.nzx_price_type = nzx_price_type;
    }


    public String getNzx_point_price() {
        return nzx_point_price;
    }

    public void setNzx_point_price(String nzx_point_price) {
        this.nzx_point_price = nzx_point_price;
    }

    public String getNzx_tag_type() {
        return nzx_tag_type;
    }

    public void setNzx_tag_type(String nzx_tag_type) {
        this.nzx_tag_type = nzx_tag_type;
    }

    public String getNzx_price_title() {
        return nzx_price_title;
    }

    public void setNzx_price_title(String nzx_price_title) {
        this.nzx_price_title = nzx_price_title;
    }
}
