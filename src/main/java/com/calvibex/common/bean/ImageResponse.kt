/*
 * Serializable image url paired with an order index that defaults to 0.
 */
package com.calvibex.common.bean

import java.io.Serializable

class ImageResponse : Serializable {
    var orderInx: Int = 0
    var url: String? = null
}
