/*
 * Shows each ReturnModeResponse's companyName in a title view and styles it by the item's
 * isSelected flag. No click handling happens here, so moving the highlight means changing
 * isSelected on the items and refreshing the adapter.
 */
package com.calvibex.ui.mix.my.adapter

import android.graphics.Color

import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.ReturnModeResponse
import com.calvibex.ui.mix.databinding.AdapterModeLayoutBinding

class ReturnModeAdapter(data: MutableList<ReturnModeResponse>) :
    BaseVBQuickAdapter<AdapterModeLayoutBinding, ReturnModeResponse>(data) {
    override fun convert(
        holder: BaseVBViewHolder<AdapterModeLayoutBinding>,
        item: ReturnModeResponse
    ) {
        val title = holder.binding.adapterTitle
        title.text = item.companyName
        // Selected rows get an orange fill with white text.
        if (item.isSelected) {
            title.setBackgroundColor(Color.parseColor("#ff8300"))
            title.setTextColor(Color.parseColor("#ffffff"))
        } else if (!item.isSelected) {
            title.setBackgroundColor(Color.parseColor("#00000000"))
            title.setTextColor(Color.parseColor("#333333"))
        }

    }

}
