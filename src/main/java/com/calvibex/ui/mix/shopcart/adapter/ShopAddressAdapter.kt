/*
 * Lists goods that have delivery-area limits. Each row shows picture and name, plus one line
 * naming either the areas that cannot be delivered to or, when there are none, the areas that can.
 * Area names are joined with "、" and the trailing separator is dropped.
 */
package com.calvibex.ui.mix.shopcart.adapter

import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.ShopAddressResponse
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.AdapterShopAdderssBinding

class ShopAddressAdapter : BaseVBQuickAdapter<AdapterShopAdderssBinding, ShopAddressResponse> {

    constructor(data: MutableList<ShopAddressResponse>) : super(data)

    override fun convert(holder: BaseVBViewHolder<AdapterShopAdderssBinding>, item: ShopAddressResponse) {
        val imgUrl = item.imgUrl
        ImageUtils.loadImage(context, imgUrl, holder.binding.activityIv, R.mipmap.ic_default_pic)
        holder.binding.nameTv.text = item.goodsName ?: ""
        val builder = StringBuilder()
        // Clears text left over from a recycled row, so a row with neither list shows no area
        // line.
        holder.binding.contentTv.text = ""
        // 不支持区域
        if (!item.unDeliveredAreaList.isNullOrEmpty()) {
            for (list in item.unDeliveredAreaList!!) {
                builder.append(list.areaName)
                builder.append("、")
            }
            if(builder.isNotEmpty() && builder.isNotEmpty()){
                // take(length - 1) drops the final "、". For example, areas A and B build "A、B、"
                // with length 4, which gives "A、B".
                holder.binding.contentTv.text = "不支持区域：" + builder.toString().take(builder.length - 1)
            }
        } else if( !item.areaList.isNullOrEmpty() ){
            for (list in item.areaList!!) {
                builder.append(list.areaName)
                builder.append("、")
            }
            if(builder.isNotEmpty() && builder.isNotEmpty()){
                holder.binding.contentTv.text = "支持区域：" + builder.toString().take(builder.length - 1)
            }
        }
    }
}
