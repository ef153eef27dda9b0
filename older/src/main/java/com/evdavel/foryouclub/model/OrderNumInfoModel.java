/*
 * Carries four order counts that fastjson reads from the keys "order1" to "order4". The counts
 * stay as strings, so a caller that needs a number must parse it itself.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderNumInfoModel {

    @JSONField(name = "order1")
    private String waitToPayNum;

    @JSONField(name = "order2")
    private String waitSendNum;

    @JSONField(name = "order3")
    private String waitReceiveNum;

    @JSONField(name = "order4")
    private String returnNum;

    /**
     * Each getter returns its field unchanged, so a key missing from the JSON yields null rather
     * than "0".
     */
    public String getWaitToPayNum() {
        return waitToPayNum;
    }

    public void setWaitToPayNum(String waitToPayNum) {
        this.waitToPayNum = waitToPayNum;
    }

    public String getWaitSendNum() {
        return waitSendNum;
    }

    public void setWaitSendNum(String waitSendNum) {
        this.waitSendNum = waitSendNum;
    }

    public String getWaitReceiveNum() {
        return waitReceiveNum;
    }

    public void setWaitReceiveNum(String waitReceiveNum) {
        this.waitReceiveNum = waitReceiveNum;
    }

    public String getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(String returnNum) {
        this.returnNum = returnNum;
    }
}
