/*
 * Serializable wrapper around an ArrayList of AdvertBean items.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 广告列表响应
 */
class AdvertResponse : Serializable {

    /**
     * Stays null until set, so callers must handle null as well as an empty list.
     */
    var items: ArrayList<AdvertBean>? = null
}
