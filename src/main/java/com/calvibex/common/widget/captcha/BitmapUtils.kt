/*
 * Turns a drawable resource or a Base64 string into a Bitmap for the captcha views.
 */
package com.calvibex.common.widget.captcha

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

object BitmapUtils {

    /**
     * The !! throws when the id resolves to no drawable; toBitmap draws the drawable at its
     * intrinsic size.
     */
    fun getBitmap(context: Context, resId: Int): Bitmap =
        ContextCompat.getDrawable(context, resId)!!.toBitmap()

    // Null when the text does not decode to an image.
    fun base64ToBitmap(base64: String): Bitmap? {
        val bytes = try {
            Base64.decode(base64, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            // Malformed Base64 throws IllegalArgumentException, which becomes null here.
            return null
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
