/*
 * Holds a single nullable Int value, which stays null until assigned.
 */
package com.calvibex.common.bean

class AddGoodsResponse {
    var value: Int? = null
}
