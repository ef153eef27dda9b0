/*
 * Shows one product (SKU) as a detail page and keeps it in step with CommodityDetailsViewModel.
 * initView wires the adapters, click targets and scroll and video listeners, and initData starts
 * the first detail, share and cart-count requests. observerData then reacts to the view model's
 * LiveData: each successful detail load runs requestSetData, whose parse steps repaint every
 * section from view-model fields in a fixed order. The current skuId, the label, spec and
 * out-of-stock lists, the advert link fields and the isAutoScroll flag are activity state shared
 * by these paths. The bottom buy button's text, set by parseBtn, decides what onClick does next.
 * EventBus events and a Sensors timer that starts in initView and ends in onDestroy tie the page
 * to the rest of the app.
 */
package com.calvibex.ui.mix.classify.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.CommonTools
import com.calvibex.base.utils.DateUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.ScreenUtil
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.base.widget.RecyclerViewGridLayoutDivider
import com.calvibex.base.widget.StatueLayout
import com.calvibex.base.widget.pagerlayout.PagerConfig
import com.calvibex.base.widget.pagerlayout.PagerGridLayoutManager
import com.calvibex.base.widget.pagerlayout.PagerGridSnapHelper
import com.calvibex.base.widget.video.VideoInfo
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.AdvertBean
import com.calvibex.common.bean.NewAppCouponResponse
import com.calvibex.common.bean.OosRecommendGoods
import com.calvibex.common.bean.OosRecommendGoodsBean
import com.calvibex.common.bean.RemindMsgRequest
import com.calvibex.common.bean.ShareResponse
import com.calvibex.common.bean.SkuIdRequest
import com.calvibex.common.bean.SpecificationTagBean
import com.calvibex.common.bean.SubscribeNotifyRequest
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.common.utils.TagUtils
import com.calvibex.common.utils.sensors.AddCart
import com.calvibex.common.utils.sensors.AddCart.EnumAddCart
import com.calvibex.common.utils.sensors.Collect
import com.calvibex.common.utils.sensors.CommentView
import com.calvibex.common.utils.sensors.CommodityDetail
import com.calvibex.common.utils.sensors.CommodityDetailScroll
import com.calvibex.common.utils.sensors.LoginVisit
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.ShareClick
import com.calvibex.common.utils.sensors.SourceClick
import com.calvibex.common.utils.sensors.VipPage
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.common.widget.InquiryDialog
import com.calvibex.common.widget.TipsDialog
import com.calvibex.common.widget.captcha.BlockPuzzleDialog
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.adapter.LabelAdapter
import com.calvibex.ui.mix.classify.adapter.OosRecommendGoodsAdapter
import com.calvibex.ui.mix.classify.adapter.RecommendGoodsAdapter
import com.calvibex.ui.mix.classify.adapter.ServiceAdapter
import com.calvibex.ui.mix.classify.adapter.SpecificationsStyleTwoAdapter
import com.calvibex.ui.mix.classify.dialog.GetCouponActivity
import com.calvibex.ui.mix.classify.dialog.SpecificationsActivity
import com.calvibex.ui.mix.classify.viewmodel.CommodityDetailsViewModel
import com.calvibex.ui.mix.databinding.CategoryListCommodityDetailsActivityBinding
import com.calvibex.ui.mix.databinding.ViewRankGoodsBinding
import com.calvibex.ui.mix.extensions.setGoodsPrice
import com.calvibex.ui.mix.my.activity.active.AssembleGoodsDetailsActivity
import com.calvibex.ui.mix.my.adapter.ImageAdapter
import com.calvibex.ui.mix.utils.UrlParseUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 类目-商品详情
 *
 * Product detail screen. One click listener serves every button, the three advertisement banners
 * and the tab bar, and most actions are debounced by ClickEventUtils.
 */
@Suppress("DEPRECATION")
class CommodityDetailsActivity : BaseVMActivity<CategoryListCommodityDetailsActivityBinding, CommodityDetailsViewModel>(),
    View.OnClickListener {

    /**
     * 库存不足
     */
    private lateinit var oosRecommendGoodsAdapter: OosRecommendGoodsAdapter

    /**
     * 底部推荐
     */
    private lateinit var pagerLayoutManager: PagerGridLayoutManager

    /**
     * 规格 样式二
     */
    private lateinit var specificationsStyleTwoAdapter: SpecificationsStyleTwoAdapter

    /**
     * 标签
     */
    lateinit var labelAdapter: LabelAdapter


    /**
     * 推荐商品
     */
    private lateinit var recommendGoodsAdapter: RecommendGoodsAdapter

    /**
     * 商品服务
     */
    lateinit var serviceAdapter: ServiceAdapter

    /**
     * 是否滚动到指定位置
     */
    internal var isAutoScroll = false

    private var isflag = false

    /**
     * Lists the detail images from mViewModel.imageurlDetails below the goods info; parseGoodsPic
     * hands it the list again on every detail load.
     */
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
     * 标签集合: holds both promotion tags and coupons, so the element type is Any.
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
     * Scroll distance in pixels over which headGradient fades the header from clear to opaque;
     * past it the header stays fully opaque.
     */
    private val height = 500

    // Link and image of the advert slots (top, middle, bottom)
    private var topLinkUrl: String = ""

    /**
     * Image URL of the top advert: advShow loads it into the banner, and jumpAdvertWebView also
     * reports it to Sensors as the advert title. The center and bottom pairs below work the same
     * way.
     */
    private var topContent: String = ""

    private var centerLinkUrl: String = ""

    private var centerContent: String = ""

    private var bottomLinkUrl: String = ""

    private var bottomContent: String = ""

    /**
     * Coroutine of the running flash-sale countdown. countDownTimer cancels it before launching a
     * new one, so at most one countdown drives the timer views; being in lifecycleScope, it also
     * ends with the activity.
     */
    private var countDownJob: Job? = null

    /**
     * Returns the current skuId, which changes after a spec click or a SwitchSkuId event, so the
     * base class always gets the SKU on screen rather than the one from the intent.
     */
    override fun setProductId(): String {

        return skuId
    }


    override fun initView() {
        // A missing extra leaves skuId empty; every later request is still sent with it.
        skuId = intent.getStringExtra("skuId") ?: ""
        // The start time and the Sensors timer mark when viewing began; trackCommodityDetailEnd
        // closes the same timer from onDestroy.
        startCurrentTimeMillis = System.currentTimeMillis()
        SensorsUtils.trackTimerStart(SensorsEnum.commodityDetail)
        // Registers this activity as the listener of every view below; a view added here does
        // nothing beyond the Sensors auto-track unless onClick has a matching branch.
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
        // The five content cards share the same rounded white background with 8dp corners.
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
        // Called here so the header starts transparent and the scroll listener is in place before
        // any data arrives; requestSetData calls it again after each load.
        headGradient()
        // The first callback records a video play for this SKU; the second pauses the banner's
        // playback whenever it runs while the banner is scrolled off screen.
        binding.detailsTopBan.setMediaPlayListener({
            BehaviorUtils.clickButton(skuId, "商品详情页", "商品主图", "播放视频")
        }, {
            if (!isVisibleLocal(binding.detailsTopBan)) {
                binding.detailsTopBan.pausePlay()
            }
        })
        // Same off-screen pause for the separate detail video, which has no play callback.
        binding.videoPlayerDetails.setMediaPlayListener(null, {
            if (!isVisibleLocal(binding.videoPlayerDetails)) {
                binding.videoPlayerDetails.pausePlay()
            }
        })
        // 设置规格数据
        labelAdapter = LabelAdapter(labelList)
        binding.recyclerSkuLabel.apply {
            // The label list (promotion tags and coupons) is refilled by parseActivityTag on each
            // load.
            this.layoutManager = NonScrollingLinearLayoutManager(this@CommodityDetailsActivity)
            this.adapter = labelAdapter
        }

        //底部服务
        serviceAdapter = ServiceAdapter(mViewModel.servers)
        // The adapter is built on the view model's servers list; parseExplainTips later passes
        // that same list to setList and hides the whole service card when it is empty.
        binding.serviceRecyclerView.apply {
            this.layoutManager =
                LinearLayoutManager(this@CommodityDetailsActivity, RecyclerView.HORIZONTAL, false)
            this.adapter = serviceAdapter
        }
        //底部图片
        imageAdapter = ImageAdapter(mViewModel.imageurlDetails)
        binding.bottomIvRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(this@CommodityDetailsActivity)
            this.adapter = imageAdapter
        }
        //属性规格
        specificationsStyleTwoAdapter = SpecificationsStyleTwoAdapter(specificationsList)
        // Horizontal spec chips, shown only when displayStyle is neither 0 nor 1.
        binding.specificationsTwoRecycler.apply {
            this.layoutManager =
                LinearLayoutManager(this@CommodityDetailsActivity, RecyclerView.HORIZONTAL, false)
            this.adapter = specificationsStyleTwoAdapter
        }
        //规格点击
        specificationsStyleTwoAdapter.setOnItemClickListener { _, _, i ->
            skuId = specificationsList[i].skuId
            // The clicked chip's skuId becomes the page's SKU, then detail and share data are
            // reloaded for it. The new detail repaints through requestLiveData, and
            // parseSpecsStyle marks the chip whose skuId now matches as clicked.
            mViewModel.detailFront(skuId, false)
            mViewModel.shareData(skuId, "")
        }

        // Out-of-stock recommendations, shown only after parseBtn finds no balance and
        // handleOosRecommendResult gets a non-empty list.
        oosRecommendGoodsAdapter = OosRecommendGoodsAdapter(oosRecommendList)
        binding.viewPagerRecycler.apply {
            this.layoutManager =
                LinearLayoutManager(this@CommodityDetailsActivity, RecyclerView.HORIZONTAL, false)
            this.adapter = oosRecommendGoodsAdapter
            // Adds a transparent 5dp gap between the horizontal cards.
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
        // The snap helper settles each fling on one card instead of leaving the row between items.
        LinearSnapHelper().attachToRecyclerView(binding.viewPagerRecycler)
        // Only the cart icon is a child click target, so taps elsewhere on a card do nothing here.
        oosRecommendGoodsAdapter.addChildClickViewIds(R.id.ivAddCart)
        // The listener indexes oosRecommendList with the adapter position, so the list and the
        // adapter must stay in the same order; handleOosRecommendResult refills the list in place
        // and then notifies the adapter.
        oosRecommendGoodsAdapter.setOnItemChildClickListener {  _, v, i ->
            if (v.id == R.id.ivAddCart) {
                if (ClickEventUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                val oosGoods = oosRecommendList[i]

                // The quantity prefers limitInitNum, then stepNum, then 1. For example,
                // limitInitNum 0 and stepNum 3 give 3; limitInitNum 0 and stepNum 0 give 1;
                // limitInitNum 2 gives 2 whatever stepNum is.
                val buyQty = if (oosGoods.limitInitNum > 0) {
                    oosGoods.limitInitNum
                }else {
                    if (oosGoods.stepNum <= 0) {
                        1
                    }else {
                        oosGoods.stepNum
                    }
                }
                // The block name and the position as text go to the add-to-cart tracking in
                // addCart.
                addCart(oosGoods.skuId, buyQty, oosGoods.skuName, oosGoods.vicePrice, oosGoods.mainPrice, EnumAddCart.DetailTwo.value, "相似推荐", i.toString())
            }
        }
        // The recommend grid's fixed height is ((screenWidth - dp_16) / 3 + dp_118) * 2. For
        // example, a 1080px screen with dp_16 = 48px and dp_118 = 354px gives (344 + 354) * 2 =
        // 1396px.
        val screenWidth = ScreenUtil.getScreenWidth(this)
        val marginPx = resources.getDimension(R.dimen.dp_16)
        val showPx = resources.getDimension(R.dimen.dp_118)
        val showImageHeight = (((screenWidth - marginPx) / 3) + showPx) * 2
        binding.recyclerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, showImageHeight.toInt())
        recommendGoodsAdapter = RecommendGoodsAdapter(mViewModel.recommendList)
        // One pager manager holds both recommend blocks as consecutive pages; the view model's
        // firstPageSize says how many pages belong to the first block.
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

            // The dots and the tab follow the block that the page falls in. For example, with
            // firstPageSize 2, page 1 selects tab 0 with dot 1 of 2, and page 3 selects tab 1 with
            // dot 1 of secondPageSize.
            override fun onPageSelect(pageIndex: Int) {
                // Until the view model reports a first-block page count, page changes leave the
                // tabs and dots alone.
                if (mViewModel.firstPageSize == 0) return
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
        // The snap helper makes flings stop on page boundaries; scroll speed and fling threshold
        // are set on PagerConfig, not on this manager.
        PagerGridSnapHelper().attachToRecyclerView(binding.recyclerView)
        PagerConfig.setMillisecondsPreInch(120f) //滚动速度
        PagerConfig.setFlingThreshold(1000) //滑动的阈值
        recommendGoodsAdapter.addChildClickViewIds(R.id.ivAddCart, R.id.rlGoodsRoot)
        recommendGoodsAdapter.setOnItemChildClickListener { _, view, position ->
            var gamePos = position
            // Items before firstPageSize * maxSize belong to the first block, and later ones are
            // counted again from 0 for tracking. For example, with firstPageSize 2 and maxSize 6,
            // position 11 is "为你推荐" at 11, and position 12 is "经常一起买" at 0.
            val blockName: String = if (position < mViewModel.firstPageSize * mViewModel.maxSize) "为你推荐" else "经常一起买"
            if (position >= mViewModel.firstPageSize * mViewModel.maxSize) {
                gamePos = (position - mViewModel.firstPageSize * mViewModel.maxSize)
            }
            if (view.id == R.id.ivAddCart) {
                if (ClickEventUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                // The item is read by adapter position, not gamePos, because recommendList holds
                // both blocks in one list.
                val recommend = mViewModel.recommendList[position]
                addCart(recommend.skuId, 1, recommend.skuName, recommend.vicePrice, recommend.mainPrice, EnumAddCart.DetailTwo.value, blockName, gamePos.toString())

            } else if (view.id == R.id.rlGoodsRoot) {
                if (ClickEventUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                val recommend = mViewModel.recommendList[position]
                BehaviorUtils.clickButton(recommend.skuId, "商品详情页", blockName, "商品点击")
                BehaviorUtils.goodsClickBehavior(recommend.skuId, recommend.skuName, "商品详情页/$blockName", null, null, null, gamePos.toString(), null)

                // Opens another goods detail page through the router, passing only the clicked
                // skuId.
                Constants.openActivity("/module_main/goodsDetails") {
                        postcard ->
                    postcard.withString("skuId", recommend.skuId)
                }
            }
        }

    }

    override fun initData() {
        // The cart badge is fetched only for a logged-in user; the login_success event fetches it
        // later.
        if (Constants.online) {
            mViewModel.findCartNum()
        }
        // First load of the detail and share data; results arrive through requestLiveData and the
        // share response.
        mViewModel.detailFront(skuId)
        mViewModel.shareData(skuId, "")
        // Preset so a tap on the button before the first parseBtn still matches the "立即购买" branch
        // in onClick.
        binding.buyNow.text = "立即购买"
    }

    override fun observerData() {
        // A false value means no detail to show, so the page keeps what it has.
        mViewModel.requestLiveData.observe(this) {
            if (!it) return@observe

            // Other screens get the new detail response through the SwitchGoods event before this
            // page repaints.
            mViewModel.detailFrontResponse?.let {
                postEventBus("SwitchGoods", it)
            }

            // Repaints every section from the view model's latest fields.
            requestSetData()
        }
        //新用户优惠券
        mViewModel.newAppCouponLiveData.observe(this) { result ->
            when (result) {
                is BaseResult.Success -> {
                    // The coupon is stored on the view model so the ivAppCoupon click can claim
                    // it.
                    val newAppCoupon = result.data
                    mViewModel.newAppCoupon = newAppCoupon
                    // A success without data hides the image as an error does, so the image is
                    // shown only for a real coupon.
                    if (newAppCoupon != null) {
                        binding.ivAppCoupon.visibility = View.VISIBLE
                        ImageUtils.loadImage(
                            this, newAppCoupon.couponProductImg, binding.ivAppCoupon,
                            R.mipmap.ic_default_long1_pic
                        )
                    } else {
                        binding.ivAppCoupon.visibility = View.GONE
                    }
                }
                is BaseResult.Error -> {
                    binding.ivAppCoupon.visibility = View.GONE
                }
            }
        }
        //领取优惠券
        mViewModel.getCouponLiveData.observe(this) { result ->
            when (result) {
                is BaseResult.Success -> {
                    //成功重新请求接口，更新信息
                    mViewModel.couponOfNewAppUser(skuId)
                    // couponOfNewAppUser, called just before, re-requests the coupon state; its
                    // answer comes back through newAppCouponLiveData and updates or hides the
                    // image.
                    showToast("领取成功")
                }
                is BaseResult.Error -> {
                    //验证码
                    if (result.code == "511") {
                        // For this one error code a puzzle check is shown instead of a toast; its
                        // result listener is given this activity so the claim can be made again
                        // after the check.
                        val blockPuzzleDialog = BlockPuzzleDialog()
                        blockPuzzleDialog.show(supportFragmentManager, "BlockPuzzleDialog")
                        //拖动验证码成功后重新领取
                        blockPuzzleDialog.setOnResultsListener(CouponResultHandler(this))
                    } else {
                        showToast(result.message)
                    }
                }
            }
        }
        // The rank card is hidden when the view model has no rank, and otherwise rebuilt in full
        // on every emission.
        mViewModel.goodsRankLiveData.observe(this) {

            val goodsRank = mViewModel.goodsRank
            if (goodsRank == null) {
                binding.rlRank.visibility = View.GONE
                return@observe
            }
            binding.rlRank.visibility = View.VISIBLE
            binding.tvGoodsRank.text = goodsRank.name

            // Rankings above 8 show a plain orange link text instead of the place number.
            if (goodsRank.ranking > 8) {
                binding.tvGoodsRanking.text = "立即查看 >"
                binding.tvGoodsRanking.setTextColor(ContextCompat.getColor(this, R.color.text_orange))
            } else {
                binding.tvGoodsRanking.setTextColor(ContextCompat.getColor(this, R.color.black_title))
                // Only the digits are orange: the span runs from index 1 to the digit count + 1.
                // For example, ranking 3 gives "第3名 >" with the span over index 1 to 2, the "3";
                // ranking 10 never gets here.
                val text = SpannableString("第${goodsRank.ranking}名 >")
                text.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_orange)),
                    1,
                    goodsRank.ranking.toString().length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvGoodsRanking.text = text
            }
            ImageUtils.loadImage(this, goodsRank.backImg, binding.ivRankImg, R.mipmap.ic_splash)

            binding.rlRank.setRadius(resources.getDimension(R.dimen.dp_8).toInt())
            // A backColor that Color.parseColor rejects (it throws on unknown strings) falls back
            // to white.
            val color: Int = try {
                Color.parseColor(goodsRank.backColor)
            } catch (e: Exception) {
                ContextCompat.getColor(this, R.color.white)
            }
            binding.rlRank.background = DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_8), color
            )
            // Cleared first because the observer can fire again, and the goods views would
            // otherwise pile up.
            binding.llRankGoods.removeAllViews()
            goodsRank.skuList.forEachIndexed { index, bean ->
                val binding = ViewRankGoodsBinding.inflate(LayoutInflater.from(this))
                ImageUtils.loadImage(this, bean.skuImgUrl, binding.ivGoodsPic)
                // Only the first three goods get a medal; any later goods show no badge.
                when (index) {
                    0 -> {
                        binding.ivGoodsRankPic.setImageResource(R.mipmap.ic_rank_gold)
                    }
                    1 -> {
                        binding.ivGoodsRankPic.setImageResource(R.mipmap.ic_rank_silver)
                    }
                    2 -> {
                        binding.ivGoodsRankPic.setImageResource(R.mipmap.ic_rank_copper)
                    }
                }
                // The qualified this reaches the activity's binding past the shadowing local one.
                this@CommodityDetailsActivity.binding.llRankGoods.addView(binding.root)
            }
        }
        // A true value refreshes the grid and resets the dots and tab to the first block; the
        // card's visibility follows the list either way.
        mViewModel.recommendLiveData.observe(this) {
            if (it) {
                recommendGoodsAdapter.notifyDataSetChanged()
                binding.indicatorView.setPageSize(mViewModel.firstPageSize)
                binding.indicatorView.setCurrentPosition(0) //设置当前的position
                binding.indicatorView.notifyDataChanged() //刷新
                tabSelected(0, true)
            }
            if (mViewModel.recommendList.isEmpty()) binding.llRecommend.visibility = View.GONE
            else binding.llRecommend.visibility = View.VISIBLE
        }
        // Adverts are drawn only on true; a false value leaves the banners as they are.
        mViewModel.advertLiveData.observe(this) {
            if (it) {
                advShow(mViewModel.advertList)
            }
        }
        // The count is compared as text, so only a value printing as "0" hides the badge.
        mViewModel.findCartLiveData.observe(this) {
            binding.cartNum.text = it.toString()
            if ("0" == it.toString()) {
                binding.cartNum.visibility = View.GONE
            } else {
                binding.cartNum.visibility = View.VISIBLE
            }
        }
        // After an add, other screens are told to refresh their cart and the badge count is
        // fetched again.
        mViewModel.addCartLiveData.observe(this) {
            postEventBus("RefreshShopCart", this.toString())
            mViewModel.findCartNum()
        }
        mViewModel.collectionLiveData.observe(this) {
            collectionData(it)
        }
        // Answers the arrival-notice request sent from the "到货通知" branch of onClick.
        mViewModel.notifyLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    showToast("订阅成功，商品到货后将第一时间通知您")
                }
                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }
        }
        // The result handlers live in the companion object and take the activity as a parameter.
        mViewModel.oosRecommendLiveData.observe(this) {
            handleOosRecommendResult(this, it)
        }
        mViewModel.remindMsgLiveData.observe(this) {
            handleRemindResult(this, it)
        }
    }

    /**
     * Reloads the detail each time the page returns to the foreground, so changes made on other
     * pages (spec choice, reminders, login) show up.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.detailFront(skuId, false, false)
    }

    /** 设置数据 */
    private fun requestSetData() {                              //获取商品图片信息
        // The order matters: parseSpecsStyle must run before parseExplainTips, which reads
        // llSpecificationsOne's visibility to decide whether to hide the explain card. parseBtn
        // may start an out-of-stock request as a side effect.
        parseGoodsPic()
        //团队
        parseAssemble()
        //仅限活动商品的标签
        parseActivityTag()
        //闪购
        parseFlashSale()
        //开通会员
        parseOpenVip()
        //获取商品名称信息
        parseGoodsTitle()
        //商品描述
        parseGoodsDescribe()
        //规格类型
        parseSpecsStyle()
        //品质保障
        parseExplainTips()
        //评论
        parseComment()
        //收藏
        parseCollection()
        //底部加入购物车
        parseBtn()
        //头部颜色渐变
        headGradient()
    }

    /**
     * Rebuilds labelList from scratch on each load: promotion tags with an empty or null
     * activityTag are dropped, and all coupons follow the tags.
     */
    private fun parseActivityTag() {
        // 活动标签
        labelList.clear()
        labelList.addAll(mViewModel.promotionTagList.filter { it.activityTag.isNullOrEmpty().not() })
        labelList.addAll(mViewModel.couponLists)
        if (mViewModel.promotionTagList.isEmpty() && mViewModel.couponLists.isEmpty()) binding.llSkuLabel.visibility = View.GONE else binding.llSkuLabel.visibility = View.VISIBLE
        // The button reads "领券" only when at least one coupon exists, and "查看" otherwise.
        if (mViewModel.couponLists.isNotEmpty()) binding.tvCoupon.text = "领券" else binding.tvCoupon.text = "查看"
        // A transparent-to-white fade from left to right over the label row.
        binding.view.background = DrawableUtils.getGradientsDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            ContextCompat.getColor(this, R.color.transparent),
            ContextCompat.getColor(this, R.color.white)
        )
        // The adapter gets the same list instance that was just cleared and refilled.
        labelAdapter.setList(labelList)
    }

    /**
     * The normal price is always written to shopPrice, even when a flash sale hides it, so it is
     * ready when the sale data goes away.
     */
    private fun parseFlashSale() {
        //解析价格
        binding.shopPrice.setGoodsPrice(
            mViewModel.mainPrice,
            mViewModel.mainPoint,
            mViewModel.mainPriceDesc,
            mViewModel.vicePrice,
            mViewModel.vicePoint,
            mViewModel.vicePriceDesc,
            "",
            mViewModel.lineFlag
        )
        val flashSaleInfo = mViewModel.timeSaleInfo
        // With sale data, the flash-sale bar replaces the normal price block.
        if (flashSaleInfo != null) {//有秒杀数据
            binding.llFlashSale.isVisible = true
            binding.shopPrice.root.isGone = true
            // The hour, minute and second boxes of the countdown share a translucent black
            // background with 3dp corners.
            binding.tvHour.background = DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_3),
                ContextCompat.getColor(this, R.color.translucent_black)
            )
            binding.tvBranch.background = DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_3),
                ContextCompat.getColor(this, R.color.translucent_black)
            )
            binding.tvSecond.background = DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_3),
                ContextCompat.getColor(this, R.color.translucent_black)
            )
            // Any nonzero status is treated as before the sale: white bar, current price in orange
            // with the sale price beside it, and a countdown to the start. Status 0 takes the else
            // branch: the sale is running, prices are shown in white, and the countdown runs to
            // the end.
            if (flashSaleInfo.status != 0) {//    距开抢
                binding.llFlashSale.background = DrawableUtils.getGradientsDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    ContextCompat.getColor(this, R.color.white),
                    ContextCompat.getColor(this, R.color.white)
                )
                binding.ivFlashSale.isVisible = true
                binding.rlFlashSaleEnd.background = DrawableUtils.getGradientsDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    Color.parseColor("#FF6E21"),
                    Color.parseColor("#FE453F")
                )
                binding.tvCurrentPriceTip.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_orange
                    )
                )
                binding.tvCurrentMainPrice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_orange
                    )
                )
                binding.tvCurrentSubPrice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_title
                    )
                )
                // Before the sale, the current price and the upcoming sale price are both shown,
                // the current one labelled "当前价".
                binding.llPromotionPrice.visibility = View.VISIBLE
                binding.tvCurrentPriceTip.text = "当前价"
                GoodsPriceUtils.setPricePoint(
                    mViewModel.mainPrice ?: "",
                    "",
                    binding.tvCurrentMainPrice,
                    false,
                    resources.getDimensionPixelSize(R.dimen.sp_23),
                    resources.getDimensionPixelSize(R.dimen.sp_15)
                )
                GoodsPriceUtils.setSubPricePoint(
                    mViewModel.vicePrice ?: "",
                    mViewModel.vicePoint ?: "",
                    binding.tvCurrentSubPrice
                )
                if (mViewModel.lineFlag == "0") {//无划线
                    // Clears only strike-through, so one left from an earlier call is removed and
                    // the other paint flags stay.
                    binding.tvCurrentSubPrice.paint.flags = binding.tvCurrentSubPrice.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    binding.tvCurrentSubPrice.text =
                        (mViewModel.vicePriceDesc ?: "") + binding.tvCurrentSubPrice.text
                } else {
                    binding.tvCurrentSubPrice.paint.flags =
                        binding.tvCurrentSubPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
                }


                // The sale's own prices go into the separate flash-sale price views, with the same
                // strike-through rule keyed on the sale's lineFlag.
                binding.tvFlashSaleMainPriceDesc.text = flashSaleInfo.mainPriceDesc ?: ""
                GoodsPriceUtils.setPricePoint(
                    (flashSaleInfo.mainPrice ?: "").toString(),
                    (flashSaleInfo.mainPoint ?: "").toString(),
                    binding.tvFlashSaleMainPrice,
                    false,
                    resources.getDimensionPixelSize(R.dimen.sp_23),
                    resources.getDimensionPixelSize(R.dimen.sp_15)
                )
                GoodsPriceUtils.setSubPricePoint(
                    (flashSaleInfo.vicePrice ?: "").toString(),
                    (flashSaleInfo.vicePoint ?: "").toString(),
                    binding.tvFlashSaleSubPrice
                )
                if ((flashSaleInfo.lineFlag ?: 0) == 0) {//无划线
                    binding.tvFlashSaleSubPrice.paint.flags = binding.tvFlashSaleSubPrice.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    binding.tvFlashSaleSubPrice.text =
                        (flashSaleInfo.vicePriceDesc ?: "") + binding.tvFlashSaleSubPrice.text
                } else {
                    binding.tvFlashSaleSubPrice.paint.flags =
                        binding.tvFlashSaleSubPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
                }
                // Counts toward the sale start, with the countdown type set to false; a missing
                // systemTime or start becomes 0.
                countDownTimer(
                    flashSaleInfo.systemTime ?: 0L,
                    flashSaleInfo.start ?: 0L,
                    false
                )
                // The start time is printed as month.day hour:minute followed by "开抢", and the
                // running countdown row is hidden.
                binding.tvStartTime.text = DateUtils.stampToDate(
                    flashSaleInfo.start ?: 0L, "MM.dd HH:mm"
                ) + "开抢"
                binding.llCountDown.isVisible = false
                // Shows how many users set a reminder, as an orange-on-white pill with 6dp side
                // padding.
                binding.tvBalanceCount.text = "${flashSaleInfo.remindCnt ?: ""}人想买"
                binding.tvBalanceCount.setTextColor(Color.parseColor("#FE453F"))
                val padding = resources.getDimension(R.dimen.dp_6).toInt()
                binding.tvBalanceCount.setPadding(padding, 0, padding, 0)
                binding.tvBalanceCount.background = DrawableUtils.getRadiusDrawable(
                    resources.getDimension(R.dimen.dp_8),
                    ContextCompat.getColor(this, R.color.white)
                )
            } else {
                //结束
                binding.llFlashSale.background = DrawableUtils.getGradientsDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    Color.parseColor("#FF6E21"),
                    Color.parseColor("#FE453F")
                )
                // While the sale runs, the whole bar is the red gradient, and the end strip and
                // icon are cleared so the white price text stands on it.
                binding.ivFlashSale.isGone = true
                binding.rlFlashSaleEnd.background = DrawableUtils.getGradientsDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    ContextCompat.getColor(this, R.color.transparent),
                    ContextCompat.getColor(this, R.color.transparent)
                )
                binding.tvCurrentPriceTip.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.tvCurrentMainPrice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.tvCurrentSubPrice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.llPromotionPrice.isGone = true
                // The label above the price comes from the sale's mainPriceDesc, and the main
                // price views show the sale price instead of the normal one.
                binding.tvCurrentPriceTip.text = flashSaleInfo.mainPriceDesc ?: ""
                GoodsPriceUtils.setPricePoint(
                    (flashSaleInfo.mainPrice ?: "").toString(),
                    (flashSaleInfo.mainPoint ?: "").toString(),
                    binding.tvCurrentMainPrice,
                    false,
                    resources.getDimensionPixelSize(R.dimen.sp_23),
                    resources.getDimensionPixelSize(R.dimen.sp_15)
                )
                GoodsPriceUtils.setSubPricePoint(
                    (flashSaleInfo.vicePrice ?: "").toString(),
                    (flashSaleInfo.vicePoint ?: "").toString(),
                    binding.tvCurrentSubPrice
                )
                if ((flashSaleInfo.lineFlag ?: 0) == 0) {//无划线
                    binding.tvCurrentSubPrice.paint.flags = binding.tvCurrentSubPrice.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    binding.tvCurrentSubPrice.text =
                        (flashSaleInfo.vicePriceDesc ?: "") + binding.tvCurrentSubPrice.text
                } else {
                    binding.tvCurrentSubPrice.paint.flags =
                        binding.tvCurrentSubPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
                }
                // Counts toward the sale end, with the countdown type set to true.
                countDownTimer(
                    flashSaleInfo.systemTime ?: 0L,
                    flashSaleInfo.end ?: 0L,
                    true
                )
                binding.llCountDown.isVisible = true
                // Stock is shown only when 20 or fewer are left. For example, 12 gives "仅剩12件"; 25
                // leaves the text empty.
                if ((flashSaleInfo.balanceCount ?: 0) <= 20) {
                    binding.tvBalanceCount.text = "仅剩${flashSaleInfo.balanceCount ?: ""}件"
                } else {
                    binding.tvBalanceCount.text = ""
                }
                // Resets the padding and background set in the before-sale branch, since the same
                // TextView serves both states.
                binding.tvBalanceCount.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvBalanceCount.setPadding(0, 0, 0, 0)
                binding.tvBalanceCount.background = DrawableUtils.getRadiusDrawable(
                    0f,
                    ContextCompat.getColor(this, R.color.transparent)
                )
            }
        } else {
            // Without sale data, only the normal price block is visible.
            binding.llFlashSale.isGone = true
            binding.shopPrice.root.isVisible = true
        }
    }

    /**
     * @param systemTime 当前时间
     * @param endTime 结束时间
     * @param countType true 倒计时 false距开强
     */
    private fun countDownTimer(systemTime: Long, endTime: Long, countType: Boolean) {
        // Cancels the previous countdown first, because each detail load calls this again.
        countDownJob?.cancel()
        // Launched in lifecycleScope, so the countdown stops when the activity is destroyed.
        countDownJob = lifecycleScope.launch() {
            // CountDownTimerRunner takes endTime first, the reverse of this method's parameter order.
            CountDownTimerRunner(endTime, systemTime, countType, this@CommodityDetailsActivity).collectCountDown()
        }
    }

    /**
     * displayStyle 0 hides both spec views, 1 shows the one-line summary that opens the spec
     * dialog, and any other value shows the chip list.
     */
    private fun parseSpecsStyle() {
        when (mViewModel.displayStyle) {
            0 -> {
                binding.llSpecificationsOne.isGone = true
                binding.specificationsTwoRecycler.isGone = true
            }
            1 -> {
                binding.llSpecificationsOne.isVisible = true
                binding.specificationsTwoRecycler.isGone = true
                // The summary text is whatever the view model has built in stringBuilder for the
                // current choice.
                binding.selectedTv.text = mViewModel.stringBuilder.toString()
            }
            else -> {
                binding.llSpecificationsOne.isGone = true
                binding.specificationsTwoRecycler.isVisible = true
                // The chip list is rebuilt from every value of every spec key in skuKs, flattened
                // in order.
                specificationsList.clear()
                mViewModel.skuKs?.forEach {
                    it.vals?.forEach { item ->
                        item.isClick = item.skuId == skuId
                        specificationsList.add(item)
                    }
                }
                specificationsStyleTwoAdapter.setList(specificationsList)
            }
        }
    }

    /**
     * The group-buy float appears only when typeTag is set; a payment choice of 1 shows a ¥ price,
     * and any other value shows the price in points.
     */
    private fun parseAssemble() {
        if (mViewModel.typeTag) {
            binding.suspensionRl.visibility = View.VISIBLE
            if (mViewModel.assemblePaymentChoose == 1) {
                binding.assemPrice.text = "¥" + mViewModel.assemblePrice
            } else {
                binding.assemPrice.text = mViewModel.assemblePrice.toString() + "积分"
            }
        } else {
            binding.suspensionRl.visibility = View.GONE
        }
    }

    private fun parseGoodsDescribe() {
        // The text is hidden only when both the selling point and the delivery date are empty.
        if (TextUtils.isEmpty(mViewModel.salePoint) && TextUtils.isEmpty(mViewModel.deliverDateDefault)) {
            binding.contentTv.visibility = View.GONE
        } else {
            binding.contentTv.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(mViewModel.deliverDateDefault)) {
            // With a delivery date, a shipping notice is appended on a new line after the selling
            // point.
            binding.contentTv.text = mViewModel.salePoint + "\n" + "温馨提示：下单付款后，${mViewModel.deliverDateDefault}起陆续发货"
        } else {
            binding.contentTv.text = mViewModel.salePoint
        }
    }

    /**
     * An isColection of "0" shows the filled icon, and any other value, including null, shows the
     * outline one, matching collectionData.
     */
    private fun parseCollection() {
        val specificationSKUBean = mViewModel.specificationSKUBean
        if (TextUtils.equals(specificationSKUBean?.isColection, "0")) {
            binding.collectionDetailIv.setImageResource(R.mipmap.collection_selected)
        } else {
            binding.collectionDetailIv.setImageResource(R.mipmap.collection_detail)
        }
    }

    private fun parseGoodsPic() {
        // The banner and image list are replaced on every load; the video block is set up only
        // when the detail has video data.
        binding.detailsTopBan.setList(mViewModel.bannerLists)
        imageAdapter.setList(mViewModel.imageurlDetails)
        mViewModel.detailVideo?.apply {
            videoDetailsPlay(this.img, this.video)
        }
    }

    /**
     * The title prefers defaultTitle and falls back to spuTitleM in both branches; the tag branch
     * also styles selfSupportTv with the tag's text and colours.
     */
    private fun parseGoodsTitle() {
        if (TextUtils.isEmpty(mViewModel.tagNameDisplay)) {
            if (mViewModel.defaultTitle.isNotEmpty()) {
                setTitle(mViewModel.defaultTitle)
            } else {
                setTitle(mViewModel.spuTitleM)
            }
        } else {
            if (mViewModel.defaultTitle.isNotEmpty()) {
                setTitle(mViewModel.defaultTitle)
            } else {
                setTitle(mViewModel.spuTitleM)
            }
            // The tag pill's fill and stroke both use bgColorDefault, with 8dp corners and a
            // stroke width of 0.
            val selfSupportDrawable: GradientDrawable = DrawableUtils.getStrokeDrawable(
                resources.getDimension(R.dimen.dp_8), Color.parseColor(mViewModel.bgColorDefault),
                0, Color.parseColor(mViewModel.bgColorDefault)
            )
            binding.selfSupportTv.apply {
                visibility = View.VISIBLE
                text = mViewModel.tagNameDisplay
                setTextColor(Color.parseColor(mViewModel.tvColorDefault))
                background = selfSupportDrawable
            }
        }
    }

    private fun parseComment() {
        // The comment card and the evaluate tab are shown unless totalNoDisplay is exactly "0".
        if (mViewModel.totalNoDisplay != "0") {
            binding.shopEvaluate.visibility = View.VISIBLE
            binding.llComment.visibility = View.VISIBLE
            binding.userEvaluation.text = "用户评价（${mViewModel.totalNoDisplay}）"
            binding.tvViewAll.text = "${mViewModel.rateDisplay ?: ""}%好评"
            // Only the first comment is previewed; the rest are reached through discussMethod.
            if (mViewModel.commentLists.isNotEmpty()) {
                binding.llFirstComment.visibility = View.VISIBLE
                binding.llFirstComment.background = DrawableUtils.getStrokeDrawable(
                    resources.getDimension(R.dimen.dp_6),
                    ContextCompat.getColor(this, R.color.white),
                    resources.getDimension(R.dimen.dp_0_5).toInt(),
                    ContextCompat.getColor(this, R.color.gray_line)
                )
                mViewModel.commentLists[0].apply {
                    ImageUtils.loadImage(
                        this@CommodityDetailsActivity,
                        this.memberAvatarurl,
                        binding.ivReviewersPic,
                        R.mipmap.user_default_logo
                    )
                    //用户名
                    binding.tvReviewersName.text = this.nickName
                    // A memberLevel above 0 shows the VIP badge next to the reviewer's name.
                    if (this.memberLevel > 0) {
                        binding.ivVipPic.visibility = View.VISIBLE
                    } else {
                        binding.ivVipPic.visibility = View.GONE
                    }
                    //用户评价
                    binding.tvReviewersContent.text = this.commentContent ?: ""
                    // The first picture is previewed, and a count badge appears only when there
                    // are two or more. For example, 3 pictures show "3张".
                    if (!this.commentPciList.isNullOrEmpty()) {
                        //评论图片
                        binding.rlCommentPic.visibility = View.VISIBLE
                        ImageUtils.loadImage(
                            this@CommodityDetailsActivity,
                            this.commentPciList!![0].imgUrl ?: "",
                            binding.ivCommentPic,
                            R.mipmap.ic_default_pic
                        )
                        if (this.commentPciList!!.size > 1) {
                            binding.tvPicNum.visibility = View.VISIBLE
                            binding.tvPicNum.text = "${this.commentPciList!!.size}张"
                            binding.tvPicNum.background = DrawableUtils.getRadiusDrawable(
                                resources.getDimension(R.dimen.dp_8),
                                ContextCompat.getColor(this@CommodityDetailsActivity, R.color.translucent_black)
                            )
                        } else {
                            binding.tvPicNum.visibility = View.GONE
                        }
                    } else {
                        binding.rlCommentPic.visibility = View.GONE
                    }
                }
            } else {
                binding.llFirstComment.visibility = View.GONE
            }
        } else {
            binding.shopEvaluate.visibility = View.GONE
            binding.llComment.visibility = View.GONE
        }
    }

    private fun parseBtn() {
        // The out-of-stock row is hidden on every load; only handleOosRecommendResult shows it
        // again.
        binding.shortageRl.visibility = View.GONE
        binding.viewPagerRecycler.visibility = View.GONE
        // A listStatusDea of "2" disables the button with grey styling and hides add-to-cart;
        // nothing else in this method runs then.
        if (mViewModel.listStatusDea == "2") {
            binding.addShopCart.visibility = View.GONE
            binding.buyNow.text = "已下架"
            binding.buyNow.isEnabled = false
            binding.buyNow.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.buyNow.setBackgroundColor(Color.parseColor("#999999"))
        } else {
            binding.buyNow.isEnabled = true
            //是否已售罄
            if (mViewModel.mBalance > 0) {
                when (mViewModel.timeSaleInfo?.status ?: 0) {
                    1 -> {
                        binding.addShopCart.text = "原价购买"
                        binding.addShopCart.visibility = View.VISIBLE
                        // A missing remindSt counts as "0", that is, no reminder set yet, so the
                        // button offers "提醒我".
                        val remindSt = mViewModel.timeSaleInfo?.remindSt ?: "0"
                        if (remindSt == "0") {
                            binding.buyNow.text = "提醒我"
                        } else {
                            binding.buyNow.text = "取消提醒"
                        }
                        binding.buyNow.setTextColor(ContextCompat.getColor(this, R.color.color_86492B))
                        binding.buyNow.background = DrawableUtils.getGradientsDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            Color.parseColor("#F2D093"),
                            Color.parseColor("#FDEECE")
                        )
                    }
                    else -> {
                        binding.buyNow.text = "立即购买"
                        binding.buyNow.setTextColor(ContextCompat.getColor(this, R.color.white))
                        binding.buyNow.setBackgroundResource(R.drawable.shape_assemble_regiment_bg_red)
                        //是否显示"加入购物车"按钮
                        if (mViewModel.addCartFlag == "1") {
                            binding.addShopCart.text = "加入购物车"
                            binding.addShopCart.visibility = View.VISIBLE
                        } else {
                            binding.addShopCart.visibility = View.GONE
                        }
                    }
                }
            } else {
                // With no balance, similar goods are requested, and the button becomes "到货通知" for
                // an arrival notice.
                mViewModel.oosRecommend(SkuIdRequest(skuId))
                //售罄按钮
                binding.addShopCart.visibility = View.GONE
                binding.buyNow.text = "到货通知"
                binding.buyNow.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.buyNow.setBackgroundResource(R.drawable.assemble_bg)
            }
        }
    }

    private fun parseOpenVip() {
        // Non-VIP users see the membership upsell with texts from the view model; VIP users do not
        // see the block.
        if (!Constants.isVip) {
            binding.tvTitles.text = mViewModel.vipMemberTitleMessage ?: ""
            binding.tvContent.text = mViewModel.vipMemberMessage ?: ""
            binding.tvOpenMember.text = getString(R.string.activate_now)
            binding.vipUpgrade.visibility = View.VISIBLE
        } else {
            binding.vipUpgrade.visibility = View.GONE
        }
    }

    private fun parseExplainTips() {
        // An empty forbiddenCouponText hides the discount explanation row.
        if (mViewModel.forbiddenCouponText.isNotEmpty()) {
            binding.tvDiscountExplain.text = mViewModel.forbiddenCouponText
            binding.llDiscountExplain.visibility = View.VISIBLE
        } else {
            binding.llDiscountExplain.visibility = View.GONE
        }
        if (TextUtils.isEmpty(mViewModel.defaultSkuExplain)) {
            binding.llSpecialNote.visibility = View.GONE
        } else {
            binding.llSpecialNote.visibility = View.VISIBLE
        }
        // Set even when empty, so a text from an earlier SKU does not stay in the hidden view.
        binding.specialNote.text = mViewModel.defaultSkuExplain

        if (mViewModel.servers.isNotEmpty()) {
            serviceAdapter.setList(mViewModel.servers)
            binding.serviceLl.visibility = View.VISIBLE
        } else {
            binding.serviceLl.visibility = View.GONE
        }
        // The card is hidden only when all four of its rows are gone, so this must run after
        // parseSpecsStyle and the three checks above.
        if (binding.llSpecificationsOne.visibility == View.GONE && binding.llDiscountExplain.visibility == View.GONE && binding.llSpecialNote.visibility == View.GONE && binding.serviceLl.visibility == View.GONE) {
            binding.llExplainTips.visibility = View.GONE
        } else {
            binding.llExplainTips.visibility = View.VISIBLE
        }
    }

    /**
     * The activity is registered with EventBus because isBindEventBusHere returns true; handlers
     * run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: BaseEvent<Any>) {
        // Event types are matched by exact string, and other types are ignored.
        when (event.type) {
            "login_success" -> {
                mViewModel.detailFront(skuId, false)
                mViewModel.shareData(skuId, "")
                mViewModel.findCartNum()
            }
            "SwitchSkuId" ->{
                // The event's object is cast to String, then detail and share data are reloaded
                // for the new SKU, as with a spec chip click.
                skuId = event.`object` as String
                mViewModel.detailFront(skuId, false)
                mViewModel.shareData(skuId, "")
            }
            "RefreshShopCart"->{
                if (Constants.online){
                    mViewModel.findCartNum()
                }
            }
        }
    }

    // Click handling for the detail page's buttons, the advertisement banners and the tab bar.
    override fun onClick(v: View?) {
        // Views are matched by identity against the binding's fields, and the first match wins.
        when {
            // The buy button's action depends on its current text, as set by parseBtn or initData;
            // changing a label there without changing the matching branch here disables that
            // action.
            v === binding.buyNow -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    // A logged-out user is sent to login, and the Sensors click is reported before
                    // the early return, since the tracking call at the end would be skipped.
                    if (!Constants.getOnline()) {
                        SensorsUtils.clickTrack(SensorsEnum.loginvisit.setValue(LoginVisit(LoginVisit.LoginVisitEnum.GoodsDetail.value)))
                        Constants.loginActivity(this)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    // "已下架" has no branch, and a disabled button gets no clicks anyway.
                    when (binding.buyNow.text.toString().trim()) {
                        "提醒我" -> {
                            // Without system notifications, a dialog offers to open the settings
                            // instead of setting the reminder.
                            if (!CommonTools.isNotificationEnabled(this)) {
                                val tip = TipsDialog(this)
                                tip.setTitle("开启服务通知")
                                        .showClose(true)
                                        .showPattern(true)
                                        .setMessage("开启系统通知，第一时间接收\n限时抢购提醒")
                                        .setMessageGravity(Gravity.CENTER)
                                        .setOnYesClickListener("立即开启") {
                                            CommonTools.intentNotice(this)
                                            tip.dismiss()
                                        }.show()
                            } else {
                                // A missing timeSaleId is sent as an empty string; the result
                                // comes back through remindMsgLiveData and handleRemindResult.
                                val timeSaleId = mViewModel.timeSaleInfo?.timeSaleId ?: ""
                                mViewModel.remindMsg(true, RemindMsgRequest("1", skuId = skuId, timeSaleId = timeSaleId))
                            }
                        }
                        "取消提醒" -> {
                            val timeSaleId = mViewModel.timeSaleInfo?.timeSaleId ?: ""
                            mViewModel.remindMsg(false, RemindMsgRequest("0", skuId = skuId, timeSaleId = timeSaleId))
                        }
                        "到货通知" -> {
                            // The arrival-notice request is sent only when notifications are on;
                            // otherwise a dialog offers the settings.
                            if (CommonTools.isNotificationEnabled(this)) {
                                mViewModel.notify(SubscribeNotifyRequest(skuId, "APP"))
                            } else {
                                val inquiryDialog = InquiryDialog(this)
                                inquiryDialog.setTitle("通知未打开")
                                        .setMessage("打开通知，获取第一通知到货通知")
                                        .setOnNoClickListener("不用了", DismissInquiryAction(inquiryDialog))
                                        .setOnYesClickListener("去设置") {
                                            CommonTools.intentNotice(this)
                                            inquiryDialog.dismiss()
                                        }.show()
                            }
                        }
                        "立即购买" -> {
                            clickDialogCard(true)
                        }

                    }
                    // The click is logged with the button text as it was when the click was
                    // handled.
                    BehaviorUtils.clickButton(skuId, "商品详情页", "底部加车栏", binding.buyNow.text.toString().trim())
                }
            }
            v === binding.addShopCart -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    if (!Constants.getOnline()) {
                        SensorsUtils.clickTrack(SensorsEnum.loginvisit.setValue(LoginVisit(LoginVisit.LoginVisitEnum.GoodsDetail.value)))
                        Constants.loginActivity(this)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    // With addCartFlag "1" the button adds to the cart; otherwise the same view
                    // starts the buy flow, which is what "原价购买" does.
                    if (mViewModel.addCartFlag == "1") {
                        clickDialogCard()
                    } else {
                        clickDialogCard(true)
                    }
                    BehaviorUtils.clickButton(skuId, "商品详情页", "底部加车栏", binding.addShopCart.text.toString().trim())
                }
            }
            v === binding.llSpecificationsOne -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    clickDialogCard()
                }
            }
            v === binding.vipUpgrade -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    vipUpgrade()
                }
            }
            // Debounce and login are checked before opening the group-buy page with the SKU and
            // the view model's activityId.
            v === binding.suspensionRl -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (!Constants.getOnline()) {
                    SensorsUtils.clickTrack(SensorsEnum.loginvisit.setValue(LoginVisit(LoginVisit.LoginVisitEnum.GoodsDetail.value)))
                    Constants.loginActivity(this)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val intent = Intent(this, AssembleGoodsDetailsActivity::class.java)
                intent.putExtra("skuId", skuId)
                intent.putExtra("activityId", mViewModel.activityId)
                startActivity(intent)
            }
            // The three banners pass their slot index as text and their own link and image fields,
            // filled by advShow.
            v === binding.mineAdvertisementTop -> {
                if(!ClickEventUtils.isFastDoubleClick()){
                    jumpAdvertWebView("0", topLinkUrl, topContent, SourceClick.SourceTypeEnum.DetailTopComment)
                }
            }
            v === binding.mineAdvertisementDiscuss -> {
                if(!ClickEventUtils.isFastDoubleClick()) {
                    jumpAdvertWebView("1", centerLinkUrl, centerContent, SourceClick.SourceTypeEnum.DetailMiddle)
                }
            }
            v === binding.mineAdvertisementBottom -> {
                if(!ClickEventUtils.isFastDoubleClick()) {
                    jumpAdvertWebView("2", bottomLinkUrl, bottomContent, SourceClick.SourceTypeEnum.DetailBottom)
                }
            }
            // Back is not debounced and is logged before leaving.
            v === binding.backIv -> {
                BehaviorUtils.clickButton(skuId, "商品详情页", "顶部工具栏", "返回")
                onBackPressed()
            }
            v === binding.shareIv -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                BehaviorUtils.clickButton(skuId, "商品详情页", "顶部工具栏", "分享商品")
                showPopup()
            }
            // isAutoScroll stops the scroll listener from picking a tab from the positions passed
            // during the programmatic scroll, so the tab chosen here stays selected.
            v === binding.shopGood -> {
                isAutoScroll = true
                selectTab(binding.shopGood)
                scrollToTop()
                // Ends the programmatic scroll once the layout has handled it
                binding.detailScrollView.post {
                    isAutoScroll = false
                }
                BehaviorUtils.clickButton(skuId, "商品详情页", "顶部工具栏", "商品")
                SensorsUtils.clickTrack(SensorsEnum.commodityDetail_scroll.setValue(CommodityDetailScroll("商品图", skuId, mViewModel.defaultTitle)))
            }
            v === binding.shopEvaluate -> {
                isAutoScroll = true
                selectTab(binding.shopEvaluate)
                scrollToComment()
                binding.detailScrollView.post {
                    isAutoScroll = false
                }
                BehaviorUtils.clickButton(skuId, "商品详情页", "顶部工具栏", "评价")
                SensorsUtils.clickTrack(SensorsEnum.commodityDetail_scroll.setValue(CommodityDetailScroll("评价", skuId, mViewModel.defaultTitle)))

            }
            v === binding.shopDetail -> {
                isAutoScroll = true
                selectTab(binding.shopDetail)
                scrollToGoodsDetail()
                binding.detailScrollView.post {
                    isAutoScroll = false
                }
                BehaviorUtils.clickButton(skuId, "商品详情页", "顶部工具栏", "详情")
                SensorsUtils.clickTrack(SensorsEnum.commodityDetail_scroll.setValue(CommodityDetailScroll("商品详情", skuId, mViewModel.defaultTitle)))
            }
            v === binding.goHomeIv -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                BehaviorUtils.clickButton(skuId, "商品详情页", "底部加车栏", "返回首页")
                // The route's extras are set by OpenHomeIndexRoute, which is given this activity.
                Constants.openActivity("/module_main/main") { OpenHomeIndexRoute(this) }
            }
            v === binding.goShopCartRl -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (!Constants.getOnline()) {
                    SensorsUtils.clickTrack(SensorsEnum.loginvisit.setValue(LoginVisit(LoginVisit.LoginVisitEnum.GoodsDetail.value)))
                    Constants.loginActivity(this)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                BehaviorUtils.clickButton(skuId, "商品详情页", "底部加车栏", "进入购物车")
                Constants.openActivity("/module_main/cart")
            }
            v === binding.collectionDetailIv -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    collectionMethod()
                }
            }
            // Toggles the out-of-stock carousel; the arrow at 0 degrees means open and 180 means
            // closed, matching handleOosRecommendResult.
            v === binding.shortageRl -> {
                if (binding.viewPagerRecycler.visibility == View.VISIBLE) {
                    binding.viewPagerRecycler.visibility = View.GONE
                    binding.arrowIvRight.rotation = 180.0f
                } else {
                    binding.viewPagerRecycler.visibility = View.VISIBLE
                    binding.arrowIvRight.rotation = 0.0f
                }
            }
            v === binding.tvViewAll -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    discussMethod()
                    BehaviorUtils.clickButton(skuId, "商品详情页", "商品评价", "查看全部")
                }
            }
            v === binding.llFirstComment -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    discussMethod()
                    BehaviorUtils.clickButton(skuId, "商品详情页", "商品评价", "点击评价内容")
                }
            }
            v === binding.rlRank -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    // Opens the rank list page, with the rank id appended to the list URL or
                    // nothing when there is no rank.
                    Constants.openActivity("/module_main/h5") {
                        withString("h5Url", URLConfig.RANK_LIST_URL + (mViewModel.goodsRank?.id
                                ?: ""))
                    }
                }
            }

            // The recommend tabs jump the grid to the start of their block.
            v === binding.llTabOne -> {
                tabSelected(0, true)
            }

            v === binding.llTabTwo -> {
                tabSelected(1, true)
            }

            v === binding.tvCoupon -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    val intent = Intent(this, GetCouponActivity::class.java)
                    intent.putExtra("skuId", skuId)
                    intent.putExtra("explain", mViewModel.forbiddenCouponText)
                    intent.putExtra("datas", mViewModel.promotionTagList as Serializable)
                    startActivity(intent)
                    BehaviorUtils.clickButton(skuId, "商品详情页", "领券", "查看领券弹框")
                }
            }

            // Does nothing until newAppCouponLiveData has stored a coupon; the claim's result
            // arrives through getCouponLiveData.
            v === binding.ivAppCoupon -> {
                mViewModel.newAppCoupon?.let {
                    mViewModel.getCoupon(it)
                }
            }

        }
        // Reached by every click that did not return early, so each click is auto-tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * fling and then smoothScrollTo move to the top; the launched helper is given this activity.
     */
    private fun scrollToTop() {
        binding.detailScrollView.fling(0)
        binding.detailScrollView.smoothScrollTo(0, 0)
        lifecycleScope.launch { ResetAutoScrollOnTopClick(this@CommodityDetailsActivity).resetAutoScroll() }
    }

    private fun scrollToComment() {
        // The target leaves 48dp above the section for the header. For example, with llComment.top
        // at 2000px and 48dp = 144px, the view scrolls to 1856.
        val scrollY = (binding.llComment.top - resources.getDimension(R.dimen.dp_48)).toInt()
        binding.detailScrollView.fling(scrollY)
        binding.detailScrollView.smoothScrollTo(0, scrollY)
        lifecycleScope.launch { ResetAutoScrollOnCommentClick(this@CommodityDetailsActivity).resetAutoScroll() }
    }

    private fun scrollToGoodsDetail() {
        val scrollY = (binding.llGoodsDetail.top - resources.getDimension(R.dimen.dp_48)).toInt()
        binding.detailScrollView.fling(scrollY)
        binding.detailScrollView.smoothScrollTo(0, scrollY)
        lifecycleScope.launch { ResetAutoScrollOnGoodsDetailClick(this@CommodityDetailsActivity).resetAutoScroll() }
    }

    //标题
    private fun setTitle(title: String?) {
        // The title is built by TagUtils from the text and the tag view, so selfSupportTv's state
        // counts when the title is set.
        binding.titleTv.text = TagUtils.getSpannableString(
            this,
            title ?: "",
            binding.selfSupportTv
        )
    }

    //设置控件透明度
    private fun scrollData(
        titleBarAlpha: Int, backAlpha: Int, shareAlpha: Int,
        goodTabAlpha: Float, evaluateTabAlpha: Float, detailTabAlpha: Float
    ) {
        // mutate() gives each background its own state, so changing its alpha does not change
        // other drawables loaded from the same resource.
        binding.titleBar.background?.mutate()?.alpha = titleBarAlpha
        binding.backIv.background?.mutate()?.alpha = backAlpha
        binding.shareIv.background?.mutate()?.alpha = shareAlpha

        binding.shopGood.alpha = goodTabAlpha
        binding.shopEvaluate.alpha = evaluateTabAlpha
        binding.shopDetail.alpha = detailTabAlpha
    }

    //设置图片
    private fun setImage(backImage: Int, shareImage: Int) {
        binding.backIv.setImageResource(backImage)
        binding.shareIv.setImageResource(shareImage)
    }

    private fun headGradient() {
        // Resets the header to its top-of-page look before any scroll has happened.
        scrollData(0, 255, 255, 0f, 0f, 0f)
        // The listener handles both the header fade and the top tab that follows the scroll
        // position.
        binding.detailScrollView.setOnAnimationScrollListener { _, y, _, _ ->
            if (y <= 0) {
                scrollData(0, 255, 255, 0f, 0f, 0f)
                binding.backIv.setImageResource(R.mipmap.back_shop)
            } else if (y in 1..height) {
                // Within 1..height the header fades linearly. For example, y = 250 gives alpha
                // 127.5, so the title bar gets 127, the back and share backgrounds get 128, and
                // the tab labels get 127.5 / 255 = 0.5.
                val alpha = 255 * (y / height.toFloat())
                val titleBarAlpha = alpha.toInt()
                val buttonAlpha = 255 - titleBarAlpha
                scrollData(titleBarAlpha, buttonAlpha, buttonAlpha, alpha / 255, alpha / 255, alpha / 255)
                // The icons switch to the dark set once titleBarAlpha reaches 100, which is at y of about 196.
                if (titleBarAlpha < 100) setImage(R.mipmap.back_shop, R.mipmap.details_share_whrit) else setImage(R.mipmap.ic_back, R.mipmap.details_share)
            } else {
                // Past height pixels the header is opaque, the button backgrounds are clear and
                // the tabs are fully shown.
                setImage(R.mipmap.ic_back, R.mipmap.details_share)
                scrollData(255, 0, 0, 1f, 1f, 1f)
            }
            // Both thresholds sit 48dp above their sections, the same offsets the tab clicks
            // scroll to, so a click and a manual scroll pick the same tab.
            if (!isAutoScroll) {
                val commentTop = (binding.llComment.top - resources.getDimension(R.dimen.dp_48)).toInt()
                val goodsDetailTop = (binding.llGoodsDetail.top - resources.getDimension(R.dimen.dp_48)).toInt()
                // For example, with commentTop 1856 and goodsDetailTop 3000, y = 1000 selects the
                // goods tab, y = 2500 the evaluate tab, or the goods tab if the comment card is
                // gone, and y = 3200 the detail tab.
                if (y < commentTop) selectTab(binding.shopGood)
                else if (y in commentTop until goodsDetailTop) {
                    if (binding.llComment.visibility == View.GONE) selectTab(binding.shopGood)
                    else selectTab(binding.shopEvaluate)
                }
                else if (y >= goodsDetailTop) {
                    selectTab(binding.shopDetail)
                    if (!isflag) {
                        isflag = true
                    }
                }
            }
        }
    }

    /**
     * The touch listener is set even without a video; the video block is shown and loaded only
     * when videoUrl is not null.
     */
    private fun videoDetailsPlay(imgUrl: String?, videoUrl: String?) { //视频播放
        binding.videoPlayerDetails.setOnTouchListener()
        videoUrl?.let {
            binding.detailsVideoRl.visibility = View.VISIBLE
            ImageUtils.loadImage(this, imgUrl, binding.detailsVideoImage, R.mipmap.ic_splash)
            binding.videoPlayerDetails.setPlayData(VideoInfo(videoUrl))
            binding.videoPlayerDetails.initViewDisplay()
        }
    }

    /**
     * 顶部tab: the chosen one bold at 18sp over the indicator, the others plain at 16sp.
     */
    private fun selectTab(selected: TextView) {
        // Both indicators are drawn at a fixed 60 by 5 pixels below the tab text.
        val drawable: Drawable = resources.getDrawable(R.drawable.shape_indicator)
        val drawableUp: Drawable = resources.getDrawable(R.drawable.shape_indicator_empty)
        drawable.setBounds(0, 0, 60, 5)
        drawableUp.setBounds(0, 0, 60, 5)
        // Exactly one of the three tabs ends up bold at 18sp; a view not in the list leaves all
        // three plain.
        for (tab in listOf(binding.shopGood, binding.shopEvaluate, binding.shopDetail)) {
            val chosen = tab === selected
            tab.typeface = Typeface.defaultFromStyle(if (chosen) Typeface.BOLD else Typeface.NORMAL)
            tab.textSize = if (chosen) 18f else 16f
            tab.setCompoundDrawables(null, null, null, if (chosen) drawable else drawableUp)
            tab.compoundDrawablePadding = 10
        }
    }

    //view是否出现在屏幕范围
    private fun isVisibleLocal(view: View): Boolean {
        // getLocalVisibleRect fills the rect with the view's own unclipped area, and the result is
        // true when any part of the view is on screen.
        val scrollBounds = Rect()
        binding.detailScrollView.getHitRect(scrollBounds)
        return view.getLocalVisibleRect(scrollBounds)
    }

    /**
     * The advert click is always logged and reported; a link equal to "0" is not opened.
     */
    private fun jumpAdvertWebView(position: String, advertUrl: String, advertTitle: String, typeEnum: SourceClick.SourceTypeEnum) {
        BehaviorUtils.advertClickBehavior(position, "商品详情页广告", "", advertUrl, "")
        //神策 广告位
        SensorsUtils.clickTrack(SensorsEnum.sourceClick.setValue(SourceClick(SourceClick.SourcePageEnum.GoodsDetail.value, typeEnum.value, "", advertTitle, advertUrl)))
        if (advertUrl != "0") UrlParseUtils.urlParse(this, url = advertUrl)
    }


    /**
     * Only the look changes unless isScroll is true; the page listener calls it without scrolling
     * so the grid is not moved while the user swipes.
     */
    fun tabSelected(index: Int, isScroll: Boolean = false) {
        if (index == 0) {
            if (isScroll) {
                // Both calls target the first page of the block: 0 here, and firstPageSize for the
                // second block.
                binding.recyclerView.scrollToPosition(0)
                pagerLayoutManager.scrollToPage(0)
            }
            binding.tvTabOne.setTextColor(ContextCompat.getColor(this, R.color.text_orange))
            binding.tvTabLineOne.setVisibility(View.VISIBLE)
            binding.tvTabTwo.setTextColor(ContextCompat.getColor(this, R.color.gray_title))
            binding.tvTabLineTwo.setVisibility(View.INVISIBLE)
        } else {
            if (isScroll) {
                binding.recyclerView.scrollToPosition(mViewModel.firstPageSize)
                pagerLayoutManager.scrollToPage(mViewModel.firstPageSize)
            }
            binding.tvTabOne.setTextColor(ContextCompat.getColor(this, R.color.gray_title))
            binding.tvTabLineOne.setVisibility(View.INVISIBLE)
            binding.tvTabTwo.setTextColor(ContextCompat.getColor(this, R.color.text_orange))
            binding.tvTabLineTwo.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Reports the share click with prices parsed as floats, 0 when they are missing or not
     * numeric, then hands the share response to the share route.
     */
    private fun showPopup() {
        val shareResponse: ShareResponse? = mViewModel.mShareResponse
        SensorsUtils.clickTrack(
            SensorsEnum.shareClick.setValue(
                ShareClick(
                    "商品详情页",
                    skuId, mViewModel.defaultTitle, "", "", 0f,
                    mViewModel.vicePrice?.toFloatOrNull() ?: 0f,
                    mViewModel.mainPrice?.toFloatOrNull() ?: 0f,
                    0f
                )
            )
        )
        Constants.openActivity("/module_main/share") { ShowPopupRoute(shareResponse, this@CommodityDetailsActivity)(it) }
    }

    /**
     * 收藏、取消收藏
     */
    private fun collectionMethod() {
        // Logged-out users are sent to login and nothing is changed.
        if (!Constants.online) {
            SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.GoodsDetail.value)))
            Constants.loginActivity(this)
            return
        }
        // Without an isColection value, the icon's tag from the last collectionData call decides
        // the toggle; otherwise "0" means already collected, so the request asks to remove it.
        val collectionSKU = if (TextUtils.isEmpty(mViewModel.specificationSKUBean?.isColection)) {
            if (binding.collectionDetailIv.tag == "unSelect") {
                mViewModel.collection(skuId, "0")
                "收藏商品"
            } else {
                mViewModel.collection(skuId, "1")
                "取消收藏商品"
            }
        } else {
            // For example, isColection "1" sends collection(skuId, "0") and logs "收藏商品"; "0" sends
            // collection(skuId, "1") and logs "取消收藏商品".
            if (!TextUtils.equals(mViewModel.specificationSKUBean?.isColection, "0")) {
                mViewModel.collection(skuId, "0")
                "收藏商品"
            } else {
                mViewModel.collection(skuId, "1")
                "取消收藏商品"
            }
        }
        BehaviorUtils.clickButton(skuId, "商品详情页", "底部加车栏", collectionSKU)

        // The same label that was logged above goes into the Sensors collect event.
        val collectionStyle = Collect(
            collectionSKU,
            skuId,
            mViewModel.defaultTitle,
            "",
            "",
            0f,
            mViewModel.vicePrice?.toFloatOrNull() ?: 0f,
            mViewModel.mainPrice?.toFloatOrNull() ?: 0f,
            0f
        )
        SensorsUtils.clickTrack(setValue(SensorsEnum.collect, collectionStyle))
    }

    /**
     * 开通会员
     */
    private fun vipUpgrade() {
        // The upsell needs login; after it is tracked, the membership H5 page opens with
        // popclose=1 in its query.
        if (!Constants.online) {
            SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.OpenVip.value)))
            Constants.loginActivity(this)
            return
        }
        SensorsUtils.clickTrack(setValue(SensorsEnum.vip_page, VipPage(VipPage.EnumVipPage.GoodsDetail.value)))

        val parameter = URLConfig.BASE_H5_URL + "/pagesC/my/vipNew?popclose=1"
        Constants.openActivity("/module_main/h5") { VipUpgradeRoute(parameter)(it) }
    }

    /**
     * 点击弹出框内的加入购物车或立即下单按钮
     */
    private fun clickDialogCard(isBuy: Boolean = false) {
        // Buying always goes through the spec dialog; an add goes through it only in spec style 1,
        // and otherwise adds the default SKU directly at defaultLimitInitNum.
        if (isBuy) {
            showSpecification(isBuy)
        } else if (mViewModel.displayStyle == 1) {
            showSpecification(isBuy)
        } else {
            addCart(mViewModel.specificationSKUBean?.id.toString(), mViewModel.defaultLimitInitNum,
                mViewModel.spuTitleM, mViewModel.vicePrice, mViewModel.mainPrice, AddCart.EnumAddCart.DetailOne.value)
        }
    }

    /**
     * 筛选规格弹窗
     */
    private fun showSpecification(isBuy: Boolean = false) {
        // The dialog needs the loaded detail response; before the first load finishes, a toast
        // asks the user to retry.
        if (mViewModel.detailFrontResponse != null) {
            val intent = Intent(this, SpecificationsActivity::class.java)
            intent.putExtra("isBuy", isBuy)
            intent.putExtra("Detail", mViewModel.detailFrontResponse as Serializable)
            startActivity(intent)
        } else {
            showToast("数据为空，请稍后重试~")
        }
    }

    /**
     * 加入购物车
     */
    private fun addCart(id: String?, defaultLimitInitNum: Int, spuTitleM: String?, vicePrice: String?, mainPrice: String?, type: String, currentUnitType: String? = null, currentType: String? = null) {
        // A logged-out user is sent to login, and nothing is added or tracked as added.
        if (!Constants.online) {
            SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.GoodsDetail.value)))
            Constants.loginActivity(this)
        } else {
            // The product code and quantity go to the view model; its reply arrives through
            // addCartLiveData, which refreshes the badge.
            val request = AddCartRequest()
            request.productCode = id ?: ""
            request.setBuyQty(defaultLimitInitNum)
            mViewModel.addCart(request)
            // The unit type and position are the block name and index from the recommend lists,
            // and null for adds from this product itself.
            BehaviorUtils.addToCart(id.toString(), spuTitleM ?: "", "", "商品详情", currentUnitType, "", currentType)

            val addCartStyle = AddCart(
                id ?: "",
                spuTitleM ?: "",
                "",
                "",
                0f,
                vicePrice?.toFloatOrNull() ?: 0f,
                mainPrice?.toFloatOrNull() ?: 0f,
                0f,
                "",
                "",
                "",
                "",
                "",
                1,
                type
            )
            SensorsUtils.clickTrack(setValue(SensorsEnum.add_cart, addCartStyle))
        }
    }

    /**
     * 跳转到评价
     */
    private fun discussMethod() {
        // A missing rateDisplay is reported as 0.
        SensorsUtils.clickTrack(setValue(SensorsEnum.comment_view, CommentView(skuId, mViewModel.defaultTitle, mViewModel.rateDisplay ?: 0f)))
        // The evaluation list gets the spu id and the total count text shown on this page.
        Constants.openActivity("/module_main/evaluationList", {
            withInt("spuId", mViewModel.spuId)
            withString("EvaluationTotal", mViewModel.totalNoDisplay)
        })
    }

    /**
     * 显示广告位上的内容
     */
    private fun advShow(it: MutableList<AdvertBean>?) {
        // A non-empty list only turns on the slots it contains; slots it lacks keep their earlier
        // state, and only a null or empty list hides all three.
        if (!it.isNullOrEmpty()) {
            for (i in it) {
                // adStyle 21, 22 and 23 fill the top, middle and bottom banners; any other style
                // is skipped.
                when (i.adStyle) {
                    21 -> {
                        topLinkUrl = i.linkUrl ?: ""
                        topContent = i.content ?: ""
                        binding.mineAdvertisementTop.visibility = View.VISIBLE
                        ImageUtils.loadImage(this, i.content, binding.mineAdvertisementTop, R.mipmap.ic_default_long1_pic)
                    }
                    22 -> {
                        centerLinkUrl = i.linkUrl ?: ""
                        centerContent = i.content ?: ""
                        binding.mineAdvertisementDiscuss.visibility = View.VISIBLE
                        ImageUtils.loadImage(this, i.content, binding.mineAdvertisementDiscuss, R.mipmap.ic_default_long2_pic)
                    }
                    23 -> {
                        bottomLinkUrl = i.linkUrl ?: ""
                        bottomContent = i.content ?: ""
                        binding.mineAdvertisementBottom.visibility = View.VISIBLE
                        ImageUtils.loadImage(this, i.content, binding.mineAdvertisementBottom, R.mipmap.ic_default_long2_pic)
                    }
                }
            }

        } else {
            binding.mineAdvertisementTop.visibility = View.GONE
            binding.mineAdvertisementDiscuss.visibility = View.GONE
            binding.mineAdvertisementBottom.visibility = View.GONE
        }

    }

    /**
     * 已收藏或者未收藏
     */
    private fun collectionData(isColection: String?) {
        // The collect result is always broadcast first; the icon and tag change only for "1" (not
        // collected) and "0" (collected).
        postEventBus("RefreshCollection")
        if (isColection == "1") {
            binding.collectionDetailIv.tag = "unSelect"
            binding.collectionDetailIv.setImageResource(R.mipmap.collection_detail)
        } else if (isColection == "0") {
            binding.collectionDetailIv.tag = "select"
            binding.collectionDetailIv.setImageResource(R.mipmap.collection_selected)
        }
    }

    /**
     * Both players are paused before the activity finishes, so playback stops with the page.
     */
    override fun finish() {
        binding.videoPlayerDetails.pausePlay()
        binding.detailsTopBan.pausePlay()
        super.finish()
    }

    /**
     * 神策上报商品详情页
     */
    private fun trackCommodityDetailEnd() {

        // itemType 1 and 2 have their own product labels, and any other value is reported as a
        // normal product.
        val productAttribute = when (mViewModel.itemType) {
            1 -> "虚拟商品"
            2 -> "电子卡券"
            else -> "普通商品"
        }

        // Group-buy goods are reported as "拼团", whatever their item type.
        val markertingPurposes = if (mViewModel.typeTag) "拼团" else productAttribute

        // The source comes from shared preferences; a missing rateDisplay is reported as 5.
        val commodityDetailStyle = CommodityDetail(
            SharedPreferencesUtils.getSharePrefString("source_details"),
            markertingPurposes,
            skuId,
            mViewModel.defaultTitle,
            "",
            "",
            0f,
            mViewModel.vicePrice?.toFloatOrNull() ?: 0f,
            mViewModel.mainPrice?.toFloatOrNull() ?: 0f,
            0f,
            mViewModel.brandName ?: "",
            "",
            "",
            50L,
            mViewModel.rateDisplay ?: 5f,
            "",
            "",
            mViewModel.retrieveId ?: ""
        )
        // Ends the timer started in initView, so the event carries the time spent on the page.
        SensorsUtils.trackTimerEnd(setValue(SensorsEnum.commodityDetail, commodityDetailStyle))

    }


    override fun onDestroy() {
        // Tracking is sent before super.onDestroy, while the view model and fields are still in
        // place.
        trackCommodityDetailEnd()
        super.onDestroy()
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * No status layout, so loading and error states are not drawn by the base class.
     */
    override fun setStatueLayout(): StatueLayout? = null

    companion object {
        private fun handleOosRecommendResult(
            activity: CommodityDetailsActivity,
            result: BaseResult<OosRecommendGoodsBean>
        ) {
            // A success refills the list in place and shows the carousel open only when items came
            // back; an empty success or an error hides the row and marks the arrow closed.
            if (result is BaseResult.Success) {
                with(activity.oosRecommendList) {
                    clear()
                    addAll(result.data?.items ?: emptyList())
                    if (isEmpty()) {
                        activity.binding.arrowIvRight.rotation = 180f
                        activity.binding.shortageRl.visibility = View.GONE
                        activity.binding.viewPagerRecycler.visibility = View.GONE
                    } else {
                        activity.binding.arrowIvRight.rotation = 0f
                        activity.binding.shortageRl.visibility = View.VISIBLE
                        activity.binding.viewPagerRecycler.visibility = View.VISIBLE
                        activity.oosRecommendGoodsAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                if (result is BaseResult.Error) {
                    activity.binding.arrowIvRight.rotation = 180f
                    activity.binding.shortageRl.visibility = View.GONE
                    activity.binding.viewPagerRecycler.visibility = View.GONE
                }
            }
        }

        /**
         * Both toasts depend on isRemind, set by the last remindMsg call; after success, the
         * detail reload updates remindSt, so parseBtn flips the button between "提醒我" and "取消提醒".
         */
        private fun handleRemindResult(activity: CommodityDetailsActivity, result: BaseResult<Any>) {
            if (result is BaseResult.Success) {
                if (activity.mViewModel.isRemind) {
                    activity.showToast("设置成功，将在开抢前5分钟提醒你")
                } else {
                    activity.showToast("已取消提醒，你可能错过抢购哦！")
                }
                activity.mViewModel.detailFront(activity.skuId, false, false)
            } else if (result is BaseResult.Error) {
                activity.showToast(result.message)
            }
        }
    }
}
