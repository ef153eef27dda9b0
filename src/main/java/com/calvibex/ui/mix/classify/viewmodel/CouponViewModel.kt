/*
 * Fetches the coupon list and claims a single coupon through the shared service API, publishing
 * each BaseResult to LiveData that observers read. Both calls set loadingShow true before
 * launching in viewModelScope and false once the result is posted. After a claim, the result is
 * sent to the analytics tracker.
 */
package com.calvibex.ui.mix.classify.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.CouponBean
import com.calvibex.common.bean.CouponsListBean
import com.calvibex.common.bean.GetCouponRequest
import com.calvibex.common.utils.sensors.ReceiveDiscount
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import kotlinx.coroutines.launch

class CouponViewModel : BaseViewModel() {

    val couponListLiveData = MutableLiveData<BaseResult<CouponsListBean>>()
    val getCouponLiveData = MutableLiveData<BaseResult<Any>>()

    fun queryCouponList() {
        loadingShow.setValue(true)
        viewModelScope.launch {
            couponListLiveData.setValue(
                apiCall {
                    executeResponse(serviceApi.couponList())
                }
            )
            loadingShow.setValue(false)
        }
    }

    /**
     * The request fixes channel to 0 and copies couponNo and couponType from vo;
     * captchaVerification defaults to null.
     */
    fun getCoupon(vo: CouponBean?, captchaVerification: String? = null) {
        val body = GetCouponRequest().apply {
            couponNo = vo?.couponNo ?: ""
            channel = 0
            couponType = vo?.couponType
            this.captchaVerification = captchaVerification
        }
        loadingShow.setValue(true)
        viewModelScope.launch {
            val result = apiCall {
                executeResponse(serviceApi.getCoupon(body))
            }
            // The result is posted before tracking, so observers see it even if tracking fails.
            getCouponLiveData.setValue(result)
            (result as? BaseResult.Success)?.let {
                sensorsCouponMethod(true, vo)
            }
            (result as? BaseResult.Error)?.let {
                sensorsCouponMethod(false, vo)
            }
            loadingShow.setValue(false)
        }
    }

    /**
     * Maps couponType codes 0 to 6 to a label, with a fallback label for any other code or a null
     * vo. A couponNo that is null or not numeric is tracked as 0.
     */
    private fun sensorsCouponMethod(is_success: Boolean, vo: CouponBean?) {
        val couponTypeName = when (vo?.couponType) {
            0 -> "代金券"
            1 -> "积分券"
            2 -> "邮费券"
            3 -> "集团内其他品牌券"
            4 -> "外部厂商公码券"
            5 -> "外部厂商私码券"
            6 -> "电子卡券"
            else -> "其他"
        }
        SensorsUtils.clickTrack(
            SensorsEnum.receiveDiscount.setValue(
                ReceiveDiscount(
                    is_success, vo?.couponName ?: "", vo?.couponNo?.toLongOrNull() ?: 0, couponTypeName
                )
            )
        )
    }
}
