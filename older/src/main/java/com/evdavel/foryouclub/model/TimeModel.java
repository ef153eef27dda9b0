/*
 * Holds the current time as a string, so callers must parse it before any arithmetic.
 */
package com.evdavel.foryouclub.model;

/**
 * The server time, seconds.
 */
public class TimeModel {

    private String currentTime;

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
}
