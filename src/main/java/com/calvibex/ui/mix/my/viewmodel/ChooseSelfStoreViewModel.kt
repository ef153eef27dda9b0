/*
 * Fetches pickup-store lists and adds addresses through serviceApi, and publishes the results to
 * LiveData for the UI. Both requestData overloads build a ChooseSelfStoreRequest from region ids
 * and a coordinate, then pass it to request. The request and requestAddData methods each set
 * loadingShow to true before launching in viewModelScope, and reset it to false once the result is
 * handled. A failure's message goes to loadState, store items go to dataLiveData, and a new
 * address id goes to addLiveData.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddressAddResponse
import com.calvibex.common.bean.ChooseSelfStoreBean
import com.calvibex.common.bean.ChooseSelfStoreRequest
import com.calvibex.common.bean.EditAddressRequest
import com.calvibex.common.bean.StoreProfileResponse
import kotlinx.coroutines.launch

/**
 *     desc   : 自提门店请求
 */
class ChooseSelfStoreViewModel : BaseViewModel() {
    //门店数据
    val dataLiveData: MutableLiveData<List<ChooseSelfStoreBean>?> =
        MutableLiveData<List<ChooseSelfStoreBean>?>()
    /**
     * Holds the id from a successful addAddress call, or an empty string when the response or its
     * id is null.
     */
    var addLiveData = MutableLiveData<String>()


    fun requestData(areaId: Int, cityId: Int, provinceId: Int, latitude: Double, longitude: Double) {
        val request = ChooseSelfStoreRequest()
        request.areaId = areaId
        request.cityId = cityId
        request.provinceId = provinceId
        // GeoCoordinate is an inner class, so it is created through the request instance before
        // being attached.
        val geoCoordinateBean = request.GeoCoordinate()
        geoCoordinateBean.latitude = latitude
        geoCoordinateBean.longitude = longitude
        request.geoCoordinate = geoCoordinateBean
        request(request)
    }

    /**
     * Same as the five-argument overload, except that spStoreName is also set on the request.
     */
    fun requestData(
        areaId: Int,
        cityId: Int,
        provinceId: Int,
        latitude: Double,
        longitude: Double,
        spStoreName: String
    ) {
        val request = ChooseSelfStoreRequest()
        request.areaId = areaId
        request.cityId = cityId
        request.provinceId = provinceId
        request.spStoreName = spStoreName
        val geoCoordinateBean = request.GeoCoordinate()
        geoCoordinateBean.latitude = latitude
        geoCoordinateBean.longitude = longitude
        request.geoCoordinate = geoCoordinateBean
        request(request)
    }


    fun request(request: ChooseSelfStoreRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall { executeResponse(serviceApi.storeProfile(request)) }
            if (result is BaseResult.Success) {
                // A null response body sets dataLiveData to null instead of keeping the earlier
                // list.
                val bean = result.data as StoreProfileResponse?
                dataLiveData.value = bean?.items
            } else if (result is BaseResult.Error) {
                loadState.value = result.message
            }
            // Placed after both branches so the loading indicator clears on success and on error
            // alike.
            loadingShow.value = false
        }
    }


    fun requestAddData(addAddressRequest: EditAddressRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall {
                executeResponse(
                    serviceApi.addAddress(
                        addAddressRequest
                    )
                )
            }
            if (result is BaseResult.Success) {
                val addAddressBean = result.data as AddressAddResponse?
                addLiveData.value = addAddressBean?.id ?: ""
            } else if (result is BaseResult.Error) {
                loadState.value = result.message
            }
            loadingShow.value = false
        }
    }
}
