/*
 * Serializable group of products under one thirdGrayFront id and name, plus a mutable selection
 * flag.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class ClassifyGoods(
    var products: MutableList<Product>? = null,
    var thirdGrayFrontId: Long = 0L,//id
    var thirdGrayFrontName: String? = null,//名称
    var isSelected:Boolean = false//是否被选中
):Serializable
