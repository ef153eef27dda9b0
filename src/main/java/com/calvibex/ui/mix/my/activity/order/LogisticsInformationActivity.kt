/*
 * Shows a shipment's tracking timeline. initData reads the carrier name, carrier code, waybill
 * number and delivery id from the intent, fills the header, and picks one of two view-model
 * loaders by the "type" extra. Two LiveData observers refill the same list that the adapter
 * displays. One takes typed traces plus the company phone; the other parses a URL-encoded JSON
 * string whose "datas" object holds index-keyed entries. The header copy button puts the shown
 * waybill number on the clipboard.
 */
package com.calvibex.ui.mix.my.activity.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.Traces
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityLogisticsInformationBinding
import com.calvibex.ui.mix.my.adapter.LogisticsInformationAdapter
import com.calvibex.ui.mix.my.viewmodel.LogisticsInformationViewModel
import java.net.URLDecoder

/**
 * 物流信息
 */
class LogisticsInformationActivity :
    BaseVMActivity<ActivityLogisticsInformationBinding, LogisticsInformationViewModel>() {

    /**
     * Shared by reference with the adapter, so observers clear and refill it in place instead of
     * replacing it.
     */
    lateinit var list:MutableList<Traces>

    lateinit var adapter: LogisticsInformationAdapter


    override fun initView() {
        showTitle()
        setTitleStr("物流信息")
        list = mutableListOf()
        // list and adapter are created here, and both observers write to them, so they must exist
        // before any result arrives.
        adapter = LogisticsInformationAdapter(list)

        binding.tvCopy.background = DrawableUtils.getStrokeDrawable(
            resources.getDimension(R.dimen.dp_6),
            ContextCompat.getColor(this, R.color.transparent),
            resources.getDimension(R.dimen.dp_0_5).toInt(),
            ContextCompat.getColor(this, R.color.white)
        )
        binding.tvCopy.setOnClickListener {
            // Copies exactly what the header shows, which initData set from the "waybillNumber"
            // extra; trimming drops surrounding whitespace.
            val copyCourierNumber = binding.adapterHeadCourierNumber.text.toString().trim()
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("Label", copyCourierNumber)
            clipboard.setPrimaryClip(clip)
            showToast("复制成功")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.recyclerLogistics.layoutManager = LinearLayoutManager(this)
        binding.recyclerLogistics.adapter = adapter


        binding.refreshLayoutLogistics.setOnRefreshListener {
            // Refresh only closes the spinner after 500 ms; nothing is reloaded.
            it.finishRefresh(500)
        }
        binding.refreshLayoutLogistics.setEnableAutoLoadMore(false)
        binding.refreshLayoutLogistics.setEnableLoadMore(false)

    }

    override fun initData() {
        // 0: loadTraceInfoByNo, otherwise logisticsFei
        val type = intent.getIntExtra("type", 0)
        // 快递公司编号
        val expressCompanyCode = intent.getStringExtra("expressCompanyCode") ?: ""
        // 运单号
        val courierNumber = intent.getStringExtra("waybillNumber") ?: ""
        val deliverGoodsId = intent.getStringExtra("deliverGoodsId") ?: ""
        // 快递公司
        val expressCompanyName = intent.getStringExtra("expressCompanyName") ?: ""

        binding.adapterHeadCompany.text = expressCompanyName
        binding.adapterHeadCourierNumber.text = courierNumber
        // Type 0 sends the delivery id along; any other value calls logisticsFei with just code
        // and number. A missing extra becomes an empty string, so the request still goes out.
        if (type == 0)
            mViewModel.loadTraceInfoByNo(expressCompanyCode, courierNumber,deliverGoodsId)
        else
            mViewModel.logisticsFei(expressCompanyCode, courierNumber)


    }

    override fun observerData() {
        mViewModel.logisticsLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    val data = it.data
                    if (data != null) {
                        // Clearing first makes a later result replace the list instead of
                        // appending to it.
                        list.clear()
                        data.traces?.let { traces -> list.addAll(traces) }
                        adapter.notifyDataSetChanged()
                        binding.adapterHeadPhoneNum.text = data.companyTel
                        if (list.isNotEmpty()) {
                            // The header shows the last trace's time, e.g. element 2 of three. An
                            // empty list leaves the previous header text unchanged.
                            binding.adapterHeadTime.text = list[list.size - 1].acceptTime
                        }
                    }
                }

                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }
        }

        mViewModel.historyLogisticsLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    val historicalOrderResponse = it.data
                    if (historicalOrderResponse != null) {
                        // The payload is URL-encoded JSON and is decoded as UTF-8 before parsing.
                        val decode = URLDecoder.decode(historicalOrderResponse.value, "utf-8")
                        val jsonObject = JSON.parseObject(decode)
                        val dataArray: JSONObject = jsonObject.getJSONObject("datas")
                        val datasList = mutableListOf<Traces>()
                        // entries are keyed by their index: "0", "1", ...
                        var index = 0
                        // The loop only counts keys and reads entry index.toString() on each pass.
                        // Keys "0","1","2" are therefore read in numeric order whatever the key
                        // order is, which requires keys to run consecutively from "0".
                        for (i in dataArray.keys) {
                            val datas = Traces()
                            val dataObj = dataArray.getJSONObject(index.toString())
                            index++
                            datas.acceptStation = dataObj.getString("ProcessInfo")
                            datas.acceptTime = dataObj.getString("Upload_Time")
                            datasList.add(datas)
                        }

                        list.clear()
                        list.addAll(datasList)
                        adapter.notifyDataSetChanged()
                        // Unlike the other observer, an empty list resets the header time to "".
                        binding.adapterHeadTime.text = list.lastOrNull()?.acceptTime ?: ""

                    }
                }

                is BaseResult.Error -> showToast(it.message)
            }
        }
    }

    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Null means this screen has no status layout.
     */
    override fun setStatueLayout(): StatueLayout? = null
}
