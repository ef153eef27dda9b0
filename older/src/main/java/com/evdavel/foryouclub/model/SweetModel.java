/*
 * Holds an id, a reason and a state string, plus a choose flag that marks the entry as selected;
 * choose starts false.
 */
package com.evdavel.foryouclub.model;

/**
 * A choice of a return reason or goods state.
 */
public class SweetModel {

    private String id;
    private String reason;
    private String state;
    /**
     * Only a per-object flag; nothing here clears other entries when one is set to true.
     */
    private boolean choose;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
