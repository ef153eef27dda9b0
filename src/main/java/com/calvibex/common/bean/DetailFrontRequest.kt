/*
 * Serializable request identifying an item by spuId and skuId, both nullable.
 */
package com.calvibex.common.bean

import java.io.Serializable

class DetailFrontRequest(
    var spuId : String? = null,
    var skuId : String? = null
) : Serializable
