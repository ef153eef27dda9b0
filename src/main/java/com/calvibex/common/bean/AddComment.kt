/*
 * Comment submission data with ids, order time, level, text and an optional picture list; string
 * fields default to empty.
 */
package com.calvibex.common.bean

data class AddComment(
    var originId: String="",
    var skuId: Int? = null,
    var spuId: String="",
    var createOrderTime: String="",
    var commentLevel: String="",
    var commentDetail: String="",
    var commentPics: MutableList<String>?=null
)
