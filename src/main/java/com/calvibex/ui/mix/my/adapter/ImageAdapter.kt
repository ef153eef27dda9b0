/*
 * Shows one row per ImageResponse: ImageUtils loads the item's url into the row's single image
 * view, and nothing else in the row changes between binds.
 */
package com.calvibex.ui.mix.my.adapter

import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.ImageResponse
import com.calvibex.ui.mix.databinding.ImageAdapterItemBinding

class ImageAdapter(data: MutableList<ImageResponse>) : BaseVBQuickAdapter<ImageAdapterItemBinding, ImageResponse>(data) {
    override fun convert(
        holder: BaseVBViewHolder<ImageAdapterItemBinding>,
        item: ImageResponse
    ) {
        val longPicture = holder.binding.longPicture
        // Center-crop (the layout's scaleType) fills the view, trimming whatever overflows the view's
        // aspect ratio.
        ImageUtils.loadImage(context,item.url,longPicture)
    }
}
