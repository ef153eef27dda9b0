/*
 * Checks for a running process whose name equals the given package name.
 */
package com.evdavel.foryouclub.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Whether an app's process is running.
 */
public class SystemUtils {

    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or a null process list counts as not running.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // The name must match exactly, so a process whose name adds a suffix after the package
            // name does not count.
            if (info.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
