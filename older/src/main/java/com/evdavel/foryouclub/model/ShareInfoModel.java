/*
 * Holds seven share strings: title, subTitle, desc, cover, imgUrl, url and link. The four-argument
 * constructor fills only title, subTitle, cover and url, leaving desc, imgUrl and link null until
 * their setters run. No getter substitutes one field for another, so cover and imgUrl, or url and
 * link, are kept independently, and setting one does not fill the other.
 */
package com.evdavel.foryouclub.model;

/**
 * What a share carries: title, subtitle or description, image and link.
 */
public class ShareInfoModel {

    private String title;
    private String subTitle;
    private String desc;
    private String cover;
    private String imgUrl;
    private String url;
    private String link;

    public ShareInfoModel() {
    }

    /**
     * Argument order is title, subTitle, cover, url; swapping two string arguments still compiles
     * but stores them in the wrong fields.
     */
    public ShareInfoModel(String title, String subTitle, String cover, String url) {
        this.title = title;
        this.subTitle = subTitle;
        this.cover = cover;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
