/*
 * setChecked starts a 200 ms ValueAnimator from the old side to the new one. onDraw reads its
 * value as the thumb's position, from 0 (left) to 1 (right), and falls back to the checked state
 * when no animation runs. Subclasses can turn animateChange off to make changes jump.
 */
package com.calvibex.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.CompoundButton

/**
 * 开关: a CompoundButton drawn as a rounded track with a round thumb; a tap toggles it and the
 * thumb slides to its new side.
 */
open class SwitchButton(context: Context, attrs: AttributeSet?) : CompoundButton(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density
    private var animator: ValueAnimator? = null
    protected var animateChange = true

    init {
        isClickable = true
    }

    override fun setChecked(checked: Boolean) {
        // Taken before the super call, because after it isChecked already equals checked.
        val changed = checked != isChecked
        super.setChecked(checked)
        // A new slide starts from the far side, 0 or 1, not from where a cancelled slide stopped.
        animator?.cancel()
        // While not attached to a window, the change shows at once at its final position.
        if (changed && animateChange && isAttachedToWindow) {
            animator = ValueAnimator.ofFloat(if (checked) 0f else 1f, if (checked) 1f else 0f).apply {
                duration = 200
                addUpdateListener { invalidate() }
                start()
            }
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default size is 48x28 dp; resolveSize lets the parent's spec override it.
        setMeasuredDimension(
            resolveSize((48 * density).toInt(), widthMeasureSpec),
            resolveSize((28 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val running = animator?.takeIf { it.isRunning }
        val position = running?.animatedValue as Float? ?: if (isChecked) 1f else 0f
        val w = width.toFloat()
        val h = height.toFloat()
        val r = h / 2
        // The track colour switches to the new state at once while the thumb is still sliding.
        paint.color = if (isChecked) ON_COLOR else OFF_COLOR
        canvas.drawRoundRect(0f, 0f, w, h, r, r, paint)
        paint.color = Color.WHITE
        // The thumb's centre runs from r to w - r, and its radius is 2 dp less than half the
        // height. At density 2 with the default size, w is 96 and h is 56, so the centre goes from
        // 28 to 68 with radius 24.
        canvas.drawCircle(r + (w - h) * position, r, r - 2 * density, paint)
    }

    companion object {
        private const val ON_COLOR = 0xFFFF8300.toInt()
        private const val OFF_COLOR = 0xFFE5E5E5.toInt()
    }
}
