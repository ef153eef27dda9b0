package com.calvibex.common.bean

import java.io.Serializable

/**
 * 收货地址列表行, copied from AddressBean; itemType 1 is an address row.
 */
class MyReceivingAddressBean : Serializable {
    var itemType: Int = 1
    var id: Int = 0
    var memberId: String? = null
    var receiver: String? = null
    var mobile: String? = null
    var provinceId: String? = null
    var provinceName: String? = null
    var cityId: String? = null
    var cityName: String? = null
    var areaId: String? = null
    var areaName: String? = null
    var memo: String? = null
    var tag: String? = null
    var tagName: String? = null
    var storeId: String? = null
    var storeName: String? = null
    var storePhone: String? = null
    var isDefault: String? = null

    /** 最近使用 */
    @get:JvmName("isUseRecent")
    var useRecent: Boolean = false

    /** The first editable row after the store rows. */
    @get:JvmName("isEditItem")
    var editItem: Boolean = false

    /** 可编辑; also reachable as isEdit. */
    @get:JvmName("isEdit")
    var edit: Boolean = false

    var isEdit: Boolean
        @JvmName("getIsEdit") get() = edit
        @JvmName("setIsEdit") set(value) {
            edit = value
        }
}
