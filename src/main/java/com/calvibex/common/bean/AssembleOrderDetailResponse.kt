package com.calvibex.common.bean

import java.io.Serializable

/**
 * @property orderCode 订单号
 *
 * */
class AssembleOrderDetailResponse : Serializable {


    /**
     * orderCode 订单号
     */
    var orderCode: String = ""


}
