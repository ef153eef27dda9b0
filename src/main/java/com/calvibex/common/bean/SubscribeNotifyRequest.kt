/*
 * Immutable request pairing a product code with a channel, both required non-null strings.
 */
package com.calvibex.common.bean

data class SubscribeNotifyRequest(
    val productCode: String,
    val channel: String
)
