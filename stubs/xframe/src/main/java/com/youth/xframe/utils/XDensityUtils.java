// Stand-in for XFrame's XDensityUtils: unit conversion and screen sizes from the app's display metrics.
package com.youth.xframe.utils;

import android.content.res.Resources;

import com.youth.xframe.XFrame;

public class XDensityUtils {
    public static int dp2px(float dp) {
        return (int) (dp * XFrame.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * XFrame.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        return XFrame.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return XFrame.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = XFrame.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
