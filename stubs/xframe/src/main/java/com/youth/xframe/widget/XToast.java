// Stand-in for XFrame's XToast: short toasts for error/info/success/warning messages.
package com.youth.xframe.widget;

import android.content.Context;
import android.widget.Toast;

public class XToast {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    private static void show(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Here every kind shows one plain toast; XFrame styles each kind.
     */
    public static void error(String msg) {
        show(msg);
    }

    public static void info(String msg) {
        show(msg);
    }

    public static void success(String msg) {
        show(msg);
    }

    public static void warning(String msg) {
        show(msg);
    }
}
