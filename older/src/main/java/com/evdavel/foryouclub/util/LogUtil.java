/*
 * Logs a network reply at debug level under the tag "http", indenting JSON objects and arrays by
 * two spaces.
 */
package com.evdavel.foryouclub.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs a request's answer, indented when it is JSON.
 */
public class LogUtil {

    private static final String TAG = "http";

    public static void printJson(String tag, String msg, String headString) {
        // Debug level for this tag is off unless enabled on the device, and then nothing is
        // parsed.
        if (!Log.isLoggable(TAG, Log.DEBUG)) return;
        String message = msg;
        try {
            if (msg.trim().startsWith("{")) {
                message = new JSONObject(msg).toString(2);
            } else if (msg.trim().startsWith("[")) {
                message = new JSONArray(msg).toString(2);
            }
        } catch (JSONException e) {
            // Text that only looks like JSON is logged as received.
            message = msg;
        }
        // The tag argument goes into the message text, not into the log tag.
        Log.d(TAG, tag + " " + headString + "\n" + message);
    }
}
