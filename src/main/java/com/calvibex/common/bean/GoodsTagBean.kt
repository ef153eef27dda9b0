/*
 * Holds one goods tag as an immutable data class, where every field is nullable and defaults to
 * null, so a partly filled tag can be built from named arguments.
 */
package com.calvibex.common.bean

/**
 * Fields typed Any? carry no declared type, so callers must check or cast them before use.
 */
data class GoodsTagBean(
    val activityId: Any? = null,
    val activityName: Any? = null,
    val activityTag: Any? = null,
    val activityTitleTag: Any? = null,
    val assemblePrice: Any? = null,
    val longTag: String? = null,
    val memberType: Any? = null,
    val orderIdx: Int? = null,
    val shortTag: String? = null,
    val tagBgc: String? = null,
    val tagCode: String? = null,
    val tagId: Any? = null,
    val tagName: String? = null,
    val tagType: Int? = null,
    val tagValue: String? = null
)
