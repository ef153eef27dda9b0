/*
 * Binds one score button per row of a score list: the label is the row's adapter position, and the
 * item's isCheck flag picks one of two orange-and-white looks built by
 * DrawableUtils.getStrokeDrawable, with dp_4 as the first argument in both.
 */
package com.calvibex.ui.mix.main.adapter

import androidx.core.content.ContextCompat
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.common.R
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.NpsScoreBean
import com.calvibex.ui.mix.databinding.ItemAppScoreBinding

class AppScoreAdapter(data: MutableList<NpsScoreBean>) : BaseVBQuickAdapter<ItemAppScoreBinding, NpsScoreBean>(data){
    override fun convert(holder: BaseVBViewHolder<ItemAppScoreBinding>, item: NpsScoreBean) {
        // The number shown comes from the row's position, not from the item, so the first row
        // reads 0 and a list of eleven rows reads 0 through 10.
        holder.binding.tvScore.text = holder.bindingAdapterPosition.toString()

        // Both branches set the text color and the background, so a recycled view never keeps the
        // other state's look.
        if (item.isCheck){
            holder.binding.tvScore.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.binding.tvScore.background =  DrawableUtils.getStrokeDrawable(
                context.resources.getDimension(R.dimen.dp_4),
                ContextCompat.getColor(context,R.color.text_orange),
                context.resources.getDimension(R.dimen.dp_0).toInt(),
                ContextCompat.getColor(context,R.color.text_orange)
            )
        }else{
            holder.binding.tvScore.setTextColor(ContextCompat.getColor(context, R.color.text_orange))
            holder.binding.tvScore.background =  DrawableUtils.getStrokeDrawable(
                context.resources.getDimension(R.dimen.dp_4),
                ContextCompat.getColor(context,R.color.white),
                context.resources.getDimension(R.dimen.dp_1).toInt(),
                ContextCompat.getColor(context,R.color.text_orange)
            )
        }
    }
}
