/*
 * Holds one entry as an int id, a name, an int unread count and an int icon resource, built either
 * empty or through the four-argument constructor.
 */
package com.evdavel.foryouclub.model;

/**
 * An entry of a Mine floor: id, name, unread count and icon.
 */
public class MineIconBean {

    private int id;
    private String name;
    /**
     * Defaults to 0 with the no-arg constructor; nothing here bounds it, so callers decide how to
     * show zero or negative counts.
     */
    private int unreadNum;
    private int iconRes;

    public MineIconBean() {
    }

    /**
     * Arguments come in the order id, name, unreadNum, iconRes; three of them are ints, so
     * swapping two ints still compiles.
     */
    public MineIconBean(int id, String name, int unreadNum, int iconRes) {
        this.id = id;
        this.name = name;
        this.unreadNum = unreadNum;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
