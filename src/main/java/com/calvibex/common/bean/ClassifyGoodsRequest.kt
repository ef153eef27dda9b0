/*
 * Request parameters naming a secondGrayFrontId; orderBy defaults to 0 when not given.
 */
package com.calvibex.common.bean

data class ClassifyGoodsRequest (
    var secondGrayFrontId: Long,
    var orderBy: Int = 0
)
