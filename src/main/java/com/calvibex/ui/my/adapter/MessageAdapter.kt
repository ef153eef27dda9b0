/*
 * Binds message-center rows from a list of MessageBean into one of two card layouts, chosen for
 * the whole adapter by isActive rather than per item. The delegate returns isActive as the view
 * type for every position. convert reads holder.itemViewType to pick the binding and the fields to
 * show: type 0 is a system notice with an icon and a formatted timestamp, and type 1 is an
 * activity banner with an expired badge. Each row's click listener first drops fast repeat clicks,
 * then routes by messageSort and messageType, or by linkType, to a page through
 * Constants.openActivity. Every exit path of a click reports the view to the analytics helper.
 */
package com.calvibex.ui.my.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.CommonTools
import com.calvibex.base.utils.DateUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.bean.MessageBean
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.ui.my.R
import com.calvibex.ui.my.databinding.ItemActiveMessageBinding
import com.calvibex.ui.my.databinding.ItemSystemMessageBinding

/**
 *@描述 消息中心Adapter
 */
class MessageAdapter(data: MutableList<MessageBean>, var isActive: Int) :
    BaseDelegateMultiAdapter<MessageBean, BaseViewHolder>(data) {

    /**
     * Values for isActive: ZERO selects the system layout and ONE the activity layout, matching
     * the type keys registered in init.
     */
    companion object {
        const val ONE = 1
        const val ZERO = 0
    }

    init {
        // getItemType ignores both data and position, so every row of one adapter gets the same
        // type.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<MessageBean>() {
            override fun getItemType(data: List<MessageBean>, position: Int): Int {
                return isActive
            }
        })

        getMultiTypeDelegate()?.let {
            // These keys must match the branches of the when in convert, which binds each layout
            // by the same numbers.
            it.addItemType(0, R.layout.item_system_message)?.addItemType(1, R.layout.item_active_message)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        when (holder.itemViewType) {
            0 -> {

                // Binds to the itemView the adapter already inflated for this type, so the binding
                // class must match the layout registered under key 0.
                val bind = ItemSystemMessageBinding.bind(holder.itemView)
                val ivMessage = bind.ivMessage
                val tvMessageTitle = bind.tvMessageTitle
                val tvMessageContent = bind.tvMessageContent
                val tvMessageTime = bind.tvMessageTime
                val clMessage = bind.root

                // Rebuilds the white background with a dp_10 corner radius on every bind.
                clMessage.background = DrawableUtils.getRadiusDrawable(
                    context.resources.getDimension(
                        R.dimen.dp_10
                    ), ContextCompat.getColor(context, R.color.white)
                )

                // Sorts 1 to 3 get their own icon; any other value, such as 0 or 4, falls to the
                // business icon.
                when (item.messageSort) {
                    1 -> ivMessage.setImageResource(R.mipmap.ic_message_logistics)
                    2 -> ivMessage.setImageResource(R.mipmap.ic_message_promotion)
                    3 -> ivMessage.setImageResource(R.mipmap.ic_message_goods)
                    else -> ivMessage.setImageResource(R.mipmap.ic_message_business)
                }

                // Null title or content becomes empty text, so a recycled row does not keep the
                // previous item's text.
                tvMessageTitle.text = item.messageTitle ?: ""
                tvMessageContent.text = item.messageContent ?: ""
                // createTime is formatted as a full date and time, for example 2000-01-31
                // 08:05:09.
                tvMessageTime.text =
                    DateUtils.stampToDate(item.createTime, "yyyy-MM-dd HH:mm:ss")

                holder.itemView.setOnClickListener {
                    // A fast repeat click is still reported to analytics but opens nothing.
                    if (ClickEventUtils.isFastDoubleClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    // Sorts 0 and 1 share order routing, even though they show different icons; a
                    // sort outside 0 to 4 opens nothing but is still tracked below.
                    when (item.messageSort) {
                        //交易物流消息
                        0, 1 -> {
                            // refund_arrived opens the return list without needing linkValue;
                            // every other type uses linkValue as the order number and stops if it
                            // is empty.
                            when (item.messageType) {
                                "refund_arrived" -> {
                                    Constants.openActivity("/module_main/orderReturnList")
                                }
                                else -> {
                                    if (item.linkValue.isNullOrEmpty()) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                                        return@setOnClickListener
                                    }
                                    Constants.openActivity("/module_main/orderDetail") {
                                        withString("order_num", item.linkValue)
                                    }
                                }
                            }
                        }
                        //促销消息
                        2 -> {
                            // Only these four message types navigate; any other promotion type
                            // opens nothing.
                            when (item.messageType) {
                                //购物车商品降价
                                "cart_product_reduce" -> {
                                    Constants.openActivity("/module_main/cart")
                                }

                                //优惠券即将过期
                                "coupon_expire" -> {
                                    Constants.openActivity("/module_promotion/couponList")
                                }

                                // vip即将过期
                                "vip_card_expire" -> {
                                    // The VIP page is an H5 URL built from BASE_H5_URL plus a
                                    // fixed path and the popclose=1 query.
                                    val url =
                                        URLConfig.BASE_H5_URL + "/pagesC/my/vipNew?popclose=1"
                                    Constants.openActivity("/module_main/h5") {
                                        withString("h5Title", "会员权益")
                                        withString("h5Url", url)
                                    }
                                }

                                //优惠券到账
                                "coupon_arrived" -> {
                                    Constants.openActivity("/module_promotion/couponList")
                                }
                            }
                        }
                        //商品相关
                        3, 4 -> {
                            // For goods messages linkValue carries the skuId, and the goods click
                            // is recorded with the message-center source before the detail page
                            // opens.
                            if (item.linkValue.isNullOrEmpty()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                                return@setOnClickListener
                            }
                            BehaviorUtils.goodsClickBehavior(
                                item.linkValue.toString(),
                                null,
                                "消息中心"
                            )
                            Constants.openActivity("/module_main/goodsDetails") {
                                withString("skuId", item.linkValue)
                            }
                        }
                    }
                    // Reached by every path that did not return early, including routes that
                    // opened nothing.
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            1 -> {
                // Active card: bound only when isActive is 1, with the same rounded white
                // background as the system card.
                val bind = ItemActiveMessageBinding.bind(holder.itemView)
                val tvMessageTime = bind.tvMessageTime
                val tvExpired = bind.tvExpired
                val ivMessagePic = bind.ivMessagePic
                val tvMessageContent = bind.tvMessageContent
                val clMessage = bind.rlMessage

                clMessage.background = DrawableUtils.getRadiusDrawable(
                    context.resources.getDimension(
                        R.dimen.dp_10
                    ), ContextCompat.getColor(context, R.color.white)
                )
                // The expired badge rounds only its top-left and bottom-right corners, in
                // translucent black.
                tvExpired.background = DrawableUtils.getLeftTopAndRightBottomRadiusDrawable(
                    context.resources.getDimension(
                        R.dimen.dp_10
                    ), ContextCompat.getColor(context, R.color.translucent_black)
                )

                // lastShowTime is shown as given, unlike the system card, which formats
                // createTime.
                tvMessageTime.text = item.lastShowTime ?: ""

                // post defers the sizing call and the image load until the view has been attached;
                // a null activityPhotos is passed as an empty string.
                ivMessagePic.post{
                    CommonTools.setViewHeightOfRelative(ivMessagePic, 0.43)
                    ImageUtils.loadImage(
                        context,
                        item.activityPhotos ?: "",
                        ivMessagePic,
                        R.mipmap.ic_default_long2_pic,
                        true
                    )
                }

                tvMessageContent.text = item.messageTitle ?: ""

                // The badge shows for any validityStatus other than 1, including 0 or null.
                if (item.validityStatus != 1){
                    tvExpired.visibility = View.VISIBLE
                }else{
                    tvExpired.visibility = View.GONE
                }

                holder.itemView.setOnClickListener {
                    if (ClickEventUtils.isFastDoubleClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    // An empty linkValue ends the click with no navigation, whatever the linkType.
                    if (item.linkValue.isNullOrEmpty()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    // Only linkType 0 checks validity, so an expired activity click is tracked but
                    // goes nowhere; linkType 2 opens its H5 page without that check, and any other
                    // linkType opens nothing.
                    when (item.linkType) {
                        //活动页
                        0 -> {
                            //验证是否过期
                            if (item.validityStatus == 1) {
                                Constants.openActivity("/module_main/h5") {
                                    withString("h5Url", item.linkValue ?: "")
                                }
                            }
                        }
                        //商品
                        1 -> {
                            // Records the goods click with the same source label as the system
                            // card before opening goods details.
                            BehaviorUtils.goodsClickBehavior(
                                item.linkValue.toString(),
                                null,
                                "消息中心"
                            )
                            Constants.openActivity("/module_main/goodsDetails") {
                                withString("skuId", item.linkValue ?: "")
                            }
                        }
                        //H5
                        2 -> {
                            Constants.openActivity("/module_main/h5") {
                                withString("h5Url", item.linkValue ?: "")
                            }
                        }
                    }
                    // Final analytics report for every click that passed both early returns.
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }
}
