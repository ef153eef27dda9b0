/*
 * Shows collectable coupons passed in through the arguments and lets the user claim them with one
 * button. A tap asks the view model to collect; the result, delivered through
 * rechargeCollectLiveData, marks listed coupons whose numbers come back as received, redraws those
 * rows, posts a RefreshRecharge event and relabels the button "去使用". The label then doubles as
 * state: the next tap closes the dialog instead of collecting again.
 */
package com.calvibex.ui.commodity.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.R
import com.calvibex.common.app.BaseVMDialogFragment
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.ChooseCoupon
import com.calvibex.ui.commodity.adapter.RechargeCollectCouponAdapter
import com.calvibex.ui.commodity.databinding.DialogRechargeCollectCouponBinding
import com.calvibex.ui.commodity.lifecycle.RechargeCollectCouponViewModel
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class RechargeCollectCouponDialog :
    BaseVMDialogFragment<DialogRechargeCollectCouponBinding, RechargeCollectCouponViewModel>() {
    lateinit var couponList: MutableList<ChooseCoupon>
    lateinit var rechargeCollectCouponAdapter: RechargeCollectCouponAdapter

    override fun initView() {
        binding.ivClose.setOnClickListener(this)
        binding.tvReceive.setOnClickListener(this)
        // The adapter gets its own list filled from the arguments; a missing or non-list argument
        // gives an empty list.
        couponList = ArrayList()
        couponList.addAll(arguments?.get(DATA) as? MutableList<ChooseCoupon> ?: ArrayList())
        rechargeCollectCouponAdapter = RechargeCollectCouponAdapter(couponList)
        binding.recyclerView.adapter = rechargeCollectCouponAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.tvReceive.background = DrawableUtils.getRadiusGradientsDrawable(
            mContext.resources.getDimension(R.dimen.dp_22),
            GradientDrawable.Orientation.BOTTOM_TOP,
            ContextCompat.getColor(mContext, R.color.text_orange),
            ContextCompat.getColor(mContext, R.color.text_yellow)
        )
    }

    override fun initData() {

    }

    override fun observerData() {
        mViewModel.rechargeCollectLiveData.observe(this) { result ->
            when (result) {
                is BaseResult.Success -> {
                    val collectCouponList = result.data?.item
                    // Flags are only set, never cleared, and rows already marked are skipped, so
                    // only changed rows are redrawn. A null item list marks nothing but still
                    // posts the event and relabels the button.
                    couponList.forEachIndexed { index, couponBean ->
                        val isReceived = collectCouponList != null && collectCouponList.contains(couponBean.couponNo ?: "")
                        if (isReceived && !couponBean.received) {
                            couponBean.received = true
                            rechargeCollectCouponAdapter.notifyItemChanged(index)
                        }
                    }
                    EventBus.getDefault().post(BaseEvent("RefreshRecharge"))
                    binding.tvReceive.text = "去使用"
                }

                is BaseResult.Error -> showToast(result.message)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivClose -> dismiss()
            binding.tvReceive -> {
                // Compares against the label set on success; until then, every tap sends a new
                // collect request.
                if (binding.tvReceive.text == "去使用") {
                    dismiss()
                } else {
                    mViewModel.rechargeCollect()
                }

            }
        }
    }

    override fun setStatueLayout(): StatueLayout? {
        // No status layout is supplied to the base class.
        return null
    }

    companion object {
        private const val DATA = "data"

        fun newInstance(data: MutableList<ChooseCoupon>): RechargeCollectCouponDialog {
            val bundle = Bundle()
            val dialog = RechargeCollectCouponDialog()
            // Stored under DATA, the same key initView reads it back from.
            bundle.putSerializable(DATA, data as Serializable?)
            dialog.arguments = bundle
            return dialog
        }
    }


}
