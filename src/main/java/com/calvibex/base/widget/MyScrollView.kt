/*
 * The override hands every scroll change to the one optional listener after the base class has
 * handled it; setting a null listener stops the reports.
 */
package com.calvibex.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that reports each scroll change, for header fade animations.
 */
class MyScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    private var onAnimationScrollListener: OnAnimationScrollListener? = null

    fun setOnAnimationScrollListener(listener: OnAnimationScrollListener?) {
        onAnimationScrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // x and y are the new scroll position, and oldX and oldY the one before it.
        onAnimationScrollListener?.onScrollChanged(l, t, oldl, oldt)
    }

    fun interface OnAnimationScrollListener {
        fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int)
    }
}
