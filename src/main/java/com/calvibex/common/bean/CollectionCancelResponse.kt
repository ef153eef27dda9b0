package com.calvibex.common.bean

import java.io.Serializable

/**
 * 取消商品收藏返回bean类
 */
class CollectionCancelResponse : Serializable {
    //商品编码
    var skuId = ""

    //表示是否收藏商品 1：收藏，0：未收藏
    var isCollection = ""
}
