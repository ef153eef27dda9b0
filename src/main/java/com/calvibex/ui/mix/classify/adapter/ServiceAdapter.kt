/*
 * Shows a list of service strings and puts a dot drawable before each one, but only when the list
 * holds more than one entry.
 */
package com.calvibex.ui.mix.classify.adapter

import androidx.core.content.ContextCompat
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ServiceAdapterItemBinding

class ServiceAdapter(list: MutableList<String>) :
    BaseVBQuickAdapter<ServiceAdapterItemBinding, String>(list) {
    override fun convert(holder: BaseVBViewHolder<ServiceAdapterItemBinding>, item: String) {
        val selfPointsTv = holder.binding.selfPointsTv
        if (data.size > 1) {
            val drawable =
                ContextCompat.getDrawable(context, R.drawable.shape_dots_category)
            // setCompoundDrawables draws at the drawable's own bounds, so they are set to its
            // minimum size first; without them it would have zero size.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            selfPointsTv.setCompoundDrawables(drawable, null, null, null)
        } else {
            // The dot is cleared explicitly because a recycled view may still carry it.
            selfPointsTv.setCompoundDrawables(null, null, null, null)
        }


        selfPointsTv.text = item
    }
}
