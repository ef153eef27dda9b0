/*
 * Builds GradientDrawable backgrounds in code: rounded on some or all corners, with a stroke, with
 * a two-colour linear gradient, or oval. It also attaches a resource drawable to one side of a
 * TextView and turns drawables and views into Bitmaps. The methods share no state, and each
 * GradientDrawable builder constructs a new instance, so a caller can change one result without
 * affecting another. drawableToBitmap renders the whole drawable first and crops afterwards.
 * getViewBitmap changes the view's cache flag and background colour for the capture and restores
 * both on each exit path.
 */
package com.calvibex.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

object DrawableUtils {

    /**
     * 获取顶部圆角drawable
     */
    fun getTopRadiusDrawable(radius: Float, color: Int): GradientDrawable {
        // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so the first four values round only the two top corners.
        val outerRadius = floatArrayOf(
            radius,
            radius,
            radius,
            radius,
            0f,
            0f,
            0f,
            0f
        )
        val mGradientDrawable = GradientDrawable()
        mGradientDrawable.cornerRadii = outerRadius
        mGradientDrawable.setColor(color)
        return mGradientDrawable
    }


    /**
     * 获取底部圆角drawable
     */
    fun getBottomRadiusDrawable(radius: Float, color: Int): GradientDrawable {
        // The last four values cover bottom-right and bottom-left, so only the bottom edge is
        // rounded and the top stays square.
        val outerRadius = floatArrayOf(
            0f,
            0f,
            0f,
            0f,
            radius,
            radius,
            radius,
            radius
        )
        val mGradientDrawable = GradientDrawable()
        mGradientDrawable.cornerRadii = outerRadius
        mGradientDrawable.setColor(color)
        return mGradientDrawable
    }


    /**
     * 获取左上和右下圆角drawable
     */
    fun getLeftTopAndRightBottomRadiusDrawable(radius: Float, color: Int): GradientDrawable {
        // Pairs one and three are rounded, giving curved top-left and bottom-right corners with
        // square top-right and bottom-left; for example, radius 8f gives [8,8,0,0,8,8,0,0].
        val outerRadius = floatArrayOf(
            radius,
            radius,
            0f,
            0f,
            radius,
            radius,
            0f,
            0f
        )
        val mGradientDrawable = GradientDrawable()
        mGradientDrawable.cornerRadii = outerRadius
        mGradientDrawable.setColor(color)
        return mGradientDrawable
    }


    fun getRadiusDrawable(radius: Float, color: Int): GradientDrawable {
        val mGradientDrawable = GradientDrawable()
        // A single cornerRadius rounds all four corners equally, the uniform form of the
        // cornerRadii arrays above.
        mGradientDrawable.cornerRadius = radius
        mGradientDrawable.setColor(color)
        return mGradientDrawable
    }


    fun getStrokeDrawable(
        radius: Float,
        bgColor: Int,
        strokeWidth: Int,
        strokeColor: Int
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(bgColor)
        drawable.cornerRadius = radius
        // strokeWidth is passed straight through as pixels, and the stroke follows the rounded
        // outline set above.
        drawable.setStroke(strokeWidth, strokeColor)
        return drawable
    }


    fun getRadiusGradientsDrawable(
        radius: Float,
        orientation: GradientDrawable.Orientation,
        startColor: Int,
        endColor: Int
    ): GradientDrawable {
        // The two colours are the gradient's start and end along the given orientation, so
        // TOP_BOTTOM puts startColor at the top and endColor at the bottom.
        val mGradientDrawable = GradientDrawable(orientation, intArrayOf(startColor, endColor))
        mGradientDrawable.cornerRadius = radius
        return mGradientDrawable
    }


    fun getGradientsDrawable(
        orientation: GradientDrawable.Orientation,
        startColor: Int,
        endColor: Int
    ): GradientDrawable {
        return GradientDrawable(orientation, intArrayOf(startColor, endColor))
    }


    fun getCircleDrawable(bgColor: Int): GradientDrawable {
        val drawable = GradientDrawable()
        // OVAL fills the drawable's bounds, so the result is only a circle when the view it backs
        // is square.
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(bgColor)
        return drawable
    }


    /**
     * 设置textView上方drawable
     */
    fun setTopDrawables(context: Context, textView: TextView, resId: Int) {
        val drawable = ContextCompat.getDrawable(context, resId)
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size; if getDrawable returns null, this step is skipped and null is
        // passed on.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // Passing null for the other three sides clears any drawable already set there, so each of
        // these setters replaces rather than adds.
        textView.setCompoundDrawables(null, drawable, null, null)
    }

    /**
     * 设置textView下方drawable
     */
    fun setBottomDrawables(context: Context, textView: TextView, resId: Int) {
        val drawable = ContextCompat.getDrawable(context, resId)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, null, null, drawable)
    }

    /**
     * 设置textView左侧drawable
     */
    fun setLeftDrawables(context: Context, textView: TextView, resId: Int) {
        val drawable = ContextCompat.getDrawable(context, resId)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * 设置textView右侧drawable
     */
    fun setRightDrawables(context: Context, textView: TextView, resId: Int) {
        val drawable = ContextCompat.getDrawable(context, resId)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, null, drawable, null)
    }


    /**
     * 将drawable转bitmap，传入ratio时按比例居中裁剪
     */
    fun drawableToBitmap(drawable: Drawable, ratio: Float? = null): Bitmap {
        // Drawables with no intrinsic size, such as plain colours, report -1, so both sides are
        // raised to at least 1 pixel because createBitmap rejects sizes of zero or less.
        var width = drawable.intrinsicWidth.coerceAtLeast(1)
        var height = drawable.intrinsicHeight.coerceAtLeast(1)
        drawable.setBounds(0, 0, width, height)
        // An opaque drawable needs no alpha channel, so it gets the 16-bit RGB_565 format; any
        // translucent or transparent drawable keeps ARGB_8888.
        val config =
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        var bitmap = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        // ratio is the wanted height divided by width. A 200x100 render with ratio 1 gives 200 >=
        // 100, so width becomes 100 and the crop starts at x = 50, y = 0. A 100x400 render with
        // ratio 1 takes the else branch, so height becomes 100 and y = 150.
        ratio?.let {
            if (width * ratio >= height) {
                width = (height / ratio).toInt().coerceAtLeast(1)
            } else {
                height = (width * ratio).toInt().coerceAtLeast(1)
            }
            val x = (bitmap.width - width) / 2
            val y = (bitmap.height - height) / 2
            // The crop is centred on the full render, so the offsets use the rendered size, not
            // the updated width and height.
            bitmap = Bitmap.createBitmap(bitmap, x, y, width, height)
        }
        return bitmap
    }


    /**
     * 将view转成bitmap
     */
    fun getViewBitmap(v: View): Bitmap? {
        // Focus and pressed state are cleared first so their highlight does not show in the
        // snapshot.
        v.clearFocus()
        v.isPressed = false
        // The caching flag saved here, and the background colour saved below, are put back both on
        // the null return and on the normal path.
        val willNotCache = v.willNotCacheDrawing()
        v.setWillNotCacheDrawing(false)

        // Reset the drawing cache background color to fully transparent
        // for the duration of this operation
        val color = v.drawingCacheBackgroundColor
        v.drawingCacheBackgroundColor = 0
        // A cache built under a non-zero background colour is dropped so the next build uses the
        // transparent one.
        if (color != 0) {
            v.destroyDrawingCache()
        }
        v.buildDrawingCache()
        val cacheBitmap = v.drawingCache
        // drawingCache can be null, for example when the view has zero width or height; the view
        // is then restored and null is returned.
        if (cacheBitmap == null) {
            v.setWillNotCacheDrawing(willNotCache)
            v.setDrawingCacheBackgroundColor(color)
            return null
        }

        // The result is taken from the cache before destroyDrawingCache releases the cached bitmap
        // below.
        val bitmap = Bitmap.createBitmap(cacheBitmap)

        // Restore the view
        v.destroyDrawingCache()
        v.setWillNotCacheDrawing(willNotCache)
        v.setDrawingCacheBackgroundColor(color)

        return bitmap
    }


}
