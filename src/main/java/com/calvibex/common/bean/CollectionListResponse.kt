/*
 * Wraps the collected product list, and items stays null until set.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 商品收藏列表返回bean
 */
class CollectionListResponse : Serializable {
    var items: List<MyCollectionBean>? = null
}
