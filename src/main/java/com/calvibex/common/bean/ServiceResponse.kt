/*
 * Serializable holder for one title string, which starts empty rather than null.
 */
package com.calvibex.common.bean

import java.io.Serializable

class ServiceResponse : Serializable{

    var title: String = ""

}
