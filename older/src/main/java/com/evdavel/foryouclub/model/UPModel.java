/*
 * Holds a single tn string, stored and returned unchanged.
 */
package com.evdavel.foryouclub.model;

/**
 * A UnionPay transaction number.
 */
public class UPModel {

    private String tn;

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
