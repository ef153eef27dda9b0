/*
 * Rejects repeated clicks arriving within 600 ms of the last accepted one. One timestamp is shared
 * by every caller in the process.
 */
package com.calvibex.base.utils

import android.util.Log

object ClickEventUtils {
    private var lastClickTime: Long = 0
    private const val DIFF = 600L
    fun isFastDoubleClick(): Boolean {
        return isFastDoubleClick(DIFF)
    }

    private fun isFastDoubleClick(diff: Long): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        Log.i("---click---", "time<-->${time}")
        Log.i("---click---", "timeD<-->${timeD}")
        Log.i("---click---", "lastClickTime<-->${lastClickTime}")
        // A zero lastClickTime means nothing accepted yet, so the first call is always false. With
        // clicks at 1000 and 1400 ms, the second is rejected and the stamp stays 1000, so a third
        // at 1700 ms is accepted.
        if (lastClickTime > 0 && timeD < diff){
            return true
        }
        lastClickTime = time
        return false
    }
}
