/*
 * Binds each option row: the item's option text goes into the label, and its isCheck flag chooses
 * the checked or unchecked box icon.
 */
package com.calvibex.ui.mix.main.adapter

import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.NpsScoreBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ItemAppScoreOptionBinding

class AppScoreOptionAdapter(data: MutableList<NpsScoreBean>) : BaseVBQuickAdapter<ItemAppScoreOptionBinding, NpsScoreBean>(data){


    override fun convert(holder: BaseVBViewHolder<ItemAppScoreOptionBinding>, item: NpsScoreBean) {
        holder.binding.tvContent.text = item.option

        // An icon is set on either path, so a reused row drops the icon of the item it showed
        // before.
        if (item.isCheck){
            holder.binding.ivCheck.setImageResource(R.mipmap.ic_check_box_checked)
        }else{
            holder.binding.ivCheck.setImageResource(R.mipmap.ic_check_box_unchecked)
        }
    }

}
