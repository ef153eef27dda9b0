// Stand-in for XFrame's XOutdatedUtils: colour and drawable lookups by resource id.
package com.youth.xframe.utils;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.youth.xframe.XFrame;

public class XOutdatedUtils {
    public static int getColor(int id) {
        return ContextCompat.getColor(XFrame.getContext(), id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(XFrame.getContext(), id);
    }
}
