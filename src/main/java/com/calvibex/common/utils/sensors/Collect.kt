package com.calvibex.common.utils.sensors

//我的  凑单
class Collect(
      val act_name : String,  //收藏行为
      val commodity_id: String,  //商品id
      val commodity_name: String,  //商品名称
      val first_commodity: String,  //一级类目
      val second_commodity: String,  //二级类目
      val original_price: Float,  //零售标价
      val vip_price: Float,  //商城价格
      val vip_price_plus: Float,  //商场加价
      val discount_price: Float,  //折扣价格
) : SensorsEvent()
