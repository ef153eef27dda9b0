package com.evdavel.foryouclub.http;

/**
 * Envelope {resCode, resData, resDesc}: resCode 200 is success, resData the payload and resDesc the
 * error text.
 */
public class MallHttpResponse {

    private int resCode;
    private Object resData;
    private String resDesc;

    public int getResCode() {
        return resCode;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }

    public Object getResData() {
        return resData;
    }

    public void setResData(Object resData) {
        this.resData = resData;
    }

    public String getResDesc() {
        return resDesc;
    }

    public void setResDesc(String resDesc) {
        this.resDesc = resDesc;
    }
}
