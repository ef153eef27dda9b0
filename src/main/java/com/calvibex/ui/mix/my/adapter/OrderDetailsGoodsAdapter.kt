/*
 * Binds an order-details list that mixes two kinds of rows: OrderDetailGoodsBean items become
 * product rows, and every other item is treated as a WaybillList package row. The type delegate
 * set up in init picks a layout for each position, and convert then casts the item to the matching
 * bean and fills that layout's view binding. Product rows show the image, price, quantity, presale
 * tag and an optional nested coupon list, and their clicks lead to refund, a return-quantity
 * dialog or the goods-details route. Package rows show the parcel title and state, and open
 * logistics tracking when a delivery id exists. setOrderKind stores order-wide values that later
 * binds and click handlers read, so it should be called before rows are bound, or followed by a
 * refresh.
 */
package com.calvibex.ui.mix.my.adapter

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.base.utils.ToastUtils
import com.calvibex.common.bean.OrderDetailGoodsBean
import com.calvibex.common.bean.WaybillList
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.OrderDetailsGoodsAdapterLayoutBinding
import com.calvibex.ui.mix.databinding.OrderDetailsOtherBinding
import com.calvibex.ui.mix.my.activity.order.ApplicationRefundActivity
import com.calvibex.ui.mix.my.activity.order.LogisticsInformationActivity
import com.calvibex.ui.mix.my.dialog.ReturnNumDialog

/**
 * Takes a mixed list in which any element that is not an OrderDetailGoodsBean is cast to
 * WaybillList in convert without a check.
 */
class OrderDetailsGoodsAdapter(data: MutableList<Any>) :
    BaseDelegateMultiAdapter<Any, BaseViewHolder>(data) {
    /**
     * View-type ids given to the delegate; they must stay distinct, because convert branches on
     * holder.itemViewType against these same values.
     */
    private var ONE = 0
    private val TWO = 1
    /**
     * Replaced with a new dialog on every product-row bind, so a refund click uses whichever
     * instance the most recent bind created.
     */
    private var mReturnNumDialog: ReturnNumDialog? = null
    /**
     * Order-wide values set through setOrderKind: an orderKind of 12 turns off product-row clicks,
     * and a productType of 2 hides the coupon section.
     */
    private var orderKind = 0
    private var productType: Int? = null
    fun setOrderKind(orderKind: Int, productType: Int?) {
        this.orderKind = orderKind
        this.productType = productType
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            // Any item that is not a goods bean maps to TWO, so it gets the package layout and is
            // cast to WaybillList in convert.
            override fun getItemType(data: List<Any>, position: Int): Int {
                return if (data[position] is OrderDetailGoodsBean) {
                    ONE
                } else {
                    TWO
                }
            }
        })
        // 商品条目用 order_details_goods_adapter_layout，包裹条目用 order_details_other
        getMultiTypeDelegate()
            ?.addItemType(ONE, R.layout.order_details_goods_adapter_layout)
            ?.addItemType(TWO, R.layout.order_details_other)
    }

    /**
     * Dispatches on the view type chosen by the delegate; holders are recycled, so each branch
     * sets visibility explicitly instead of relying on the layout defaults.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        if (holder.itemViewType == ONE) {
            //这里根据type不同写不同holder的处理
            val orderDetailGoodsBean = item as OrderDetailGoodsBean
            val binding = OrderDetailsGoodsAdapterLayoutBinding.bind(holder.itemView)
            mReturnNumDialog = ReturnNumDialog(context!!)
            val rightRecyclerIv = binding.rightRecyclerIv
            val adapRefundTv = binding.adapRefundTv
            val rightOnePrice = binding.rightOnePrice
            val cardVoucherRecycler = binding.cardVoucherRecycler
            val llVoucher = binding.llVoucher
            val tvPreSale = binding.tvPreSale
            val tvStatusName = binding.tvStatusName
            ImageUtils.loadImage(
                context, orderDetailGoodsBean.imgPath,
                rightRecyclerIv, R.mipmap.ic_default_pic
            )
            // Hidden before the status check so that a recycled row never keeps an earlier row's
            // button state.
            adapRefundTv.visibility = View.GONE
            // Quantity picks the path: exactly 1 opens ApplicationRefundActivity directly with the
            // order and product extras, more than 1 lets ReturnNumDialog choose how many to
            // return, and 0 or less only shows a toast.
            adapRefundTv.setOnClickListener {
                if (orderDetailGoodsBean.quantity == 1) {
                    val intent = Intent(context, ApplicationRefundActivity::class.java)
                    intent.putExtra("orderId", orderDetailGoodsBean.orderCode)
                    intent.putExtra("skuId", orderDetailGoodsBean.skuId)
                    intent.putExtra("productCode", orderDetailGoodsBean.productCode)
                    intent.putExtra("image", orderDetailGoodsBean.imgPath)
                    intent.putExtra("title", orderDetailGoodsBean.productName)
                    intent.putExtra("number",orderDetailGoodsBean.quantity)
                    context.startActivity(intent)
                } else if (orderDetailGoodsBean.quantity > 1) {
                    mReturnNumDialog?.builder()
                        ?.setData(orderDetailGoodsBean)
                        ?.show()
                } else {
                    ToastUtils.showShort(context, "商品数量为0")
                }
            }
            // Only statuses 40 and 50 set the button label; any other status leaves the label from
            // whatever row last used this holder.
            when (orderDetailGoodsBean.status) {
                40 -> {
                    adapRefundTv.visibility = View.GONE
                    adapRefundTv.text = "申请售后"
                }
                50 -> {
                    adapRefundTv.visibility = View.GONE
                    adapRefundTv.text = "申请售后"
                }
            }
            // The tag shows only when presale is exactly 0, while null and every other value hide
            // it; its rounded background is built again on each bind with an 8dp radius.
            if (orderDetailGoodsBean.presale != null && orderDetailGoodsBean.presale == 0) {
                tvPreSale.visibility = View.VISIBLE
                val drawable = DrawableUtils.getRadiusDrawable(
                    context.resources.getDimension(R.dimen.dp_8),
                    Color.parseColor("#E3FFD9")
                )
                tvPreSale.background = drawable
            } else {
                tvPreSale.visibility = View.GONE
            }

            holder.setText(R.id.right_title, orderDetailGoodsBean.productName)
            // Null status names and null price fields fall back to empty strings, so stale text
            // from a recycled row is always overwritten.
            tvStatusName.text = orderDetailGoodsBean.statusName ?: ""
            GoodsPriceUtils.setSubPricePoint(
                orderDetailGoodsBean.price ?: "",
                orderDetailGoodsBean.creditExchangePer ?: "", rightOnePrice
            )
            holder.setText(R.id.add_shop_cart_num, "x${orderDetailGoodsBean.quantity}")
            val coupons = orderDetailGoodsBean.coupons
            // The coupon section is hidden for a null or empty list and for productType 2;
            // otherwise a new OrderDetailsGoodsCouponAdapter is attached with this item's status,
            // which decides whether each coupon shows its use button.
            if (coupons.isNullOrEmpty()) {
                llVoucher.visibility = View.GONE
            } else if (productType == 2) {
                llVoucher.visibility = View.GONE
            } else {
                llVoucher.visibility = View.VISIBLE
                val adapter = OrderDetailsGoodsCouponAdapter(coupons, orderDetailGoodsBean.status)
                cardVoucherRecycler.background =
                    DrawableUtils.getRadiusDrawable(
                        context.resources.getDimension(R.dimen.dp_10),
                        ContextCompat.getColor(
                            context, R.color.gray_background
                        )
                    )
                cardVoucherRecycler.layoutManager = LinearLayoutManager(context)
                cardVoucherRecycler.adapter = adapter
            }
            // Clicks do nothing when orderKind is 12 or the item type is the string "10";
            // otherwise a source label is saved to shared preferences and a click event, with the
            // row position as text, is recorded before navigating.
            holder.itemView.setOnClickListener {
                if (orderKind == 12) {
                    return@setOnClickListener
                }
                if (orderDetailGoodsBean.type == "10") {
                    return@setOnClickListener
                }
                SharedPreferencesUtils.putSharePrefString("source_details", "已购商品列表")
                BehaviorUtils.goodsClickBehavior(
                    orderDetailGoodsBean.skuId.toString(),
                    orderDetailGoodsBean.productName,
                    "订单详情页/已购商品",
                    null,
                    null,
                    null,
                    "${holder.bindingAdapterPosition}"
                )
                // Opens the goods-details route and passes the item's skuId as a string extra.
                Constants.openActivity("/module_main/goodsDetails") {
                    withString("skuId", (item as OrderDetailGoodsBean).skuId)
                }
            }
        } else if (holder.itemViewType == TWO) {
            //这里根据type不同写不同holder的处理
            val orderDetailsOtherBinding = OrderDetailsOtherBinding.bind(holder.itemView)
            val packageTv = orderDetailsOtherBinding.packageTv
            val packageStateTv = orderDetailsOtherBinding.packageStateTv
            val llDivision = orderDetailsOtherBinding.llDivision
            val readMap = item as WaybillList
            // The divider is hidden only for the first package, so every later package is
            // separated from the one above it.
            if (readMap.isFirst) {
                llDivision.visibility = View.GONE
            } else {
                llDivision.visibility = View.VISIBLE
            }

            packageTv.text = readMap.packageTitle
            // An expected shipping time takes precedence; without one the state is shown, with a
            // trailing " >" only when a deliverGoodsId exists, so a state of "A" with an id
            // becomes "A >", which matches the rows the click handler can open.
            if (readMap.expectTime.isNullOrEmpty()) {
                if (readMap.deliverGoodsId.isNullOrEmpty()) {
                    packageStateTv.text = readMap.state
                } else {
                    packageStateTv.text = readMap.state + " >"
                }
            } else {
                packageStateTv.text = "预计发货时间：" + (readMap.expectTime ?: "")
            }
            packageStateTv.setOnClickListener {
                // Rapid repeated taps are dropped so the logistics screen is not started twice.
                if (ClickEventUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                val readMap = item as WaybillList
                // Nothing happens without a deliverGoodsId; otherwise LogisticsInformationActivity
                // receives type 0 along with the waybill and courier details.
                if (readMap.deliverGoodsId.isNullOrEmpty()) { //deliverGoodsId为空时不跳转
                } else {
                    val intent = Intent(context, LogisticsInformationActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.putExtra(
                        "expressCompanyCode",
                        readMap.expressCompanyCode
                    )
                    intent.putExtra("waybillNumber", readMap.waybillNumber)
                    intent.putExtra("deliverGoodsId", readMap.deliverGoodsId)
                    intent.putExtra(
                        "expressCompanyName",
                        readMap.expressCompanyName
                    )
                    context.startActivity(intent)
                }
            }
        }
    }
}
