package com.calvibex.base.widget.pagerlayout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs

/**
 * Makes a RecyclerView laid out by [PagerGridLayoutManager] stop on whole pages: a fling faster
 * than PagerConfig's threshold turns one page, anything else settles on the nearest page.
 */
class PagerGridSnapHelper : SnapHelper() {

    private var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        val layoutManager = recyclerView?.layoutManager as? PagerGridLayoutManager ?: return false
        val velocity = if (layoutManager.canScrollHorizontally()) velocityX else velocityY
        if (abs(velocity) < PagerConfig.flingVelocity) return false
        layoutManager.smoothScrollToPage(layoutManager.flingTargetPage(velocity > 0))
        return true
    }

    /** Any shown item does: the distance is to the nearest page, whichever item is passed. */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? =
        if (layoutManager is PagerGridLayoutManager) layoutManager.getChildAt(0) else null

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val pager = layoutManager as PagerGridLayoutManager
        val distance = pager.distanceToPage(pager.currentPage)
        return if (pager.canScrollHorizontally()) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int) =
        RecyclerView.NO_POSITION
}
