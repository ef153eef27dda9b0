package com.calvibex.common.bean

/**
 * Holds two message and tag-list pairs, all non-null, with no defaults.
 */
data class PayDiscountMsgResponse(
    val message: String,
    val tagList: List<String>,
    val unionMessage: String,
    val unionTagList: List<String>
)
