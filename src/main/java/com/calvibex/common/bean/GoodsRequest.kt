package com.calvibex.common.bean

/**
 * 搜索商品-参数; sort: "" 默认, "2" 销量, "3" 起 价格
 */
class GoodsRequest {
    var pageNo = 1
    var pageSize = 20
    val param = Param()

    class Param {
        var keyword = ""
        var sort = ""
    }
}
