/*
 * Holds five amount fields as nullable strings; parse and null-check them before doing arithmetic.
 */
package com.calvibex.common.bean

import java.io.Serializable

class CartCollectBillsResponse : Serializable {
    var freePostageWeight: String? = null
    var lackAmount: String? = null
    var lackNumber: String? = null
    var lackPostagePrice: String? = null
    var totalPrice: String? = null
}
