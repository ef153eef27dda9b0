/*
 * Holds one product's listing data in a data class where every property has a default, so it can
 * be built with no arguments and filled in later. Prices and points are nullable strings, while
 * counts, ids and type codes are Ints. Because it is Serializable, any nested suggest or list
 * values that are set must be serializable too, or serialization fails.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * Generated equals, hashCode and copy use every property here, including the vars, so changing a
 * field after the object is put in a hash set or map changes its hash. The three flag strings
 * start as "1", and the main, vice and tag price fields start as empty strings rather than null.
 */
data class GoodsBean(
    var brandName: String? = null,
    var keywords: String? = null,
    var searchKeywords: String? = null,
    var masterPicUrl: String? = null,
    var associate: String? = null,

    var sale: Int = 0,
    // 销售点，卖点
    var sellPoint: String? = null,

    var subTitle: String? = null,
    var selfTaked: Int = 0,
    var agentMode: Int = 0,
    var itemType: Int = 0,

    var price: String? = null,
    var maxPrice: String? = null,
    var marketPrice: String? = null,

    var normalPrice: String? = null,
    var vipPrice: String? = null,
    var normalPoint: String? = null,
    var vipPoint: String? = null,

    var returnPointsPrice: String? = null,
    var activityPrice: String? = null,
    var memberType: String? = null,

    // 会员分享
    var normalTimePoint: String? = null,
    var normalTimePrice: String? = null,
    var vipTimePrice: String? = null,
    var vipTimePoint: String? = null,

    var mainPrice: String? = "",
    var mainPoint: String? = "",
    var vicePrice: String? = "",
    var vicePoint: String? = "",
    var priceTag: String? = "",
    var showSkuId: String? = null,
    var brandId: Int = 0,
    var id: Int = 0,
    var mkeywords: String? = null,
    var productNo: String? = null,

    var suggest:Suggest ?= null,
    var tagList:List<TagList> ?= null,
    var categoryList:List<CategoryList> ?= null,
    var attrValueList:List<AttrValueList> ?= null,

    val createTime: Long ?= null,
    val inventoryStatus: Int ?= null,
    val keywordsBack: String ?= null,
    val listStatus: Int ?= null,
    val mainPriceDesc: Any ?= null,
    val name: Any ?= null,
    val newStatus: Int ?= null,
    val sort: Any ?= null,
    val subTitleBack: String ?= null,
    val vicePriceDesc: Any ?= null,
    var recommended : Boolean = false,
    var addCartFlag: String = "1",  //1:购物车有数据 0:购物车无数据
    var refundFlag: String = "1",   //是否可退货 1-可以退货,0-不可退货
    // 加购 是否展示批量购买 1-是,0-否
    var oneBuyMore: String = "1"

):Serializable
