/*
 * Holds one goods row as raw snake_case fields. Prices, stock and quantity are all kept as
 * strings, and only the disable flag is an int; the accessors read and store without conversion.
 */
package com.evdavel.foryouclub.model;

/**
 * A goods row of an add-on purchase (加价购) offer.
 */
public class CartBuyMoreListModel {

    private String goods_id;
    private String goods_name;
    private String goods_image;
    private String goods_price;
    /**
     * bm_price sits beside goods_price as a second price for the same goods; both are text and
     * need parsing before any comparison or arithmetic.
     */
    private String bm_price;
    private String storage;
    private String asoi_po_basic_qty;
    /**
     * A plain int, so it is 0 when never set; no meaning is given to its values here.
     */
    private int disable;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getBm_price() {
        return bm_price;
    }

    public void setBm_price(String bm_price) {
        this.bm_price = bm_price;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getAsoi_po_basic_qty() {
        return asoi_po_basic_qty;
    }

    public void setAsoi_po_basic_qty(String asoi_po_basic_qty) {
        this.asoi_po_basic_qty = asoi_po_basic_qty;
    }

    public int getDisable() {
        return disable;
    }

    public void setDisable(int disable) {
        this.disable = disable;
    }
}
