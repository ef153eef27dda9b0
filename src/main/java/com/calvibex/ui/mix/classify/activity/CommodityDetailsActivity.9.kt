package com.calvibex.ui.mix.classify.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.AdvertBean
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.AddCart
import com.calvibex.common.utils.sensors.Collect
import com.calvibex.common.utils.sensors.CommentView
import com.calvibex.common.utils.sensors.CommodityDetail
import com.calvibex.common.utils.sensors.LoginVisit
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.VipPage
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.dialog.SpecificationsActivity
import com.calvibex.ui.mix.classify.viewmodel.CommodityDetailsViewModel
import com.calvibex.ui.mix.databinding.CategoryListCommodityDetailsActivityBinding
import java.io.Serializable

class CommodityDetailsActivity : BaseVMActivity<CategoryListCommodityDetailsActivityBinding, CommodityDetailsViewModel>() {

    private var skuId: String = ""

    // Link and image of the advert slots (top, middle, bottom)
    var topLinkUrl: String = ""
    var topContent: String = ""
    var centerLinkUrl: String = ""
    var centerContent: String = ""
    var bottomLinkUrl: String = ""
    var bottomContent: String = ""

    /**
     * 收藏、取消收藏
     */
    private fun collectionMethod() {
        if (!Constants.online) {
            SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.GoodsDetail.value)))
            Constants.loginActivity(this)
            return
        }
        // The stored state wins when present. "0" means already collected, so it sends "1"
        // (remove), and any other value sends "0" (add). With no stored state, the icon tag
        // decides: "unSelect" means not collected.
        val collectionSKU = if (TextUtils.isEmpty(mViewModel.specificationSKUBean?.isColection)) {
            if (binding.collectionDetailIv.tag == "unSelect") {
                mViewModel.collection(skuId, "0")
                "收藏商品"
            } else {
                mViewModel.collection(skuId, "1")
                "取消收藏商品"
            }
        } else {
            if (!TextUtils.equals(mViewModel.specificationSKUBean?.isColection, "0")) {
                mViewModel.collection(skuId, "0")
                "收藏商品"
            } else {
                mViewModel.collection(skuId, "1")
                "取消收藏商品"
            }
        }
        BehaviorUtils.clickButton(skuId, "商品详情页", "底部加车栏", collectionSKU)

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
        // Offline users are sent to login, and the VIP page event is not tracked.
        if (!Constants.online) {
            SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.OpenVip.value)))
            Constants.loginActivity(this)
            return
        }
        SensorsUtils.clickTrack(setValue(SensorsEnum.vip_page, VipPage(VipPage.EnumVipPage.GoodsDetail.value)))

        val parameter = URLConfig.BASE_H5_URL + "/pagesC/my/vipNew?popclose=1"
        Constants.openActivity("/module_main/h5", paramsBundle = {
            withString("url", parameter)
        })
    }

    /**
     * 点击弹出框内的加入购物车或立即下单按钮
     */
    private fun clickDialogCard(isBuy: Boolean = false) {
        // Buying always goes through the specification dialog. Adding to the cart opens it only
        // when displayStyle is 1; otherwise the default quantity is added directly.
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
        if (mViewModel.detailFrontResponse != null) {
            val intent = Intent(this, SpecificationsActivity::class.java)
            intent.putExtra("isBuy", isBuy)
            // The cast throws if the response type is not Serializable.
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
        // When offline, only the login visit is tracked and login opens. No cart request is sent.
        if (!Constants.online) {
            SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.GoodsDetail.value)))
            Constants.loginActivity(this)
        } else {
            val request = AddCartRequest()
            request.productCode = id ?: ""
            request.buyQty = defaultLimitInitNum
            mViewModel.addCart(request)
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
        SensorsUtils.clickTrack(setValue(SensorsEnum.comment_view, CommentView(skuId, mViewModel.defaultTitle, mViewModel.rateDisplay ?: 0f)))
        Constants.openActivity("/module_main/evaluationList", paramsBundle = {
            withInt("spuId", mViewModel.spuId)
            withString("EvaluationTotal", mViewModel.totalNoDisplay)
        })
    }

    /**
     * 显示广告位上的内容
     */
    private fun advShow(it: MutableList<AdvertBean>?) {
        if (!it.isNullOrEmpty()) {
            for (i in it) {
                // 21, 22 and 23 fill the top, middle and bottom slots. Other styles are ignored.
                // If a style repeats, the last advert's link and image win.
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
            // Only a null or empty list hides the slots. With a non-empty list, slots with no
            // matching advert keep their current visibility.
            binding.mineAdvertisementTop.visibility = View.GONE
            binding.mineAdvertisementDiscuss.visibility = View.GONE
            binding.mineAdvertisementBottom.visibility = View.GONE
        }

    }

    /**
     * 已收藏或者未收藏
     */
    private fun collectionData(isColection: String?) {
        // Posted on every call, even when the value is neither "1" nor "0". In that case the icon
        // and tag are left unchanged.
        postEventBus("RefreshCollection")
        // "1" marks the item as not collected and "0" as collected. The tag set here is what
        // collectionMethod reads when the SKU bean has no state.
        if (isColection == "1") {
            binding.collectionDetailIv.tag = "unSelect"
            binding.collectionDetailIv.setImageResource(R.mipmap.collection_detail)
        } else if (isColection == "0") {
            binding.collectionDetailIv.tag = "select"
            binding.collectionDetailIv.setImageResource(R.mipmap.collection_selected)
        }
    }

    override fun finish() {
        // Players are paused here because finish runs before onDestroy, so playback stops as soon
        // as the page is left.
        binding.videoPlayerDetails.pausePlay()
        binding.detailsTopBan.pausePlay()
        super.finish()
    }

    /**
     * 神策上报商品详情页
     */
    private fun destroy_2() {

        val productAttribute = when (mViewModel.itemType) {
            1 -> "虚拟商品"
            2 -> "电子卡券"
            else -> "普通商品"
        }

        // Group buying replaces the item-type label.
        val markertingPurposes = if (mViewModel.typeTag) "拼团" else productAttribute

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
        // Ends the timed page-view event, so its duration covers the activity's lifetime up to
        // onDestroy.
        SensorsUtils.trackTimerEnd(setValue(SensorsEnum.commodityDetail, commodityDetailStyle))

    }


    override fun onDestroy() {
        // Reported before super.onDestroy so the view model values are read before the base class
        // tears down.
        destroy_2()
        super.onDestroy()
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun setStatueLayout(): StatueLayout? = null
}
