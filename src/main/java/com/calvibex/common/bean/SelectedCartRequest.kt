/*
 * Open, serializable request whose mutable check list starts empty rather than null.
 */
package com.calvibex.common.bean

import java.io.Serializable

open class SelectedCartRequest : Serializable {

    open var checkList: ArrayList<RequestData> = arrayListOf()

    /**
     * Inner class, so each entry needs an enclosing request instance; every field defaults to 0.
     */
    inner class RequestData : Serializable{
        /** 购物车ID */
        var cartEntryId: Int = 0

        /** 选中/未选中：0/1 */
        var checked: Int = 0

        /** 商品skuID */
        var productCode: Int = 0
    }
}
