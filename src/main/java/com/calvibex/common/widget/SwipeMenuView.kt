/*
 * Places the row at x 0 and the menu children side by side past one of its edges, so showing the
 * menu only changes this view's scrollX. Touch handling sorts each gesture into a tap, a drag or a
 * blocked touch. Drags set scrollX directly, and releases animate it through the OverScroller,
 * with computeScroll stepping that animation frame by frame. The companion's openMenu is shared by
 * every instance and records the one row scrolled open, so a DOWN on any other row can close it.
 */
package com.calvibex.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs

/**
 * 侧滑菜单: the first child is the row, the other children are menu buttons beside it (on the
 * right when swiping left). A horizontal drag reveals the menu; on release it opens or closes,
 * whichever is nearer. Opening one row closes the row that was open; with iOS mode on, the touch
 * that closes it does nothing else.
 */
class SwipeMenuView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    private var ios = true
    private var leftSwipe = true
    /**
     * Total width of the visible menu children from the last measure; it is the scroll limit, and
     * half of it is the open/close threshold.
     */
    private var menuWidth = 0
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false
    /**
     * Marks a touch whose only job is closing a menu; set on DOWN and cleared on UP or CANCEL.
     */
    private var blocked = false
    /**
     * How far the finger must move horizontally from downX before the touch counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = OverScroller(context)

    fun setIos(ios: Boolean) = apply { this.ios = ios }

    fun setLeftSwipe(leftSwipe: Boolean) = apply { this.leftSwipe = leftSwipe }

    /** Closes the menu at once. */
    fun quickClose() {
        scroller.abortAnimation()
        scrollTo(0, 0)
        // The identity check keeps this call from clearing the record of a different row that is
        // open.
        if (openMenu === this) openMenu = null
    }

    private fun smoothScrollTo(x: Int) {
        // Animates over 200 ms from the current scrollX to x; computeScroll applies the frames.
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 200)
        // A nonzero target makes this the open row; closing clears openMenu only when it points at
        // this view.
        openMenu = if (x != 0) this else openMenu.takeIf { it !== this }
        invalidate()
    }

    override fun computeScroll() {
        // computeScrollOffset is true while the animation runs, and invalidate requests the next
        // frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val content = getChildAt(0)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val height = content.measuredHeight
        menuWidth = 0
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            if (menu.visibility == View.GONE) continue
            // Each button's width comes from its own layout params within the parent's spec, and
            // its height is forced to the row's height so it fills the row.
            menu.measure(
                getChildMeasureSpec(widthMeasureSpec, 0, menu.layoutParams.width),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
            menuWidth += menu.measuredWidth
        }
        setMeasuredDimension(resolveSize(content.measuredWidth, widthMeasureSpec), height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) return
        val content = getChildAt(0)
        content.layout(0, 0, content.measuredWidth, content.measuredHeight)
        // For a left swipe the buttons start at the row's right edge: on a 360 px row, buttons 100
        // and 60 wide sit at 360..460 and 460..520. For a right swipe they start at -menuWidth and
        // end at 0, so a negative scrollX reveals them.
        var x = if (leftSwipe) content.measuredWidth else -menuWidth
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            if (menu.visibility == View.GONE) continue
            menu.layout(x, 0, x + menu.measuredWidth, menu.measuredHeight)
            x += menu.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
                blocked = false
                val open = openMenu
                // Every DOWN closes another row's open menu; with ios on, the rest of this touch
                // is also blocked, so it does nothing but close.
                if (open != null && open !== this) {
                    open.smoothScrollTo(0)
                    blocked = ios
                }
                // A tap on the row of an open menu closes it.
                if (scrollX != 0 && (if (leftSwipe) ev.x < width - scrollX else ev.x > -scrollX)) blocked = true
                return blocked
            }
            // Past the slop this view takes the gesture from its children, and the parent is told
            // not to intercept, so an enclosing list cannot take over the swipe.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
        }
        return blocked
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Reached when no child took the DOWN and this view receives the moves itself; the
                // first move past the slop starts the drag here. The CANCEL copy clears the
                // pressed state that super set on DOWN, and the copy is recycled afterwards.
                if (!dragging && abs(ev.x - downX) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    // The row is dragged, not pressed.
                    val cancel = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_CANCEL }
                    super.onTouchEvent(cancel)
                    cancel.recycle()
                }
                if (dragging && !blocked) {
                    // lastX - ev.x is positive when the finger moves left, which raises scrollX.
                    // The result is clamped to the range: scrollX 50, a 30 px move to the left and
                    // menuWidth 160 give 80.
                    val range = if (leftSwipe) 0..menuWidth else -menuWidth..0
                    scrollTo((scrollX + (lastX - ev.x).toInt()).coerceIn(range), 0)
                }
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (blocked) {
                    if (scrollX != 0) smoothScrollTo(0)
                } else if (dragging) {
                    // Opens only when more than half the menu shows: with menuWidth 160, scrollX
                    // 81 animates to 160 and scrollX 80 animates back to 0.
                    val open = abs(scrollX) > menuWidth / 2
                    smoothScrollTo(if (!open) 0 else if (leftSwipe) menuWidth else -menuWidth)
                }
                val handled = dragging || blocked
                dragging = false
                blocked = false
                if (handled) return true
            }
        }
        // Returning true for DOWN keeps the rest of the gesture coming to this view even when
        // super does not claim it.
        return blocked || dragging || super.onTouchEvent(ev) || ev.actionMasked == MotionEvent.ACTION_DOWN
    }

    override fun onDetachedFromWindow() {
        // Closes a row that may be shown again in an open state, and clears openMenu if it points
        // here, so the static field does not hold a detached view.
        quickClose()
        super.onDetachedFromWindow()
    }

    companion object {
        private var openMenu: SwipeMenuView? = null
    }
}
