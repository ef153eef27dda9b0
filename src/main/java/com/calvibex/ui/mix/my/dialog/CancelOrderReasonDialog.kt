/*
 * Bottom-sheet dialog that lets the user pick a cancellation reason and reports it through a
 * callback. The adapter is built from a copy of the view model's reason list. Row taps move the
 * highlight by redrawing only the old and new rows, and the confirm button passes the chosen
 * position, one-based, to the listener registered with setOnResultListener.
 */
package com.calvibex.ui.mix.my.dialog

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.R
import com.calvibex.common.app.BaseVMDialogFragment
import com.calvibex.ui.mix.classify.adapter.CancelOrderReasonAdapter
import com.calvibex.ui.mix.databinding.DialogCancelOrderReasonBinding
import com.calvibex.ui.mix.my.viewmodel.CancelOrderReasonViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 *    取消订单原因dialog
 */
class CancelOrderReasonDialog : BaseVMDialogFragment<DialogCancelOrderReasonBinding, CancelOrderReasonViewModel>() {

    override fun setStatueLayout(): StatueLayout? =  null

    lateinit var cancelOrderReasonAdapter: CancelOrderReasonAdapter

    /**
     * Position of the highlighted reason; it starts at 0, so confirming without a tap reports
     * reason 1.
     */
    var currentIndex = 0

    override fun initView() {
        binding.closeIv.setOnClickListener(this)
        binding.tvSure.setOnClickListener(this)
        binding.tvTips.background = DrawableUtils.getRadiusDrawable(
            mContext.resources.getDimension(R.dimen.dp_8),
            ContextCompat.getColor(mContext, R.color.gray_background)
        )
        cancelOrderReasonAdapter = CancelOrderReasonAdapter(mViewModel.lists.toMutableList())
        val recyclerView = binding.recyclerView
        recyclerView.adapter = cancelOrderReasonAdapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        cancelOrderReasonAdapter.setOnItemClickListener { _, _, position ->
            cancelOrderReasonAdapter.setIndex(position)
            // Redraws the previously chosen row before currentIndex is overwritten, so that row's
            // highlight is cleared.
            cancelOrderReasonAdapter.notifyItemChanged(currentIndex)
            cancelOrderReasonAdapter.notifyItemChanged(position)
            currentIndex = position
        }
    }

    override fun initData() {}

    override fun observerData() {}

    override fun isShowBottomSheet(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.closeIv -> {
                dismiss()
            }
            binding.tvSure -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    // Converts to one-based, so tapping the third row (position 2) reports 3. The
                    // dialog does not dismiss itself here, and fast repeat taps are ignored.
                    mOnResultListener?.invoke(currentIndex + 1)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private var mOnResultListener: ((Int) -> Unit)? = null

    /**
     * Returns this so the listener can be chained onto creation.
     */
    fun setOnResultListener(onResultListener: (Int) -> Unit): CancelOrderReasonDialog {
        mOnResultListener = onResultListener
        return this
    }


}
