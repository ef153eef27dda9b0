/*
 * Exposes three coupon network calls to the UI: querying coupons for a SKU, listing cart coupons,
 * and claiming one coupon. Each call launches a coroutine in viewModelScope, wraps the service
 * request in apiCall and posts the BaseResult to its own LiveData for observers. Claiming also
 * raises the loading flag around the request and, on a Success or Error result, sends a
 * receive-discount tracking event built from the same CouponBean.
 */
package com.calvibex.ui.mix.classify.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.CouponBean
import com.calvibex.common.bean.CouponsListBean
import com.calvibex.common.bean.GetCouponRequest
import com.calvibex.common.bean.GoodsCouponsList
import com.calvibex.common.bean.SkuIdRequest
import com.calvibex.common.utils.sensors.ReceiveDiscount
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import kotlinx.coroutines.launch
import kotlin.text.toLongOrNull

class GetCouponViewModel : BaseViewModel() {
    val getCouponLiveData = MutableLiveData<BaseResult<Any>>()
    val couponListLiveData = MutableLiveData<BaseResult<GoodsCouponsList>>()
    val cartCouponListLiveData = MutableLiveData<BaseResult<CouponsListBean>>()

    fun queryList(vo: SkuIdRequest) {
        viewModelScope.launch {
            couponListLiveData.value = apiCall {
                executeResponse(serviceApi.queryGoodsDetailCoupon(vo))
            }
        }
    }

    fun queryCouponList() {
        viewModelScope.launch {
            cartCouponListLiveData.value = apiCall {
                executeResponse(serviceApi.couponList())
            }
        }
    }

    /**
     * 领取优惠券
     */
    fun getCoupon(vo: CouponBean?, captchaVerification: String? = null) {
        val request = GetCouponRequest()
        // A null bean or a null couponNo sends an empty coupon number rather than null.
        request.couponNo = vo?.couponNo ?: ""
        request.channel = 0
        request.couponType = vo?.couponType
        request.captchaVerification = captchaVerification
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall { executeResponse(serviceApi.getCoupon(request)) }
            getCouponLiveData.value = result
            // A result that is neither Success nor Error is posted but not tracked.
            if (result is BaseResult.Success){
                sensorsCouponMethod(true,vo)
            }else if (result is BaseResult.Error){
                sensorsCouponMethod(false,vo)
            }
            // The flag is reset inside the coroutine, so it stays true until the request has
            // returned.
            loadingShow.value = false
        }
    }

    private fun sensorsCouponMethod(is_success: Boolean,vo: CouponBean?) {
        // Maps couponType codes 0 to 6 to fixed labels; a null bean, a null type or any other code
        // gets the fallback label.
        val  couponType = when(vo?.couponType){
            0-> "代金券"
            1-> "积分券"
            2-> "邮费券"
            3-> "集团内其他品牌券"
            4-> "外部厂商公码券"
            5-> "外部厂商私码券"
            6-> "电子卡券"
            else->{"其他"}
        }
        // A couponNo that is null or not numeric, such as "A12", is reported as 0, and a null
        // couponName as an empty string.
        SensorsUtils.clickTrack(
            setValue(
                SensorsEnum.receiveDiscount, ReceiveDiscount(
                    is_success,
                    "${vo?.couponName ?:""}",
                    vo?.couponNo?.toLongOrNull() ?: 0L,
                    couponType
                )
            )
        )
    }
}
