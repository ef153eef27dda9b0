/*
 * Mutable serializable cart entry for an invalid item; numeric fields default to 0.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 失效商品
 * */
class InvalidEntries : Serializable {
    var buyQty = 0
    var cartGoods: CartGoods? = null
    var cartId = 0
    var checked = 0
    /**
     * Both timestamps are Long and stay zero until set.
     */
    var gmtCreate: Long = 0
    var gmtModified: Long = 0
    var id = 0
    var productCode = 0
    var salePrice: String? = null
}
