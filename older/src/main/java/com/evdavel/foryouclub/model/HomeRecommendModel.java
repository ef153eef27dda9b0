/*
 * Carries the home recommendation payload parsed by fastjson: the floor list from "customadv", one
 * BannerBean from "popadv", a search keyword, the raw show_btn value, and the top slides from
 * "mainadv". Fields are set only through fastjson or the setters, so a key missing from the JSON
 * leaves its field null.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.evdavel.foryouclub.ui.home.TopSlideModel;

import java.util.List;

public class HomeRecommendModel {

    @JSONField(name = "customadv")
    private List<CustomHomeFloorModel> floors;
    @JSONField(name = "popadv")
    private BannerBean ad;
    @JSONField(name = "h_search_keywords")
    private String searchKey;//首页搜索框搜索关键字
    /**
     * Kept as a String rather than a boolean, so callers have to interpret the raw value
     * themselves.
     */
    @JSONField(name = "show_btn")
    private String showGit;//是否展示赠送弹框
    @JSONField(name = "mainadv")
    private List<TopSlideModel> tops;

    public List<CustomHomeFloorModel> getFloors() {
        return floors;
    }

    public void setFloors(List<CustomHomeFloorModel> floors) {
        this.floors = floors;
    }

    public BannerBean getAd() {
        return ad;
    }

    public void setAd(BannerBean ad) {
        this.ad = ad;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getShowGit() {
        return showGit;
    }

    public void setShowGit(String showGit) {
        this.showGit = showGit;
    }


    public List<TopSlideModel> getTops() {
        return tops;
    }

    public void setTops(List<TopSlideModel> tops) {
        this.tops = tops;
    }
}
