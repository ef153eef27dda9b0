/*
 * Pairs a type string with two lists, one of banners and one of goods; the accessors store and
 * return the list references as given, so a null list stays null.
 */
package com.evdavel.foryouclub.model;

import java.util.List;

/**
 * A home floor's advert block: its type, banners and goods.
 */
public class AdModel {

    /**
     * Free text; no value is checked here.
     */
    private String type;
    private List<BannerBean> adList;
    private List<GoodsModel> goodsList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<BannerBean> getAdList() {
        return adList;
    }

    public void setAdList(List<BannerBean> adList) {
        this.adList = adList;
    }

    public List<GoodsModel> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsModel> goodsList) {
        this.goodsList = goodsList;
    }
}
