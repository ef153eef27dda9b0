/*
 * Holds device identifier fields for a report request, with fixed defaults for os, op and act.
 */
package com.evdavel.foryouclub.model.request;

public class ActivateReq {

    public String os = "1";
    public String imei;
    public String mac;
    public String androidid;
    public String openudid;
    public String uuid;
    public String op="report";
    public String act="toutiao";
}
