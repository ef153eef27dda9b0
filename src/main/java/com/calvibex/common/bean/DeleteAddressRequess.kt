/*
 * Serializable request that carries a single address id as text, empty by default.
 */
package com.calvibex.common.bean

import java.io.Serializable

class DeleteAddressRequess : Serializable {

    var id  : String = ""
}
