package com.elvonia.common;

/**
 * Logcat output of this package under one tag.
 */
public class Log {
    private static final String TAG = "elvonia";

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }
}
