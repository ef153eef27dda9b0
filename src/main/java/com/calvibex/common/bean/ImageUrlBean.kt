/*
 * Serializable wrapper for one nullable image url, unset by default.
 */
package com.calvibex.common.bean

import java.io.Serializable

class ImageUrlBean : Serializable {
    var imgUrl: String? = null
}
