/*
 * Request holding one optional code, which is null when no argument is given.
 */
package com.calvibex.common.bean

data class WxCodeLoginRequest(val code: String? = null)
