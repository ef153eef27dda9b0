/*
 * A view model for an assembled order's detail screen. Each network action launches a coroutine in
 * viewModelScope, wraps a serviceApi call in apiCall and stores the BaseResult in that action's
 * own LiveData for the screen to observe. Most actions also set loadingShow to true before the
 * call and back to false after it. getInfoData makes no call: it only builds display rows.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AssembleDetailResponse
import com.calvibex.common.bean.AssembleImageResponse
import com.calvibex.common.bean.AssembleOrderDetailResponse
import com.calvibex.common.bean.AssembleOrderDetailsInfoBean
import com.calvibex.common.bean.AssembleOrderDetailsResponse
import com.calvibex.common.bean.LoadLogisticsInfoRequest
import com.calvibex.common.bean.LogisticsPackageParentResponse
import com.calvibex.common.bean.ReceiveRequest
import com.calvibex.common.bean.ShareResponse
import kotlinx.coroutines.launch

class AssembleOrderDetailsModelView : BaseViewModel() {

    val dataLiveData = MutableLiveData<BaseResult<AssembleOrderDetailsResponse>>()

    val lists = ArrayList<AssembleImageResponse>()

    val shareFriendLiveData = MutableLiveData<BaseResult<ShareResponse>>()

    val receiveLiveData = MutableLiveData<BaseResult<Any>>()

    /**
     * Sends a request that carries only the order code and publishes the result to dataLiveData.
     */
    fun assembleDetail(orderCodeF: String) {
        var request = AssembleOrderDetailResponse()
        request.orderCode = orderCodeF
        loadingShow.value = true
        viewModelScope.launch {
            dataLiveData.value = apiCall {
                serviceApi.assembleDetail(request)
                    .executeResponse()
            }
            // This runs only after apiCall returns, so the loading indicator stays up for the
            // whole request.
            loadingShow.value = false
        }
    }


    /**
     * Sends the given object unchanged as the request body and publishes the share data to
     * shareFriendLiveData.
     */
    fun inviteFriends(vo: AssembleDetailResponse) {
        loadingShow.value = true
        viewModelScope.launch {
            shareFriendLiveData.value = apiCall {
                serviceApi.inviteFriends(vo)
                    .executeResponse()
            }
            loadingShow.value = false
        }
    }

    /**
     * Returns three label and value rows in a fixed order: order number, payment method, then
     * amount paid. The values are used as given, so an empty argument gives a row with empty right
     * text.
     */
    fun getInfoData(
        orderCode: String, paymentName: String,
        realAmt: String
    ): List<AssembleOrderDetailsInfoBean> {
        var list = ArrayList<AssembleOrderDetailsInfoBean>()
        var orderCodeRow = AssembleOrderDetailsInfoBean()
        orderCodeRow.leftText = "订单编号："
        orderCodeRow.rightText = orderCode
        list.add(orderCodeRow)
        var paymentNameRow = AssembleOrderDetailsInfoBean()
        paymentNameRow.leftText = "支付方式："
        paymentNameRow.rightText = paymentName
        list.add(paymentNameRow)
        var realAmtRow = AssembleOrderDetailsInfoBean()
        realAmtRow.leftText = "支付金额："
        realAmtRow.rightText = realAmt
        list.add(realAmtRow)
        return list
    }

    fun receive(vo: ReceiveRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            receiveLiveData.value = apiCall {
                serviceApi.receive(vo)
                    .executeResponse()
            }
            loadingShow.value = false
        }

    }

    /**
     * Unlike the other actions, loadLogisticsInfo never sets loadingShow, so logistics load
     * without the loading indicator.
     */
    var logisticsLiveData = MutableLiveData<BaseResult<LogisticsPackageParentResponse>>()

    fun loadLogisticsInfo(orderCode: String) {
        var request = LoadLogisticsInfoRequest()
        request.orderCode = orderCode
        viewModelScope.launch {
            logisticsLiveData.value = apiCall {
                serviceApi.loadLogisticsInfo(request)
                    .executeResponse()
            }
        }
    }

}
