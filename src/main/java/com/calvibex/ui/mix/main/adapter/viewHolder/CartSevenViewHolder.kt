/*
 * Binds one cart row of a swipeable item layout to a ShopCartBean: the selection icon, the image,
 * the title with an optional badge from the first tag, the price, the quantity, and a spacer
 * layout chosen by isCombinedCommodity. build must run on every bind because it both fills the
 * views and reattaches click listeners that capture that bind's position and item. Delete and
 * selection taps are not handled here but are forwarded to the adapter's ViewClickListener with a
 * ShopCartEnum action. A tap on the row body tracks the click and opens goods details directly.
 */
package com.calvibex.ui.mix.main.adapter.viewHolder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.common.bean.ShopCartBean
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.common.utils.TagUtils
import com.calvibex.common.utils.sensors.CartAct
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.common.widget.SwipeMenuView
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ExchangeLayoutBinding
import com.calvibex.ui.mix.main.adapter.BaseCartAdapter
import com.calvibex.ui.mix.main.enums.ShopCartEnum

class CartSevenViewHolder(binding: ExchangeLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    val isSeletedView: ImageView = binding.cardSelectedIv
    val shop_adapter_ll_one: LinearLayout = binding.shopAdapterLlOne
    val top_adapter: RelativeLayout = binding.topAdapter
    val card_image_iv: ImageView = binding.cardImageIv
    val self_view: TextView = binding.selfView
    val title_tv: TextView = binding.titleTv
    val price_tv: TextView = binding.priceTv
    val number_tv: TextView = binding.numberTv
    val btnDelete: TextView = binding.btnDelete
    val heightView: View = binding.heightView
    val heightView_d: View = binding.heightViewD
    val shortView: View = binding.shortView
    val shortView_d: View = binding.shortViewD

    fun build(position: Int, item: ShopCartBean, viewClickListener: BaseCartAdapter.ViewClickListener) {
        (itemView as SwipeMenuView).setIos(false).setLeftSwipe(true)
        // Both branches set the icon, so a recycled row never shows the previous item's selection
        // state.
        if (item.cartIsSelected) {
            isSeletedView.setImageResource(R.mipmap.project_selected)
        } else {
            isSeletedView.setImageResource(R.mipmap.card_unselected)
        }
        ImageUtils.loadImage(
            (itemView as SwipeMenuView).context,
            item.cartImageUrl,
            card_image_iv,
            R.mipmap.ic_default_pic
        )
        // Only the first tag is shown, and only when its name, text colour and background colour
        // are all non-null; an empty list or any missing field falls back to the bare title, with
        // a null title shown as empty text.
        item.tagList.let {
            if (it.size > 0) {
                val bean = it.first()
                val tagName = bean.tagName
                val tagValue = bean.tagValue
                val tagBgc = bean.tagBgc
                if (tagName != null && tagValue != null && tagBgc != null) {
                    self_view.text = tagName
                    self_view.setTextColor(Color.parseColor(tagValue))
                    val shape = DrawableUtils.getStrokeDrawable(
                        (itemView as SwipeMenuView).context.resources.getDimension(R.dimen.dp_8),
                        Color.parseColor(tagBgc), 0, Color.parseColor(tagBgc)
                    )
                    self_view.background = shape
                    // self_view must already be styled before this call, since the view itself is
                    // handed to TagUtils together with the title.
                    title_tv.text = TagUtils.getSpannableString(
                        (itemView as SwipeMenuView).context,
                        item.cartTitle, self_view
                    )
                } else {
                    title_tv.text = item.cartTitle ?: ""
                }
            } else {
                title_tv.text = item.cartTitle ?: ""
            }
        }
        GoodsPriceUtils.setPricePoint(item.cartPrice ?: "", "", price_tv)
        // The quantity is shown with an x prefix, so a buyQty of 3 is displayed as "x3".
        number_tv.text = "x${item.buyQty}"

        // Combined commodities show the short spacer pair and hide the tall pair, and all other
        // items do the reverse, so exactly one pair is visible on any bind.
        if (item.isCombinedCommodity) {
            shortView.visibility = View.VISIBLE
            shortView_d.visibility = View.VISIBLE
            heightView.visibility = View.GONE
            heightView_d.visibility = View.GONE
        } else if (!item.isCombinedCommodity) {
            shortView.visibility = View.GONE
            shortView_d.visibility = View.GONE
            heightView.visibility = View.VISIBLE
            heightView_d.visibility = View.VISIBLE
        }

        // position and item are captured at bind time. Fast repeated taps are dropped, and the
        // swipe menu is closed before the adapter is asked to delete.
        btnDelete.setOnClickListener {
            if (!ClickEventUtils.isFastDoubleClick()) {
                (itemView as SwipeMenuView).quickClose()
                viewClickListener.onViewClickListener(ShopCartEnum.SideSlipDelete, position, item)
            }
        }
        // The icon is flipped right away based on the item's current flag, and then the adapter
        // receives CheckGoods; this handler does not change cartIsSelected itself.
        isSeletedView.setOnClickListener {
            if (item.cartIsSelected) {
                isSeletedView.setImageResource(R.mipmap.card_unselected)
            } else {
                isSeletedView.setImageResource(R.mipmap.project_selected)
            }
            viewClickListener.onViewClickListener(ShopCartEnum.CheckGoods, position, item)
        }
        // The click is tracked and a source value is written to shared preferences before the
        // details screen is opened.
        shop_adapter_ll_one.setOnClickListener {
            SensorsUtils.clickTrack(
                setValue(
                    SensorsEnum.cart_act,
                    CartAct(CartAct.EnumActName.ClickGoods.value)
                )
            )
            SharedPreferencesUtils.putSharePrefString("source_details", "购物车")
            // skuId is passed as a string extra, or as null when the item has no skuId.
            Constants.openActivity("/module_main/goodsDetails") {
                withString("skuId", item.skuId?.toString())
            }
            // The row position is sent as text, so position 4 is recorded as "4".
            BehaviorUtils.goodsClickBehavior(
                item.skuId.toString(),
                item.cartTitle,
                "购物车/已选换购商品", null,
                null, null, position.toString()
            )
        }
    }
}
