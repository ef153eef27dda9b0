/*
 * Immutable event record pairing an optional name with an optional BaseBehavior payload.
 */
package com.calvibex.common.bean

data class BehaviorRequest(
        val eventName: String? = null,
        val ext: BaseBehavior? = null
)
