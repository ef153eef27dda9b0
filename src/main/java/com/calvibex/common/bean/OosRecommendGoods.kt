/*
 * Holds one stock-keeping-unit record as a Kotlin data class: mostly read-only price, point, stock
 * and tag values, plus three mutable string flags. Every parameter has a default, so it can be
 * built with no arguments; the many Any? fields accept values of any type, and prices and stock
 * are kept as strings.
 */
package com.calvibex.common.bean

/**
 * equals, hashCode and copy use every constructor property, including the var flags, so changing a
 * flag after putting the object in a hash set or map key changes its hash.
 */
data class OosRecommendGoods(
    val activityPrice: Any? = null,
    val balance: Int = 0,
    val description: Any? = null,
    val diffPrice: Any? = null,
    val honorPrice: Any? = null,
    val itemType: Int? = null,
    val limitInitNum: Int = 0,
    val listStatus: Int? = null,
    val mainPoint: String? = null,
    val mainPrice: String? = null,
    val mainUrl: String? = null,
    val memberType: Int? = null,
    val normalPoint: Any? = null,
    val normalPrice: String? = null,
    val normalTimePoint: Any? = null,
    val normalTimePrice: Any? = null,
    val priceTag: String? = null,
    val promotionList: List<Any>? = null,
    val returnPointsPrice: Any? = null,
    val scene: Any? = null,
    val skuId: String? = null,
    val skuName: String? = null,
    val skuNo: Any? = null,
    val stepNum: Int = 0,
    val stockNum: String? = null,
    val supplierNo: Any? = null,
    val tagList: List<TagList>? = null,
    val unitName: String? = null,
    val vicePoint: String? = null,
    val vicePrice: String? = null,
    val vipPoint: String? = null,
    val vipPrice: String? = null,
    val vipTimePoint: String? = null,
    val vipTimePrice: String? = null,
    var addCartFlag: String = "1",
    var refundFlag: String = "1",
    var oneBuyMore: String = "1"
)
