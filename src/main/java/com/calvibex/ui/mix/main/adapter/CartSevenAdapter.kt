/*
 * Binds each repurchase item into one row: name, picture, price views, a click handler that opens
 * the goods details route, and an out-of-stock cover. Rows are reused, so convert sets the cover's
 * visibility in both branches rather than only when stock is zero.
 */
package com.calvibex.ui.mix.main.adapter

import android.view.View
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.RepurchaseBean
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.CartSevenChildBinding

//购物车推荐换购商品
class CartSevenAdapter(data:MutableList<RepurchaseBean>) : BaseVBQuickAdapter<CartSevenChildBinding, RepurchaseBean>(data) {


    override fun convert(holder: BaseVBViewHolder<CartSevenChildBinding>, item: RepurchaseBean) {
        with(holder.binding){
            // The price-change view is shown on every row, whatever the item holds.
            llPrice.priceTvChange.visibility = View.VISIBLE
            rightTitle.text = item.skuName
            ImageUtils.loadImage(context, item.spuPic, rightRecyclerIv, R.mipmap.ic_default_pic)
            // The activity VIP price goes to the main price view and the VIP price to the
            // struck-through view; points and tag are passed as empty strings.
            GoodsPriceUtils.shopListPrice(
                    llPrice.tvMainPrice, item.activityVipPrice, "",
                llPrice.tvScribePrice, item.vipPrice, "",
                llPrice.tvPriceTag, ""
            )
        }
        holder.itemView.setOnClickListener {
            // Each click overwrites source_details, so only the label from the latest click is
            // kept.
            SharedPreferencesUtils.putSharePrefString("source_details","换购商品")
            Constants.openActivity("/module_main/goodsDetails") {
                withString("skuId", item.skuId.toString())
            }
            // The position is read when the click happens, not when the row was bound, so it
            // follows later moves in the list.
            BehaviorUtils.goodsClickBehavior(item.skuId.toString(), item.skuName,"购物车/推荐换购商品",
                position = holder.bindingAdapterPosition.toString())
        }
        //    0无库存
        if(item.total == "0"){
            // Only the exact string "0" shows the out-of-stock cover; any other value, such as
            // "00" or an empty string, hides it.
            holder.binding.coverIv.visibility = View.VISIBLE
            holder.binding.coverIv.setImageResource(R.mipmap.card_out)
        }else{
            holder.binding.coverIv.visibility = View.GONE
        }
    }

}
