/*
 * Holds a title and a point value, both as strings, and every getter and setter turns null into
 * "", so neither getter ever returns null.
 */
package com.evdavel.foryouclub.model;

public class OrderPointModel {
    private String point_title;
    private String point_point;

    public String getPoint_title() {
        return point_title==null?"":point_title;
    }

    public void setPoint_title(String point_title) {
        this.point_title = point_title==null?"":point_title;
    }

    public String getPoint_point() {
        return point_point==null?"":point_point;
    }

    public void setPoint_point(String point_point) {
        this.point_point = point_point==null?"":point_point;
    }
}
