/*
 * Serializable share payload of five nullable strings, all null until assigned.
 */
package com.calvibex.common.bean

import java.io.Serializable

class ShareResponse:Serializable {
    var sharedUrl: String? = null

    var sharedTitle: String? = null

    var sharedPic: String? = null

    /**
     * Separate from sharedAdvertising below; each is set and read on its own.
     */
    var sharedAdvertisin: String? = null

    var sharedAdvertising: String? = null

}
