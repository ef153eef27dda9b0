/*
 * Binds label and value rows of an order detail list, and adds a copy-to-clipboard button only on
 * the order number row.
 */
package com.calvibex.ui.mix.my.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.calvibex.base.utils.ToastUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.AssembleOrderDetailsInfoBean
import com.calvibex.ui.mix.databinding.AssembleOrderDetailsInfoAdapterLayoutBinding

class AssembleOrderDetailsInfoAdapter(
    list: MutableList<AssembleOrderDetailsInfoBean>
) : BaseVBQuickAdapter<AssembleOrderDetailsInfoAdapterLayoutBinding, AssembleOrderDetailsInfoBean>(list) {

    override fun convert(holder: BaseVBViewHolder<AssembleOrderDetailsInfoAdapterLayoutBinding>,
                         item: AssembleOrderDetailsInfoBean) {

        val leftTitleTv = holder.binding.leftTitleSupportTv
        val copyTv = holder.binding.tvCopy
        val rightTitleTv = holder.binding.rightTitlePriceTv

        leftTitleTv.text = item.leftText
        rightTitleTv.text = item.rightText

        // The label text must match exactly. The else branch hides the button again, because
        // recycled holders may have shown it before.
        if("订单编号" == item.leftText){
            copyTv.visibility = View.VISIBLE
            copyTv.setOnClickListener {
                // Trims leading and trailing characters up to the space code, so spaces and
                // control characters are dropped before the value is copied as plain text.
                val text = item.rightText.trim { it <= ' ' }
                val myClip = ClipData.newPlainText("Label", text)
                val myClipboard = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                myClipboard.setPrimaryClip(myClip)
                // Confirms the copy with a short toast after the clipboard is set.
                ToastUtils.showShort(context,"复制成功")
            }
        }else{
            copyTv.visibility = View.GONE
        }


    }
}
