package com.calvibex.common.bean

import java.io.Serializable

/**
 *  规格
 */
data class SpecificationTagBean(
        var isClick : Boolean = false,
        var vId: Int = 0,
        var v: String = "",
        var createBy: String? = null,
        var deleted: Int = 0,
        var createTime: Long = 0,
        var updateBy: String? = null,
        var kId: Int = 0,
        var updateTime: Long = 0,
        var id: Int = 0,
        var k: String? = null,
        var skuId: String = "") : Serializable
