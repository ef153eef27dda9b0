/*
 * Wraps a single HomeCategoryModel that fastjson fills from the JSON key "categories". Although
 * the key is plural, the field holds one object, not a list.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

public class HomeCategoryBean {

    @JSONField(name = "categories")
    private HomeCategoryModel category;

    public HomeCategoryModel getCategory() {
        return category;
    }

    public void setCategory(HomeCategoryModel category) {
        this.category = category;
    }

}
