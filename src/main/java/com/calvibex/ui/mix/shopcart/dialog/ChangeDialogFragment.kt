/*
 * Shows an add-on ("换购") offer in a dialog: the offered item's image, name, original price and
 * offer price come from a ChangePurchaseResponse and an optional title. setData stores both in
 * fields and in the arguments, and initView reads them back from the arguments to fill the views.
 * Tapping the offer button sends that item's product code, activity id and rule id to the
 * OrderSubmitViewModel of the hosting activity. Tapping the background or the bonus-points label
 * closes the dialog.
 */
package com.calvibex.ui.mix.shopcart.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.BaseVMDialogFragment
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddChangePurchasesRequest
import com.calvibex.common.bean.ChangePurchaseResponse
import com.calvibex.common.bean.InnerData
import com.calvibex.base.widget.StatueLayout
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityChangeDialogBinding
import com.calvibex.ui.mix.shopcart.viewmodel.OrderSubmitViewModel

open class ChangeDialogFragment :
    BaseVMDialogFragment<ActivityChangeDialogBinding, BaseViewModel>() {

        /**
         * 换购品
         */
        var changePurchase:ChangePurchaseResponse ?= null
        var changePurchaseName:String ?= null


        /**
         * The provider is scoped to the hosting activity, so this dialog and the activity share
         * one OrderSubmitViewModel, and the activity can observe the result of addChangeData.
         * Because the value is lazy, requireActivity runs only on first use, when the fragment is
         * attached.
         */
        private val model by lazy {
            ViewModelProvider(requireActivity())[OrderSubmitViewModel::class.java]
        }

    open class Factory {
        open fun build(
            ): ChangeDialogFragment {
            return ChangeDialogFragment()
        }
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        binding.rootView.setOnClickListener(this)
        binding.bonusPointsTv.setOnClickListener(this)
        binding.goCard.setOnClickListener(this)
        binding.cradId.setOnClickListener(this)
        // Values in the arguments replace the fields that setData assigned. After a recreation the
        // arguments are the only source. A missing key, or a value of another type, leaves the
        // field null.
        arguments?.run {
            changePurchase = getSerializable("changePurchase") as? ChangePurchaseResponse
            changePurchaseName = getString("changePurchaseName")
        }

        ImageUtils.loadImage(binding.priceTv.context,changePurchase?.cartGoods?.imgUrl,binding.shopImage,R.mipmap.ic_default_pic)
        // When no name is given, the layout's default title text stays in place.
        if (changePurchaseName != null) binding.nameQuest.text = changePurchaseName
        binding.desTv.text = changePurchase?.cartGoods?.goodsName ?: ""
        binding.priceTv.text = "原价 ¥${changePurchase?.cartGoods?.vipPrice}"
        binding.goCard.text = "¥${changePurchase?.salePrice}超值换购"
    }

    /**
     * Call before the dialog is shown: initView reads these once. They go into the arguments too,
     * so a dialog the system recreates shows them again.
     */
    fun setData(
        changePurchase:ChangePurchaseResponse?,
        changePurchaseName:String?,
    ) {
        this.changePurchase = changePurchase
        this.changePurchaseName = changePurchaseName
        arguments = Bundle().apply {
            putSerializable("changePurchase", changePurchase)
            putString("changePurchaseName", changePurchaseName)
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.rootView, binding.bonusPointsTv -> {
                dismissAllowingStateLoss()
            }
            binding.goCard -> {
                val products = arrayListOf<InnerData>()
                // With no offer loaded, the request is still sent, but its product list is empty.
                changePurchase?.run {
                    products.add(InnerData(productCode, activityId, ruleId))
                }
                model.addChangeData(AddChangePurchasesRequest(products))
            }
            binding.cradId -> {
            }
        }
        // Every click is reported to the tracker, including the ones that close the dialog.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun observerData() {

    }

    override fun initData() {

    }


}
