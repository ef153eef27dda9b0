/*
 * Warns that some cart goods cannot be delivered to the chosen address and offers two ways out.
 * One is changing the address, which opens MyReceivingAddressActivity with type 2 and closes the
 * dialog. The other is deselecting those goods in the cart. newInstance stores the goods list in
 * the arguments, and initData copies it into lists, which the deselect request is later built
 * from. When selectedCart reports success, a "RefreshOrderPage" event is posted on EventBus and
 * the dialog closes; an error shows its message as a toast.
 */
package com.calvibex.ui.mix.shopcart.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMDialogFragment
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.SelectedCartRequest
import com.calvibex.common.bean.ShopAddressResponse
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityShopAddressBinding
import com.calvibex.ui.mix.my.activity.address.MyReceivingAddressActivity
import com.calvibex.ui.mix.shopcart.adapter.ShopAddressAdapter
import com.calvibex.ui.mix.shopcart.viewmodel.ShopAddressViewModel
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

class ShopAddressDialog : BaseVMDialogFragment<ActivityShopAddressBinding, ShopAddressViewModel>() {


    lateinit var spellingListAdapter: ShopAddressAdapter
    /**
     * Filled once in initData and read only when the deselect button is tapped. It must hold the
     * same goods the adapter shows.
     */
    val lists: MutableList<ShopAddressResponse> = ArrayList()
    companion object {
        private const val LIST = "list"
        private const val ADDRESS = "province"
        fun newInstance(
            province: String,
            list: List<ShopAddressResponse>,
        ): ShopAddressDialog {
            val fragment = ShopAddressDialog().apply {
                val bundle = Bundle()
                // The list must be Serializable, such as an ArrayList; otherwise this cast throws
                // a ClassCastException.
                bundle.putSerializable(LIST, list as Serializable)
                bundle.putString(ADDRESS, province)
                arguments = bundle
            }
            return fragment
        }
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        binding.iconCloseIv.setOnClickListener(this)
        binding.goCard.setOnClickListener(this)
        binding.bonusPointsTv.setOnClickListener(this)
    }

    override fun initData() {
        // The cast is unchecked. A missing argument falls back to an empty list, which leaves the
        // list view empty and makes the deselect request carry no entries.
        val list = arguments?.getSerializable(LIST) as? MutableList<ShopAddressResponse> ?: arrayListOf()
        binding.desTv.text = "温馨提示：以下商品不支持配送到当前收货地址，请修改地址或者删除商品"
        lists.addAll(list)

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        spellingListAdapter = ShopAddressAdapter(list)
        binding.recyclerView.adapter = spellingListAdapter
    }

    override fun observerData() {
        // The fragment is the lifecycle owner here, so results stop arriving once the fragment is
        // destroyed.
        mViewModel.selectedLiveData.observe(this) { result ->
            when (result) {
                is BaseResult.Success -> {
                    // The event is posted before dismiss, so the order page refreshes with these
                    // goods now unchecked.
                    EventBus.getDefault().post(BaseEvent("RefreshOrderPage"))
                    dismiss()
                }
                is BaseResult.Error -> {
                    showToast(result.message)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iconCloseIv -> {
                dismiss()
            }

            R.id.goCard -> {
                val intent = Intent(mContext, MyReceivingAddressActivity::class.java)
                intent.putExtra("type",2)
                startActivity(intent)
                dismiss()
            }
            R.id.bonus_points_tv -> {
                val request = SelectedCartRequest()
                // Every listed item becomes one entry with checked = 0, keyed by its skuId as the
                // product code and by its cartEntryId. For example, three goods give a checkList
                // of three entries, all unchecked. The dialog stays open until the result arrives.
                for (data in lists) {
                    val requestData = request.RequestData()
                    requestData.checked = 0
                    requestData.productCode = data.skuId
                    requestData.cartEntryId = data.cartEntryId
                    request.checkList.add(requestData)
                }
                mViewModel.selectedCart(request)
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }



}
