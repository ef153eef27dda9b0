/*
 * Loads phone recharge denominations, optionally with the available coupon list, and creates phone
 * recharge orders, posting each API result to LiveData for observers. Both methods set loadingShow
 * to true before launching in viewModelScope and back to false after posting results.
 */
package com.calvibex.ui.commodity.lifecycle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.ChooseCoupon
import com.calvibex.common.bean.RechargeBean
import com.calvibex.common.bean.RechargeCouponResponse
import com.calvibex.common.bean.RechargeCreateOrderRequest
import com.calvibex.common.bean.RechargePayResponse
import com.calvibex.common.bean.RechargeRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RechargeViewModel : BaseViewModel() {
    val enableCouponList = mutableListOf<ChooseCoupon>()
    var rechargeLiveData = MutableLiveData<BaseResult<RechargeBean>>()
    var availableLiveData = MutableLiveData<BaseResult<RechargeCouponResponse>>()

    val rechargePayLiveData = MutableLiveData<BaseResult<RechargePayResponse>>()

    /*
     * 查询话费充值面额
     * */
    fun rechargeDetail(vo: RechargeRequest, isLoading:Boolean = false, isRequest:Boolean = false) {
        loadingShow.value = true
        viewModelScope.launch {
            // 使用async并发请求
            val availableAsync = async {
                // When isRequest is false the coupon request is skipped and this deferred yields
                // null.
                if (!isRequest) return@async null
                apiCall { serviceApi.availableList().executeResponse() }
            }
            val rechargeAsync = async { apiCall { serviceApi.rechargeDetail(vo).executeResponse() } }
            //获取可用优惠券
            if (isRequest) {
                // Same flag as above, so availableLiveData keeps its previous value instead of
                // receiving null when coupons weren't requested.
                availableLiveData.value = availableAsync.await()
            }
            //充值面额详情
            rechargeLiveData.value = rechargeAsync.await()
            // 加载完成
            loadingShow.value = false

        }
    }

    /*
 * 创建手机充值订单
 * */

    fun createPhoneOrder(vo: RechargeCreateOrderRequest){
        loadingShow.value = true
        viewModelScope.launch {
            rechargePayLiveData.value = apiCall { serviceApi.createPhoneOrder(vo).executeResponse() }
            // 加载完成
            loadingShow.value = false

        }
    }



}
