/*
 * Records a click on a commodity in a recommendation module shown on another item's page. It
 * carries the recommender's scene, experiment, strategy, recall and log identifiers. It also
 * records the page, the module and the position within the module, plus the ids and names of both
 * the current and the clicked commodity.
 */
package com.calvibex.common.utils.sensors

class CommodityClick(
    val scene_id: String, //上报请求的场景ID
    val exp_id: String, //实验组ID
    val strategy_id: String, //实验 策略ID
    val retrieve_id: String, //召回ID
    val log_id: String, //返回数据每行商品携带的logid
    val current_page: String, //当前页面名称  商品详情页、购物车、订单页、支付页、收藏页
    val current_module_name: String, //当前模块名称 "猜你喜欢"  "大家都在看"
    val current_module_sort: Int, //单列模块内商品列表的第几个，从1开始；（针对大家在看模块）
    val original_commodity_id: String, //当前商品id
    val original_commodity_name: String, //当前商品名称
    val commodity_id: String, //猜你喜欢商品id
    val item_type: String, //猜你喜欢返回商品的def_index
    val commodity_name: String, //猜你喜欢商品名称
    val first_commodity: String, //猜你喜欢商品一级分类
    val commodity_activity: String, //商品活动
    val is_recommendation: Boolean, //是否推荐
) : SensorsEvent() {

    /**
     * Labels for current_page; it is a plain String, so nothing enforces them.
     */
    enum class EnumCurrentPage(val value: String) {
        Detail("商品详情页"),
        ShopCart("购物车"),
        Order("订单页"),
        Pay("支付页"),
        Collect("收藏页"),
    }

    /**
     * Labels for current_module_name. current_module_sort counts from 1 within that module.
     */
    enum class EnumCurrentName(val value: String) {
        AllSee("大家都在看"),
        Like("猜你喜欢"),
    }


    /**
     * Labels that join page and module in one string. For example, ShopCart gives 购物车猜你喜欢, which
     * is EnumCurrentPage's 购物车 followed by EnumCurrentName's 猜你喜欢.
     */
    enum class EnumCommodityShow(val value: String) {
        Detail("内容页相关推荐"),
        ShopCart("购物车猜你喜欢"),
        Order("订单猜你喜欢"),
        Pay("支付页"),
        Collect("收藏猜你喜欢"),

    }

}
