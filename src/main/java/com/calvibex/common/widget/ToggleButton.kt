package com.calvibex.common.widget

import android.content.Context
import android.util.AttributeSet
import com.calvibex.base.widget.SwitchButton

/**
 * 开关 with an on/off listener; setOn can skip the slide animation.
 */
class ToggleButton(context: Context, attrs: AttributeSet?) : SwitchButton(context, attrs) {

    fun setOn(on: Boolean, animate: Boolean) {
        animateChange = animate
        isChecked = on
        animateChange = true
    }

    fun setOnSwitchStateChangeListener(listener: (Boolean) -> Unit) {
        setOnCheckedChangeListener { _, on -> listener(on) }
    }
}
