package com.calvibex.common.bean

import java.io.Serializable

/**
 * 商品规格
 */
data class SpecificationBean(
    var kId: Int = 0,
    var k: String = "",
    var vals: MutableList<SpecificationTagBean>? = null
) : Serializable
