package com.calvibex.base.utils

import android.content.Context

object PackageUtils {

    // An unknown package or missing versionName gives "".
    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
