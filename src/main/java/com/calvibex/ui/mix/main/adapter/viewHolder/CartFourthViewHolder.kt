/*
 * Binds a cart header row that shows one of three banners chosen by the item's tag: a flash-sale
 * or bargain countdown, a full-reduction promotion with a link to an add-on or exchange page, or
 * an invalid-goods count with a clear action. build sets the visibility and texts, starts the
 * countdown, and wires the click handlers. Clearing invalid goods is forwarded to the adapter's
 * listener, while the promotion link opens RepurchaseActivity or CollectBillsActivity directly.
 * The running timer is kept in countDownTimer so that a rebind cancels the old one, and it is also
 * put into the caller's countDownMap under the item view's hash code.
 */
package com.calvibex.ui.mix.main.adapter.viewHolder

import android.content.Intent
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.common.bean.ShopCartBean
import com.calvibex.common.utils.sensors.CartAct
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.databinding.ShopAdapterCartFourLayoutBinding
import com.calvibex.ui.mix.main.activity.CollectBillsActivity
import com.calvibex.ui.mix.main.adapter.BaseCartAdapter
import com.calvibex.ui.mix.main.enums.ShopCartEnum
import com.calvibex.ui.mix.shopcart.activity.RepurchaseActivity

class CartFourthViewHolder(binding: ShopAdapterCartFourLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val top_rl_adapter = binding.topRlAdapter
    val kill_good_rl = binding.killGoodRl
    val discount_reduce_rl = binding.discountReduceRl
    val invalid_goods_rl = binding.invalidGoodsRl

    val kill_good_tv_left = binding.killGoodTvLeft
    val hourTv = binding.killGoodTvCenterHour
    val branchTv = binding.killGoodTvCenterBranch
    val secondTv = binding.killGoodTvCenterSecond

    val discount_reduce = binding.discountReduce
    val discount_reduce_content = binding.discountReduceContent
    val bills_content = binding.billsContent

    val invalid_goods_tv = binding.invalidGoodsTv
    val invalid_goods_tv_clear = binding.invalidGoodsTvClear


    /**
     * Owned by this holder and replaced on each bind that has a valid countdown; the previous
     * timer is cancelled first so only one timer writes to these text views.
     */
    var countDownTimer: CountDownTimer? = null

    fun build(
        position: Int,
        item: ShopCartBean,
        viewClickListener: BaseCartAdapter.ViewClickListener,
        tempTime: Long,
        countDownMap: SparseArray<CountDownTimer>
    ) {
        // Tags other than 1, 2 and 3 leave the visibility unchanged, so a recycled view keeps
        // whatever banner its last bind showed.
        when (item.tag) {
            1 -> {
                top_rl_adapter.visibility = View.VISIBLE
                kill_good_rl.visibility = View.VISIBLE
                discount_reduce_rl.visibility = View.GONE
                invalid_goods_rl.visibility = View.GONE
            }

            2 -> {
                top_rl_adapter.visibility = View.VISIBLE
                kill_good_rl.visibility = View.GONE
                discount_reduce_rl.visibility = View.VISIBLE
                invalid_goods_rl.visibility = View.GONE
            }

            3 -> {
                top_rl_adapter.visibility = View.VISIBLE
                kill_good_rl.visibility = View.GONE
                discount_reduce_rl.visibility = View.GONE
                invalid_goods_rl.visibility = View.VISIBLE
            }
        }

        // goodType 1 is labelled as a flash-sale item; every other value is labelled as a bargain
        // item.
        if (item.goodType == 1) {
            kill_good_tv_left.text = "秒杀商品"
        } else {
            kill_good_tv_left.text = "砍价商品"
        }

        // Runs whatever the tag is, so the countdown keeps ticking even when the flash-sale banner
        // is hidden.
        countDownTimer(item, tempTime, countDownMap)

        discount_reduce.text = item.fullReductionTitle
        discount_reduce_content.text = item.fullReductionContent
        // false shows the add-on label; true shows the exchange label only for promotion_12 and
        // the browse-more label otherwise.
        when (item.status) {
            //去凑单
            false -> {
                bills_content.text = "去凑单"
            }

            //再逛逛 去换购
            true -> {
                // promotion_12 显示去换购，其它显示再逛逛
                if (item.promotionType == "promotion_12") {
                    bills_content.text = "去换购"
                } else {
                    bills_content.text = "再逛逛"
                }
            }
        }
        invalid_goods_tv.text = "失效商品（${item.invalidNum}）"

        // Debounced through isFastDoubleClick; the position and item are the ones captured at bind
        // time.
        invalid_goods_tv_clear.setOnClickListener {
            if (!ClickEventUtils.isFastDoubleClick()) {
                viewClickListener.onViewClickListener(
                    type = ShopCartEnum.ClearUpInvalid,
                    position = position,
                    data = item
                )
            }

        }

        bills_content.setOnClickListener {
            // The branch is chosen by the label currently shown, so it only works while this
            // literal matches the text set in the status branch above.
            if (bills_content.text.toString().trim() == "去换购") {  //跳转换购页
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.cart_act,
                        CartAct(CartAct.EnumActName.Exchange.value)
                    )
                )
                val intent = Intent(itemView.context, RepurchaseActivity::class.java)
                intent.putExtra("type", "2")
                intent.putExtra("title", item.fullReductionContent)
                intent.putExtra("activityId", item.activityId)
                intent.putExtra("combinationId", item.combinationId)
                itemView.context.startActivity(intent)
            } else { //再逛逛 去凑单
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.cart_act,
                        CartAct(CartAct.EnumActName.CollectBill.value)
                    )
                )
                val intent = Intent(itemView.context, CollectBillsActivity::class.java)
                intent.putExtra("type", "2")
                intent.putExtra("title", "活动商品")

                intent.putExtra("activityId", item.activityId)
                intent.putExtra("combinationId", item.combinationId)
                itemView.context.startActivity(intent)
            }
        }
    }

    /**
     * 倒计时
     */
    fun countDownTimer(
        item: ShopCartBean,
        tempTime: Long,
        countDownMap: SparseArray<CountDownTimer>
    ) {
        // A missing countDown, or the literal text "null", skips the timer completely, leaving the
        // digits and any earlier timer as the last bind left them.
        if (!item.countDown.isNullOrEmpty() && "null" != item.countDown) {
            // countDown is in seconds and tempTime is a millisecond timestamp, so the time already
            // elapsed is subtracted; for example, "3600" with 5000 ms elapsed gives 3,595,000 ms.
            var time =
                item.countDown.toLong() * 1000 - (System.currentTimeMillis() - tempTime)
            countDownTimer?.cancel()
            if (time > 0) {
                countDownTimer = object : CountDownTimer(time, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Splits the whole seconds into hours, minutes and seconds; 3725 s gives
                        // 1, 2 and 5, shown as 01:02:05, and hours are not wrapped at 24.
                        time = millisUntilFinished / 1000
                        setTextView(time / (60 * 60), hourTv)
                        setTextView(time % (60 * 60) / 60, branchTv)
                        setTextView(time % (60 * 60) % 60, secondTv)
                    }

                    override fun onFinish() {
                        setTextView(0, hourTv)
                        setTextView(0, branchTv)
                        setTextView(0, secondTv)
                    }
                }.start()
                // Stored under the item view's hash code, so rebinding the same view overwrites
                // its earlier entry in the caller's map.
                countDownMap.put(itemView.hashCode(), countDownTimer)
            } else {
                // A deadline that has already passed shows zeros without creating a timer.
                setTextView(0, hourTv)
                setTextView(0, branchTv)
                setTextView(0, secondTv)
            }
        }
    }

    /**
     * Pads single digits with a leading zero, so 7 becomes "07" while 12 stays "12".
     */
    private fun setTextView(time: Long, textView: TextView) {
        if (time < 10) {
            textView.text = "0${time}"
        } else {
            textView.text = "$time"
        }
    }
}
