/*
 * Mutable, serializable store record: nullable sp-prefixed store fields, a distance value, and
 * non-null address fields that start empty.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * Not a data class, so equality is by reference.
 */
class ChooseSelfStoreBean : Serializable {
    /**
     * 线装id
     */
    var spStoreId: String? = null

    /**
     * 线装名称
     */
    var spStoreName: String? = null
    var spPhone: String? = null

    /**
     * 线装纬度
     */
    var spStoreLatitude: String? = null
    var spAddress: String? = null
    var spInchargeProvince: String? = null
    var spInchargeDistrict: String? = null
    var spInchargeStreet: String? = null

    /**
     * 距离
     */
    var distinct = 0.0

    /**
     * 门店门址所选地址
     */
    var name: String = ""
    /**
     * These start as empty strings rather than null, so readers need no null check.
     */
    var phone: String = ""
    var addressid: String = ""
    var areaName: String = ""
    var cityName: String = ""
    var provinceName: String = ""
    var isSelected = false
}
