/*
 * Binds level labels for the collect-bills screen; each item's isSelected flag switches the text
 * color and background drawable between two fixed pairs.
 */
package com.calvibex.ui.mix.main.adapter

import android.graphics.Color
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.CollectBillsLevelResponse
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.CollectBillsLevelBinding

class CollectBillsLevelAdapter(data: MutableList<CollectBillsLevelResponse>) :
    BaseVBQuickAdapter<CollectBillsLevelBinding, CollectBillsLevelResponse>(data) {

    override fun convert(
        holder: BaseVBViewHolder<CollectBillsLevelBinding>,
        item: CollectBillsLevelResponse
    ) {

        // The title is set before styling, and both branches set the color and the background so
        // reused holders are fully restyled.
        holder.binding.adapterTv.text = item.title

        if (item.isSelected) {
            // Selected items use a fixed parsed text color with shape_round_nomal2, and unselected
            // items use a different parsed color with shape_round_bills_gay.
            holder.binding.adapterTv.setTextColor(Color.parseColor("#ff8300"))

            holder.binding.adapterTv.setBackgroundResource(R.drawable.shape_round_nomal2)
        } else {
            holder.binding.adapterTv.setTextColor(Color.parseColor("#999999"))

            holder.binding.adapterTv.setBackgroundResource(R.drawable.shape_round_bills_gay)
        }

    }


}
