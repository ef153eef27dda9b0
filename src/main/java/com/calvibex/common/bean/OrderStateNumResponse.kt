/*
 * Serializable list of num and status pairs; Items is inner, so each needs an enclosing instance.
 */
package com.calvibex.common.bean

import java.io.Serializable

class OrderStateNumResponse  :Serializable{
    var items :List<Items>?=null

    inner class Items:Serializable {
        var num = 0
        var status = 0
    }
}
