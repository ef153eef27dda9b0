/*
 * Plain data holder grouping a login record with three card fields; every accessor reads or stores
 * one field with no checks, so any of them may be null.
 */
package com.evdavel.foryouclub.model;

/**
 * The signed-in account: its login, card number, name and points. Saved as JSON between runs.
 */
public class AccountModel {

    private LoginModel loginModel;
    private String cardNo;
    private String name;
    /**
     * Points are kept as a string, so code that needs arithmetic must parse it and handle null or
     * non-numeric text.
     */
    private String totalPointQty;

    public LoginModel getLoginModel() {
        return loginModel;
    }

    public void setLoginModel(LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotalPointQty() {
        return totalPointQty;
    }

    public void setTotalPointQty(String totalPointQty) {
        this.totalPointQty = totalPointQty;
    }
}
