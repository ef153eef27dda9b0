/*
 * Pairs a list of banner images with a list of goods; both lists are stored and returned as given,
 * with no copy and no null check.
 */
package com.evdavel.foryouclub.model;

import java.util.List;

/**
 * A daily-deals tab: its banners and goods.
 */
public class DailyContentModel {

    private List<BannerBean> images;
    private List<GoodsModel> goodsList;

    public List<BannerBean> getImages() {
        return images;
    }

    public void setImages(List<BannerBean> images) {
        this.images = images;
    }

    public List<GoodsModel> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsModel> goodsList) {
        this.goodsList = goodsList;
    }
}
