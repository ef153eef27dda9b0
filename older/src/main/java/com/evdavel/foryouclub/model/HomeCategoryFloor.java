/*
 * Groups a string id, a name, a title and a list of GoodsModel items into one plain holder with
 * getters and setters; every field stays null until its setter is called.
 */
package com.evdavel.foryouclub.model;

import java.util.List;

/**
 * A floor of the home category page: a second-level category and its goods.
 */
public class HomeCategoryFloor {

    private String id;
    private String name;
    private String title;
    private List<GoodsModel> goodsList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<GoodsModel> getGoodsList() {
        return goodsList;
    }

    /**
     * Stores the caller's list as passed, so the caller and this object share one list instance.
     */
    public void setGoodsList(List<GoodsModel> goodsList) {
        this.goodsList = goodsList;
    }
}
