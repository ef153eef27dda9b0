package com.evdavel.foryouclub.model;

/**
 * Answer of a return request: the new return id.
 */
public class ReturnModel {

    private String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
