/*
 * Serializable request listing product codes, starting from an empty mutable list.
 */
package com.calvibex.common.bean

import java.io.Serializable

class DeleteGoodRequest : Serializable {
    var productCodes : ArrayList<String> = ArrayList()
}
