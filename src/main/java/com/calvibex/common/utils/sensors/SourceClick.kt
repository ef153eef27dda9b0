/*
 * Payload for source click events, holding the source page, type, location, name and link as plain
 * strings. The nested enums give the Chinese labels through value. Because the constructor takes
 * Strings, only value reaches the payload.
 */
package com.calvibex.common.utils.sensors

/**
 * 7.来源点击
 * @param source_page 来源页面
 * @param sourceType 来源
 * @param sourceLocation 来源位置
 * @param sourceName 来源名称
 * @param url 链接
 */
class SourceClick constructor(
    val source_page: String,
    val sourceType: String,
    val sourceLocation: String,
    val sourceName: String,
    val url: String
) : SensorsEvent() {

    /**
     * 枚举SourcePage
     */
    enum class SourcePageEnum(val value: String) {
        /**
         * Launch also exists in SourceTypeEnum with a different label, so pick the enum that
         * matches the field.
         */
        Launch("启动页"),
        GoodsDetail("商品详情页"),
        My("我的"),
        Home("首页"),
        ShopCart("购物车"),
        Search("搜索页"),
        Activity("H5活动页面"),
        Pay("支付成功页")
    }

    /**
     * 枚举SourceType
     */
    enum class SourceTypeEnum(val value: String) {
        DetailMiddle("腰封"),
        DetailTopComment("评论上方"),
        DetailBottom("页面底部"),
        Mine("个人中心广告位"),
        SearchRecommend("热门搜索关键词"),
        SearchHistory("历史搜索记录"),
        PayResult1("支付状态页_位置1"),
        PayResult2("支付状态页_位置2"),
        PayResult3("支付状态页_位置3"),
        Launch("开屏广告"),
        Home("首页弹框广告"),
        ShopCartLeft("购物车_左广告位"),
        ShopCartRight("购物车_右广告位")
    }

}
