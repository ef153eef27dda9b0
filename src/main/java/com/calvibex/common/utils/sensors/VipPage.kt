/*
 * Payload for the VIP page view, recording the source page. EnumVipPage lists the source page
 * labels as value strings.
 */
package com.calvibex.common.utils.sensors

/**
 *22.vip页展示
 */
class VipPage constructor(
    /**
     * 来源页面
     */
    var commodity_detail_souce: String
) : SensorsEvent() {

    /**
     * 来源页面
     */
    enum class EnumVipPage(val value: String) {
        My("我的"),
        GoodsDetail("商品详情页"),
        ShopCart("购物车"),
        Dialog("领取体验卡弹框"),
        OrderPage("订单页")
    }
}
