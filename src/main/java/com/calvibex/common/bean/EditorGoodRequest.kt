/*
 * Mutable Serializable pair of a buy quantity and product code, defaulting to 0 and empty.
 */
package com.calvibex.common.bean

import java.io.Serializable

class EditorGoodRequest : Serializable {

    var buyQty: Int = 0
    var productCode: String = ""

}
