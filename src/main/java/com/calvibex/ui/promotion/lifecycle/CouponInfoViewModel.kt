/*
 * Loads one coupon's details, raising the inherited loading flag while the request runs and
 * publishing the result to couponLiveData.
 */
package com.calvibex.ui.promotion.lifecycle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.CouponBean
import com.calvibex.common.bean.CouponNoRequest

import kotlinx.coroutines.launch

class CouponInfoViewModel : BaseViewModel() {
    val couponLiveData = MutableLiveData<BaseResult<CouponBean>>()

    fun couponDetail(vo: CouponNoRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            couponLiveData.value = apiCall {
                serviceApi.couponDetail(vo).executeResponse()
            }
            // This runs after the result is published, so the loading flag stays on until
            // observers have the new coupon.
            loadingShow.value = false
        }
    }
}
