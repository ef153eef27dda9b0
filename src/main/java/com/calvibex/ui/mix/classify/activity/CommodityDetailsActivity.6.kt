package com.calvibex.ui.mix.classify.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.bean.SkuIdRequest
import com.calvibex.common.config.Constants
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.viewmodel.CommodityDetailsViewModel
import com.calvibex.ui.mix.databinding.CategoryListCommodityDetailsActivityBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommodityDetailsActivity : BaseVMActivity<CategoryListCommodityDetailsActivityBinding, CommodityDetailsViewModel>() {

    private var skuId = ""

    private fun parseAssemble() {
        if (mViewModel.typeTag) {
            binding.suspensionRl.visibility = View.VISIBLE
            // Payment choice 1 is a cash price, e.g. 99 shows "¥99"; any other value is shown in
            // points, e.g. "99积分".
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
        // The text view shows if either the selling point or the delivery date is present.
        if (TextUtils.isEmpty(mViewModel.salePoint) && TextUtils.isEmpty(mViewModel.deliverDateDefault)) {
            binding.contentTv.visibility = View.GONE
        } else {
            binding.contentTv.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(mViewModel.deliverDateDefault)) {
            binding.contentTv.text = mViewModel.salePoint + "\n" + "温馨提示：下单付款后，${mViewModel.deliverDateDefault}起陆续发货"
        } else {
            binding.contentTv.text = mViewModel.salePoint
        }
    }

    private fun parseCollection() {
        val specificationSKUBean = mViewModel.specificationSKUBean
        // Only "0" shows the collected icon; a missing SKU bean or any other value shows the
        // uncollected one.
        if (TextUtils.equals(specificationSKUBean?.isColection, "0")) {
            binding.collectionDetailIv.setImageResource(R.mipmap.collection_selected)
        } else {
            binding.collectionDetailIv.setImageResource(R.mipmap.collection_detail)
        }
    }

    private fun parseGoodsPic() {
        binding.detailsTopBan.setList(mViewModel.bannerLists)
        imageAdapter.setList(mViewModel.imageurlDetails)
        // With no detail video, no video player is set up.
        mViewModel.detailVideo?.apply {
            videoDetailsPlay(this.img, this.video)
        }
    }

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
            // Color.parseColor throws IllegalArgumentException unless given a form such as
            // "#RRGGBB" or "#AARRGGBB", so both tag colours must be valid whenever a tag name is
            // present.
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
        // A total of "0" hides the whole review section; any other string, even an empty one,
        // shows it.
        if (mViewModel.totalNoDisplay != "0") {
            binding.shopEvaluate.visibility = View.VISIBLE
            binding.llComment.visibility = View.VISIBLE
            binding.userEvaluation.text = "用户评价（${mViewModel.totalNoDisplay}）"
            // A missing rate still shows the suffix, giving "%好评".
            binding.tvViewAll.text = "${mViewModel.rateDisplay ?: ""}%好评"
            if (mViewModel.commentLists.isNotEmpty()) {
                binding.llFirstComment.visibility = View.VISIBLE
                binding.llFirstComment.background = DrawableUtils.getStrokeDrawable(
                    resources.getDimension(R.dimen.dp_6),
                    ContextCompat.getColor(this, R.color.white),
                    resources.getDimension(R.dimen.dp_0_5).toInt(),
                    ContextCompat.getColor(this, R.color.gray_line)
                )
                // Only the first comment is previewed here.
                mViewModel.commentLists[0].apply {
                    ImageUtils.loadImage(
                        this@CommodityDetailsActivity,
                        this.memberAvatarurl,
                        binding.ivReviewersPic,
                        R.mipmap.user_default_logo
                    )
                    //用户名
                    binding.tvReviewersName.text = this.nickName
                    if (this.memberLevel > 0) {
                        binding.ivVipPic.visibility = View.VISIBLE
                    } else {
                        binding.ivVipPic.visibility = View.GONE
                    }
                    //用户评价
                    binding.tvReviewersContent.text = this.commentContent ?: ""
                    if (!this.commentPciList.isNullOrEmpty()) {
                        //评论图片
                        binding.rlCommentPic.visibility = View.VISIBLE
                        ImageUtils.loadImage(
                            this@CommodityDetailsActivity,
                            this.commentPciList!![0].imgUrl ?: "",
                            binding.ivCommentPic,
                            R.mipmap.ic_default_pic
                        )
                        // The count badge appears only for two or more pictures, e.g. three
                        // pictures give "3张".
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
        // Both panels start hidden on every pass, so a stale shortage view from a previous SKU
        // does not linger after switching to one in stock.
        binding.shortageRl.visibility = View.GONE
        binding.viewPagerRecycler.visibility = View.GONE
        // A listing status of "2" shows the item as delisted and disables the buy button; every
        // other value re-enables it, because this runs again after each detail reload and an
        // earlier pass may have disabled it.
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
                // A missing time-sale block counts as status 0 and falls through to the normal buy
                // layout; only status 1 gets the reminder layout.
                when (mViewModel.timeSaleInfo?.status ?: 0) {
                    1 -> {
                        binding.addShopCart.text = "原价购买"
                        binding.addShopCart.visibility = View.VISIBLE
                        // A missing reminder flag is read as "0", meaning no reminder is set, so
                        // the button offers to set one.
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
                // A balance of zero or less counts as sold out and also requests recommendations
                // for the current skuId, so skuId must already hold the SKU being shown.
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
        binding.specialNote.text = mViewModel.defaultSkuExplain

        if (mViewModel.servers.isNotEmpty()) {
            serviceAdapter.setList(mViewModel.servers)
            binding.serviceLl.visibility = View.VISIBLE
        } else {
            binding.serviceLl.visibility = View.GONE
        }
        // This must run after the three checks above have set their visibilities; the whole tips
        // block hides only when every child, including the specifications row set elsewhere, is
        // hidden.
        if (binding.llSpecificationsOne.visibility == View.GONE && binding.llDiscountExplain.visibility == View.GONE && binding.llSpecialNote.visibility == View.GONE && binding.serviceLl.visibility == View.GONE) {
            binding.llExplainTips.visibility = View.GONE
        } else {
            binding.llExplainTips.visibility = View.VISIBLE
        }
    }

    /**
     * Handlers call view-model loaders, and RefreshShopCart reads shared state, so delivery is
     * forced onto the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: BaseEvent<Any>) {
        when (event.type) {
            "login_success" -> {
                mViewModel.detailFront(skuId, false)
                mViewModel.shareData(skuId, "")
                mViewModel.findCartNum()
            }
            "SwitchSkuId" ->{
                // The new id is stored before reloading so later calls such as the sold-out
                // recommendation use it; the cast throws ClassCastException if the payload is not
                // a String.
                skuId = event.`object` as String
                mViewModel.detailFront(skuId, false)
                mViewModel.shareData(skuId, "")
            }
            "RefreshShopCart"->{
                // The cart count is refreshed only while Constants.online is set.
                if (Constants.online){
                    mViewModel.findCartNum()
                }
            }
        }
    }

}
