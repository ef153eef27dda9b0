package com.evdavel.foryouclub.model;

import java.io.Serializable;

/**
 * A button of a cart group: its text and what it opens (type and value).
 */
public class CartButtonModel implements Serializable {

    private String name;
    private String type;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
