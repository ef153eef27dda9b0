/*
 * Serializable holder of an assemble id, an assemble order id and a real fee, all nullable
 * strings.
 */
package com.calvibex.common.bean

import java.io.Serializable

class AssCreateOrderResponse : Serializable{
    var assembleId: String? = null
    var assembleOrderId: String? = null
    var realFee: String? = null

}
