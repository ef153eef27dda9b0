/*
 * Serializable data class in which the first four values must be passed at construction. The other
 * ten are mutable and default to null or zero, and equality and copy cover all fourteen.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class EntryList(
    val couponNo: Any,
    val creditExchangeAmt: Int,
    val creditExchangePer: Int,
    val levelPrice: String,
    var quantity: Int = 0,
    var salePrice: String? = null,
    var type: Int = 0,
    var productName: String? = null,
    var productCode: String? = null,
    var totalAmt: String? = null,
    var price: String? = null,
    var imgPath: String? = null,
    var orderCode: String? = null,
    var skuId: Int = 0
) : Serializable
