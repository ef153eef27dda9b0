/*
 * Waits 500 ms and then sets the activity's isAutoScroll flag to false.
 */
package com.calvibex.ui.mix.classify.activity

import kotlinx.coroutines.delay

class ResetAutoScrollOnGoodsDetailClick(
    private val activity: CommodityDetailsActivity
) {
    
    suspend fun resetAutoScroll() {
        delay(500)
        activity.isAutoScroll = false
    }
}
