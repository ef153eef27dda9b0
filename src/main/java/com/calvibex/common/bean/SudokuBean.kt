/*
 * Holds one entry's prize and point fields, all nullable with null defaults, plus a mutable
 * isSelect flag defaulting to false.
 */
package com.calvibex.common.bean

data class SudokuBean(
    var isSelect:Boolean =false,
    val couponNo: Any? = null,
    val pointAmount: Any? = null,
    val pointType: Int?= null,
    val prizeAmount: Any? = null,
    val prizeId: Int? = null,
    val prizeName: String? = null,
    val prizeType: Int? = null,
    val prizeUrl: String? = null,
    val site: Int? = null
)
