package com.evdavel.foryouclub.http;

/**
 * Envelope {code, data, msg}: code 200 is success, data the payload and msg the error text.
 */
public class HttpResponse {

    private int code;
    private Object data;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
