/*
 * Requests the recharge-return coupon collection and exposes the outcome as LiveData, so a screen
 * observes rechargeCollectLiveData and calls rechargeCollect.
 */
package com.calvibex.ui.commodity.lifecycle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.RechargeCollectResponse

import kotlinx.coroutines.launch

/**
 * description：充值返代金券领取
 */
class RechargeCollectCouponViewModel : BaseViewModel() {

    val rechargeCollectLiveData: MutableLiveData<BaseResult<RechargeCollectResponse>> =
            MutableLiveData()

    fun rechargeCollect() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed;
            // each call replaces the previous result.
            rechargeCollectLiveData.value = apiCall {
                val response = serviceApi.rechargeCollect()
                executeResponse(response)
            }
        }
    }
}
