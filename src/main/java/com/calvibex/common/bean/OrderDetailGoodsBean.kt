/*
 * Carries one goods line of an order detail as a serializable holder with no logic of its own.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * Every parameter has a default, so the class can be built with no arguments; creditExchangeAmt,
 * levelPrice and combinedCommodity are val, so they are fixed after construction.
 */
class OrderDetailGoodsBean(
        var type: String? = null,
        var quantity: Int = 0,
        var salePrice: String? = null,
        var productName: String? = null,
        var statusName: String? = null,
        var productCode: String? = null,
        var totalAmt: String? = null,
        var price: String? = null,
        var imgPath: String? = null,
        var orderCode: String? = null,
        var skuId: String? = null,
        var couponNo: String? = null,
        var coupons: List<GoodsCoupon>? = null,
        var creditExchangePer: String? = null,
        val creditExchangeAmt: Int? = null,
        val levelPrice: String? = null,
        val combinedCommodity: Int? = null,
        var presale: Int? = null,
        var expectTime: String? = null,
        var orderTime: Long = 0,
        var status: Int = 0
) : Serializable
