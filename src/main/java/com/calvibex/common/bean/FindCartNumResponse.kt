/*
 * Wraps the cart's goods count in a nullable value.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 购物车商品数量
 */
class FindCartNumResponse : Serializable {
    var value: Int? = null
}
