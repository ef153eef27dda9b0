/*
 * Thin wrappers that show a Toast for a short or long duration; both also return early for a null
 * message.
 */
package com.calvibex.base.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {

    /** An empty message shows no toast. */
    fun showShort(context: Context, msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showLong(context: Context, msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }
}
