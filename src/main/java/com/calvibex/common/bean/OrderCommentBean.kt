package com.calvibex.common.bean

/*订单评论实体*/
data class OrderCommentBean(
    val items:List<OrderComment>? = null
)
