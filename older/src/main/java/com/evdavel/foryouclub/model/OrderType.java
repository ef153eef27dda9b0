/*
 * Pairs an int state code with its display label, set through the two-argument constructor or the
 * setters; the no-argument constructor leaves type at 0 and the label null.
 */
package com.evdavel.foryouclub.model;

/**
 * An order-list tab: the state it filters and its label.
 */
public class OrderType {

    private int type;
    private String typeContent;

    public OrderType() {
    }

    public OrderType(int type, String typeContent) {
        this.type = type;
        this.typeContent = typeContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeContent() {
        return typeContent;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }
}
