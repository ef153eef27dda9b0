package com.evdavel.foryouclub.model;

/**
 * A tab of the top-up (凑单) screen; current is 1 for the tab to open on.
 */
public class CouDanModel {

    private int id;
    private String name;
    private int current;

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

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }
}
