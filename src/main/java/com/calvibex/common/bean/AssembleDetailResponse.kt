/*
 * Serializable holder of sku, activity and assemble ids plus a source and an assemble order id,
 * all empty strings by default.
 */
package com.calvibex.common.bean

import java.io.Serializable

class AssembleDetailResponse : Serializable {
    var skuId:String = ""
    var activityId:String = ""
    var assembleId: String = ""
    var source: String = ""
    var assembleOrderId: String= ""
}
