// Stand-in for XFrame's XLog: logs to logcat while debug is on.
package com.youth.xframe.utils.log;

import android.util.Log;

import java.util.Map;

public class XLog {
    private static final String TAG = "XLog";
    public static final Config config = new Config();

    public static class Config {
        boolean debug = true;

        public Config setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }
    }

    public static void d(Object msg) {
        if (config.debug) Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Logged raw in this stub; XFrame's XLog prints JSON formatted.
     */
    public static void json(String json) {
        if (config.debug) Log.d(TAG, String.valueOf(json));
    }

    public static void map(Map map) {
        if (config.debug) Log.d(TAG, String.valueOf(map));
    }
}
