/*
 * Groups cards into valid and invalid lists and exposes an item type through MultiItemEntity for a
 * multi-type list adapter; both list getters create and keep an empty list when none is set.
 */
package com.evdavel.foryouclub.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class DummyCardListModel implements MultiItemEntity {
    private List<DummyCardModel> valid;
    private List<DummyCardModel> invalid;
    /**
     * itemType starts at 0, which matches neither VALID (1) nor INVALID (2) until setItemType is
     * called.
     */
    private int itemType;

    public static final int VALID = 1;
    public static final int INVALID = 2;

    public List<DummyCardModel> getValid() {
        if (valid == null) {
            valid = new ArrayList<>();
        }
        return valid;
    }

    public void setValid(List<DummyCardModel> valid) {
        this.valid = valid;
    }

    public List<DummyCardModel> getInvalid() {
        if (invalid == null) {
            invalid = new ArrayList<>();
        }
        return invalid;
    }

    public void setInvalid(List<DummyCardModel> invalid) {
        this.invalid = invalid;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
