/*
 * Pairs a productCode with an integer buyQty that defaults to 0.
 */
package com.calvibex.common.bean

import java.io.Serializable

class CartPriceResponse : Serializable {
    var buyQty: Int = 0
    var productCode: String? = null
}
