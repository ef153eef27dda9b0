/*
 * Loads coupon data for a screen: each method starts a coroutine in viewModelScope, wraps a
 * service call in apiCall, and posts the result to its own LiveData for observers.
 */
package com.calvibex.ui.promotion.lifecycle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.CouponBrandBean
import com.calvibex.common.bean.CouponListParam
import com.calvibex.common.bean.CouponListRequest
import com.calvibex.common.bean.CouponListResponse
import com.calvibex.common.bean.EmptyRequest
import kotlinx.coroutines.launch

class CouponListViewModel : BaseViewModel() {
    /**
     * Holds the latest brand result; each countBySource call replaces it.
     */
    val couponBrandLiveData: MutableLiveData<BaseResult<List<CouponBrandBean>>> = MutableLiveData()
    val couponListLiveData: MutableLiveData<BaseResult<CouponListResponse>> = MutableLiveData()

    fun countBySource() {
        viewModelScope.launch {
            couponBrandLiveData.value = apiCall {
                val response = serviceApi.countBySource(EmptyRequest())
                executeResponse(response)
            }
        }
    }

    fun listBySource(pageNo: Int, couponSource: Int) {
        val request = CouponListRequest(pageNo, param = CouponListParam(couponSource))
        // Earlier launches are not cancelled, so whichever response arrives last sets
        // couponListLiveData; listBySource(2, 1) requests page 2 for source 1.
        viewModelScope.launch {
            couponListLiveData.value = apiCall {
                val response = serviceApi.listBySource(request)
                executeResponse(response)
            }
        }
    }
}
