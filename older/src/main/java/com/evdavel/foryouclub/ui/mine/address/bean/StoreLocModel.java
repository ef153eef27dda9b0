/*
 * Groups a store-location result: an area, a list of Inn entries and a protocol string.
 * getProtocol never returns null, and getStore_list creates and keeps an empty list on its first
 * call when none was set.
 */
package com.evdavel.foryouclub.ui.mine.address.bean;

import java.util.ArrayList;
import java.util.List;

public class StoreLocModel {

    /**
     * getArea has no default and can return null.
     */
    private AreaModel area;
    private List<Inn> store_list;
    private String protocol;


    public String getProtocol() {
        return protocol == null ? "" : protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol == null ? "" : protocol;
    }

    public AreaModel getArea() {
        return area;
    }

    public void setArea(AreaModel area) {
        this.area = area;
    }

    public List<Inn> getStore_list() {
        if (store_list == null) {
            store_list = new ArrayList<>();
        }
        return store_list;
    }

    public void setStore_list(List<Inn> store_list) {
        this.store_list = store_list;
    }
}
