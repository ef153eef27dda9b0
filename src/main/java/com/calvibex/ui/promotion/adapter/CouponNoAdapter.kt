/*
 * Shows each redemption code string in an EditText with a "兑换码：" label in front. Tapping the copy
 * icon puts the bare code, without the label, on the system clipboard and shows a short
 * confirmation toast.
 */
package com.calvibex.ui.promotion.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import com.calvibex.base.utils.ToastUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.ui.promotion.databinding.ItemCouponNoBinding

class CouponNoAdapter(data: MutableList<String>) :
    BaseVBQuickAdapter<ItemCouponNoBinding, String>(data) {
    override fun convert(holder: BaseVBViewHolder<ItemCouponNoBinding>, item: String) {
        val tvCouponName: EditText = holder.binding.tvCouponName
        val ivCopy: ImageView = holder.binding.ivCopy
        tvCouponName.setText("兑换码：$item")
        ivCopy.setOnClickListener{
            // The cast is nullable, so if the service is not a ClipboardManager the copy is
            // skipped, but the toast below is still shown.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)  as? ClipboardManager
            val clip = ClipData.newPlainText(null,item)
            clipboard?.setPrimaryClip(clip)
            ToastUtils.showShort(context, "复制成功")
        }

    }

}
