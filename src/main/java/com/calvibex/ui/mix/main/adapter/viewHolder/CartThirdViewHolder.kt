/*
 * Binds one cart promotion row (a ShopCartBean) to three text views and sets up the action button
 * at its side. build fills in the tag and the activity name. It then picks the button's label and
 * visibility from promotionType and status, and records an analytics unit name for the row. The
 * click listener it installs reads the current label and the same promotionType to log analytics
 * and open a collect-bills or repurchase screen. build runs again each time the holder is rebound,
 * so each call replaces the previous listener and the item it captured.
 */
package com.calvibex.ui.mix.main.adapter.viewHolder

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.common.bean.ShopCartBean
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.CartAct
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.databinding.ShopAdapterCartThreeLayoutBinding
import com.calvibex.ui.mix.main.activity.CollectBillsActivity
import com.calvibex.ui.mix.shopcart.activity.RepurchaseActivity

class CartThirdViewHolder(binding: ShopAdapterCartThreeLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The views are taken once from the binding and kept, so build can rebind them directly on
     * every call.
     */
    val selfSupport: TextView = binding.selfSupport
    val cardContent: TextView = binding.cardContent
    val collectBills: TextView = binding.collectBills
    fun build(item: ShopCartBean) {
        // A null promotionTag or activityName is shown as an empty string, which clears the text
        // left over from the row this holder showed before.
        val packageMailFull = item.promotionTag ?: ""
        val type = item.promotionType

        selfSupport.text = packageMailFull
        cardContent.text = item.activityName ?: ""

        val module = "购物车"
        // unit names the prompt kind for the "去凑单" click log. The listener below captures this
        // variable.
        var unit = ""

        // Only "1", "promotion_06", "promotion_07" and "promotion_13" set the button here. Any
        // other type leaves its text and visibility as they were and `unit` stays "". Only "1"
        // hides the button.
        when (type) {
            "1" -> {
                unit = "包邮提示"
                val isComplete = item.status
                // For "1" the two ifs are complementary, so exactly one runs: status true hides
                // the button, and false shows it labelled "去凑单".
                if (isComplete) {
                    collectBills.visibility = View.GONE
                }
                if (!isComplete) {
                    collectBills.visibility = View.VISIBLE
                    collectBills.text = "去凑单"
                }
            }
            "promotion_06" -> {
                unit = "满赠提示"
                // promotion_06 and promotion_07 always show the button, and status only picks the
                // label: true gives "再逛逛", false gives "去凑单".
                collectBills.visibility = View.VISIBLE
                val isComplete = item.status
                if (isComplete) {
                    collectBills.text = "再逛逛"
                }
                if (!isComplete) {
                    collectBills.text = "去凑单"
                }
            }
            "promotion_07" -> {
                unit = "满减提示"
                collectBills.visibility = View.VISIBLE
                val isComplete = item.status
                if (isComplete) {
                    collectBills.text = "再逛逛"
                }
                if (!isComplete) {
                    collectBills.text = "去凑单"
                }
            }
            "promotion_13" -> {
                unit = "换购提示"
                collectBills.visibility = View.VISIBLE
                val isComplete = item.status
                // For promotion_13 the completed state reads "去换购" instead of "再逛逛".
                if (isComplete) {
                    collectBills.text = "去换购"
                }
                if (!isComplete) {
                    collectBills.text = "去凑单"
                }
            }
        }

        collectBills.setOnClickListener {
            // The check uses the label on screen at click time. For example, a "promotion_07" row
            // with status false (label "去凑单", unit "满减提示") logs clickButton with that unit. A
            // completed row labelled "再逛逛" skips the log but still goes on to the navigation
            // below.
            if (collectBills.text == "去凑单") {
                BehaviorUtils.clickButton(currentPageURL = module, currentUnitName = unit, buttonName = "去凑单")
            }
            when (type) {
                "1" -> {
                    // status is read again from the captured item. When it is true, the click is
                    // tracked here and the early return skips both the navigation and the tracking
                    // call at the end, so the click is still tracked exactly once.
                    val isComplete = item.status
                    if (isComplete) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    if (!isComplete) {
                        SensorsUtils.clickTrack(
                            SensorsEnum.cart_act.setValue(
                                CartAct(
                                    CartAct.EnumActName.CollectBill.value
                                )
                            )
                        )
                        val intent = Intent(itemView.context, CollectBillsActivity::class.java)
                        intent.putExtra("type", "1")
                        intent.putExtra("title", "免邮凑单专区")
                        intent.putExtra("activityId", item.activityId)
                        intent.putExtra("combinationId", "")
                        // intervalValue is put only when the price difference is non-null and
                        // non-empty, so in every other case the extra is absent rather than blank.
                        if (item.postagePriceDifferences != null && item.postagePriceDifferences != "") {
                            intent.putExtra("intervalValue", item.postagePriceDifferences)
                        }
                        itemView.context.startActivity(intent)
                    }
                }
                "promotion_06", "promotion_07" -> {
                    SensorsUtils.clickTrack(
                        SensorsEnum.cart_act.setValue(
                            CartAct(
                                CartAct.EnumActName.CollectBill.value
                            )
                        )
                    )
                    val intent = Intent(itemView.context, CollectBillsActivity::class.java)
                    intent.putExtra("type", "3")
                    intent.putExtra("title", "活动商品")
                    intent.putExtra("activityId", item.activityId)
                    intent.putExtra("combinationId", "")
                    itemView.context.startActivity(intent)
                }
                "promotion_13" -> {
                    SensorsUtils.clickTrack(
                        SensorsEnum.cart_act.setValue(
                            CartAct(
                                CartAct.EnumActName.Exchange.value
                            )
                        )
                    )
                    // This is the only branch that sends the item's own combinationId; the other
                    // branches pass an empty one.
                    val intent = Intent(itemView.context, RepurchaseActivity::class.java)
                    intent.putExtra("type", "1")
                    intent.putExtra("activityId", item.activityId)
                    intent.putExtra("combinationId", item.combinationId)
                    itemView.context.startActivity(intent)
                }
            }


            // Runs on every path except the early return above, including types that matched no
            // branch.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
