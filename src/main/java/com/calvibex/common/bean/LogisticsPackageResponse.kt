/*
 * One shipped package: courier, waybill, status and the goods inside it.
 */
package com.calvibex.common.bean

import java.io.Serializable

class LogisticsPackageResponse : Serializable{

    var deliverGoodsId: String? = null
    var expressCompanyCode: String? = null
    var expressCompanyName: String? = null
    var memberId: Long= 0
    /**
     * orderNo, pickUpCode, sendTime and state are Any?, so readers must check their runtime type.
     */
    var orderNo: Any? = null
    var pickUpCode: Any? = null
    var sendTime: Any? = null
    //包裹内的商品列表
    var skuList: MutableList<OrderFragmentChildBean>? = null
    var state: Any? = null
    var status: Int = 0
    var waybillId: String? = null
    var waybillNumber: String? = null
}
