/*
 * Groups the two advert lists of one page, one per position, with their element types declared as
 * nested classes. Both element types extend the shared Ad class and add nothing, so they carry the
 * same three fields. Separate types let each list keep its own element class.
 */
package com.evdavel.foryouclub.model;

import java.util.List;

/**
 * The adverts of a goods-detail page: those at its top and those in its middle.
 */
public class GoodsDetailAds {

    private List<GoodsdetailActivityTopBean> goodsdetail_activity_top;
    private List<GoodsdetailActivityMidBean> goodsdetail_activity_mid;

    public List<GoodsdetailActivityTopBean> getGoodsdetail_activity_top() {
        return goodsdetail_activity_top;
    }

    public void setGoodsdetail_activity_top(List<GoodsdetailActivityTopBean> goodsdetail_activity_top) {
        this.goodsdetail_activity_top = goodsdetail_activity_top;
    }

    public List<GoodsdetailActivityMidBean> getGoodsdetail_activity_mid() {
        return goodsdetail_activity_mid;
    }

    public void setGoodsdetail_activity_mid(List<GoodsdetailActivityMidBean> goodsdetail_activity_mid) {
        this.goodsdetail_activity_mid = goodsdetail_activity_mid;
    }

    /**
     * An advert image and the jump it makes.
     */
    public static class Ad {
        /**
         * The same fields as AdsModel minus title, all raw strings; data_type picks the jump and
         * data_value gives its target.
         */
        private String img_url;
        private String data_type;
        private String data_value;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getData_type() {
            return data_type;
        }

        public void setData_type(String data_type) {
            this.data_type = data_type;
        }

        public String getData_value() {
            return data_value;
        }

        public void setData_value(String data_value) {
            this.data_value = data_value;
        }
    }

    /**
     * Empty subclass: only the type differs, and every field and accessor comes from Ad.
     */
    public static class GoodsdetailActivityTopBean extends Ad {
    }

    /**
     * Empty like the top type, so objects in the two lists hold identical fields.
     */
    public static class GoodsdetailActivityMidBean extends Ad {
    }
}
