/*
 * Holds two address lists that fastjson fills from the "home" and "store" JSON keys. Both getters
 * replace a missing list with an empty ArrayList, so callers never see null from them.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class ZhxAddressListModel {
    @JSONField(name = "home")
    private List<AddressModel> homeList;
    @JSONField(name = "store")
    private List<AddressModel> storeList;

    public ZhxAddressListModel() {
    }

    public List<AddressModel> getHomeList() {
        // Creates the list once and stores it in the field. Items added to the returned list
        // remain on this object.
        if (homeList == null) {
            homeList = new ArrayList<>();
        }
        return homeList;
    }

    /**
     * Accepts null. The next getHomeList call then puts a fresh empty list in its place.
     */
    public void setHomeList(List<AddressModel> homeList) {
        this.homeList = homeList;
    }

    public List<AddressModel> getStoreList() {
        // Same lazy creation as getHomeList, applied to the store list.
        if (storeList == null) {
            storeList = new ArrayList<>();
        }
        return storeList;
    }

    public void setStoreList(List<AddressModel> storeList) {
        this.storeList = storeList;
    }
}
