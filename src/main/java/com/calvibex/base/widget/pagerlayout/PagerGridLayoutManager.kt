/*
 * A single scroll offset, in pixels along the paging axis, drives everything. scrollBy keeps it
 * between 0 and the start of the last page, and each fill lays out only the items whose cell
 * overlaps the page area, recycling the rest. onLayoutChildren reports page-count changes and the
 * current page, while onScrollStateChanged reports a page only when idle exactly on a page
 * boundary. smoothScrollToPage and PagerGridSnapHelper use distanceToPage so that scrolls end on a
 * page.
 */
package com.calvibex.base.widget.pagerlayout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lays items out page by page, [rows] x [columns] to a page, the pages side by side
 * ([HORIZONTAL]) or stacked ([VERTICAL]). Each page is as big as the RecyclerView. The listener
 * hears the page count when it changes and the page index when scrolling stops on a page.
 */
class PagerGridLayoutManager(
    private val rows: Int,
    private val columns: Int,
    private val orientation: Int
) : RecyclerView.LayoutManager() {

    /**
     * Items per page; item i sits on page i / pageSize.
     */
    private val pageSize = rows * columns
    private var offset = 0
    /**
     * Starting at -1 makes the first layout always report the page count, even 0.
     */
    private var pageCount = -1
    /**
     * Starting at -1 makes the first layout always report page 0.
     */
    private var selectedPage = -1
    private var pageListener: PageListener? = null
    private var recyclerView: RecyclerView? = null

    private val pageWidth get() = width - paddingLeft - paddingRight
    private val pageHeight get() = height - paddingTop - paddingBottom
    private val pageExtent get() = if (orientation == HORIZONTAL) pageWidth else pageHeight
    /**
     * Start of the last page, e.g. 25 items at 12 a page give 3 pages, so 2000 with a 1000 px
     * page; no items give 0.
     */
    private val maxOffset get() = (((itemCount + pageSize - 1) / pageSize - 1) * pageExtent).coerceAtLeast(0)

    /** The page nearest to the current scroll position. */
    val currentPage get() = if (pageExtent <= 0) 0 else (offset + pageExtent / 2) / pageExtent

    fun setPageListener(pageListener: PageListener?) {
        this.pageListener = pageListener
    }

    fun scrollToPage(page: Int) {
        // The page is clamped through the offset; the listener hears it from the layout that
        // requestLayout triggers.
        offset = (page * pageExtent).coerceIn(0, maxOffset)
        requestLayout()
    }

    fun smoothScrollToPage(page: Int) {
        val distance = distanceToPage(page)
        // The time is the travel in inches times msPerInch, using xdpi for either axis or 160 when
        // detached: 1080 px at 60 ms per inch and xdpi 420 gives 154 ms.
        val duration = (abs(distance) * PagerConfig.msPerInch / (recyclerView?.resources?.displayMetrics?.xdpi ?: 160f)).toInt()
        // Without an attached RecyclerView, nothing scrolls.
        if (orientation == HORIZONTAL) recyclerView?.smoothScrollBy(distance, 0, null, duration)
        else recyclerView?.smoothScrollBy(0, distance, null, duration)
    }

    /** The next page in a fling's direction. */
    fun flingTargetPage(forward: Boolean) = when {
        // A page of zero size gives page 0.
        pageExtent <= 0 -> 0
        // At offset 1500 with 1000 px pages, forward gives 2 and backward gives 1; on a boundary
        // at 1000, forward gives 2 and backward gives 0. Out-of-range pages are clamped by
        // distanceToPage.
        forward -> offset / pageExtent + 1
        else -> (offset + pageExtent - 1) / pageExtent - 1
    }

    /** Pixels to scroll, along the orientation, to bring [page] into place. */
    fun distanceToPage(page: Int) = (page * pageExtent).coerceIn(0, maxOffset) - offset

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = orientation == HORIZONTAL

    override fun canScrollVertically() = orientation == VERTICAL

    /**
     * Kept for smoothScrollToPage, which scrolls through the RecyclerView and reads its display
     * metrics.
     */
    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Pre-layout is skipped, so there are no predictive item animations.
        if (state.isPreLayout) return
        // Clamps again, since removed items or a smaller view can shrink maxOffset below the
        // current offset.
        offset = offset.coerceIn(0, maxOffset)
        fill(recycler)
        val pages = (itemCount + pageSize - 1) / pageSize
        if (pages != pageCount) {
            pageCount = pages
            pageListener?.onPageSizeChanged(pages)
        }
        // With no items, no page is selected.
        if (pages > 0) selectPage(currentPage)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dx, recycler)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dy, recycler)

    override fun onScrollStateChanged(state: Int) {
        // A scroll that stops between pages reports nothing; only a stop on a boundary does.
        if (state == RecyclerView.SCROLL_STATE_IDLE && distanceToPage(currentPage) == 0) selectPage(currentPage)
    }

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        // At an end less than asked is consumed, which tells RecyclerView the scroll hit the edge:
        // offset 1950 with max 2000 and delta 100 consumes 50.
        val newOffset = (offset + delta).coerceIn(0, maxOffset)
        val consumed = newOffset - offset
        offset = newOffset
        fill(recycler)
        return consumed
    }

    /** Lays out the items that show at the current offset and recycles the rest. */
    private fun fill(recycler: RecyclerView.Recycler) {
        // Every view is scrapped and the visible ones re-added, so each fill rebuilds the layout
        // from scratch.
        detachAndScrapAttachedViews(recycler)
        // Integer division leaves the remainder empty at the right or bottom: 1000 / 3 gives cells
        // of 333 and 1 px spare.
        val itemWidth = pageWidth / columns
        val itemHeight = pageHeight / rows
        if (itemWidth <= 0 || itemHeight <= 0) return
        val horizontal = orientation == HORIZONTAL
        val visible = Rect(0, 0, pageWidth, pageHeight)
        val itemRect = Rect()
        // Every fill checks each item's cell, so its cost grows with itemCount.
        for (position in 0 until itemCount) {
            val page = position / pageSize
            // Within a page, items run left to right, then top to bottom: with 4 columns and 2
            // rows, position 7 is on page 0, column 3, row 1.
            val left = (if (horizontal) page * pageWidth - offset else 0) + position % columns * itemWidth
            val top = (if (horizontal) 0 else page * pageHeight - offset) + position % pageSize / columns * itemHeight
            itemRect.set(left, top, left + itemWidth, top + itemHeight)
            // Rect.intersects needs a real overlap, so a cell that only touches the page edge is
            // skipped.
            if (!Rect.intersects(visible, itemRect)) continue
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureItem(view, itemWidth, itemHeight)
            layoutDecoratedWithMargins(
                view, paddingLeft + left, paddingTop + top, paddingLeft + left + itemWidth, paddingTop + top + itemHeight
            )
        }
        // Scrapped views that were not re-added above are recycled.
        recycler.scrapList.map { it.itemView }.forEach { recycler.recycleView(it) }
    }

    private fun measureItem(view: View, width: Int, height: Int) {
        // Margins and decoration insets are subtracted so that the decorated view exactly fills
        // its cell.
        val lp = view.layoutParams as RecyclerView.LayoutParams
        val insets = Rect()
        calculateItemDecorationsForChild(view, insets)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width - lp.leftMargin - lp.rightMargin - insets.left - insets.right, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height - lp.topMargin - lp.bottomMargin - insets.top - insets.bottom, View.MeasureSpec.EXACTLY)
        )
    }

    private fun selectPage(page: Int) {
        // Repeats are dropped, so the listener hears each page once per change.
        if (page == selectedPage) return
        selectedPage = page
        pageListener?.onPageSelect(page)
    }

    interface PageListener {
        fun onPageSizeChanged(pageSize: Int)
        fun onPageSelect(pageIndex: Int)
    }

    companion object {
        /**
         * These values are the reverse of RecyclerView.HORIZONTAL (0) and VERTICAL (1), so
         * orientation must be one of these two constants.
         */
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }
}
