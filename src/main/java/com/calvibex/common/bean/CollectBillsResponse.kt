/*
 * Serializable model of one product in bill collection results. It holds display text, several
 * price and point variants, stock, tags and purchase flags. Most string fields are nullable and
 * default to null or an empty string.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 账单采集—具体商品信息类
 */
class CollectBillsResponse : Serializable {
    //商品展示标题
    var skuName: String? = null
    //商品主图url
    var mainUrl: String? = null
    //商品单位
    var unitName: String? = null
    //商品库存
    var stockNum: String? = null
    //原价（零售价）
    var normalPrice: String? = null
    //会员价
    var vipPrice: String? = null
    //营销活动
    var promotionList: List<String>? = null
    //搜索结果标识id
    var retrieveId: String? = null
    //是否为优先推荐
    var recommendation: Boolean = false
    //图标组件
    var tagList: List<TagList>? = null
    //商品选型描述
    var description: String? = null
    //步长
    var stepNum: Int = 0
    /**
     * These three Int fields are 0 until assigned.
     */
    var balance: Int = 0
    var limitInitNum: Int = 0
    var itemType: Int = 0


    //商品Id
    var skuId = ""
    /**
     * spuId is an Int while skuId is a String, so the two ids are not interchangeable.
     */
    var spuId = 0

    /**
     * Nullable and null by default, unlike skuId, which starts as an empty string.
     */
    var supplierNo: String? = null

    //展示商品编码
    var showSkuId: String? = ""

    //积分兑换时的活动价
    var activityPrice: String? = ""

    //积分返点价
    var returnPointsPrice: String? = ""

    //会员可享积分价
    var vipTimePrice: String? = ""

    //会员可享积分数
    var vipTimePoint: String? = ""

    //非会员可享积分价
    var normalTimePrice: String? = ""

    //非会员可享积分数
    var normalTimePoint: String? = ""

    //会员类型
    var memberType: String? = ""

    //商品标签
    var lineFlag: String? = ""

    //一级标签
    var mainPrice :String? = ""

    //一级标签数据
    var mainPriceDesc :String? = ""

    //一级标签文本色值
    var mainPoint :String? = ""

    /**
     * The vice fields mirror the main fields above, and each defaults to an empty string.
     */
    var vicePrice :String? = ""

    var vicePriceDesc :String? = ""

    var vicePoint :String? = ""

    var priceTag :String? = ""

    /**
     * The Int point counts are separate from the string vipTimePoint and normalTimePoint fields.
     */
    var vipPoint: Int = 0

    var normalPoint: Int = 0

    /**
     * 加入购物车标识
     * 0 -不可买
     * 1-能买
     */
    var addCartFlag: String = "1"

    //退货标识：可退货 1 不可退货 0
    var refundFlag: String = "1"

    //是否限购一件
    var oneBuyMore: String = "1"
}
