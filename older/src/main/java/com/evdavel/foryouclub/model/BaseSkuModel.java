package com.evdavel.foryouclub.model;

/**
 * A spec combination's goods and stock; a combination made from a listed goods is in stock (1).
 */
public class BaseSkuModel {

    private String goodsId;
    private int stock = 1;

    public BaseSkuModel() {
    }

    public BaseSkuModel(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
