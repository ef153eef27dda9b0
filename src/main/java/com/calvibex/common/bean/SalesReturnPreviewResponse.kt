/*
 * Previews a return of one order product: quantity, price and amounts, most paired with a maximum,
 * with credit amounts as integers and the rest as nullable strings.
 */
package com.calvibex.common.bean

import java.io.Serializable

class SalesReturnPreviewResponse : Serializable {
    var quantity: String? = null
    var creditGrantAmtMax = 0
    var creditUseAmt = 0
    var creditGrantAmt = 0
    var totalAmtMax: String? = null
    var productCode: String? = null
    var totalAmt: String? = null
    var creditUseAmtMax = 0
    var deliveryAmt: String? = null
    var deliveryAmtMax: String? = null
    var price: String? = null
    var imgPath: String? = null
    var orderCode: String? = null
}
