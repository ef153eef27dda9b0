package com.evdavel.foryouclub.ui.home;

import com.evdavel.foryouclub.model.BannerBean;

import java.util.List;

/**
 * A block of the native home top: its name and banners.
 */
public class TopSlideModel {

    private String name;
    private List<BannerBean> maindata;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BannerBean> getMaindata() {
        return maindata;
    }

    public void setMaindata(List<BannerBean> maindata) {
        this.maindata = maindata;
    }
}
