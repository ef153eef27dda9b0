package com.calvibex.common.bean

/*订单取消，返回数据*/
data class OrderCancelBean(
    val totalAmt:String? = null, //根据订单缺货退款金额-非权利金
    val refundAmt: String? = null, //根据订单缺货退款权利金金额
    val noRefundAmt: String? = null, //根据订单缺货退款积分
    val cancelOperationType: Int = 1
)
