/*
 * Pairs one attribute value with its key; Serializable allows Java object serialization.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class AttrValueList(
    var vId: Int = 0,//属性值id
    var kId: Int = 0,//属性key
    var value: String? = null,//属性value
    var kName: String? = null//属性key
) : Serializable
