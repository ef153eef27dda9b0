/*
 * Mutable Serializable bean holding one activity's SKU, prices, stock, timing and status counters;
 * it has no constructor arguments and every property is a var, so it is created empty and filled
 * field by field.
 */
package com.calvibex.common.bean

import java.io.Serializable

class BargainResponse : Serializable {

    var id: String? = null
    var assembleActivityName: String? = null
    var assembleActivityStartTime: Long = 0
    var assembleActivityEndTime: Long = 0
    var currentTime: Long = 0
    var skuId: String? = null
    var spuPic: String? = null
    var skuName: String? = null
    var assembleType: String? = null
    var assembleLeaderType: String? = null
    /**
     * Prices and logistics fees are nullable strings, not numbers, so any arithmetic needs parsing
     * and a null check first.
     */
    var assemblePrice: String? = null
    var normalPrice: String? = null
    var assembleStock: Int = 0
    var assembleTimeoutHours: Int = 0
    var vipLogisticsFee: String? = null
    var svipLogisticsFee: String? = null
    var timeStatus: Int = 0
    var assembleStatus: Int = 0
    var orderNumber: String? = null
    var createdTime: Long = 0
    var assembleRestStock: Int = 0
    var assembleFinishedMembers: Int = 0
    var assemblePaymentChoose: Int = 0
    var attendAssembleTimes: Int = 0
    var startAssembleTimes: Int = 0
}
