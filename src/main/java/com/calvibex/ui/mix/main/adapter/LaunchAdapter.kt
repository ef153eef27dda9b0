/*
 * Binds a list of Int values to launch images: for each row, ImageUtils.loadImage gets the
 * context, the same Int item twice, the row's ivLaunch view and a true flag.
 */
package com.calvibex.ui.mix.main.adapter

import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.ui.mix.databinding.ItemLaunchLayoutBinding

class LaunchAdapter(
    data: MutableList<Int>
) :
    BaseVBQuickAdapter<ItemLaunchLayoutBinding, Int>(data) {
    override fun convert(holder: BaseVBViewHolder<ItemLaunchLayoutBinding>, item: Int) {
        ImageUtils.loadImage(
            context,
            item,
            holder.binding.ivLaunch,
            item,
            true
        )
    }
}
