/*
 * Describes one section of a list screen: an int icon resource, a title, a right-hand text and a
 * list of MineIconBean entries. It can be built empty and filled by setters, or filled in one step
 * through the four-argument constructor.
 */
package com.evdavel.foryouclub.model;

import java.util.List;

/**
 * A floor of the Mine tab: icon, title, right-hand text and its entries.
 */
public class MineHomeItemBean {

    /**
     * Stays 0 when the no-arg constructor is used, and 0 is never a valid Android resource id.
     */
    private int iconRes;
    private String title;
    private String rightText;
    private List<MineIconBean> items;

    public MineHomeItemBean() {
    }

    /**
     * Stores the list as passed, so later changes the caller makes to that list show up here.
     */
    public MineHomeItemBean(int iconRes, String title, String rightText, List<MineIconBean> items) {
        this.iconRes = iconRes;
        this.title = title;
        this.rightText = rightText;
        this.items = items;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public List<MineIconBean> getItems() {
        return items;
    }

    public void setItems(List<MineIconBean> items) {
        this.items = items;
    }
}
