/*
 * Lists logistics packages handed over in the intent under "LIST"; nothing is fetched, and the
 * base view model goes unused. initView reads the extras and binds the adapter to an empty list.
 * initData runs again on each pull-to-refresh, copying intentList into that list and showing the
 * empty state when there is nothing to show.
 */
package com.calvibex.ui.mix.my.activity.order

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.LogisticsPackageResponse
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityLogisticsPackageBinding
import com.calvibex.ui.mix.my.adapter.LogisticsPackageAdapter

class LogisticsPackageActivity : BaseVMActivity<ActivityLogisticsPackageBinding, BaseViewModel>() {
    override fun setStatueLayout(): StatueLayout = binding.statueLayout

    lateinit var  list: MutableList<LogisticsPackageResponse>
    var adapter: LogisticsPackageAdapter? = null

    /**
     * Read from the "type" extra and passed unchanged to the adapter.
     */
    var type: Int =0


    var intentList = mutableListOf<LogisticsPackageResponse>()
    override fun initView() {
        showTitle()
        setTitleStr("物流包裹")
        type = intent.getIntExtra("type", 0)
        // A missing extra, or one that isn't a list, becomes an empty list, which leads to the
        // empty state.
        intentList = intent.getSerializableExtra("LIST") as? MutableList<LogisticsPackageResponse> ?: mutableListOf()
        list = mutableListOf()
        adapter = LogisticsPackageAdapter(list,type)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            // Refreshing re-applies the same intent list; no new data is loaded.
            initData()
        }

    }

    override fun initData() {
        // Closes the spinner after 500 ms whether or not a refresh was started.
        binding.smartRefreshLayout.finishRefresh(500)
        list.clear()
        list.addAll(intentList)
        adapter?.notifyDataSetChanged()
        if (list.isEmpty())
        {
            showEmpty(R.mipmap.ic_empty_order_unreceived,"暂无物流动态")
        }
    }

    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Left empty because this screen observes nothing.
     */
    override fun observerData() {

    }

}
