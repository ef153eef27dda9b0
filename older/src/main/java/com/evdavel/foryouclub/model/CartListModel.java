/*
 * Describes one merchant group in the shopping cart: its name and titles, a type, a data type and
 * value pair, a remaining-time count, a FullReduceRule, and the goods in that group. String
 * getters and setters turn null into "", and getCart_goods creates its list on first use, so
 * callers can read any text field or loop over the goods without a null check.
 */
package com.evdavel.foryouclub.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车商家分组
 */

public class CartListModel {
    private String group_name;// 商家名称
    private String group_title;// 标题
    private String title;// 商家名称
    private String group_type;// 商家类型
    private String data_type;
    private String data_value;
    public FullReduceRule getGroup_url() {
        return group_url;
    }

    public void setGroup_url(FullReduceRule group_url) {
        this.group_url = group_url;
    }

    /**
     * Despite its name, this field holds a FullReduceRule object rather than a text URL, and its
     * getter can return null.
     */
    private FullReduceRule group_url;
    public String getGroup_name() {
        return group_name == null ? "" : group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name == null ? "" : group_name;
    }

    public long getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(long remain_time) {
        this.remain_time = remain_time;
    }

    /**
     * A long that defaults to 0 when not set. This class does not fix its unit.
     */
    private long remain_time;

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

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getGroup_type() {
        return group_type == null ? "" : group_type;
    }

    public void setGroup_type(String group_type) {
        this.group_type = group_type == null ? "" : group_type;
    }

    public String getGroup_title() {
        return group_title == null ? "" : group_title;
    }

    public void setGroup_title(String group_title) {
        this.group_title = group_title == null ? "" : group_title;
    }

    private List<CartGoodsModel> cart_goods;// 商品分区

    /**
     * Creates and stores an empty ArrayList when the field is null, so the caller gets a list it
     * can add to, and later calls return that same list. For example, a group with no goods yields
     * a list of size 0, not null. Calling setCart_goods(null) clears it, and the next call creates
     * a fresh list.
     */
    public List<CartGoodsModel> getCart_goods() {
        if (cart_goods == null)
            return cart_goods = new ArrayList<CartGoodsModel>();
        return cart_goods;
    }

    public void setCart_goods(List<CartGoodsModel> cart_goods) {
        this.cart_goods = cart_goods;
    }
}
