/*
 * Mutable card record whose nullable properties all default to null, allowing a no-argument
 * instance.
 */
package com.calvibex.common.bean

data class CardInfoBean(
    var availableBalance: String? = null,
    var availableEnd: Any? = null,
    var availableStart: Any? = null,
    var balance: String? = null,
    var cardNo: String? = null,
    var oriCardNo: String? = null,
    var status: Int? = null
)
