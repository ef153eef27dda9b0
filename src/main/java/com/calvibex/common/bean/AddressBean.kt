/*
 * Holds one entry of the address list as a serializable bean, with the receiver, region ids and
 * names, a tag and pickup-store fields.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 地址列表项; tag: "0" 家, "1" 公司, "2" 学校, "3" 其他, "4" 门店; isDefault "0" 为默认地址
 */
class AddressBean : Serializable {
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

    /**
     * Java reads and writes this flag as getIsDefault and setIsDefault, and isDefault() returns
     * the same value.
     */
    @get:JvmName("getIsDefault")
    @set:JvmName("setIsDefault")
    var isDefault: String? = null

    fun isDefault(): String? = isDefault
}
