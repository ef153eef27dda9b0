package com.calvibex.base.widget.pagerlayout

/**
 * Settings of the pager grid: scroll speed (milliseconds per inch) and the fling velocity above
 * which a fling turns the page.
 */
object PagerConfig {
    var msPerInch = 60f
        private set
    var flingVelocity = 1000
        private set

    @JvmStatic
    fun setMillisecondsPreInch(millisecondsPreInch: Float) {
        msPerInch = millisecondsPreInch
    }

    @JvmStatic
    fun setFlingThreshold(flingThreshold: Int) {
        flingVelocity = flingThreshold
    }
}
