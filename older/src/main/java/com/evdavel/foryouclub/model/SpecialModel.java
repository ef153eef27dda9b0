/*
 * Holds six strings for one entry: an id, a type, a data string, a title, a subtitle and a cover.
 * Nothing here reads type to choose between id and data; each field is plain storage, read through
 * its getter and null until set.
 */
package com.evdavel.foryouclub.model;

/**
 * A special (topic) entry: what it opens (type, id/data), cover and titles.
 */
public class SpecialModel {

    private String id;
    private String type;
    /**
     * Kept as raw text; no parsing happens here.
     */
    private String data;
    private String title;
    private String subTitle;
    private String cover;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
