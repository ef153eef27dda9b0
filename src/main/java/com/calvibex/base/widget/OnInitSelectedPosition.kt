package com.calvibex.base.widget

/**
 * Implemented by tag adapters: whether the tag at a position starts selected.
 */
interface OnInitSelectedPosition {
    fun isSelectedPosition(position: Int): Boolean
}
