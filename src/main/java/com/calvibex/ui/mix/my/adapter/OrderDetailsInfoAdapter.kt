/*
 * Shows an order's detail rows, each row using one of four layouts chosen by the bean's own
 * itemType. The init block registers a delegate that returns itemType unchanged and maps the
 * values 0 to 3 to their layouts. convert then dispatches on the holder's view type to fill that
 * layout's views. Label/value rows can tint the value and show a copy button. Only the row whose
 * label equals "订单编号" shows that button, which puts the trimmed value on the clipboard.
 */
package com.calvibex.ui.mix.my.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calvibex.base.utils.ToastUtils
import com.calvibex.common.bean.OrderDetailsInfoBean
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.OrderDetailsInfoAdapterLayoutBinding
import com.calvibex.ui.mix.databinding.OrderDetailsInfoOtherLayoutBinding
import com.calvibex.ui.mix.databinding.OrderDetailsInfoTopLayoutBinding

class OrderDetailsInfoAdapter(data: MutableList<OrderDetailsInfoBean>) : BaseDelegateMultiAdapter<OrderDetailsInfoBean, BaseViewHolder>(data) {


    /**
     * These view-type keys must equal the itemType values the beans carry; a bean with any other
     * itemType gets no registered layout.
     */
    private var ONE = 0
    private val TWO = 1
    private val THREE = 2
    private val FOUR = 3


    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<OrderDetailsInfoBean>() {

            // The row type comes straight from the bean, so callers set itemType per bean before
            // handing the list over.
            override fun getItemType(data: List<OrderDetailsInfoBean>, position: Int): Int {
                return data[position].itemType
            }

        })

        // This runs after setMultiTypeDelegate so that getMultiTypeDelegate returns the delegate
        // just set; with the safe calls, a null delegate means no layout is registered.
        getMultiTypeDelegate()
            ?.addItemType(ONE, R.layout.order_details_info_adapter_layout)
            ?.addItemType(
                TWO,
                R.layout.order_details_info_top_layout
            )
            ?.addItemType(
                THREE,
                R.layout.order_details_info_bottom_layout
            )
            ?.addItemType(
                FOUR,
                R.layout.order_details_info_other_layout
            )
    }


    override fun convert(holder: BaseViewHolder, item: OrderDetailsInfoBean) {
        // Dispatches on the same value getItemType returned for this position, so each branch
        // binds against the layout registered for that key.
        when (holder.itemViewType) {
            ONE -> {


                val bind = OrderDetailsInfoAdapterLayoutBinding.bind(holder.itemView)

                holder.setText(R.id.left_title_support_tv, item.leftText)

                val rightTitlePriceTv = bind.rightTitlePriceTv

                val tvCopy = bind.tvCopy


                rightTitlePriceTv.text = item.rightText


                // The value is tinted only when rightColor is non-empty; Color.parseColor throws
                // IllegalArgumentException for text it cannot parse.
                if (TextUtils.isEmpty(item.rightColor).not())
                    rightTitlePriceTv.setTextColor(Color.parseColor(item.rightColor))


                // Holders are reused across rows, so the copy button is set to visible or gone on
                // every bind rather than only on order-number rows.
                if ("订单编号" == item.leftText) {
                    tvCopy.visibility = View.VISIBLE
                    tvCopy.setOnClickListener {
                        BehaviorUtils.clickButton(currentPageURL = "订单详情页", currentUnitName = "订单详情页", buttonName = "复制订单号")
                        // Trimming drops every char at or below a space, so " 12345\n" copies as
                        // "12345".
                        val content = item.rightText.trim { it <= ' ' }
                        val cm =
                            it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val mClipData = ClipData.newPlainText("Label", content)
                        cm.setPrimaryClip(mClipData)
                        ToastUtils.showShort(context, "复制成功")
                    }
                } else {
                    tvCopy.visibility = View.GONE
                }

            }

            TWO -> {
                val binding = OrderDetailsInfoTopLayoutBinding.bind(holder.itemView)
                binding.topRight.text = item.titleRight
                binding.orderDetailInfoTitleTv.text = item.title
            }


            // This layout has no per-item data to bind.
            THREE -> {

            }


            FOUR -> {
                val binding = OrderDetailsInfoOtherLayoutBinding.bind(holder.itemView)
                binding.leftCon.text = item.rightContent
                binding.rightCon.text = item.righData

            }


        }
    }


}
