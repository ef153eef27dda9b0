/*
 * Serializable set of order fields, including quantity and real fee, all stored as non-null
 * strings.
 */
package com.calvibex.common.bean

import java.io.Serializable

class AssembleCreateOrderResponse : Serializable {

    var addressId:String = ""
    var assembleId: String = ""
    var storeId: String = ""
    var skuId: String = ""
    var activityId:String = ""
    var quantity: String = ""
    var realFee: String = ""
    /**
     * This flag and prepaidCardFlag default to "0", while every other field defaults to an empty
     * string.
     */
    var creditFlag : String = "0"
    var prepaidCardFlag : String = "0"
}
