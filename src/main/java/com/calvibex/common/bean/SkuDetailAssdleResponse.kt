/*
 * Serializable SKU, activity and order-code strings, each defaulting to empty.
 */
package com.calvibex.common.bean

import java.io.Serializable

class SkuDetailAssdleResponse :Serializable {
    var skuId = ""
    var activityId: String = ""
    var orderCode = ""
}
