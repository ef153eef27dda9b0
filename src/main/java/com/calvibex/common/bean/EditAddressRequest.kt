/*
 * Holds one address's details, such as receiver, mobile, region ids and names, store and tag, as
 * mutable Serializable properties. Each defaults to zero or an empty string, so a no-argument
 * instance is valid.
 */
package com.calvibex.common.bean

import java.io.Serializable

class EditAddressRequest : Serializable {

    var id: Int = 0
    var receiver: String = ""
    var mobile: String = ""
    var provinceId: String = ""
    var provinceName: String = ""
    var cityId: String = ""
    var cityName: String = ""
    var storeName: String = ""
    var areaId: String = ""
    var areaName: String = ""
    var memo: String = ""
    var tag: String = ""
    var tagName: String = ""
    /**
     * A string rather than a Boolean, and empty until set.
     */
    var isDefault: String = ""
    var storeId: String = ""
}
