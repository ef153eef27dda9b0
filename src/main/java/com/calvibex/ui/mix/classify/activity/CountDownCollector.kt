/*
 * Renders a countdown of remaining seconds into the detail activity's day, hour, minute and second
 * views, and reloads the product details once the count reaches zero. Each emitted value is split
 * into days, hours, minutes and seconds; the three time fields are padded to two digits. The views
 * are written only when isStart is true, but the reload at zero happens in every case.
 */
package com.calvibex.ui.mix.classify.activity

import kotlinx.coroutines.flow.FlowCollector

class CountDownCollector(
    private val isStart: Boolean,
    private val activity: CommodityDetailsActivity
) : FlowCollector<Long> {
    
    override suspend fun emit(value: Long) {
        if (value != 0L) {
            if (isStart) {
                // Worked example: 90061 gives day 1, hour 1, branch 1 and second 1, because 90061
                // less 86400 leaves 3661, which is one hour plus 61 seconds.
                val day = value / 86400
                val hour = (value % 86400) / 3600
                val branch = ((value % 86400) % 3600) / 60
                val second = ((value % 86400) % 3600) % 60
                // The day count is appended to the label only when it is positive.
                if (day > 0) {
                    activity.binding.tvStartTime.text = "距结束还剩$day" + "天"
                } else {
                    activity.binding.tvStartTime.text = "距结束还剩"
                }
                // Values below 10 have one digit and get a leading "0", so 5 becomes "05".
                if (hour.toString().length >= 2) {
                    activity.binding.tvHour.text = hour.toString()
                } else {
                    activity.binding.tvHour.text = "0$hour"
                }
                if (branch.toString().length >= 2) {
                    activity.binding.tvBranch.text = branch.toString()
                } else {
                    activity.binding.tvBranch.text = "0$branch"
                }
                if (second.toString().length >= 2) {
                    activity.binding.tvSecond.text = second.toString()
                } else {
                    activity.binding.tvSecond.text = "0$second"
                }
            }
        } else {
            // At zero the views are set to a fixed label and "00" in each field, so they do not
            // keep the last nonzero reading.
            if (isStart) {
                activity.binding.tvStartTime.text = "距结束还剩"
                activity.binding.tvHour.text = "00"
                activity.binding.tvBranch.text = "00"
                activity.binding.tvSecond.text = "00"
            }
            // This runs whatever isStart is, which makes the zero emission the signal that
            // triggers the reload.
            activity.mViewModel.detailFront(activity.skuId, false, false)
        }
    }
}
