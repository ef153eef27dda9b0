/*
 * Backs a group-order confirmation screen. confirmOrder and createOrder each set loadingShow, run
 * their service call through apiCall in viewModelScope, publish the resulting BaseResult to their
 * own LiveData, and then clear loadingShow. requestListData fetches the address list without
 * showing loading and reduces it to at most one address in addressLiveData, sending error messages
 * to loadState. The three calls share no state and need no particular order.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AssCreateOrderResponse
import com.calvibex.common.bean.AssembleConfirmOrderResponse
import com.calvibex.common.bean.AssembleCreateOrderResponse
import com.calvibex.common.bean.ConfirmOrderResponse
import com.calvibex.common.bean.MyReceivingAddressBean
import com.calvibex.common.bean.MyReceivingAddressRequest
import kotlinx.coroutines.launch

class ConfirmationGroupOrderViewModel : BaseViewModel() {


    var confirmOrderLiveData = MutableLiveData<BaseResult<ConfirmOrderResponse>>()
    var createOrderLiveData = MutableLiveData<BaseResult<AssCreateOrderResponse>>()
    var addressLiveData = MutableLiveData<MyReceivingAddressBean>()


    /**
     * 确认订单
     */
    fun confirmOrder(vo: AssembleConfirmOrderResponse) {
        loadingShow.value = true
        viewModelScope.launch {
            // Both success and error results are assigned as they come back, so observers must
            // check the BaseResult type. Setting value directly works because viewModelScope runs
            // on the main dispatcher.
            confirmOrderLiveData.value = apiCall { serviceApi.confirmOrder(vo).executeResponse() }
            loadingShow.value = false
        }
    }

    /**
     * 创建订单
     */
    fun createOrder(vo: AssembleCreateOrderResponse) {
        loadingShow.value = true
        viewModelScope.launch {
            createOrderLiveData.value = apiCall { serviceApi.createOrder(vo).executeResponse() }
            loadingShow.value = false
        }
    }


    /**
     * 获取默认地址
     */
    fun requestListData() {
        viewModelScope.launch {

            // The request is built with no arguments, so only the defaults of
            // MyReceivingAddressRequest are sent.
            val data = apiCall {
                serviceApi.listAddress(
                    MyReceivingAddressRequest(
                    )
                ).executeResponse()
            }
            when (data) {
                is BaseResult.Success -> {
                    // If data or items is null, the safe call yields null, so observers receive a
                    // null address rather than no update.
                    addressLiveData.value = data.data?.items?.let {
                        var bean: MyReceivingAddressBean? = null
                        if (it.isNotEmpty()) {
                            for (item in it) {
                                // Only the first item whose isDefault is the string "0" is copied.
                                // For isDefault values "1", "0", "0", the second item is taken and
                                // the loop breaks. If no item matches, bean stays null and null is
                                // posted.
                                if (item.isDefault != "0") continue
                                bean = MyReceivingAddressBean()
                                bean.apply {
                                    provinceName = item.provinceName
                                    cityName = item.cityName
                                    areaName = item.areaName
                                    memo = item.memo
                                    receiver = item.receiver
                                    mobile = item.mobile
                                    tag = item.tag
                                    isDefault = item.isDefault
                                    areaId = item.areaId
                                    cityId = item.cityId
                                    provinceId = item.provinceId
                                    id = item.id
                                    memberId = item.memberId
                                    // The copy is always marked editable, whatever the source item
                                    // held.
                                    isEdit = true
                                }
                                break
                            }
                            bean
                        } else {
                            null
                        }
                    }
                }

                is BaseResult.Error -> {
                    // The address is cleared before the message is reported, so observers never
                    // keep a stale address after a failure.
                    addressLiveData.value = null
                    loadState.value = data.message
                }
                else -> {}
            }
        }
    }
}
