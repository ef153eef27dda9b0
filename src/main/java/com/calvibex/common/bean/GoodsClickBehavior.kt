/*
 * Carries one goods-click tracking record: product identity, the page it was opened from, three
 * category levels, position and keyword, all optional and fixed at construction.
 */
package com.calvibex.common.bean

class GoodsClickBehavior(
        val productID: String? = null,//商品ID，若无则置空
        val productName: String? = null,//商品名称，若无则置空
        val commodityDetailSouce: String? = null,//商品详情来源，描述：进入商品详情的页面地址，例：详情页，首页推荐，分类，搜索，我的-收藏/浏览/订单列表，折扣购，分享回流，活动专场，其他
        val levelOneName: String? = null,//商品一级分类，若无则置空
        val levelTwoName: String? = null,//商品二级分类，若无则置空
        val levelThreeName: String? = null,//商品三级分类，若无则置空
        val position: String? = null,
        val keyWord: String? = null//关键词，若无则置空
) : BaseBehavior()
