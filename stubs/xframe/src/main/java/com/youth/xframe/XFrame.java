// Stand-in for XFrame's entry point: holds the application context and installs the HTTP engine and log settings.
package com.youth.xframe;

import android.content.Context;
import android.content.res.Resources;

import com.youth.xframe.utils.http.IHttpEngine;
import com.youth.xframe.utils.http.XHttp;
import com.youth.xframe.utils.log.XLog;

public class XFrame {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static Context getContext() {
        return context;
    }

    public static Resources getResources() {
        return context.getResources();
    }

    public static void initXHttp(IHttpEngine engine) {
        XHttp.init(engine);
    }

    public static XLog.Config initXLog() {
        return XLog.config;
    }
}
