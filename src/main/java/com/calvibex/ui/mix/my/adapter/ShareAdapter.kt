/*
 * Binds ShareBean items into share cards, filling each card's icon and title. Each card's width is
 * computed from the screen width, so two cards fit across one row whatever the device size.
 */
package com.calvibex.ui.mix.my.adapter

import android.widget.FrameLayout

import com.calvibex.base.utils.ScreenUtil
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.ShareBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ShareAdapterLayoutBinding

class ShareAdapter(data: MutableList<ShareBean>) :
    BaseVBQuickAdapter<ShareAdapterLayoutBinding, ShareBean>(data) {

    override fun convert(holder: BaseVBViewHolder<ShareAdapterLayoutBinding>, item: ShareBean) {
        val screenWidth = ScreenUtil.getScreenWidth(holder.itemView.context)
        // The dp_80 dimension is the total horizontal space taken off the screen width before it
        // is split between the two cards.
        val padding = holder.itemView.resources.getDimension(R.dimen.dp_80)
        // two cards per row
        val cardWidth = (screenWidth - padding) / 2f
        // Example: with a screen width of 1080 and a dimension of 240, each card is (1080 - 240) /
        // 2 = 420 px wide. The float result is truncated by toInt, and the height wraps its
        // content.
        val param = FrameLayout.LayoutParams(cardWidth.toInt(), FrameLayout.LayoutParams.WRAP_CONTENT)
        holder.itemView.layoutParams = param
        val shareIv = holder.binding.mineShareIv
        shareIv.setImageResource(item.icon)
        holder.setText(R.id.mine_share_tv, item.title)
    }
}
