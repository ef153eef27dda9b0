package com.calvibex.ui.mix.classify.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.DetailFrontResponse
import com.calvibex.common.bean.NewAppCouponResponse
import com.calvibex.common.bean.OosRecommendGoods
import com.calvibex.common.bean.SpecificationTagBean
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.AddCart.EnumAddCart
import com.calvibex.common.widget.captcha.BlockPuzzleDialog
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.adapter.RecommendGoodsAdapter
import com.calvibex.ui.mix.classify.viewmodel.CommodityDetailsViewModel
import com.calvibex.ui.mix.databinding.CategoryListCommodityDetailsActivityBinding
import com.calvibex.ui.mix.databinding.ViewRankGoodsBinding

class CommodityDetailsActivity : BaseVMActivity<CategoryListCommodityDetailsActivityBinding, CommodityDetailsViewModel>() {

    private lateinit var recommendGoodsAdapter: RecommendGoodsAdapter
    private var skuId:String = ""

    //推荐商品
    private val oosRecommendList: MutableList<OosRecommendGoods> = ArrayList()
    // 规格
    private val specificationsList: MutableList<SpecificationTagBean> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        oosRecommendAdapter.setOnItemChildClickListener {  _, v, i ->
            if (v.id == R.id.ivAddCart) {
                // Repeated fast taps are ignored so one tap adds to the cart only once.
                if (ClickEventUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                val o = oosRecommendList[i]

                // The quantity is limitInitNum when it is positive, otherwise stepNum when
                // positive, otherwise 1. For example, limitInitNum 0 and stepNum 6 adds 6.
                val buyQty = if (o.limitInitNum > 0) {
                    o.limitInitNum
                }else {
                    if (o.stepNum <= 0) {
                        1
                    }else {
                        o.stepNum
                    }
                }
                addCart(o.skuId, buyQty, o.skuName, o.vicePrice, o.mainPrice, EnumAddCart.DetailTwo.value, "相似推荐", i.toString())
            }
        }

        recommendGoodsAdapter = RecommendGoodsAdapter(ArrayList(), this)
        recommendGoodsAdapter.setOnItemChildClickListener { _, view, position ->
            var gamePos = position
            // Positions below firstPageSize * maxSize belong to the "为你推荐" block and the rest to
            // "经常一起买". gamePos is the index within its own block, so with 2 * 6 = 12, position 14
            // is reported as "经常一起买" at 2.
            val str: String = if (position < mViewModel.firstPageSize * mViewModel.maxSize) "为你推荐" else "经常一起买"
            if (position >= mViewModel.firstPageSize * mViewModel.maxSize) {
                gamePos = (position - mViewModel.firstPageSize * mViewModel.maxSize)
            }
            if (view.id == R.id.ivAddCart) {
                if (ClickEventUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                val recommend = mViewModel.recommendList[position]
                addCart(recommend.skuId, 1, recommend.skuName, recommend.vicePrice, recommend.mainPrice, EnumAddCart.DetailTwo.value, str, gamePos.toString())

            } else if (view.id == R.id.rlGoodsRoot) {
                if (ClickEventUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                val recommend = mViewModel.recommendList[position]
                BehaviorUtils.clickButton(recommend.skuId, "商品详情页", str, "商品点击")
                BehaviorUtils.goodsClickBehavior(recommend.skuId, recommend.skuName, "商品详情页/$str", null, null, null, gamePos.toString(), null)

                Constants.openActivity("/module_main/goodsDetails") {
                        p0 ->
                    p0.withString("skuId", recommend.skuId)
                }
            }
        }

        //规格点击
        specificationsAdapter.setOnItemClickListener { _, _, i ->
            skuId = specificationsList[i].skuId
            // Picking a specification switches the current sku and reloads both its detail and its
            // share data.
            mViewModel.detailFront(skuId, false)
            mViewModel.shareData(skuId, "")
        }
    }

    override fun initData() {
        if (Constants.online) {
            mViewModel.findCartNum()
        }
        mViewModel.detailFront(skuId)
        mViewModel.shareData(skuId, "")
        binding.buyNow.text = "立即购买"
    }

    override fun observerData() {
        mViewModel.requestLiveData.observe(this) {
            // Only a true emission publishes the loaded detail and refreshes the page; false is
            // ignored.
            if (!it) return@observe

            mViewModel.detailFrontResponse?.let {
                postEventBus<DetailFrontResponse>("SwitchGoods", it)
            }

            requestSetData()
        }
        //新用户优惠券
        mViewModel.newAppCouponLiveData.observe(this) { result ->
            when (result) {
                is BaseResult.Success -> {
                    // A null payload counts as "no coupon" and hides the image, the same as an
                    // error.
                    val newAppCoupon = result.data as NewAppCouponResponse?
                    mViewModel.setNewAppCoupon(newAppCoupon)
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
                    showToast("领取成功")
                }
                is BaseResult.Error -> {
                    //验证码
                    if (result.code == "511") {
                        val blockPuzzleDialog = BlockPuzzleDialog()
                        blockPuzzleDialog.show(supportFragmentManager, "BlockPuzzleDialog")
                        //拖动验证码成功后重新领取
                        blockPuzzleDialog.setOnResultsListener {
                            mViewModel.cuponGetIn(mViewModel.newAppCoupon?.couponId ?: return@setOnResultsListener)
                        }
                    } else {
                        showToast(result.message)
                    }
                }
            }
        }
        mViewModel.goodsRankLiveData.observe(this) {

            val goodsRank = mViewModel.goodsRank
            if (goodsRank == null) {
                binding.rlRank.visibility = View.GONE
                return@observe
            }
            binding.rlRank.visibility = View.VISIBLE
            binding.tvGoodsRank.text = goodsRank.name

            // A rank above 8 shows a "view now" link instead of the number.
            if (goodsRank.ranking > 8) {
                binding.tvGoodsRanking.text = "立即查看 >"
                binding.tvGoodsRanking.setTextColor(ContextCompat.getColor(this, R.color.text_orange))
            } else {
                binding.tvGoodsRanking.setTextColor(ContextCompat.getColor(this, R.color.black_title))
                // The span runs from index 1, just after "第", over the digits only. For ranking 5
                // that is "第5名 >" with range 1..2, so only "5" is orange.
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
            // parseColor throws on a malformed or unknown colour string, so any failure falls back
            // to white instead of crashing the observer.
            val color: Int = try {
                Color.parseColor(goodsRank.backColor)
            } catch (e: Exception) {
                ContextCompat.getColor(this, R.color.white)
            }
            binding.rlRank.background = DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_8), color
            )
            // Rows are cleared first so that a repeated emission replaces the list rather than
            // appending to it.
            binding.llRankGoods.removeAllViews()
            goodsRank.skuList.forEachIndexed { index, bean ->
                val binding = ViewRankGoodsBinding.inflate(LayoutInflater.from(this))
                ImageUtils.loadImage(this, bean.skuImgUrl, binding.ivGoodsPic)
                // Only the first three entries get a medal icon; later entries have none.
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
                this@CommodityDetailsActivity.binding.llRankGoods.addView(binding.root)
            }
        }
        mViewModel.recommendLiveData.observe(this) {
            if (it) {
                recommendGoodsAdapter.notifyDataSetChanged()
                // The indicator is reset to page 0 whenever the recommendation data changes.
                binding.indicatorView.setPageSize(mViewModel.firstPageSize)
                binding.indicatorView.setCurrentPosition(0) //设置当前的position
                binding.indicatorView.notifyDataChanged() //刷新
                tabSelected(0, true)
            }
            // Visibility is recomputed on every emission, including false ones, so an empty list
            // always hides the section.
            if (mViewModel.recommendList.isEmpty()) binding.llRecommend.visibility = View.GONE
            else binding.llRecommend.visibility = View.VISIBLE
        }
        mViewModel.advertLiveData.observe(this) {
            if (it) {
                advShow(mViewModel.advertList)
            }
        }
        mViewModel.findCartLiveData.observe(this) {
            binding.cartNum.text = it.toString()
            // The badge is hidden when the count's string form is exactly "0".
            if ("0" == it.toString()) {
                binding.cartNum.visibility = View.GONE
            } else {
                binding.cartNum.visibility = View.VISIBLE
            }
        }
        mViewModel.addCartLiveData.observe(this) {
            // After an add-to-cart result, other screens are told to refresh the cart and the
            // badge count is reloaded.
            postEventBus("RefreshShopCart", this.toString())
            mViewModel.findCartNum()
        }
        mViewModel.collectionLiveData.observe(this) {
            collectionData(it)
        }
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
        mViewModel.oosRecommendLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    oosRecommendList.forEach {  p0 ->
                        p0.likeCartItem()
                    }
                }
            }
        }
        mViewModel.remindMsgLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    showToast("提醒成功，商品到货后将第一时间通知您")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The detail is requested again every time the screen returns to the foreground.
        mViewModel.detailFront(skuId, false, false)
    }
}
