/*
 * Serializable cart-add request holding a product code and a quantity that starts at 0.
 */
package com.calvibex.common.bean

import java.io.Serializable

open class AddCartRequest : Serializable {
    private var buyQty: Int = 0   //商品选购数量
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var productCode: String //商品信息
    open fun getBuyQty(): Int {
        return buyQty
    }

    open fun setBuyQty(buyQty: Int) {
        this.buyQty = buyQty
    }
}
