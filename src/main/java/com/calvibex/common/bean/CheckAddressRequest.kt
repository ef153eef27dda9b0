/*
 * Mutable serializable request that pairs an address id with a SKU id and a quantity.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * All three fields start as null until a caller assigns them.
 */
class CheckAddressRequest : Serializable{
    /**
     * 地址id
     */
    var addressId: String? = null

    /**
     * 商品skuId
     */
    var skuId: String? = null

    /**
     * 加入数量
     *
     * type: Integer
     */
    var skuNum: Int? = null
}
