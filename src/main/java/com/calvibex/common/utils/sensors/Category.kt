/*
 * Pairs a category name with the source of a commodity detail jump.
 */
package com.calvibex.common.utils.sensors

class Category(
    val category_name: String, //分类名称
    val commodity_detail_souce: String, //商品详情跳转来源  自有商品列表页、品牌商品列表页、搜索页、分类商品列表页
) : SensorsEvent()
