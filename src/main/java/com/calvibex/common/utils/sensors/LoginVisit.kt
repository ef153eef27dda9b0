package com.calvibex.common.utils.sensors

class LoginVisit(
    val loginvisit_refer: String, //请登录页面来源
) : SensorsEvent() {

    /**
     * The GoodsDetail and ShopCart texts match EnumCurrentPage's Detail and ShopCart values.
     */
    enum class LoginVisitEnum( val value: String){
        /**
        请登录页面来源	商品详情页
        请登录页面来源	购物车
        商城首页
        分类页
        活动专题页
        搜索结果页
        尊享会员开卡
        我的
         */
        GoodsDetail("商品详情页"),
        ShopCart( "购物车"),
        Home( "商城首页"),
        Classify( "分类页"),
        Activity( "活动专题页"),
        Search( "搜索结果页"),
        OpenVip( "尊享会员开卡"),
        My( "我的"),
    }
}
