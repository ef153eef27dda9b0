/*
 * Carries the region ids, a store-name filter and optional coordinates for the pickup-store list
 * request.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 自提门店列表-参数
 */
class ChooseSelfStoreRequest : Serializable {
    var areaId: Int = 0
    var cityId: Int = 0
    var provinceId: Int = 0
    var spStoreName: String? = null
    var geoCoordinate: GeoCoordinate? = null

    /**
     * Because it is an inner class, it has to be built from a request instance.
     */
    inner class GeoCoordinate : Serializable {
        var latitude: Double = 0.0
        var longitude: Double = 0.0
    }
}
