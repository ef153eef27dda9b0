/*
 * Binds one avatar slot of a group-buy member grid, either as a placeholder or as a joined member
 * with avatar, name and leader badge.
 */
package com.calvibex.ui.mix.my.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.AssembleImageResponse
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.AssmbleImageAdapterBinding

class AssembleImageAdapter(
    data: MutableList<AssembleImageResponse>
) :
    BaseVBQuickAdapter<AssmbleImageAdapterBinding, AssembleImageResponse>(data) {


    override fun convert(holder: BaseVBViewHolder<AssmbleImageAdapterBinding>, item: AssembleImageResponse) {
        // Each branch sets the border, image, name and badge visibility, so a recycled holder
        // keeps nothing from its previous item.
        if (item.isDefault) {
            holder.binding.assembleHeadIv.setBorderWidth(0f)
            holder.binding.assembleHeadIv.setImageResource(R.mipmap.head_no)
            holder.binding.nameTv.text = ""
            holder.binding.regimentalCommander.visibility = View.GONE
        } else {
            holder.binding.assembleHeadIv.setBorderWidth(1f)
            // Joined members get a one-pixel-width orange ring, while placeholders have the border
            // width reset to zero.
            holder.binding.assembleHeadIv.setBorderColor(ContextCompat.getColor(holder.itemView.context,R.color.text_orange))
            ImageUtils.loadCircleImage(
                context, item.avatar, holder.binding.assembleHeadIv, R.mipmap.ic_default_head)
            holder.binding.nameTv.text = item.nickName
            // The badge shows only when isLeader is exactly "0"; any other value, including null,
            // hides it.
            if (item.isLeader == "0") {
                holder.binding.regimentalCommander.visibility = View.VISIBLE
            } else {
                holder.binding.regimentalCommander.visibility = View.GONE
            }
        }
    }
}
