package com.calvibex.base.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * One preferences file for the whole app, opened once by getInstance; every value is kept as a
 * string, and a missing key reads as the default ("" unless given).
 */
object SharedPreferencesUtils {

    private lateinit var sp: SharedPreferences

    fun getInstance(name: String, context: Context): SharedPreferencesUtils {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        return this
    }

    // A null value removes the key.
    fun putSharePrefString(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    fun getSharePrefString(key: String, def: String = ""): String {
        return sp.getString(key, def) ?: def
    }

    fun clear() {
        sp.edit().clear().apply()
    }
}
