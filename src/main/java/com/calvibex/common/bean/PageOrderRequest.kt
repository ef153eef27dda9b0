package com.calvibex.common.bean

import java.io.Serializable

/**
 * 订单列表-参数; status: 0 全部, 10 待付款, 30 待发货, 40 待收货, 66 待评价
 */
class PageOrderRequest : Serializable {
    var pageNo = 1
    var pageSize = 20
    var param: Param? = null

    inner class Param : Serializable {
        var status: Int = 0
    }
}
