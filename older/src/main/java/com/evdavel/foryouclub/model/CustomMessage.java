/*
 * Carries a custom message's type, value, title and url, all read from an org.json object when it
 * is constructed.
 */
package com.evdavel.foryouclub.model;

import org.json.JSONObject;

/**
 * 自定义消息体
 */
public class CustomMessage {

    /**
     * message type
     */
    public String type;

    /**
     * message value
     */
    public String value;

    /**
     * title
     */
    public String title;

    /**
     * url
     */
    public String url;

    /**
     * optString returns an empty string when a key is missing, so none of the four fields is null
     * after construction.
     */
    public CustomMessage(JSONObject json) {
        type = json.optString("type");
        value = json.optString("value");
        title = json.optString("title");
        url = json.optString("url");
    }

}
