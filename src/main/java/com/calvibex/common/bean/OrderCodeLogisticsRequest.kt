package com.calvibex.common.bean

/*订单id查询物流请求*/
class OrderCodeLogisticsRequest(
    val expressId:String,//物流id
    val number:String,//运单号
)
