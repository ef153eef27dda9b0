/*
 * Lists the user's receiving addresses and, depending on the type extra, either opens a tapped
 * address for editing or, for type 2, picks it and returns it. Loaded data flows from the view
 * model's listAddressLiveData into the shared changes list and then to the adapter. An event from
 * the add/edit screen stores an address id and reloads, so the matching bean becomes the
 * selection. The overridden finish posts any selected bean as address_call_back.
 */
package com.calvibex.ui.mix.my.activity.address

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.bean.MyReceivingAddressBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityMyReceivingAddressBinding
import com.calvibex.ui.mix.my.adapter.MyReceivingAddressAdapter
import com.calvibex.ui.mix.my.viewmodel.MyReceivingAddressViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyReceivingAddressActivity :
    BaseVMActivity<ActivityMyReceivingAddressBinding, MyReceivingAddressViewModel>() {
    override fun setStatueLayout(): StatueLayout? {
        return binding.statueLayout
    }

    lateinit var addressAdapter: MyReceivingAddressAdapter
    var typeInt = 0
    override fun initView() {
        showTitle()
        setTitleStr("我的收货地址")
        addOnClickListeners(this@MyReceivingAddressActivity, R.id.mine_coupon_finish,R.id.ll_self_store)
        // Both the self-store row below and every list request in initData depend on this flag.
        booleanExtra=intent.getBooleanExtra("selfTake",false)
        typeInt = intent.getIntExtra("type", 0)
        if (typeInt==2&&booleanExtra){
            binding.llSelfStore.visibility=View.VISIBLE
        }else{
            binding.llSelfStore.visibility=View.GONE
        }
        binding.mineRecyclerViewAddress.layoutManager = LinearLayoutManager(this@MyReceivingAddressActivity)
        // The adapter is built on the changes list itself, which observerData clears and refills
        // on each load.
        addressAdapter = MyReceivingAddressAdapter(changes)
        binding.mineRecyclerViewAddress.adapter = addressAdapter
        addressAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val bean = addressAdapter.data[i]
            // In picking mode a tap records the bean and closes; the overridden finish then posts
            // it.
            if (typeInt == 2) {
                eventMyReceivingAddressBean = addressAdapter.data[i]
                finish()
            } else {
                val intent = Intent(this, AddNewAddressActivity::class.java)
                intent.putExtra("type", "2")
                intent.putExtra("address_id", bean.id)
                intent.putExtra("item_data", bean)
                startActivity(intent)
            }
        }
        // Pull-to-refresh reruns initData, and each load replaces the whole list, so paging is
        // disabled.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { initData() }
    }

    override fun initData() {
        // Type 1 requests with "0" and type 2 with "1"; any other type sends no request, so the
        // list is never loaded.
        if (typeInt == 1) {
            mViewModel.requestListData("0",booleanExtra)
        } else if (typeInt == 2) {
            mViewModel.requestListData("1",booleanExtra)
        }
    }

    var booleanExtra=false
    var eventMyReceivingAddressBean: MyReceivingAddressBean? = null
    var eventAddressId = ""
    override fun observerData() {
        mViewModel.listAddressLiveData.observe(this) {
            hideStatueView()
            binding.refreshLayout.finishRefresh()
            changes.clear()
            changes.addAll(it)
            if (changes.isNotEmpty()) {
                // For example, after an event carrying "15", the bean whose id converts to "15"
                // becomes the selection; if several match, the last one wins.
                for (myReceivingAddressBean in changes) {
                    if (eventAddressId == myReceivingAddressBean.id.toString()) {
                        eventMyReceivingAddressBean = myReceivingAddressBean
                    }
                }
                addressAdapter.setList(changes)
            } else {
                // On an empty result the adapter is only notified and the empty-state view with
                // its image is shown.
                addressAdapter.notifyDataSetChanged()
                showEmpty(R.mipmap.ic_empty_shipping_address, "还没添加收货地址")
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventThread(event: BaseEvent<Any>) {
        if (event.type == "AddNewAddressActivity_callBack") {
            // The event payload is cast to String and kept so the reload triggered next can match
            // it in observerData.
            eventAddressId = event.`object` as String
            initData()
        }else if (event.type == "ChooseSelfStoreActivity"){
            // Closing goes through the overridden finish, so an already chosen address is still
            // posted.
            finish()
        }
    }

    var changes = mutableListOf<MyReceivingAddressBean>()
    override fun onClick(v: View?) {
        if (v?.id == R.id.ll_self_store) {
            startActivity(Intent(this@MyReceivingAddressActivity,ChooseSelfStoreActivity::class.java))

        }else if (v?.id == R.id.mine_coupon_finish) {
            val intent = Intent(this, AddNewAddressActivity::class.java)
            intent.putExtra("type", "1")
            // Tells the add screen whether the current list holds no addresses.
            intent.putExtra("isEmpty", changes.isEmpty())
            startActivity(intent)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun finish() {
        if (eventMyReceivingAddressBean != null) {
            // Every exit through finish, whether from an item tap or the self-store event,
            // delivers the selection here.
            postEventBus("address_call_back", eventMyReceivingAddressBean!!)
        }
        super.finish()
    }

    /**
     * Enables EventBus binding for this activity, which onEventThread relies on to receive events.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
