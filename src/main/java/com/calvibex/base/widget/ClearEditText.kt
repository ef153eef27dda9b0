/*
 * The icon lives in the end compound-drawable slot. updateClearIcon puts it there or removes it
 * after each text change and focus change, and onTouchEvent treats an ACTION_UP inside the end
 * padding as a tap on it while the slot is filled.
 */
package com.calvibex.base.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged

/**
 * An EditText with a clear icon at its end, shown while it is focused and has text; tapping the
 * icon empties it. The icon is the layout's drawableEnd/Right, or the platform clear icon.
 */
class ClearEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    /**
     * The relative end slot is read before the absolute right slot. The intrinsic width is kept
     * when it is between 1 and twice textSize, otherwise textSize is used: with textSize 42, an
     * icon 48 wide stays 48x48 and one 120 wide becomes 42x42.
     */
    private val clearDrawable: Drawable =
        (compoundDrawablesRelative[2] ?: compoundDrawables[2]
        ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)!!).apply {
            val size = if (intrinsicWidth in 1..textSize.toInt() * 2) intrinsicWidth else textSize.toInt()
            setBounds(0, 0, size, size)
        }

    init {
        // At construction the view has no focus, so this empties the end slot until the field is
        // focused with text.
        updateClearIcon()
        doAfterTextChanged { updateClearIcon() }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The tap only counts while the icon is shown, and only within totalPaddingEnd of the end
        // edge, which is the left edge in RTL.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawablesRelative[2] != null &&
            (if (layoutDirection == View.LAYOUT_DIRECTION_RTL) event.x <= totalPaddingEnd else event.x >= width - totalPaddingEnd)
        ) {
            text?.clear()
            // Consuming the ACTION_UP keeps it from the base EditText.
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun updateClearIcon() {
        val drawables = compoundDrawablesRelative
        val show = hasFocus() && !text.isNullOrEmpty()
        // Start, top and bottom drawables are passed back unchanged.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearDrawable else null, drawables[3])
    }
}
