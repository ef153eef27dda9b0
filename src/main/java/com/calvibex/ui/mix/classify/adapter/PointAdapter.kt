/*
 * Fills a point coupon row by finding three TextViews by id on the holder and writing the coupon's
 * tag name, its service name and the number of points it grants, which is turned into text with
 * toString.
 */
package com.calvibex.ui.mix.classify.adapter

import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.PointCouponBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.PointAdaterItemLayoutBinding

class PointAdapter(data: MutableList<PointCouponBean>) :
    BaseVBQuickAdapter<PointAdaterItemLayoutBinding, PointCouponBean>(data) {
    override fun convert(
        holder: BaseVBViewHolder<PointAdaterItemLayoutBinding>,
        item: PointCouponBean
    ) {
        holder.setText(R.id.self_support_tv, item.tagName)
        holder.setText(R.id.title_adapter_coupon, item.serviceName)
        holder.setText(R.id.title_adapter_num, item.giveIntegralNum.toString())
    }
}
