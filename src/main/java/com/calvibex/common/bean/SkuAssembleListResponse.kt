/*
 * Serializable wrapper holding a nullable list of SpellingListResponse items.
 */
package com.calvibex.common.bean

import java.io.Serializable

class SkuAssembleListResponse :  Serializable {
    var items: List<SpellingListResponse>? = null
}
