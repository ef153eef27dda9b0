package com.evdavel.foryouclub.util;

import android.os.Build;

/**
 * Which way the status bar can be given dark text: 1 MIUI, 2 Flyme, 3 Android 6.0 and later, 4
 * none.
 */
public class RomUtils {

    public static int getLightStatausBarAvailableRomType() {
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return 1;
        }
        if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) {
            return 2;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 3 : 4;
    }
}
