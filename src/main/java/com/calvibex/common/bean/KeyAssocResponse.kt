/*
 * Serializable response carrying an optional search box with hot word and jump url.
 */
package com.calvibex.common.bean

import java.io.Serializable

class KeyAssocResponse : Serializable {
    var searchBox: SearchBox? = null
    /**
     * Being inner, a SearchBox can only be created through an enclosing KeyAssocResponse.
     */
    inner class SearchBox : Serializable {
        var id: Int? = null
        var type: Int? = null
        var hotWord: String? = null
        var orderIdx: Int? = null
        var jumpUrl: String? = null
    }
}
