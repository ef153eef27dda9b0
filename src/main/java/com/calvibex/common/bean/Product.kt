/*
 * Holds one product's data: its prices and points in several variants, image URLs, title, IDs,
 * tags, labels, ranking and display flags. The val properties are fixed once the object is built,
 * while the var properties can be changed afterwards.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * Every parameter has a default, so a Product can be built with any subset of values, and on the
 * JVM this also gives a no-argument constructor. Java serialization succeeds only if the values
 * held in the Any? fields, and the TagList, SkuLabels and SkuRanking objects, are themselves
 * Serializable.
 */
data class Product (
        val activityPrice: Any? = null,
        val brandName: Any? = null,
        val couponType: Int? = null,
        val defaultNormalPoint: Any? = null,
        val defaultNormalPrice: String? = null,
        val defaultVipPoint: Any? = null,
        val defaultVipPrice: String? = null,
        val normalTimePoint: Any? = null,
        val normalTimePrice: String? = null,
        val returnPointsPrice: Any? = null,
        val vipTimePoint: Any? = null,
        val vipTimePrice: String? = null,
        val thirdGrayFrontId: Long = 0L,
        var mainMUrl: String? = null,
        var spuTitleM: String? = null,
        var mainLUrl: String? = null,
        var mainSUrl: String? = null,
        var salePoint: String? = null,
        var brandId: Int = 0,
        var thirdGrayBackId: Long = 0L,
        var id: Int = 0,
        var agentMode: Int = 0,
        var itemType: Int = 0,
        var tagList: List<TagList>? = null,
        var spuId: Int = 0,
        var balance: Int = 0,
        var showSkuId: String? = "",
        var memberType: String? = "",
        var mainPrice: String? = "",
        var mainPoint: String? = "",
        var vicePrice: String? = "",
        var vicePoint: String? = "",
        var priceTag: String? = "",
        var skuLabels:List<SkuLabels>? =null,
        var skuRanking:SkuRanking? =null,
        var addCartFlag: String = "1",
        var refundFlag: String = "1",
        var oneBuyMore: String = "1",
        var isLast:Boolean=false,//是否是该商品列表的最后一项
        var soldOutIsShow:Boolean=false//是否显示已售完
    ): Serializable
