/*
 * Holds display settings that fastjson maps from JSON keys to differently named fields, for
 * example show_type into type and index_url into h5Url. The monkey id and URL accessors and the
 * search name and search URL accessors convert null to "". getH5Url and getSearch return the
 * stored value, which can be null. The two ints keep their default 0 when their keys are absent.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ShowTypeModel {
    @JSONField(name = "monkey_id")
    private String monkeyId;
    @JSONField(name = "monkey_url")
    private String monkeyUrl;
    @JSONField(name = "show_type")
    private int type;
    @JSONField(name = "show_btn")
    private int showBtn;
    /**
     * Filled from the "h_search_keywords" key, although the field and accessors are just named
     * search.
     */
    @JSONField(name = "h_search_keywords")
    private String search;
    @JSONField(name = "index_url")
    private String h5Url;
    @JSONField(name = "search_name")
    private String searchName;
    @JSONField(name = "search_url")
    private String searchUrl;

    public String getMonkeyId() {
        return monkeyId == null ? "" : monkeyId;
    }

    public void setMonkeyId(String monkeyId) {
        this.monkeyId = monkeyId == null ? "" : monkeyId;
    }

    public String getSearchName() {
        return searchName == null ? "" : searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName == null ? "" : searchName;
    }

    public String getSearchUrl() {
        return searchUrl == null ? "" : searchUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl == null ? "" : searchUrl;
    }

    public String getMonkeyUrl() {
        return monkeyUrl == null ? "" : monkeyUrl;
    }

    public void setMonkeyUrl(String monkeyUrl) {
        this.monkeyUrl = monkeyUrl == null ? "" : monkeyUrl;
    }

    /**
     * Returns 0 when show_type was missing from the JSON, because the int field keeps its default.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * No null guard here, unlike the other URL getters. Callers get null if index_url was absent.
     */
    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public int getShowBtn() {
        return showBtn;
    }

    public void setShowBtn(int showBtn) {
        this.showBtn = showBtn;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
