/*
 * Plain holder that pairs a tag text with the isStroke flag. Unlike its neighbouring models, it
 * has neither Parcelable support nor JSON key mapping.
 */
package com.evdavel.foryouclub.model;

public class GoodsTag {
    private boolean isStroke = true;
    private String tag;

    public GoodsTag(boolean isStroke, String tag) {
        this.isStroke = isStroke;
        this.tag = tag;
    }

    public boolean isStroke() {
        return isStroke;
    }

    public void setStroke(boolean stroke) {
        isStroke = stroke;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
