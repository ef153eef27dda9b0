package com.calvibex.common.enums

/**
 * WX BIND
 * WX LOGIN
 */
enum class WxEnum {
    /**
     * Picks the bind flow or the login flow from one callback.
     */
    WX_BIND,
    WX_LOGIN
}
