/*
 * Serializable response holding an optional list of hot-key entries, each with nullable fields.
 */
package com.calvibex.common.bean

import java.io.Serializable

class SearchHotKeyResponse: Serializable {
    var hotKey: List<HotKey>? = null

    /**
     * Being inner, a HotKey can only be created through an enclosing response instance.
     */
    inner class HotKey  : Serializable {
        var deleteStatus: Int? = null
        var hotWord: String? = null
        var id: Int? = null
        var jumpUrl: String? = null
        var orderIdx: Int? = null
        var type: Int? = null
    }
}
