/*
 * Groups a banner list, a goods list and a ShareInfoModel for one page; fields are stored and
 * returned as given, so each reads null until set.
 */
package com.evdavel.foryouclub.model;

import java.util.List;

/**
 * A special (topic) page: banner, goods and its share info.
 */
public class SpecialInfoModel {

    /**
     * The same BannerBean type that RecommendModel keeps in its banner list.
     */
    private List<BannerBean> banner;
    private List<GoodsModel> goods;
    private ShareInfoModel shareInfoModel;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<GoodsModel> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsModel> goods) {
        this.goods = goods;
    }

    public ShareInfoModel getShareInfoModel() {
        return shareInfoModel;
    }

    public void setShareInfoModel(ShareInfoModel shareInfoModel) {
        this.shareInfoModel = shareInfoModel;
    }
}
