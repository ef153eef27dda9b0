/*
 * Two strings, each read and stored unchanged; content is kept raw, with no parsing or escaping
 * here.
 */
package com.evdavel.foryouclub.model;

/**
 * A question and its answer (HTML).
 */
public class FAQModel {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
