/*
 * getItemOffsets reserves the gaps as item insets, worked out from the item's span index and
 * whether it is in the first row. onDraw then fills each child's decorated area outside the
 * child's own bounds with the paint, so the reserved space shows the colour. Layout managers other
 * than GridLayoutManager count as one column.
 */
package com.calvibex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the items of a grid (or of a linear list, one item a column or row):
 * [horizontalSpace] between columns, [verticalSpace] between rows, also around the outside when
 * [includeEdge]; the gaps are painted with [color].
 */
open class RecyclerViewGridLayoutDivider(
    context: Context,
    private val horizontalSpace: Int,
    color: Int,
    private val verticalSpace: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val layoutManager = parent.layoutManager
        val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = (layoutManager as? GridLayoutManager)?.spanSizeLookup?.getSpanIndex(position, spanCount) ?: 0
        // GridLayoutManager is a LinearLayoutManager too, so its orientation is read here; other
        // managers count as vertical.
        val horizontal = (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        // Across the list: the space is shared out so that every column gets the same width.
        val across = if (horizontal) verticalSpace else horizontalSpace
        val along = if (horizontal) horizontalSpace else verticalSpace
        val start: Int
        val end: Int
        if (includeEdge) {
            // With edges, across 30 and 3 columns, start/end are 30/10, 20/20 and 10/30: every
            // column gets 40 in all, and neighbouring end plus start make 30.
            start = across - column * across / spanCount
            end = (column + 1) * across / spanCount
        } else {
            // Without edges, across 30 and 3 columns, start/end are 0/20, 10/10 and 20/0: every
            // column gets 20 in all, and each inner gap is 30.
            start = column * across / spanCount
            end = across - (column + 1) * across / spanCount
        }
        // The first spanCount adapter positions count as the first row.
        val first = position < spanCount
        // With edges, the first row gets along before and every row gets along after it. Without
        // edges, only rows after the first get along before, so rows are one along apart with
        // nothing outside.
        val before = if (includeEdge) (if (first) along else 0) else (if (first) 0 else along)
        val after = if (includeEdge) along else 0
        // In a horizontal list, before/after go left/right and start/end go top/bottom.
        if (horizontal) outRect.set(before, start, after, end) else outRect.set(start, before, end, after)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A fully transparent colour would draw nothing, so drawing is skipped.
        if (paint.alpha == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The bounds include decoration insets and margins; the four rectangles are the strips
            // above and below the child, then the strips to its left and right between its top and
            // bottom.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), child.top.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), child.bottom.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), bounds.right.toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
