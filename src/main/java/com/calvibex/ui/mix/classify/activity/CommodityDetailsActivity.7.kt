package com.calvibex.ui.mix.classify.activity

import android.content.Intent
import android.view.Gravity
import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.CommonTools
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.bean.RemindMsgRequest
import com.calvibex.common.bean.SubscribeNotifyRequest
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.CommodityDetailScroll
import com.calvibex.common.utils.sensors.LoginVisit
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.SourceClick
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.common.widget.InquiryDialog
import com.calvibex.common.widget.TipsDialog
import com.calvibex.ui.mix.classify.dialog.GetCouponActivity
import com.calvibex.ui.mix.classify.viewmodel.CommodityDetailsViewModel
import com.calvibex.ui.mix.databinding.CategoryListCommodityDetailsActivityBinding
import com.calvibex.ui.mix.my.activity.active.AssembleGoodsDetailsActivity

import java.io.Serializable

/**
 * Product detail screen. One click listener serves every button, the three advertisement banners
 * and the tab bar, and most actions are debounced by ClickEventUtils.
 */
class CommodityDetailsActivity : BaseVMActivity<CategoryListCommodityDetailsActivityBinding, CommodityDetailsViewModel>(), View.OnClickListener {
    private var skuId: String = ""

    private var topLinkUrl: String? = null
    private var topContent: String? = null
    private var centerLinkUrl: String? = null
    private var centerContent: String? = null
    private var bottomLinkUrl: String? = null
    private var bottomContent: String? = null

    private var isAutoScroll = false

    // Click handling for the detail page's buttons, the advertisement banners and the tab bar.
    override fun onClick(v: View?) {
        // Branches compare by identity against binding views. A null or unknown view matches none
        // and is only tracked.
        when {
            v === binding.buyNow -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    // Logged-out users are sent to login before the label is read, so reminders,
                    // notices and buying all require login.
                    if (!Constants.getOnline()) {
                        SensorsUtils.clickTrack(SensorsEnum.loginvisit.setValue(LoginVisit(LoginVisit.LoginVisitEnum.GoodsDetail.value)))
                        Constants.loginActivity(this)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        // Returning skips the tracking call at the end of onClick, so the click is
                        // reported here instead.
                        return
                    }
                    // The action depends on the button's current visible text. A label that
                    // matches none of these literals does nothing here but is still logged below.
                    when (binding.buyNow.text.toString().trim()) {
                        "提醒我" -> {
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
                                val timeSaleId = mViewModel.timeSaleInfo?.timeSaleId ?: ""
                                // The "1" code with true subscribes to the time-sale reminder.
                                // "取消提醒" sends "0" with false. Without timeSaleInfo the id is sent
                                // as an empty string.
                                mViewModel.remindMsg(true, RemindMsgRequest("1", skuId = skuId, timeSaleId = timeSaleId))
                            }
                        }
                        "取消提醒" -> {
                            val timeSaleId = mViewModel.timeSaleInfo?.timeSaleId ?: ""
                            mViewModel.remindMsg(false, RemindMsgRequest("0", skuId = skuId, timeSaleId = timeSaleId))
                        }
                        "到货通知" -> {
                            if (CommonTools.isNotificationEnabled(this)) {
                                // Arrival notice is subscribed only while system notifications are
                                // enabled; otherwise the user is sent to settings instead.
                                mViewModel.notify(SubscribeNotifyRequest(skuId, "APP"))
                            } else {
                                val inquiryDialog = InquiryDialog(this)
                                inquiryDialog.setTitle("通知未打开")
                                        .setMessage("打开通知，获取第一通知到货通知")
                                        .setOnNoClickListener("不用了") {
                                            inquiryDialog.dismiss()
                                        }.setOnYesClickListener("去设置") {
                                            CommonTools.intentNotice(this)
                                            inquiryDialog.dismiss()
                                        }.show()
                            }
                        }
                        "立即购买" -> {
                            clickDialogCard(true)
                        }

                    }
                    // Logged for every label, even when only the notification dialog was shown.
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
                    // Only a flag of "1" opens the card with its default argument. Any other value
                    // opens it the same way as "立即购买".
                    if (mViewModel.getAddCartFlag() == "1") {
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
            v === binding.suspensionRl -> {
                // Unlike most branches, this one tests the debounce first and returns, so the
                // login check below is skipped for rapid repeats.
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
            v === binding.mineAdvertisementTop -> {
                if(!ClickEventUtils.isFastDoubleClick()){
                    // The first argument is the banner position ("0" top, "1" middle, "2" bottom)
                    // and must stay paired with that banner's stored link and content. Either may
                    // still be null here.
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
            // Back has no double-click guard, so every tap is logged and handled.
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
            v === binding.shopGood -> {
                // Raised only for the span of the programmatic jump. All three tab buttons repeat
                // the same set, jump, post and clear order.
                isAutoScroll = true
                shopGood()
                // Ends the programmatic scroll once the layout has handled it
                binding.detailScrollView.post {
                    isAutoScroll = false
                }
                BehaviorUtils.clickButton(skuId, "商品详情页", "顶部工具栏", "商品")
                SensorsUtils.clickTrack(SensorsEnum.commodityDetail_scroll.setValue(CommodityDetailScroll("商品图", skuId, mViewModel.getDefaultTitle())))
            }
            v === binding.shopEvaluate -> {
                isAutoScroll = true
                shopEvaluate()
                binding.detailScrollView.post {
                    isAutoScroll = false
                }
                BehaviorUtils.clickButton(skuId, "商品详情页", "顶部工具栏", "评价")
                SensorsUtils.clickTrack(SensorsEnum.commodityDetail_scroll.setValue(CommodityDetailScroll("评价", skuId, mViewModel.getDefaultTitle())))

            }
            v === binding.shopDetail -> {
                isAutoScroll = true
                shopDetail()
                binding.detailScrollView.post {
                    isAutoScroll = false
                }
                BehaviorUtils.clickButton(skuId, "商品详情页", "顶部工具栏", "详情")
                SensorsUtils.clickTrack(SensorsEnum.commodityDetail_scroll.setValue(CommodityDetailScroll("商品详情", skuId, mViewModel.getDefaultTitle())))
            }
            v === binding.goHomeIv -> {
                if (ClickEventUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                BehaviorUtils.clickButton(skuId, "商品详情页", "底部加车栏", "返回首页")
                Constants.openActivity("/module_main/main") {
                }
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
            v === binding.shortageRl -> {
                // Toggles the list. The arrow is turned 180 degrees while the list is hidden and
                // reset to 0 when it is shown.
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
                    Constants.openActivity("/module_main/h5") {
                        // Without a rank the base URL is opened with nothing appended.
                        withString("h5Url", URLConfig.RANK_LIST_URL + (mViewModel.goodsRank?.id
                                ?: ""))
                    }
                }
            }

            // Tab switches are not debounced and skip the login check.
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
                    // The cast throws if the list's runtime type is not Serializable, since the
                    // extra must be written into the Intent.
                    intent.putExtra("datas", mViewModel.promotionTagList as Serializable)
                    startActivity(intent)
                    BehaviorUtils.clickButton(skuId, "商品详情页", "领券", "查看领券弹框")
                }
            }

            v === binding.ivAppCoupon -> {
                // With no new coupon loaded the tap only gets tracked.
                mViewModel.newAppCoupon?.let {
                    mViewModel.getCoupon(it)
                }
            }

        }
        // Every path that reaches here reports the click once. Branches that return early call
        // trackViewOnClick themselves first, so each new early return has to do the same.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
