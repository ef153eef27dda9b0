/*
 * Serializable immutable triple of product, activity and rule ids, all required.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class InnerData(
    val productCode: Int,
    val activityId: Int,
    val ruleId: Int
):Serializable
