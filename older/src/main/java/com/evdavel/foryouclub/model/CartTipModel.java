package com.evdavel.foryouclub.model;

/**
 * The cart amount and the shipping/free-gift tip shown with it.
 */
public class CartTipModel {

    private String sum;
    private String tip;

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
