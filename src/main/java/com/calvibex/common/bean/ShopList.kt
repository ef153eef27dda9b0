/*
 * Describes one shop for a listing: its icon, name, description, total goods count, goods list and
 * service strings.
 */
package com.calvibex.common.bean

import java.io.Serializable

class ShopList : Serializable {
    var iconUrl: String? = null    //商铺icon
    var shopName: String? = null
    var shopDesc: String? = null
    var goodsTotalNumber = 0    //总计数量
    var goodsList: List<GoodsListResponse>? = null
    var service: List<String>? = null

}
