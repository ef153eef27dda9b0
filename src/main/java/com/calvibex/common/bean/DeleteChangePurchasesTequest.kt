package com.calvibex.common.bean

import java.io.Serializable

/**
 * 删除换购商品请求数据
 */
data class DeleteChangePurchasesTequest(
    val cartEntryIds: List<Int>
):Serializable
