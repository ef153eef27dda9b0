/*
 * Drives the order-submission screen: each method builds or takes a request, runs the matching
 * serviceApi call through apiCall and executeResponse on viewModelScope, and reports the outcome
 * through LiveData, plain fields or the shared loadingShow and loadState values. Most calls raise
 * loadingShow first and clear it once the result is handled. The coupon, point and gift fields are
 * only holders: no method here reads or writes them. Results from querySkuDeliverTime and
 * addChangeData land in preSaleGoods and lastTimeAdd, which callers read afterwards.
 */
package com.calvibex.ui.mix.shopcart.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddChangePurchasesRequest
import com.calvibex.common.bean.CheckAddressRequest
import com.calvibex.common.bean.CheckAddressResponse
import com.calvibex.common.bean.CheckOrderResponse
import com.calvibex.common.bean.CreateOrderRequest
import com.calvibex.common.bean.OrderCoderResponse
import com.calvibex.common.bean.OrderPageRequest
import com.calvibex.common.bean.PointCouponBean
import com.calvibex.common.bean.PreSaleGoodsResponse
import com.calvibex.common.bean.UseListBean
import kotlinx.coroutines.launch

class OrderSubmitViewModel : BaseViewModel() {

    var postageBean: UseListBean? = null
    var cashBean: UseListBean? = null
    var pointBean: UseListBean? = null
    var useCashCouponSize: Int = 0
    var usePointCouponSize: Int = 0
    var usePostageCouponSize: Int = 0
    var modifiedTime: Long = 0
    var lastTimeAdd: Long = 0
    var preSaleGoods: PreSaleGoodsResponse? = null
    var paymentAmount: String? = ""
    var orderCode: String = ""
    var vipMemberDiscount: String = ""


    var pointLists = arrayListOf<PointCouponBean>()
    var giftLists = arrayListOf<UseListBean>()
    var cashCouponLists = arrayListOf<UseListBean>()
    var postageCouponLists = arrayListOf<UseListBean>()
    var pointCouponLists = arrayListOf<UseListBean>()
    var useCashCouponLists = arrayListOf<UseListBean>()
    var usePostageCouponLists = arrayListOf<UseListBean>()
    var usePointCouponLists = arrayListOf<UseListBean>()


    var checkOrderLiveData: MutableLiveData<BaseResult<CheckOrderResponse>> = MutableLiveData()
    /**
     * isShow only decides whether the spinner appears. The whole BaseResult, success or error, is
     * posted, so observers must branch on its type. The spinner is cleared after either outcome.
     */
    fun checkOrder(vo: OrderPageRequest, isShow: Boolean) {
        loadingShow.value = isShow
        viewModelScope.launch {
            checkOrderLiveData.value = apiCall {
                val response = serviceApi.checkOrder(vo)
                executeResponse(response)
            }
            loadingShow.value = false
        }
    }

    var checkAddressLiveData: MutableLiveData<CheckAddressResponse> = MutableLiveData()
    /**
     * Success posts null to checkAddressLiveData. An error with code "111111" posts the error's
     * data instead. Any other error only sends its message to loadState and leaves the LiveData
     * unchanged. Observers therefore see null on success, and a CheckAddressResponse only for that
     * one code.
     */
    fun checkAddress(addressId: String?, skuId: String, skuNum: Int, isShowLoad: Boolean = false) {
        loadingShow.value = isShowLoad
        val request = CheckAddressRequest()
        request.addressId = addressId
        request.skuId = skuId
        request.skuNum = skuNum
        viewModelScope.launch {
            when (val result = apiCall {
                val response = serviceApi.checkAddress(request)
                executeResponse(response)
            }) {
                is BaseResult.Success -> {
                    loadingShow.value = false
                    checkAddressLiveData.value = null
                }
                is BaseResult.Error -> {
                    loadingShow.value = false
                    if (result.code == "111111") {
                        checkAddressLiveData.value = result.data
                    } else {
                        loadState.value = result.message
                    }
                }
            }
        }
    }

    /**
     * Runs without a spinner, and failures are dropped silently. preSaleGoods keeps its previous
     * value on error. No LiveData fires, so the field is only current once this coroutine has
     * finished.
     */
    fun querySkuDeliverTime(vo: OrderPageRequest) {
        viewModelScope.launch {
            when (val result = apiCall {
                val response = serviceApi.querySkuDeliverTime(vo)
                executeResponse(response)
            }) {
                is BaseResult.Success -> {
                    preSaleGoods = result.data
                }
                is BaseResult.Error -> {

                }
            }
        }
    }

    var createOrderLiveData: MutableLiveData<BaseResult<OrderCoderResponse>> = MutableLiveData()
    /**
     * The spinner is always shown here. As in checkOrder, the full result is posted for observers
     * to branch on.
     */
    fun createOrder(vo: CreateOrderRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            createOrderLiveData.value = apiCall {
                val response = serviceApi.createOrder(vo)
                executeResponse(response)
            }
            loadingShow.value = false
        }
    }

    val addLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    fun addChangeData(vo: AddChangePurchasesRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            when (val result = apiCall {
                val response = serviceApi.addChangePurchases(vo)
                executeResponse(response)
            }) {
                is BaseResult.Success -> {
                    // Falls back to 0 when either the data or its lastTime is null.
                    lastTimeAdd = result.data?.lastTime ?: 0
                    // setValue notifies observers even when 200 is already stored, so every
                    // success reaches them.
                    addLiveData.value = 200
                    loadState.value = "加入购物车成功"
                }
                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
            // Runs after both branches, so the spinner never stays up after a response.
            loadingShow.value = false
        }
    }
}
