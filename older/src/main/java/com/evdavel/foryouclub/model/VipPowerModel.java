/*
 * Holds one entry with a sort value, a title, and both image URLs and image paths in small and big
 * sizes. All accessors pass values through unchanged with no null handling, so every getter can
 * return null. The URL fields and the path fields are separate, and setting one does not affect
 * the other.
 */
package com.evdavel.foryouclub.model;

public class VipPowerModel {
    /**
     * Stored as a String, so whatever code uses it for ordering decides how it is compared.
     */
    private String sort;
    private String small_image_url;
    private String big_image_url;
    private String title;
    private String small_image_path;

    /**
     * Returns small_image_path as stored, which is independent of small_image_url.
     */
    public String getSmall_image_path() {
        return small_image_path;
    }

    public void setSmall_image_path(String small_image_path) {
        this.small_image_path = small_image_path;
    }

    public String getBig_image_path() {
        return big_image_path;
    }

    public void setBig_image_path(String big_image_path) {
        this.big_image_path = big_image_path;
    }

    /**
     * Declared after its accessors, which changes nothing about behaviour.
     */
    private String big_image_path;



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSmall_image_url() {
        return small_image_url;
    }

    public void setSmall_image_url(String small_image_url) {
        this.small_image_url = small_image_url;
    }

    public String getBig_image_url() {
        return big_image_url;
    }

    public void setBig_image_url(String big_image_url) {
        this.big_image_url = big_image_url;
    }
}
