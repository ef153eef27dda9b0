/*
 * Carries order code, product code and quantity as strings, each defaulting to empty.
 */
package com.calvibex.common.bean

import java.io.Serializable

class SalesPriceRequest : Serializable {
    var orderCode: String = ""
    var productCode: String = ""
    var quantity: String = ""
}
