/*
 * Holds one trace step as two strings, a process description and an upload time, behind plain
 * getters and setters; the time stays a string and is never parsed into a date.
 */
package com.evdavel.foryouclub.model;

/**
 * A step of a parcel's trace.
 */
public class LogisticModel {

    private String processInfo;
    private String uploadTime;

    public String getProcessInfo() {
        return processInfo;
    }

    public void setProcessInfo(String processInfo) {
        this.processInfo = processInfo;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }
}
