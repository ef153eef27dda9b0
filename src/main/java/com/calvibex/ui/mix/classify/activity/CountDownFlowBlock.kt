/*
 * Emits a per-second countdown into a flow, from the given value down to 0 inclusive.
 */
package com.calvibex.ui.mix.classify.activity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Long>.countDownFlowBlock(seconds: Long) {
    var sec = seconds
    // A negative start emits nothing, so a collector never sees the zero value.
    while (sec >= 0) {
        emit(sec)
        sec -= 1
        delay(1000)
    }
}
