/*
 * Lists vouchers of one kind so the user can pick one or choose to use none. The kind comes from
 * the "type" string extra, which becomes the title and the text of the "don't use" button.
 * initView creates the adapter over usesList, and initData later refills that same list and marks
 * the preselected voucher. Tapping an available voucher posts "useCoupon" with it and closes the
 * screen; the button posts "notUseCoupon" with the kind name and closes.
 */
package com.calvibex.ui.mix.shopcart.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.UseListBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityUseVouchersBinding
import com.calvibex.ui.mix.shopcart.adapter.UseVouchersAdapter

class UseVouchersActivity : BaseVMActivity<ActivityUseVouchersBinding, BaseViewModel>() {
    /**
     * The adapter is built on this exact list, so it must be changed in place and never
     * reassigned.
     */
    var usesList = arrayListOf<UseListBean>()
    var useAdapter: UseVouchersAdapter? = null
    var useListBean: UseListBean? = null

    var typeExtra = ""
    override fun initView() {
        // A missing extra leaves the title empty and the button showing only its fixed prefix.
        typeExtra = intent.getStringExtra("type") ?: ""
        showTitle()
        hideTvLine()
        setTitleStr(typeExtra)
        binding.couponFinish.text = "不使用${typeExtra}"
        addOnClickListeners(this, R.id.coupon_finish)
        useAdapter = UseVouchersAdapter(usesList)
        binding.recyclerView.also {
            it.adapter = useAdapter
            it.layoutManager = LinearLayoutManager(this)
        }
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initData() {
        var dataList = intent.getSerializableExtra("data") as? MutableList<UseListBean>
                ?: arrayListOf()
        val couponBean = intent.getSerializableExtra("couponBean") as? UseListBean
        // Clearing and refilling keeps the list the adapter holds, which assumes initView has
        // already created useAdapter.
        usesList.clear()
        usesList.addAll(dataList)
        // The preselected voucher may be null when the caller sent none.
        useAdapter?.setSelectData(couponBean)
        useAdapter?.notifyDataSetChanged()
        useAdapter?.setOnItemClickListener { adapter, view, position ->
            useListBean = usesList[position]
            // Taps on unavailable vouchers are ignored and the screen stays open.
            if (useListBean?.available == true) {
                // Keeps a single selection: tapping position 2 of 4 sets index 2 true and indexes
                // 0, 1 and 3 false.
                usesList.forEachIndexed { index, couponBean ->
                    couponBean.isSelected = position == index
                }
                useAdapter?.notifyDataSetChanged()
                postEventBus("useCoupon", useListBean ?: UseListBean())
                finish()
            }

        }
    }

    override fun observerData() {
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.coupon_finish) {
            // For any other type string nothing is posted, but the screen still closes.
            when (typeExtra) {
                "代金券" -> postEventBus("notUseCoupon", "代金券")
                "积分券" -> postEventBus("notUseCoupon", "积分券")
                "邮费券" -> postEventBus("notUseCoupon", "邮费券")
            }
            finish()
        }
    }
}
