/*
 * Groups one banner with the list of header tabs for the daily shopping page. No key names are
 * annotated, so a name-based JSON mapper expects the keys banner and tabs.
 */
package com.evdavel.foryouclub.model;

import java.util.List;

public class DailyShoppingModel {
    private BannerBean banner;
    private List<DailyShoppingHeaderModel> tabs;

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public List<DailyShoppingHeaderModel> getTabs() {
        return tabs;
    }

    public void setTabs(List<DailyShoppingHeaderModel> tabs) {
        this.tabs = tabs;
    }
}
