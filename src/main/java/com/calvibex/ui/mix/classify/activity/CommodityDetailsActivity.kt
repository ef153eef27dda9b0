package com.calvibex.ui.mix.classify.activity

import com.calvibex.base.widget.pagerlayout.PagerGridLayoutManager
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.bean.OosRecommendGoods
import com.calvibex.common.bean.SpecificationTagBean
import com.calvibex.ui.mix.classify.adapter.LabelAdapter
import com.calvibex.ui.mix.classify.adapter.OosRecommendGoodsAdapter
import com.calvibex.ui.mix.classify.adapter.RecommendGoodsAdapter
import com.calvibex.ui.mix.classify.adapter.ServiceAdapter
import com.calvibex.ui.mix.classify.adapter.SpecificationsStyleTwoAdapter
import com.calvibex.ui.mix.classify.viewmodel.CommodityDetailsViewModel
import com.calvibex.ui.mix.databinding.CategoryListCommodityDetailsActivityBinding
import com.calvibex.ui.mix.my.adapter.ImageAdapter

class CommodityDetailsActivity : BaseVMActivity<CategoryListCommodityDetailsActivityBinding, CommodityDetailsViewModel>() {

    /**
     * Starts as null and stays null until an adapter is assigned, so every use must handle null.
     */
    private var oosRecommendGoodsAdapter: OosRecommendGoodsAdapter? = null

    /**
     * Null until a layout manager is assigned; callers must check before use.
     */
    private var pagerLayoutManager: PagerGridLayoutManager? = null

    /**
     * 规格 样式二
     */
    private var specificationsStyleTwoAdapter: SpecificationsStyleTwoAdapter? = null

    /**
     * 标签
     */
    lateinit var labelAdapter: LabelAdapter


    /**
     * 推荐商品
     */
    private var recommendGoodsAdapter: RecommendGoodsAdapter? = null

    /**
     * 商品服务
     */
    lateinit var serviceAdapter: ServiceAdapter

    /**
     * 是否滚动到指定位置
     */
    internal var isAutoScroll = false

    private var isflag = false

    lateinit var imageAdapter: ImageAdapter

    /**
     * 用户开始查看页面的当前时间
     */
    var startCurrentTimeMillis: Long = 0L

    /**
     * 商品id skuId
     */
    var skuId = ""

    /**
     * 标签集合
     */
    private val labelList: MutableList<Any> = mutableListOf()


    /**
     * 缺货推荐列表
     */
    private val oosRecommendList: MutableList<OosRecommendGoods>  = mutableListOf()

    /**
     * 规格集合
     */
    private  val specificationsList: MutableList<SpecificationTagBean> = mutableListOf()

    /**
     * Fixed constant; as a val it is never reassigned.
     */
    private val height = 640

    private var topLinkUrl: String = ""

    private var topContent: String = ""

    private var centerLinkUrl: String = ""

    private var centerContent: String = ""

    private var bottomLinkUrl: String = ""

    private var bottomContent: String = ""

    /**
     * Returns skuId as currently held, so a call made before skuId is assigned gets the initial
     * empty value, not null.
     */
    override fun setProductId(): String {

        return skuId
    }

}
