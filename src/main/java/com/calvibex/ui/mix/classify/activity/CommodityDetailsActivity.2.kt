package com.calvibex.ui.mix.classify.activity

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ScreenUtil
import com.calvibex.base.widget.RecyclerViewGridLayoutDivider
import com.calvibex.base.widget.pagerlayout.PagerConfig
import com.calvibex.base.widget.pagerlayout.PagerGridLayoutManager
import com.calvibex.base.widget.pagerlayout.PagerGridSnapHelper
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.bean.OosRecommendGoods
import com.calvibex.common.bean.SpecificationTagBean
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.adapter.LabelAdapter
import com.calvibex.ui.mix.classify.adapter.OosRecommendGoodsAdapter
import com.calvibex.ui.mix.classify.adapter.RecommendGoodsAdapter
import com.calvibex.ui.mix.classify.adapter.ServiceAdapter
import com.calvibex.ui.mix.classify.adapter.SpecificationsStyleTwoAdapter
import com.calvibex.ui.mix.classify.viewmodel.CommodityDetailsViewModel
import com.calvibex.ui.mix.databinding.CategoryListCommodityDetailsActivityBinding
import com.calvibex.ui.mix.my.adapter.ImageAdapter

/**
 * 类目-商品详情
 */
class CommodityDetailsActivity : BaseVMActivity<CategoryListCommodityDetailsActivityBinding, CommodityDetailsViewModel>(),
    View.OnClickListener {

    /**
     * 规格
     */
    private val labelList: MutableList<Any> = mutableListOf()
    private lateinit var labelAdapter: LabelAdapter
    /**
     * Calling this getter before the adapter is set throws UninitializedPropertyAccessException,
     * so the setter must run first, as it does in initView.
     */
    fun getLabelAdapter() = labelAdapter
    fun setLabelAdapter(labelAdapter: LabelAdapter) {
        this.labelAdapter = labelAdapter
    }

    /**
     * 底部服务
     */
    private lateinit var serviceAdapter: ServiceAdapter

    var skuId: String = ""

    /**
     * 用于记录时间停留数据
     */
    private var startCurrentTimeMillis: Long = 0L
    fun getServiceAdapter() = serviceAdapter
    fun setServiceAdapter(serviceAdapter: ServiceAdapter) {
        this.serviceAdapter = serviceAdapter
    }

    private lateinit var imageAdapter: ImageAdapter
    fun getImageAdapter() = imageAdapter
    fun setImageAdapter(imageAdapter: ImageAdapter) {
        this.imageAdapter = imageAdapter
    }

    //属性规格
    private lateinit var specificationsStyleTwoAdapter: SpecificationsStyleTwoAdapter
    private val specificationsList: MutableList<SpecificationTagBean> = mutableListOf()

    //库存不足
    private val oosRecommendList: MutableList<OosRecommendGoods> = mutableListOf()
    private lateinit var oosRecommendGoodsAdapter: OosRecommendGoodsAdapter

    //底部推荐
    private lateinit var recommendGoodsAdapter: RecommendGoodsAdapter
    private lateinit var pagerLayoutManager: PagerGridLayoutManager


    override fun initView() {
        // A missing extra leaves skuId empty rather than null, and that empty value is what the
        // click tracking receives.
        skuId = intent.getStringExtra("skuId") ?: ""
        // This start time and the sensors timer mark the beginning of the stay on this page.
        startCurrentTimeMillis = System.currentTimeMillis()
        SensorsUtils.trackTimerStart(SensorsEnum.commodityDetail)
        addViewOnClickListeners(
            this,
            binding.backIv,
            binding.shopGood,
            binding.shopEvaluate,
            binding.shopDetail,
            binding.shareIv,
            binding.goHomeIv,
            binding.goShopCartRl,
            binding.collectionDetailIv,
            binding.addShopCart,
            binding.shortageRl,
            binding.tvViewAll,
            binding.llFirstComment,
            binding.mineAdvertisementTop,
            binding.mineAdvertisementDiscuss,
            binding.mineAdvertisementBottom,
            binding.suspensionRl,
            binding.vipUpgrade,
            binding.llSpecificationsOne,
            binding.buyNow,
            binding.rlRank,
            binding.llTabOne,
            binding.llTabTwo,
            binding.tvCoupon,
            binding.ivAppCoupon
        )
        binding.llGoodsInfo.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_8), ContextCompat.getColor(this, R.color.white)
        )
        binding.llExplainTips.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_8), ContextCompat.getColor(this, R.color.white)
        )
        binding.serviceLl.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_8), ContextCompat.getColor(this, R.color.white)
        )
        binding.llRecommend.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_8), ContextCompat.getColor(this, R.color.white)
        )
        binding.llComment.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_8), ContextCompat.getColor(this, R.color.white)
        )
        headGradient()
        binding.detailsTopBan.setMediaPlayListener({
            BehaviorUtils.clickButton(skuId, "商品详情页", "商品主图", "播放视频")
        }, {
            // Playback is paused only when this callback fires while the banner is not visible on
            // screen.
            if (!isVisibleLocal(binding.detailsTopBan)) {
                binding.detailsTopBan.pausePlay()
            }
        })
        binding.videoPlayerDetails.setMediaPlayListener(null, {
            if (!isVisibleLocal(binding.videoPlayerDetails)) {
                binding.videoPlayerDetails.pausePlay()
            }
        })
        // 设置规格数据
        setLabelAdapter(LabelAdapter(labelList))
        binding.recyclerSkuLabel.apply {
            this.layoutManager = object : LinearLayoutManager(
                this@CommodityDetailsActivity, RecyclerView.HORIZONTAL, false
            ) {
                // The label row never scrolls horizontally, so labels that do not fit are not
                // reachable by swiping.
                override fun canScrollHorizontally(): Boolean = false
            }
            this.adapter = getLabelAdapter()
        }

        //底部服务
        setServiceAdapter(ServiceAdapter(mViewModel.servers))
        binding.serviceRecyclerView.apply {
            this.layoutManager =
                LinearLayoutManager(this@CommodityDetailsActivity, RecyclerView.HORIZONTAL, false)
            this.adapter = getServiceAdapter()
        }
        //底部图片
        setImageAdapter(ImageAdapter(mViewModel.imageurlDetails))
        binding.bottomIvRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(this@CommodityDetailsActivity)
            this.adapter = getImageAdapter()
        }
        //属性规格
        specificationsStyleTwoAdapter = SpecificationsStyleTwoAdapter(specificationsList)
        binding.specificationsTwoRecycler.apply {
            this.layoutManager =
                LinearLayoutManager(this@CommodityDetailsActivity, RecyclerView.HORIZONTAL, false)
            this.adapter = specificationsStyleTwoAdapter
        }
        // Tapping any specification item opens the same attribute popup, whatever position was
        // tapped.
        specificationsStyleTwoAdapter.setOnItemClickListener { _, view, positionId ->
            showAttrPopUp()
        }

        oosRecommendGoodsAdapter = OosRecommendGoodsAdapter(oosRecommendList)
        binding.viewPagerRecycler.apply {
            this.layoutManager =
                LinearLayoutManager(this@CommodityDetailsActivity, RecyclerView.HORIZONTAL, false)
            this.adapter = oosRecommendGoodsAdapter
            this.addItemDecoration(
                RecyclerViewGridLayoutDivider(
                    this@CommodityDetailsActivity,
                    this.resources.getDimension(R.dimen.dp_5).toInt(),
                    android.graphics.Color.TRANSPARENT,
                    this.resources.getDimension(R.dimen.dp_5).toInt(),
                    true
                )
            )
        }
        // The LinearSnapHelper makes the out-of-stock recommendation row settle on the nearest
        // item after a fling.
        LinearSnapHelper().attachToRecyclerView(binding.viewPagerRecycler)
        oosRecommendGoodsAdapter.addChildClickViewIds(R.id.ivAddCart)
        oosRecommendGoodsAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivAddCart -> {
                    //推荐列表加入购物车
                    addRecommendShopCart(oosRecommendList[position].sku_id.toString())
                }
            }
        }
        val screenWidth = ScreenUtil.getScreenWidth(this)
        val marginPx = resources.getDimension(R.dimen.dp_16)
        val showPx = resources.getDimension(R.dimen.dp_118)
        // Two rows of pages are sized from the screen width. For example, with a 1080px screen and
        // dp_16 and dp_118 resolving to 48px and 354px, the height is ((1080 − 48) / 3 + 354) × 2
        // = 1396px. The divisor 3 and the factor 2 match the 3 and 2 passed to
        // PagerGridLayoutManager below.
        val showImageHeight = (((screenWidth - marginPx) / 3) + showPx) * 2
        val lm = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, showImageHeight.toInt())
        binding.recyclerView.layoutParams = lm
        recommendGoodsAdapter = RecommendGoodsAdapter(mViewModel.recommendList)
        pagerLayoutManager = PagerGridLayoutManager(
            2, 3, 1
        )
        binding.recyclerView.run {
            layoutManager = pagerLayoutManager
            adapter = recommendGoodsAdapter
        }
        pagerLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
            override fun onPageSizeChanged(pageSize: Int) {
            }

            override fun onPageSelect(pageIndex: Int) {
                // Returning while firstPageSize is 0 keeps every page index from falling into the
                // second-tab branch before the page counts are known.
                if (mViewModel.firstPageSize == 0) return
                // Pages are numbered across both tabs. Indices below firstPageSize belong to tab
                // 0, and later ones are shifted back so the indicator starts at 0 for tab 1. For
                // example, with firstPageSize 3, page 4 selects tab 1 at indicator position 1.
                if (pageIndex < mViewModel.firstPageSize) {
                    tabSelected(0)
                    binding.indicatorView.setPageSize(mViewModel.firstPageSize)
                    binding.indicatorView.setCurrentPosition(pageIndex)
                    binding.indicatorView.notifyDataChanged()
                } else {
                    tabSelected(1)
                    binding.indicatorView.setPageSize(mViewModel.secondPageSize)
                    binding.indicatorView.setCurrentPosition(pageIndex - mViewModel.firstPageSize)
                    binding.indicatorView.notifyDataChanged()
                }
            }
        })
        // The PagerGridSnapHelper makes the grid stop on whole pages, which is what lets
        // onPageSelect report page indices.
        PagerGridSnapHelper().attachToRecyclerView(binding.recyclerView)
        PagerConfig.setMillisecondsPreInch(120f) //滚动速度
        PagerConfig.setFlingThreshold(1000) //滑动的阈值
        recommendGoodsAdapter.addChildClickViewIds(R.id.ivAddCart, R.id.rlGoodsRoot)
        recommendGoodsAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivAddCart -> {
                    //推荐列表加入购物车
                    addRecommendShopCart(mViewModel.recommendList[position].skuId.toString())
                }
            }
        }

    }


}
