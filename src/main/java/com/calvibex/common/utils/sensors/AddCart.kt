package com.calvibex.common.utils.sensors

//加购买事件
class AddCart(
    val commodity_id: String, //商品id
    val commodity_name: String, //商品名称
    val first_commodity: String, //一级类目
    val second_commodity: String, //二级类目
    val original_price: Float, //零售标价
    val vip_price: Float, //商城价格
    val vip_price_plus: Float, //商场加价
    val discount_price: Float, //折扣价格
    val commodity_brand: String, //商品品牌
    val supplier_id: String, //供应商ID
    val supplier_name: String, //供应商名称
    val commodity_score: String, //商品评分
    val commodity_specification: String, //商品规格
    val commodity_quantity: Int, //购买数量
    val shoppingcart_entrance: String, //商品来源  例如搜索结果商品列表、商品详情页_底部加车按钮、商品详情页_相似推荐、购物车_猜你喜欢、订单列表页_猜你喜欢、收藏_猜你喜欢（督导）、支付页_猜你喜欢（督导好）
) : SensorsEvent(){
//商品来源  例如搜索结果商品列表、商品详情页_底部加车按钮、商品详情页_相似推荐、购物车_猜你喜欢、订单列表页_猜你喜欢、收藏_猜你喜欢（督导）、支付页_猜你喜欢（督导好）

    enum class EnumAddCart(val value  : String){

        /**
         * Each value matches a source listed for shoppingcart_entrance. The value text, not the
         * constant name, is the label.
         */
        SearchGoods("搜索结果商品列表"),   //搜索结果商品列表、
        DetailOne("商品详情页_底部加车按钮"),  //商品详情页_底部加车按钮、
        DetailTwo("商品详情页_相似推荐"),  //商品详情页_相似推荐、
        LikeTwo("购物车_猜你喜欢"), //购物车_猜你喜欢、
        LikeThree("订单列表页_猜你喜欢"), //订单列表页_猜你喜欢、
        LikeFour("收藏_猜你喜欢"), //收藏_猜你喜欢（督导）、
        LikeFive("支付页_猜你喜欢"), //支付页_猜你喜欢（督导好）

        /**
         * The sources from here on are not in the shoppingcart_entrance list above.
         */
        Collection("我的_已收藏商品列表"),  //我的_已收藏商品列表
        Group("拼团_单独购买"),  //拼团_单独购买,
        Classify("分类"),
        Collect("凑单")
    }
}
