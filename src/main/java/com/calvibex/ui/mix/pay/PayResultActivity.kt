/*
 * Shows the outcome of a payment, with ads and a paged grid of recommended goods beneath it.
 * initView reads the order code, SKU and payType from the Intent and sets the first status view.
 * initData then starts the payment query, the ad request when a SKU is present, and page one of
 * the recommendations. observerData reacts to the view model's LiveData: payment results can
 * switch the screen to success, ad items fill the banner, the right card and a dialog, and goods
 * pages are appended to noLists. onClick later reads the ad links stored by those observers.
 */
package com.calvibex.ui.mix.pay

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.widget.RecyclerViewGridLayoutDivider
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.LikeGoodsBean
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.AddCartUtils
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.AddCart
import com.calvibex.common.utils.sensors.CommodityShow
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.SourceClick
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityPayResultBinding
import com.calvibex.ui.mix.my.adapter.LikeGoodsAdapter
import com.calvibex.ui.mix.my.dialog.PaySuccessDialog
import com.calvibex.ui.mix.my.viewmodel.PayResultViewModel
import com.calvibex.ui.mix.utils.UrlParseUtils

class PayResultActivity : BaseVMActivity<ActivityPayResultBinding, PayResultViewModel>() {
    override fun setStatueLayout(): StatueLayout? = null
    /**
     * Holds every recommendation page loaded since the last page-1 success. It is cleared only
     * when a successful response arrives while currentPage is 1, and the adapter is handed this
     * list after each success.
     */
    val noLists = mutableListOf<LikeGoodsBean>()
    var oneUrl = ""
    /**
     * Link and content of the adStyle 12 item; a tap on the banner reports them and opens twoUrl.
     */
    var twoUrl = ""
    var twoContent = ""
    /**
     * Link and content of the adStyle 13 item, used when rightCard is tapped while its text is not
     * the home label.
     */
    var threeUrl = ""
    var threeContent = ""
    /**
     * Both default to empty when the Intent lacks them. An empty skuId hides the banner and skips
     * the ad request in initData.
     */
    var orderCode = ""
    var skuId = ""
    var payType = -1 //0:支付成功，1:取消支付，-1:支付中
    var currentPage = 1 //猜你喜欢分页
    /**
     * Created in initView; the observers and the add-cart callback read it, so initView must run
     * before any goods result arrives.
     */
    lateinit var adapter: LikeGoodsAdapter

    override fun initView() {
        showTitle()
        // The activity itself handles these three clicks in onClick.
        addOnClickListeners(this, R.id.leftCard, R.id.rightCard, R.id.mineAdvertisement)
        orderCode = intent.getStringExtra("orderCode") ?: ""
        skuId = intent.getStringExtra("skuId") ?: ""
        // An absent extra yields -1, so the screen starts in the in-progress state. Any value
        // other than 0, 1 or -1 matches no branch and leaves the layout's defaults.
        payType = intent.getIntExtra("payType", -1)
        when (payType) {
            0 -> {
                binding.paySuccessIv.setImageResource(R.mipmap.pay_success)
                // The description is shown with its layout text here; a later successful query
                // rewrites or hides it depending on the credit amount.
                binding.paySuccessDescTv.visibility = View.VISIBLE
                setTitleStr("支付成功")
                binding.paySuccessTv.text = "支付成功"

            }

            1 -> {
                binding.paySuccessIv.setImageResource(R.mipmap.pay_fail)
                binding.paySuccessDescTv.visibility = View.GONE
                setTitleStr("取消支付")
                binding.paySuccessTv.text = "取消支付"
            }

            -1 -> {
                binding.paySuccessIv.setImageResource(R.mipmap.pay_progress)
                binding.paySuccessDescTv.visibility = View.GONE
                setTitleStr("支付中")
                binding.paySuccessTv.text = "正在支付中..."
            }
        }
        // Auto load-more is off, so further pages load only when the user pulls up.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            // A pull-to-refresh also repeats the payment query and restarts recommendations at
            // page 1; noLists is cleared only when that page-1 response arrives.
            currentPage = 1
            loadSelf()
            mViewModel.noOrder(currentPage)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page advances before the request; on an error the goods observer steps it back.
            currentPage++
            loadSelf()
            mViewModel.noOrder(currentPage)
        }
        //我的猜你喜欢
        binding.mineRecyclerViewOrder.layoutManager = GridLayoutManager(this, 2)
        binding.mineRecyclerViewOrder.addItemDecoration(
            RecyclerViewGridLayoutDivider(
                this@PayResultActivity,
                this.resources.getDimension(R.dimen.dp_5).toInt(),
                0,
                this.resources.getDimension(R.dimen.dp_5).toInt(), true
            )
        )
        // Starts with an empty list; the goods observer replaces it with noLists after each
        // success.
        adapter = LikeGoodsAdapter(arrayListOf(), 1)
        //猜你喜欢
        adapter.setOnAddCartClickListener { _, position ->
            val data = adapter.data[position]
            // The view model call and the behavior event run only inside the callback AddCartUtils
            // invokes, which passes its result to addCart. The position is reported as a string,
            // e.g. the third item sends "2".
            AddCartUtils.addCart(data, AddCart.EnumAddCart.LikeFive.value) {
                mViewModel.addCart(it)
                // 加购行为埋点
                BehaviorUtils.addToCart(
                    "${data.skuId}",
                    data.skuName ?: "",
                    "",
                    "支付结果页",
                    "猜你喜欢",
                    "",
                    position.toString()
                )
            }
        }
        binding.mineRecyclerViewOrder.adapter = adapter
    }

    override fun initData() {
        loadSelf()
        if (skuId.isNotEmpty()) {
            mViewModel.noData(skuId)//广告
        } else {
            binding.mineAdvertisement.visibility = View.GONE
        }
        mViewModel.noOrder(currentPage)//猜你喜欢
    }

    /**
     * Cancelled payments (payType 1) never query the result, including on refresh and load-more,
     * so that screen stays as initView set it.
     */
    fun loadSelf() {
        if (payType != 1) mViewModel.loadSelf(orderCode)//查询支付结果
    }

    override fun observerData() {
        //支付结果
        mViewModel.susLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    // A missing status counts as 0, so an absent result is treated as unfinished
                    // and the query is issued again with true. This repeats for each such response
                    // until the status reaches 20 or an Error arrives.
                    if ((it.data?.status ?: 0) < 20) {
                        mViewModel.loadSelf(orderCode, true)//未支付完成，重新查询
                    } else {
                        binding.paySuccessIv.setImageResource(R.mipmap.pay_success)
                        setTitleStr("支付成功")
                        binding.paySuccessTv.text = "支付成功"
                        // Example: a grant of 50 shows the receipt text with 50 and makes the
                        // description visible. A grant of 0 or none hides it, even when initView
                        // showed it for payType 0.
                        val totalCreditGrantAmt = it.data?.totalCreditGrantAmt ?: 0
                        if (totalCreditGrantAmt > 0) {
                            binding.paySuccessDescTv.text = "确认收货后，获得${totalCreditGrantAmt}积分"
                            binding.paySuccessDescTv.visibility = View.VISIBLE
                        } else {
                            binding.paySuccessDescTv.visibility = View.GONE
                        }
                    }


                }

                is BaseResult.Error -> {
                    // No new request is made here, so an error also ends the repeated payment
                    // queries.
                    showToast(it.message)
                }
            }
        }
        //广告
        mViewModel.advertLiveData.observe(this) {
            // A null list is ignored, and items whose adStyle is not 11, 12 or 13 are skipped.
            // When several items share a style, the last one's link and content are kept.
            it?.forEach { item ->
                when (item.adStyle) {
                    12 -> {
                        twoUrl = item.linkUrl ?: ""
                        twoContent = item.content ?: ""
                        // The banner becomes visible only here; the item's content is passed as
                        // the image source, with ic_splash as the fallback image.
                        binding.mineAdvertisement.visibility = View.VISIBLE
                        ImageUtils.loadImage(
                            this@PayResultActivity,
                            item.content,
                            binding.mineAdvertisement,
                            R.mipmap.ic_splash
                        )
                    }

                    13 -> {
                        threeUrl = item.linkUrl ?: ""
                        threeContent = item.content ?: ""
                        // With empty content, rightCard keeps its current label, which onClick
                        // then compares against the home label.
                        if (!TextUtils.isEmpty(item.content)) {
                            binding.rightCard.text = item.content
                        }
                    }

                    11 -> {
                        oneUrl = item.linkUrl ?: ""
                        // Each adStyle 11 item opens its own dialog built from its content and
                        // link.
                        PaySuccessDialog(this).builder().setData(item.content, item.linkUrl).show()
                    }
                }
            }
        }
        //我的猜你喜欢
        mViewModel.goodsLiveData.observe(this) {
            // Both loaders are stopped first, on success and on error, so neither indicator is
            // left running after a response.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            when (it) {
                is BaseResult.Success -> {
                    // currentPage is read when the response arrives, not when the request was
                    // sent.
                    if (currentPage == 1)
                        noLists.clear()
                    val data = it.data?.items
                    if (!data.isNullOrEmpty())
                        noLists.addAll(data)
                    adapter.setList(noLists)
                    // Fewer than 10 items, including a null or empty page, marks the list as
                    // complete; e.g. a page of 7 turns off further load-more.
                    if ((data?.size ?: 0) < 10) binding.refreshLayout.finishLoadMoreWithNoMoreData()

                    //神策商品曝光数据
                    SensorsUtils.clickTrack(
                        SensorsEnum.commodityShow.setValue(
                            CommodityShow(
                                CommodityShow.EnumCommodityShow.Pay.value,
                                it.data?.expId ?: "",
                                it.data?.strategyId ?: "",
                                it.data?.retrieveId ?: "",
                                it.data?.logId ?: "",
                                CommodityShow.EnumCurrentPage.Pay.value,
                                CommodityShow.EnumCurrentName.Like.value,
                                0,
                                "",
                                "",
                                "",
                                "",
                                "",
                                true
                            )
                        )
                    )
                }

                is BaseResult.Error -> {
                    // A failed load-more steps the page back, so the next pull asks for it again.
                    if (currentPage > 1) currentPage--
                    showToast(it.message)
                }
            }
        }
        //加入购物车成功
        mViewModel.addCartLiveData.observe(this) {
            // Posts a RefreshShopCart event tagged with this activity's toString for any
            // subscriber of that event.
            postEventBus("RefreshShopCart", this.toString())
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.leftCard -> {
                // Opens the order detail for the same orderCode the Intent supplied.
                Constants.openActivity("/module_main/orderDetail") {
                    withString("order_num", orderCode)
                }
            }

            R.id.rightCard -> {
                // The trimmed label is compared with the home text, which remains when no adStyle
                // 13 content replaced it. That case opens the main screen with homeIndex 0 and
                // sends no tracking.
                if (TextUtils.equals(binding.rightCard.text.toString().trim(), "返回首页")) {
                    Constants.openActivity("/module_main/main") { withInt("homeIndex", 0) }
                } else {
                    //广告位置
                    BehaviorUtils.advertClickBehavior(
                        "0",
                        "支付广告",
                        "",
                        threeUrl,
                        ""
                    )
                    //神策-源商品点击
                    SensorsUtils.clickTrack(
                        SensorsEnum.sourceClick.setValue(
                            SourceClick(
                                SourceClick.SourcePageEnum.Pay.value,
                                SourceClick.SourceTypeEnum.PayResult3.value,
                                "",
                                threeContent,
                                threeUrl
                            )
                        )
                    )
                    // A link of "0" is still tracked but not opened.
                    if (threeUrl != "0") {
                        UrlParseUtils.urlParse(this, url = threeUrl)
                    }
                }
                // finish runs on both paths, so this screen closes after either navigation.
                finish()
            }

            R.id.mineAdvertisement -> {
                //广告点击行为
                BehaviorUtils.advertClickBehavior(
                    "1",
                    "支付广告",
                    "",
                    twoUrl,
                    ""
                )
                //神策-源商品点击
                SensorsUtils.clickTrack(
                    SensorsEnum.sourceClick.setValue(
                        SourceClick(
                            SourceClick.SourcePageEnum.Pay.value,
                            SourceClick.SourceTypeEnum.PayResult2.value,
                            "",
                            twoContent,
                            twoUrl
                        )
                    )
                )
                // Unlike rightCard, the banner does not finish the activity, so going back returns
                // here.
                if (twoUrl != "0") UrlParseUtils.urlParse(this, url = twoUrl)
            }
        }
    }
}
