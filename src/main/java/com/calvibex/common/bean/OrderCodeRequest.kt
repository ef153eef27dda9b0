package com.calvibex.common.bean

/*根据订单号获取所有购物车列表请求*/
class OrderCodeRequest (
    val orderCode: String,//订单号
)
