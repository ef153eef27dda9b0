/*
 * Serializable holder of one id that starts as an empty string, though its type still allows null.
 */
package com.calvibex.common.bean

import java.io.Serializable

class AddressAddResponse :Serializable {
    var id:String? =""
}
