/*
 * Groups the image link, title, subtitle and link used for sharing as public fields with no
 * accessors.
 */
package com.evdavel.foryouclub.model;

public class ShareModel {
    public String share_img_url;
    public String share_title;
    public String share_subtitle;
    public String share_url;

    /**
     * Leaves all four fields null; fastjson or the caller fills them afterwards.
     */
    public ShareModel() {
    }

    public ShareModel(String share_img_url, String share_title, String share_subtitle, String share_url) {
        this.share_img_url = share_img_url;
        this.share_title = share_title;
        this.share_subtitle = share_subtitle;
        this.share_url = share_url;
    }
}
