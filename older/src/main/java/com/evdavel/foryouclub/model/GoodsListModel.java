/*
 * Holds one list of GoodsModel items behind a getter and setter; the list is null until
 * setGoodsModels is called.
 */
package com.evdavel.foryouclub.model;

import java.util.List;

/**
 * A page of goods.
 */
public class GoodsListModel {

    private List<GoodsModel> goodsModels;

    public List<GoodsModel> getGoodsModels() {
        return goodsModels;
    }

    public void setGoodsModels(List<GoodsModel> goodsModels) {
        this.goodsModels = goodsModels;
    }
}
