package com.evdavel.foryouclub.model;

/**
 * Where a slide (carousel) sits on an H5 page, top and bottom in dp.
 */
public class PagerDesc {

    private int top;
    private int bottom;

    public PagerDesc() {
    }

    public PagerDesc(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }
}
