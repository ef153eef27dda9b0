/*
 * Payload for bottom-tab clicks: the tab name and its link. TabNameEnum supplies the Chinese tab
 * labels through value.
 */
package com.calvibex.common.utils.sensors

/**
 * 底部栏
 */
class TabClick constructor(
    /**
     * 标签名称
     */
    val tab_name: String,//首页、分类、品牌闪购、购物车、我的
    /**
     * 标签链接
     */
    val tab_url: String
) : SensorsEvent() {

    /**
     * 枚举标签名称
     */
    enum class TabNameEnum(val value: String) {
        //首页、分类、品牌闪购、购物车、我的
        Home("首页"),
        Classify("分类"),
        BrandFlash("品牌闪购"),
        ShopCart("购物车"),
        My("我的")
    }

}
