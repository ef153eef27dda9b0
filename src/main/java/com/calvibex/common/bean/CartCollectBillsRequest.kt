/*
 * Pairs activityId and combinationId, the same two ids CartChildBean holds.
 */
package com.calvibex.common.bean

import java.io.Serializable

class CartCollectBillsRequest : Serializable {
    var activityId: String? = null
    var combinationId: String? = null
}
