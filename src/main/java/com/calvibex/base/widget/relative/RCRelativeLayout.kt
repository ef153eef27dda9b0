/*
 * Clips the children of a RelativeLayout to a rounded rectangle spanning the whole view. setRadius
 * stores the radius and asks for a redraw, and dispatchDraw rebuilds the path at the view's
 * current size on every draw. A radius of zero or less draws the children unclipped.
 */
package com.calvibex.base.widget.relative

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A RelativeLayout whose children are clipped to rounded corners of the radius set by setRadius.
 */
class RCRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private var radius = 0f
    private val path = Path()
    private val rect = RectF()

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (radius <= 0f) return super.dispatchDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // Restoring to this saved count removes the clip once the children are drawn, so it does
        // not reach anything drawn later.
        val count = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }
}
