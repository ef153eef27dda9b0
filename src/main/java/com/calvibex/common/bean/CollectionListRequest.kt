package com.calvibex.common.bean

import java.io.Serializable

/**
 * @Description: 获取商品收藏列表请求
 */
class CollectionListRequest : Serializable {
    //当前页数
    var pageNo: String = "1"

    //每页显示条数
    var pageSize: String = "100"
}
