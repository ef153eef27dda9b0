/*
 * Serializable holder of sku, activity and assemble ids as non-null strings that default to empty.
 */
package com.calvibex.common.bean

import java.io.Serializable

class AssembleConfirmOrderResponse : Serializable {

    var skuId:String = ""
    var activityId:String = ""
    var assembleId: String = ""
}
