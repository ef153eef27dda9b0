/*
 * Fetches a coupon's bar code by its third-party coupon number and publishes the result to
 * observers, and separately sends a manual sync request whose result is not published.
 */
package com.calvibex.ui.promotion.lifecycle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.CouponCodeResponse
import com.calvibex.common.bean.EmptyRequest

import kotlinx.coroutines.launch

class CouponExchangeCodeViewModel : BaseViewModel() {
    val codeLiveData = MutableLiveData<BaseResult<CouponCodeResponse>>()

    fun getCouponBarCode(couponNo3rd: String) {
        viewModelScope.launch {
            // The value is set on the main thread (viewModelScope's default), once the request
            // finishes.
            codeLiveData.value = apiCall {
                serviceApi.getCouponBarCode(couponNo3rd).executeResponse()
            }
        }
    }

    fun syncManual() {
        viewModelScope.launch {
            // The result is discarded, so callers get no feedback from this call.
            apiCall {
                serviceApi.syncManual(EmptyRequest()).executeResponse()
            }
        }
    }
}
