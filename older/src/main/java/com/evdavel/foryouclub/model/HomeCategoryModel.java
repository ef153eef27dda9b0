/*
 * Holds two lists as plain get/set fields: banner holds BannerBean items, and floors holds
 * GoodsModel items rather than HomeCategoryFloor objects.
 */
package com.evdavel.foryouclub.model;

import java.util.List;

/**
 * The home category page: banners and goods.
 */
public class HomeCategoryModel {

    private List<BannerBean> banner;
    private List<GoodsModel> floors;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<GoodsModel> getFloors() {
        return floors;
    }

    public void setFloors(List<GoodsModel> floors) {
        this.floors = floors;
    }
}
