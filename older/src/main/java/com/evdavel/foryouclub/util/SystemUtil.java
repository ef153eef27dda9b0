/*
 * Returns the brand and model strings that the platform's Build class reports for this device.
 */
package com.evdavel.foryouclub.util;

import android.os.Build;

/**
 * The phone's brand and model.
 */
public class SystemUtil {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
