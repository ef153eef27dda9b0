/*
 * Holds one name and one value string, filled by the two-argument constructor or by the setters
 * after the empty constructor; neither path checks for null.
 */
package com.evdavel.foryouclub.model;

/**
 * A name/value line of the specification sheet.
 */
public class ParameterNVBean {

    private String name;
    private String value;

    public ParameterNVBean() {
    }

    public ParameterNVBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
