package com.calvibex.common.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissonUtil {
    /**
     * Whether the permission is already granted; nothing is requested.
     */
    fun checkPermission(activity: Activity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
}
