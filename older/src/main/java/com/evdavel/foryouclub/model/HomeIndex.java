/*
 * Holds the sub_banner list of SubBanner items; getSub_banner never returns null, creating and
 * keeping an empty list when none is set.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class HomeIndex  {

    @JSONField(name = "sub_banner")
    private List<SubBanner> sub_banner;

    public List<SubBanner> getSub_banner() {
        if (sub_banner == null) {
            sub_banner = new ArrayList<>();
        }
        return sub_banner;
    }

    public void setSub_banner(List<SubBanner> sub_banner) {
        this.sub_banner = sub_banner;
    }

}
