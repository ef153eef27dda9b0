/*
 * Holds the error message from a JSON response, and getError returns "" instead of null.
 */
package com.evdavel.foryouclub.http;

/**
 * Desc:Json返回错误信息
 */
public class HttpError {

    private String error;

    public String getError() {
        return error==null?"":error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
