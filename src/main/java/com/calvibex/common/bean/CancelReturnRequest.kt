/*
 * Serializable request carrying one returnCode, empty by default and set after construction.
 */
package com.calvibex.common.bean

import java.io.Serializable

class CancelReturnRequest : Serializable {
    var returnCode: String = ""
}
