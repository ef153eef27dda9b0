/*
 * Read-only record; every property defaults to null and cannot be reassigned.
 */
package com.calvibex.common.bean

data class CardRecommendBean(
    val level: Int? = null,
    val need: Boolean? = null,
    val sellPrice: String? = null,
    val subtitle: String? = null,
    val title: String? = null,
    val type: Int? = null
)
