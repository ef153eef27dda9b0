/*
 * Holds a whole order's review page: the package_goods list of per-item review data and the
 * strings for the delivery rating, a rule URL, show_commit and two placeholders. Every String
 * getter and setter turns null into "". getPackage_goods creates and stores an empty list when
 * none is held, so the page can be filled item by item. setPackage_goods can still put null back,
 * and the next get replaces it with a new list.
 */
package com.evdavel.foryouclub.model;

import java.util.ArrayList;
import java.util.List;

public class OrderScoreListModel {
    private String placeholder1;
    private String placeholder2;
    private String express_stars;//配送评分
    private List<OrderScoreGoodsModel> package_goods;//商品列表
    private String rule_url;
    private String show_commit;

    public String getRule_url() {
        return rule_url==null?"":rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url==null?"":rule_url;
    }

    public String getShow_commit() {
        return show_commit==null?"":show_commit;
    }

    public void setShow_commit(String show_commit) {
        this.show_commit = show_commit==null?"":show_commit;
    }

    public String getPlaceholder1() {
        return placeholder1==null?"":placeholder1;
    }

    public void setPlaceholder1(String placeholder1) {
        this.placeholder1 = placeholder1==null?"":placeholder1;
    }

    public String getPlaceholder2() {
        return placeholder2==null?"":placeholder2;
    }

    public void setPlaceholder2(String placeholder2) {
        this.placeholder2 = placeholder2==null?"":placeholder2;
    }

    public String getExpress_stars() {
        return express_stars==null?"":express_stars;
    }

    public void setExpress_stars(String express_stars) {
        this.express_stars = express_stars==null?"":express_stars;
    }

    /**
     * The list is stored on first read, so items added to the returned list stay in this model.
     */
    public List<OrderScoreGoodsModel> getPackage_goods() {
        if(package_goods==null){
            package_goods = new ArrayList<>();
        }
        return package_goods;
    }

    public void setPackage_goods(List<OrderScoreGoodsModel> package_goods) {
        this.package_goods = package_goods;
    }
}
