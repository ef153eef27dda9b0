/*
 * Holds one step of a progress record as eight strings: a time and content text, a state value,
 * the receiver's name, phone and address, and an express company name and code. Every field is set
 * and read through a plain setter and getter, with no parsing or null handling, so a field that is
 * never set reads as null. return_state stays a string, so callers compare it as text rather than
 * as a number.
 */
package com.evdavel.foryouclub.model;

/**
 * A step of a return's progress.
 */
public class ProgressModel {

    private String time;
    private String content;
    private String return_state;
    private String receive_name;
    private String receive_phone;
    private String receive_address;
    private String express_name;
    private String express_code;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReturn_state() {
        return return_state;
    }

    public void setReturn_state(String return_state) {
        this.return_state = return_state;
    }

    public String getReceive_name() {
        return receive_name;
    }

    public void setReceive_name(String receive_name) {
        this.receive_name = receive_name;
    }

    public String getReceive_phone() {
        return receive_phone;
    }

    public void setReceive_phone(String receive_phone) {
        this.receive_phone = receive_phone;
    }

    public String getReceive_address() {
        return receive_address;
    }

    public void setReceive_address(String receive_address) {
        this.receive_address = receive_address;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExpress_code() {
        return express_code;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }
}
