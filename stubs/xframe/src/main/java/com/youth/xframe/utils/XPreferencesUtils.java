// Stand-in for XFrame's XPreferencesUtils: typed values in the default SharedPreferences; other objects are stored as JSON text.
package com.youth.xframe.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alibaba.fastjson.JSON;
import com.youth.xframe.XFrame;

public class XPreferencesUtils {
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(XFrame.getContext());
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor e = prefs().edit();
        if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof String || value == null) e.putString(key, (String) value);
        else e.putString(key, JSON.toJSONString(value));
        e.apply();
    }

    /** Reads the value with the type of defaultValue. */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences p = prefs();
        if (defaultValue instanceof Integer) return p.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return p.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return p.getFloat(key, (Float) defaultValue);
        if (defaultValue instanceof Boolean) return p.getBoolean(key, (Boolean) defaultValue);
        return p.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
