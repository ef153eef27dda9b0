package com.calvibex.common.bean

/**
 * 消息列表-参数
 */
data class MessageCenterRequest(
    var pageNo: Int,
    var pageSize: Int = 20,
    var param: Param
)
