package com.calvibex.common.utils.sensors

import com.alibaba.fastjson.annotation.JSONField

class CommodityDetail(
    val commodity_detail_souce:String,//商品详情页入口
    val detail_type:String,//商品分类
    val commodity_id: String,//商品ID
    val commodity_name: String,//商品名称
    val first_commodity: String, //一级分类名称
    val second_commodity:String,//二级分类名称
    val original_price: Float,//商品原价
    val vip_price: Float,//VIP价
    val vip_price_plus: Float,//VIP+价格
    val discount_price: Float,//减免金额
    val commodity_brand: String,//商品品牌名
    val supplier_id: String,//供应商ID
    val commodityShow: String, //是否满足商品曝光条件
    @JSONField(name = "Exit_Completion")val Exit_Completion: Long,//点击回退键
    val commodity_score: Float, //评分
    val exp_id: String, //实验ID
    val strategy_id: String, //检索策略ID
    val retrieve_id: String, //检索ID
):SensorsEvent()
