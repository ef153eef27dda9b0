package com.calvibex.common.utils.sensors

/**
 * current_page and current_module_name take any String, because the nested enums are not part of
 * their type. current_module_sort is an Int row order.
 */
class CommodityShow(
    val scene_id: String,//场景ID
    val exp_id: String,//实验ID
    val strategy_id: String,//检索策略ID
    val retrieve_id: String,//检索ID
    val log_id: String,//日志ID
    val current_page: String,//曝光页面名
    val current_module_name: String,//模块名称
    val current_module_sort: Int,//行序
    val commodity_id: String,//商品ID
    val item_type: String,//商品类型
    val commodity_name: String,//商品名称
    val first_commodity: String,//一级分类名称
    val commodity_activity: String,//商品活动名称
    val is_recommendation: Boolean,//是否为推荐商品
) : SensorsEvent() {


    /**
     * Only value holds label text, so renaming an entry leaves its string unchanged. Pay has the
     * same text as EnumCurrentPage.Pay.
     */
    enum class EnumCommodityShow(val value: String) {
        /**
        当前模块名称
        Detail	内容页相关推荐
        ShopCart	购物车猜你喜欢
        Collect	收藏猜你喜欢
        Order	订单猜你喜欢
        Pay	支付页
         */
        Detail("内容页相关推荐"),
        ShopCart("购物车猜你喜欢"),
        Collect("收藏猜你喜欢"),
        Order("订单猜你喜欢"),
        Pay("支付页"),
    }

    enum class EnumCurrentPage(val value: String) {
        /**
        当前页面名称
        Detail	商品详情页
        ShopCart	购物车
        Collect	收藏页
        Order	订单页
        Pay	支付页
         */
        Detail("商品详情页"),
        ShopCart("购物车"),
        Collect("收藏页"),
        Order("订单页"),
        Pay("支付页"),
    }

    /**
     * Module names for recommendation blocks, kept separate from the EnumCommodityShow labels.
     */
    enum class EnumCurrentName(val value: String) {
        /**
        当前模块名称
        AllSee	大家都在看
        Like	猜你喜欢
         */
        AllSee("大家都在看"),
        Like("猜你喜欢"),
    }
}
