/*
 * A horizontal, non-reversed linear layout manager that is bound to the detail activity.
 */
package com.calvibex.ui.mix.classify.activity

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLinearLayoutManager(
    private val activity: CommodityDetailsActivity
) : LinearLayoutManager(activity, HORIZONTAL, false) {
    /**
     * Returning false stops the list from scrolling horizontally.
     */
    override fun canScrollHorizontally(): Boolean = false
}
