/*
 * Serializable request; limit defaults to the string "12", and distinctId defaults to
 * SensorsUtils.getCurrentDistinctId(), evaluated at each construction.
 */
package com.calvibex.common.bean

import com.calvibex.common.utils.sensors.SensorsUtils
import java.io.Serializable

class RelevantRequest(
   //当前页面商品Id
    var skuId:String = "",
    var spuId:String = "",
    var limit: String = "12",
    var distinctId: String? = SensorsUtils.getCurrentDistinctId()
): Serializable
