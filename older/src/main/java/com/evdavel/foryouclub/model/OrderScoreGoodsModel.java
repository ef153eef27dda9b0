/*
 * Holds one item within an order's review data, together with its comments. One comment is the
 * first_comment object and the rest go in the other_comment list. Both getters create and store an
 * empty value when none is held, so changes made through what they return stay on this item.
 * Setting either one to null only means the next get creates a new, empty value. express_stars
 * holds a delivery rating, and its getter and setter, like those for the two placeholder strings,
 * turn null into "".
 */
package com.evdavel.foryouclub.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One item's review data. goods_id, goods_name and goods_image_url may be null; the other String
 * getters return "" instead.
 */
public class OrderScoreGoodsModel {

    private String goods_id;
    private String goods_name;
    private String goods_image_url;
    private String placeholder1;
    private String placeholder2;
    private String express_stars;//配送评分

    /**
     * Creates and stores an empty comment when the item has none, so a new review has one to fill.
     */
    public OrderScoreModel getFirst_comment() {
        if(first_comment==null){
            first_comment = new OrderScoreModel();
        }
        return first_comment;
    }

    public void setFirst_comment(OrderScoreModel first_comment) {
        this.first_comment = first_comment;
    }

    /**
     * Creates and stores an empty list on first read, so callers can add further comments without
     * a null check.
     */
    public List<OrderScoreModel> getOther_comment() {
        if(other_comment==null){
            other_comment = new ArrayList<>();
        }
        return other_comment;
    }

    public void setOther_comment(List<OrderScoreModel> other_comment) {
        this.other_comment = other_comment;
    }

    /**
     * Declared after the accessors, but still the fields behind the first_comment and
     * other_comment getters and setters above.
     */
    private OrderScoreModel first_comment;
    private List<OrderScoreModel> other_comment;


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

    public String getGoods_image_url() {
        return goods_image_url;
    }

    public void setGoods_image_url(String goods_image_url) {
        this.goods_image_url = goods_image_url;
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
}
