// Stand-in for XFrame's XApplication: hands the application context to XFrame.
package com.youth.xframe.base;

import android.app.Application;

import com.youth.xframe.XFrame;

public class XApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        XFrame.init(this);
    }
}
