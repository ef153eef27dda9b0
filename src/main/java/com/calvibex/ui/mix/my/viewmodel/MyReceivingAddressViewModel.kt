/*
 * Loads the member's receiving addresses of a given type and turns them into display beans for a
 * list. Each server item is copied field by field. The items are then split into fixed tag "4"
 * entries and editable ones, with flags marking the first entry of each kind. The finished list
 * goes to listAddressLiveData, and errors go to loadState instead.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddressBean
import com.calvibex.common.bean.MyReceivingAddressBean
import com.calvibex.common.bean.MyReceivingAddressRequest
import kotlinx.coroutines.launch

class MyReceivingAddressViewModel : BaseViewModel() {

    var listAddressLiveData = MutableLiveData<List<MyReceivingAddressBean>>()

    fun requestListData(type: String, booleanExtra: Boolean) {
        val myReceivingAddressRequest = MyReceivingAddressRequest()
        myReceivingAddressRequest.type = type
        // Both flags are locals captured by the coroutine, so each call starts fresh. isFirstEdit
        // lets only the first tag "4" entry get useRecent, and isExpressEdit remembers that a tag
        // "4" entry was just added to the list.
        var isFirstEdit = true
        var isExpressEdit = false
        viewModelScope.launch {
            when (val result = apiCall { executeResponse(serviceApi.listAddress(myReceivingAddressRequest)) }) {
                is BaseResult.Success -> {
                    val list: MutableList<MyReceivingAddressBean> = ArrayList()
                    val dataList: List<AddressBean>? = result.data?.items
                    // On a null or empty item list nothing is added, but the empty list is still
                    // posted, so observers see zero addresses rather than stale data.
                    if (null != dataList && dataList.isNotEmpty()) {
                        dataList.forEach {
                            val address = MyReceivingAddressBean()
                            address.provinceName = it.provinceName
                            address.storeName = it.storeName
                            address.storePhone = it.storePhone
                            address.storeId = it.storeId
                            address.cityName = it.cityName
                            address.areaName = it.areaName
                            address.memo = it.memo
                            address.receiver = it.receiver
                            address.mobile = it.mobile
                            address.tag = it.tag
                            address.tagName = it.tagName
                            address.isDefault = it.isDefault()
                            address.areaId = it.areaId
                            address.cityId = it.cityId
                            address.provinceId = it.provinceId
                            address.id = it.id
                            address.memberId = it.memberId
                            // Tag "4" entries are not editable; only the first one is marked as recent
                            if (it.tag == "4") {
                                // useRecent is set on the first tag "4" entry even when
                                // booleanExtra is false and that entry is left out of the list.
                                if (isFirstEdit) {
                                    isFirstEdit = false
                                    address.useRecent = true
                                }
                                address.edit = false
                                // booleanExtra decides whether tag "4" entries appear at all; when
                                // it is false they are dropped and editItem is never set.
                                if (booleanExtra) {
                                    isExpressEdit = true
                                    list.add(address)
                                }
                            } else {
                                // Marks the first editable entry after each run of listed tag "4"
                                // entries; for example, tags 4, 4, 1, 2 with booleanExtra true
                                // give 4 (useRecent), 4, 1 (editItem), 2, while with false they
                                // give just 1, 2.
                                if (isExpressEdit) {
                                    isExpressEdit = false
                                    address.editItem = true
                                }
                                address.useRecent = false
                                address.edit = true
                                list.add(address)
                            }
                        }
                    }
                    listAddressLiveData.value = list
                }

                is BaseResult.Error -> loadState.value = result.message
            }
        }
    }
}
