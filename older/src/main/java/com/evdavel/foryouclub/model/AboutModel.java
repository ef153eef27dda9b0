/*
 * A single-field holder whose getter and setter just read and store url.
 */
package com.evdavel.foryouclub.model;

/**
 * The about-us page address.
 */
public class AboutModel {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
