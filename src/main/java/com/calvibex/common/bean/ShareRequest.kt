/*
 * Immutable, serializable request; skuId and spuId may be null but have no defaults.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class ShareRequest (

    val skuId:String?,
    val spuId:String?

):Serializable
