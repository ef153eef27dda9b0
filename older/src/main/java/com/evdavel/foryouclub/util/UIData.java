/*
 * Holds the spec picker's shared state in one place for the code that reads and writes it; it only
 * stores values and does no work of its own.
 */
package com.evdavel.foryouclub.util;

import android.support.design.widget.BottomSheetDialog;

import com.evdavel.foryouclub.model.BaseSkuModel;
import com.evdavel.foryouclub.model.ProductModel.AttributesEntity.AttributeMembersEntity;
import com.evdavel.foryouclub.ui.adapter.SkuAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The spec picker's state: one adapter a spec group, the values selected, the last one clicked, and
 * the stock of every value combination (Sku.skuCollection).
 */
public class UIData {

    /**
     * Final and returned as it is, so callers fill this list directly.
     */
    private final List<SkuAdapter> adapters = new ArrayList<>();
    /**
     * Starts empty; setSelectedEntities replaces the list, so a list fetched earlier stops
     * reflecting the selection.
     */
    private List<AttributeMembersEntity> selectedEntities = new ArrayList<>();
    private AttributeMembersEntity lastSelectedEntity;
    /**
     * Keyed by value ids joined with ";" in spec order, such as "1;7"; null until set.
     */
    private Map<String, BaseSkuModel> result;
    /**
     * Null until set.
     */
    private BottomSheetDialog bottomSheetDialog;

    public List<SkuAdapter> getAdapters() {
        return adapters;
    }

    public List<AttributeMembersEntity> getSelectedEntities() {
        return selectedEntities;
    }

    public void setSelectedEntities(List<AttributeMembersEntity> selectedEntities) {
        this.selectedEntities = selectedEntities;
    }

    public AttributeMembersEntity getLastSelectedEntity() {
        return lastSelectedEntity;
    }

    public void setLastSelectedEntity(AttributeMembersEntity lastSelectedEntity) {
        this.lastSelectedEntity = lastSelectedEntity;
    }

    public Map<String, BaseSkuModel> getResult() {
        return result;
    }

    public void setResult(Map<String, BaseSkuModel> result) {
        this.result = result;
    }

    public BottomSheetDialog getBottomSheetDialog() {
        return bottomSheetDialog;
    }

    public void setBottomSheetDialog(BottomSheetDialog bottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog;
    }
}
