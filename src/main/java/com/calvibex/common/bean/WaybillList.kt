/*
 * Serializable, mutable holder for one waybill's fields, including an optional list of
 * OrderDetailGoodsBean items.
 */
package com.calvibex.common.bean

import java.io.Serializable

class WaybillList : Serializable {
    var deliverGoodsId: String? = null
    var expectTime: String? = null
    var expressCompanyCode: String? = null
    var expressCompanyName: String? = null
    var isFirst: Boolean = false
    var skuList: List<OrderDetailGoodsBean>? = null
    var state: String? = null
    var status: String? = null
    var waybillId: String? = null
    var waybillNumber: String? = null
    /**
     * Unlike the nullable fields, packageTitle and isFirst are non-null with defaults, so readers
     * need no null checks.
     */
    var packageTitle: String = ""
}
