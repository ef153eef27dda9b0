package com.calvibex.common.bean

/**
 * 加入购物车(购物车)
 */
class AddToCart(
    val productID: String? = null,
    val productName: String? = null,
    val currentPageURL: String? = null,
    val currentPageName: String? = null,
    val currentUnitType: String? = null,
    val currentUnitName: String? = null,
    val position: String? = null,
    val keyWord: String? = null,
) : BaseBehavior()
