/*
 * Immutable data class with two icon and link pairs plus an id and showType, all nullable and null
 * by default.
 */
package com.calvibex.common.bean

data class Advert(
    val icon1: String? = null,
    val icon2: String? = null,
    val id: Int? = null,
    val link1: String? = null,
    val link2: String? = null,
    val showType: Int? = null,
)
