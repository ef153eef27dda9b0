/*
 * Holds one store's part of an order: its name, ID and logo as strings, a list of service labels,
 * the cart goods from that store, and a freight object. Every String getter returns "" instead of
 * null. Each list getter creates an empty list on its first read and keeps it, so callers can loop
 * or add items without checking for null. Only freight can come back null.
 */
package com.evdavel.foryouclub.model;

import java.util.ArrayList;
import java.util.List;

public class OrderStoreModel {

    /**
     * 门店名称
     */
    private String store_name;
    /**
     * 门店ID
     */
    private String store_id;
    /**
     * 门店头像
     */
    private String store_logo;
    /**
     * 服务
     */
    private List<String> services;
    /**
     * 商品
     */
    private List<CartGoodsModel> goods_lists;
    /**
     * 运费
     */
    private FreightModel freight;

    public String getStore_name() {
        return store_name == null ? "" : store_name;
    }

    /**
     * Null is stored as "", so the field is never null after a setter call. The getter's own null
     * check covers a field that was never set.
     */
    public void setStore_name(String store_name) {
        if (store_name == null) {
            store_name = "";
        }
        this.store_name = store_name;
    }

    public String getStore_id() {
        return store_id == null ? "" : store_id;
    }

    public void setStore_id(String store_id) {
        if (store_id == null) {
            store_id = "";
        }
        this.store_id = store_id;
    }

    public String getStore_logo() {
        return store_logo == null ? "" : store_logo;
    }

    public void setStore_logo(String store_logo) {
        if (store_logo == null) {
            store_logo = "";
        }
        this.store_logo = store_logo;
    }

    /**
     * The new empty list is stored in the field, so items a caller adds to it stay on this object.
     * The getter returns the stored list itself, not a copy.
     */
    public List<String> getServices() {
        if (null == services) {
            services = new ArrayList<>();
        }
        return services;
    }

    /**
     * A null passed here is kept, and the next getServices call replaces it with a new empty list.
     */
    public void setServices(List<String> services) {
        this.services = services;
    }

    public List<CartGoodsModel> getGoods_lists() {
        if (null == goods_lists) {
            goods_lists = new ArrayList<>();
        }
        return goods_lists;
    }

    public void setGoods_lists(List<CartGoodsModel> goods_lists) {
        this.goods_lists = goods_lists;
    }

    /**
     * Unlike the other getters this has no default and returns null while freight is unset.
     */
    public FreightModel getFreight() {
        return freight;
    }

    public void setFreight(FreightModel freight) {
        this.freight = freight;
    }


}
