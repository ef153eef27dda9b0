/*
 * Holds two sets of display data, each with a price, words and top and bottom image addresses. One
 * set uses the up_ prefix and the other the renew_ prefix. Every getter and every setter converts
 * null to "", so none of the eight values is ever read back as null.
 */
package com.evdavel.foryouclub.model;

public class VipOpenModel {
    /**
     * The four up_ fields are independent of the four renew_ fields. No accessor mixes the two
     * groups.
     */
    private String up_top_image;
    private String up_bottom_image;
    private String up_price;
    private String up_words;

    private String renew_price;
    private String renew_words;
    private String renew_top_image;
    private String renew_bottom_image;

    /**
     * Returns "" rather than null when no words were set.
     */
    public String getUp_words() {
        return up_words==null?"":up_words;
    }

    public void setUp_words(String up_words) {
        this.up_words = up_words==null?"":up_words;
    }

    public String getUp_top_image() {
        return up_top_image==null?"":up_top_image;
    }

    public void setUp_top_image(String up_top_image) {
        this.up_top_image = up_top_image==null?"":up_top_image;
    }

    public String getUp_bottom_image() {
        return up_bottom_image==null?"":up_bottom_image;
    }

    public void setUp_bottom_image(String up_bottom_image) {
        this.up_bottom_image = up_bottom_image==null?"":up_bottom_image;
    }

    /**
     * The price is kept as a String, so any numeric formatting or parsing is left to the caller.
     */
    public String getUp_price() {
        return up_price==null?"":up_price;
    }

    public void setUp_price(String up_price) {
        this.up_price = up_price==null?"":up_price;
    }

    /**
     * Same null-to-empty rule as the up_ price. It reads only the renew_ field.
     */
    public String getRenew_price() {
        return renew_price==null?"":renew_price;
    }

    public void setRenew_price(String renew_price) {
        this.renew_price = renew_price==null?"":renew_price;
    }

    public String getRenew_words() {
        return renew_words==null?"":renew_words;
    }

    public void setRenew_words(String renew_words) {
        this.renew_words = renew_words==null?"":renew_words;
    }

    public String getRenew_top_image() {
        return renew_top_image==null?"":renew_top_image;
    }

    public void setRenew_top_image(String renew_top_image) {
        this.renew_top_image = renew_top_image==null?"":renew_top_image;
    }

    /**
     * Like the other seven getters, this returns "" when the field is null.
     */
    public String getRenew_bottom_image() {
        return renew_bottom_image==null?"":renew_bottom_image;
    }

    public void setRenew_bottom_image(String renew_bottom_image) {
        this.renew_bottom_image = renew_bottom_image==null?"":renew_bottom_image;
    }
}
