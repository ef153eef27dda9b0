/*
 * Holds the product category data returned to the client, split into a hot list and a general
 * list. fastjson fills both lists through the key names in the annotations, and callers read them
 * through plain getters.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 商品类目
 */
public class CategoryHome {
    /**
     * Bound to the hot_array key, so renaming this field does not change which JSON key fills it.
     */
    @JSONField(name = "hot_array")
    private List<HotCategory> categoryHot;
    @JSONField(name = "class_list")
    private List<Category> categoryOther;

    public List<Category> getCategoryOther() {
        return categoryOther;
    }

    public void setCategoryOther(List<Category> categoryOther) {
        this.categoryOther = categoryOther;
    }

    public List<HotCategory> getCategoryHot() {
        return categoryHot;
    }

    public void setCategoryHot(List<HotCategory> categoryHot) {
        this.categoryHot = categoryHot;
    }
}
