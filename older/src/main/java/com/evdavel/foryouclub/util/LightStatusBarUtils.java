/*
 * Switches the status bar between dark and light icons by vendor-specific means. setLightStatusBar
 * asks RomUtils for the system type and hands off to a reflection-based MIUI or Flyme routine. It
 * returns false for any other type or when reflection fails. A separate private routine uses the
 * platform SYSTEM_UI_FLAG_LIGHT_STATUS_BAR flag, then picks an API 21 or API 19 path so content
 * can draw under the status bar. Both paths rewrite window flags and the fitsSystemWindows setting
 * of the first child of android.R.id.content.
 */
package com.evdavel.foryouclub.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.youth.xframe.utils.XDensityUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class LightStatusBarUtils {

    public static boolean setLightStatusBar(Activity act, boolean dark) {
        // Any type other than 1 or 2 reaches the final return false without touching the window.
        int romAvailableType = RomUtils.getLightStatausBarAvailableRomType();
        switch (romAvailableType) {
            case 1: // MIUI
                return setMIUILightStatusBar(act, dark);
            case 2: // Flyme
                return setFlymeLightStatusBar(act, dark);
            default:
                break;
        }
        return false;
    }

    private static boolean setMIUILightStatusBar(Activity activity, boolean dark) {
        Class<? extends Window> clazz;
        Class<?> layoutParams;
        boolean result = true;
        clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag;
            // The layout params class and its flag constant are looked up by name at run time; if
            // either is absent, the exception is caught and false is returned.
            layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The same flag goes in as the second argument either way, and the first argument is
            // that flag when dark is true and 0 otherwise, so only that one bit is set or cleared.
            extraFlagField.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);//状态栏黑色字体
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    private static boolean setFlymeLightStatusBar(Activity activity, boolean dark) {
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                // Both the flag constant and the per-window meizuFlags field are read through
                // reflection; a missing field throws and the method returns false.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // getInt(null) reads the static constant, while getInt(lp) reads this window's
                // current flags, so the OR or AND-NOT below keeps every other bit as it was.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing the changed params back through setAttributes is what applies the
                // change; editing lp alone would not update the window.
                activity.getWindow().setAttributes(lp);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark, boolean transparent) {
        View decor = activity.getWindow().getDecorView();
        // Passing 0 clears every system UI flag, not just the light-status-bar one.
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(0);
        }

        //开启沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStatusBarUpperAPI21(activity, transparent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setStatusBarUpperAPI19(activity, transparent);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void setStatusBarUpperAPI21(Activity activity, boolean transparent) {
        Window window = activity.getWindow();
        // Translucent status must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.setStatusBarColor(Color.WHITE);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 设置浅色状态栏，并让布局延伸到状态栏下
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // 透明状态栏时根布局不再适配系统窗口
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View rootView = contentView.getChildAt(0);
        if (rootView != null) {
            // With transparent true the root stops reserving space for the status bar, so its
            // content draws beneath it; with false the root keeps the status-bar inset.
            ViewCompat.setFitsSystemWindows(rootView, !transparent);
        }

    }

    private static void setStatusBarUpperAPI19(Activity activity, boolean transparent) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 移除高度与状态栏相同的占位视图
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View firstChildView = contentView.getChildAt(0);
        // A first child exactly as tall as the status bar is treated as a placeholder and removed;
        // the null checks skip an empty content view or a child without layout params.
        if (firstChildView != null && firstChildView.getLayoutParams() != null && firstChildView.getLayoutParams().height == XDensityUtils.getStatusBarHeight()) {
            contentView.removeView(firstChildView);
        }

        // Read again after the possible removal, so this is the real root rather than the
        // placeholder.
        View rootView = contentView.getChildAt(0);
        //将根布局的fitsSystemWindows属性设置为false
        if (rootView != null) {
            ViewCompat.setFitsSystemWindows(rootView, false);
        }

    }
}
