/*
 * Response wrapping an optional list of strings named item, which is null by default.
 */
package com.calvibex.common.bean

class RechargeCollectResponse(
    val item: List<String>? = null
)
