package com.calvibex.ui.mix.classify.activity

import kotlinx.coroutines.flow.flow

/**
 * Turns the gap between two millisecond timestamps into whole seconds and collects the resulting
 * countdown flow with CountDownCollector.
 */
class CountDownTimerRunner(
    private val end: Long,
    private val start: Long,
    private val isStart: Boolean,
    private val activity: CommodityDetailsActivity
) {
    
    suspend fun collectCountDown() {
        // Integer division truncates, so a gap of 5500 ms becomes 5, and values 5 through 0 are
        // emitted over about six seconds.
        val seconds = (end - start) / 1000
        flow {
            countDownFlowBlock(seconds)
        }.collect(
            CountDownCollector(isStart, activity)
        )
    }
}
