/*
 * Serializable request carrying one keyword, which starts empty rather than null.
 */
package com.calvibex.common.bean

import java.io.Serializable

class SearchKeyRequest : Serializable{
    var keyword: String? = ""
}
