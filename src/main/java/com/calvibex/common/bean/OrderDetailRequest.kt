/*
 * Serializable request that names an order by its code, with an optional cancel reason.
 */
package com.calvibex.common.bean

import java.io.Serializable

class OrderDetailRequest : Serializable {

    var cancelReason: Int? = null

    var orderCode: String = ""
}
