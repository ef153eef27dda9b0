package com.calvibex.common.widget

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

/**
 * The X5 (TBS) WebView of the H5 pages, reporting its scroll position to an OnScrollChangeListener.
 */
class X5WebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    private var onScrollChangeListener: OnScrollChangeListener? = null

    fun setOnScrollChangeListener(listener: OnScrollChangeListener?) {
        onScrollChangeListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangeListener?.onScrollChanged(l, t, oldl, oldt)
    }

    interface OnScrollChangeListener {
        fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int)
    }
}
