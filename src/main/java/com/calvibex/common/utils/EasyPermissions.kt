/*
 * Asks for a set of runtime permissions through the activity result registry and reports a single
 * boolean. request first checks each permission and calls back true at once when all of them are
 * held. Otherwise it registers a one-off launcher under a unique key, launches the system request,
 * and on the result unregisters the launcher and calls back whether every permission ended up
 * granted. callback must be set before request, or the result is dropped.
 */
package com.calvibex.common.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * 权限申请: EasyPermissions.create(perms).callback { granted -> }.request(activity). The callback
 * gets true only when every permission is granted; nothing is asked when they all already are.
 */
class EasyPermissions private constructor(private val permissions: Array<out String>) {

    private var callback: ((Boolean) -> Unit)? = null

    fun callback(callback: (Boolean) -> Unit) = apply { this.callback = callback }

    fun request(activity: ComponentActivity) {
        if (permissions.all { isPermissionGranted(it, activity) }) {
            callback?.invoke(true)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "EasyPermissions#" + System.nanoTime(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // A permission counts if the result grants it or if it is already held. For example,
            // asking for two, where one is granted now and the other was held before, gives true.
            callback?.invoke(permissions.all { result[it] == true || isPermissionGranted(it, activity) })
        }
        launcher.launch(arrayOf(*permissions))
    }

    companion object {
        @JvmStatic
        fun create(vararg permissions: String) = EasyPermissions(permissions)

        @JvmStatic
        fun isPermissionGranted(permission: String, context: Context) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
