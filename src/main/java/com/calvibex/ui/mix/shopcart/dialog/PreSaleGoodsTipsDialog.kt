/*
 * Shows a pre-sale notice: one line of text and a list of SKUs, all read from a
 * PreSaleGoodsResponse that newInstance puts into the arguments under DATA. The card gets rounded
 * white corners and the confirm button an orange-to-yellow gradient. The close icon dismisses the
 * dialog. The confirm button only runs the callback given to setOnSureClickListener, so the caller
 * decides what happens next, including whether the dialog closes.
 */
package com.calvibex.ui.mix.shopcart.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMDialogFragment
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.PreSaleGoodsResponse
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.DialogPreSaleGoodsTipsBinding
import com.calvibex.ui.mix.shopcart.adapter.PreSaleGoodsAdapter

class PreSaleGoodsTipsDialog : BaseVMDialogFragment<DialogPreSaleGoodsTipsBinding, BaseViewModel>() {

    /**
     * Stays null until setOnSureClickListener is called; until then, tapping confirm does nothing.
     */
    private var onSureClickListener: (() -> Unit)? = null

    override fun initView() {
        binding.ivClose.setOnClickListener(this)
        binding.tvSure.setOnClickListener(this)
        binding.llRoot.background = DrawableUtils.getRadiusDrawable(resources.getDimension(R.dimen.dp_10), ContextCompat.getColor(mContext, R.color.white))
        binding.tvSure.background = DrawableUtils.getRadiusGradientsDrawable(resources.getDimension(com.calvibex.common.R.dimen.dp_22), GradientDrawable.Orientation.LEFT_RIGHT, ContextCompat.getColor(mContext, com.calvibex.common.R.color.text_orange), ContextCompat.getColor(mContext, com.calvibex.common.R.color.text_yellow))

        // A missing or wrongly typed argument gives null here, and both texts then fall back to
        // "".
        val data = arguments?.get(DATA) as? PreSaleGoodsResponse
        val goodsName = data?.label ?: ""
        val count = data?.expectTime ?: ""
        // The label and the expected time are joined into one string, and each part is colored by
        // its position. For example, a 9-character label and a 15-character expectTime give a
        // black span over 0..9 and an orange span over 9..24. If the label is empty, the black
        // span is zero-length and the whole text is orange.
        val goodsNameAndCount = goodsName + count
        val totalCountString = SpannableString(goodsNameAndCount)
        totalCountString.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_title)), 0, goodsName.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        totalCountString.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_orange)), goodsName.length, goodsNameAndCount.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvTipContent.text = totalCountString

        val skuList = data?.skuList?.toMutableList() ?: arrayListOf()
        val adapter = PreSaleGoodsAdapter(skuList)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
    }

    override fun setStatueLayout(): StatueLayout? = null


    override fun initData() {

    }

    override fun observerData() {

    }

    override fun onClick(view: View?) {
        when (view) {
            binding.ivClose -> dismiss()
            // The dialog stays open after this call unless the listener closes it.
            binding.tvSure -> onSureClickListener?.invoke()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 设置确认按钮监听
     */
    fun setOnSureClickListener(onSureClickListener: () -> Unit): PreSaleGoodsTipsDialog {
        this.onSureClickListener = onSureClickListener
        return this
    }

    companion object {
        private const val DATA: String = "data"

        fun newInstance(preSaleGoods: PreSaleGoodsResponse?): PreSaleGoodsTipsDialog {
            return PreSaleGoodsTipsDialog().apply {
                val bundle = Bundle()
                bundle.putSerializable(DATA, preSaleGoods)
                arguments = bundle
            }
        }

    }
}
