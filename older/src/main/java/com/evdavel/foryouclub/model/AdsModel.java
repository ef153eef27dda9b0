/*
 * Serializable holder for one advert, with snake_case field names and matching accessors that only
 * read and store. Being Serializable lets it be passed whole, for example as an Intent extra.
 */
package com.evdavel.foryouclub.model;

import java.io.Serializable;

/**
 * An advert: image and the jump it makes (data_type, data_value).
 */
public class AdsModel implements Serializable {

    private String img_url;
    private String title;
    /**
     * data_type picks the kind of jump and data_value supplies its target; both stay raw strings.
     */
    private String data_type;
    private String data_value;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getData_value() {
        return data_value;
    }

    public void setData_value(String data_value) {
        this.data_value = data_value;
    }
}
