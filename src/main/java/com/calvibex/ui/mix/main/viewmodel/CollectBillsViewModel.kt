/*
 * Loads product lists, cart-related summaries and add-to-cart results from serviceApi for the
 * bill-collecting screen and hands them to the UI through LiveData and plain properties. Each
 * loader builds a request object, launches a coroutine in viewModelScope, and branches on
 * BaseResult: success data goes to a LiveData or fields, and the error message goes to loadState.
 * hotRequest, collectPostage, collectActivity and dailyHot all write to the same hotLiveData, so
 * the screen observes one list and whichever of them finishes last sets what it shows.
 * cartCollectBills fills five string fields and only then fires botLiveData.
 */
package com.calvibex.ui.mix.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.CartCollectBillsRequest
import com.calvibex.common.bean.CartCollectBillsResponse
import com.calvibex.common.bean.CollectActivityRequest
import com.calvibex.common.bean.CollectBillsItemResponse
import com.calvibex.common.bean.CollectBillsLevelResponse
import com.calvibex.common.bean.CollectBillsResponse
import com.calvibex.common.bean.CollectHotRequest
import com.calvibex.common.bean.CollectPostageRequest
import com.calvibex.common.bean.RelevantRequest
import kotlinx.coroutines.launch

class CollectBillsViewModel : BaseViewModel() {
    /**
     * Holds the items of the latest successful list response; it is set to null when the response
     * carries no data.
     */
    val hotLiveData = MutableLiveData<List<CollectBillsResponse>?>()

    /**
     * Set to 200 after each successful add; repeated successes still notify observers because
     * every setValue call does.
     */
    var addCartLiveData = MutableLiveData<Int?>()

    /**
     * These five fields are written only by cartCollectBills and are meant to be read once
     * botLiveData fires.
     */
    var totalPrice: String? = ""
    var lackPostagePrice: String? = ""
    var freePostageWeight: String? = ""
    var lackAmount: String? = ""
    var lackNumber: String? = ""
    var botLiveData = MutableLiveData<Int?>()

    /**
     * Builds a fresh list of six level tabs on each call, with only the first one marked selected,
     * so callers can mutate the result without touching other screens' lists.
     */
    fun defaultLevel(): MutableList<CollectBillsLevelResponse> {
        val levelList = mutableListOf<CollectBillsLevelResponse>()
        CollectBillsLevelResponse().apply {
            isSelected = true
            title = "热销款"
        }.run { levelList.add(this) }
        CollectBillsLevelResponse().apply {
            title = "¥ 0-20"
        }.run { levelList.add(this) }
        CollectBillsLevelResponse().apply {
            title = "¥ 20-40"
        }.run { levelList.add(this) }
        CollectBillsLevelResponse().apply {
            title = "¥ 40-60"
        }.run { levelList.add(this) }
        CollectBillsLevelResponse().apply {
            title = "¥ 60-80"
        }.run { levelList.add(this) }
        CollectBillsLevelResponse().apply {
            title = "¥ 80及以上"
        }.run { levelList.add(this) }
        return levelList
    }

    fun hotRequest(page: Int) {
        val defaultParam = CollectHotRequest().apply {
            pageNo = page
        }
        viewModelScope.launch {
            when (val result = apiCall { executeResponse(serviceApi.hot(defaultParam)) }) {
                is BaseResult.Success -> {
                    // The null-safe call leaves the list null rather than empty when the response
                    // has no data.
                    hotLiveData.value = result.data?.items
                }

                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
        }
    }


    /**
     * Unlike hotRequest, this loader shows the loading indicator and hides it again after either
     * branch. For example, page 2 with "20" and "40" sends pageNo 2 with minNormalPrice "20" and
     * maxNormalPrice "40", both passed on as strings.
     */
    fun collectPostage(page: Int, minNormalPrice: String, maxNormalPrice: String) {
        val defaultParam = CollectPostageRequest().apply {
            pageNo = page
            param = Data().apply {
                this.minNormalPrice = minNormalPrice
                this.maxNormalPrice = maxNormalPrice
            }
        }
        loadingShow.value = true
        viewModelScope.launch {
            when (val result = apiCall { executeResponse(serviceApi.collectPostage(defaultParam)) }) {
                is BaseResult.Success -> {
                    hotLiveData.value = result.data?.items
                }

                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
            // This runs after the when block on both success and error, so the indicator is
            // cleared either way.
            loadingShow.value = false
        }
    }

    /**
     * Filters by combination and promotion instead of a price range, but shares hotLiveData and
     * the loading handling with collectPostage.
     */
    fun collectActivity(page: Int, combinationId: String, promotionId: String) {
        val defaultParam = CollectActivityRequest().apply {
            pageNo = page
            param = Data().apply {
                this.combinationId = combinationId
                this.promotionId = promotionId
            }
        }
        loadingShow.value = true
        viewModelScope.launch {
            when (val result = apiCall { executeResponse(serviceApi.collectActivity(defaultParam)) }) {
                is BaseResult.Success -> {
                    hotLiveData.value = result.data?.items
                }

                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
            loadingShow.value = false
        }
    }

    fun addCart(vo: AddCartRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            when (val result = apiCall { executeResponse(serviceApi.addCart(vo)) }) {
                is BaseResult.Success -> {
                    // The success message goes out through loadState, the same LiveData used for
                    // error messages.
                    addCartLiveData.value = 200
                    loadState.value = "加入购物车成功"
                }

                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
            loadingShow.value = false
        }
    }


    fun cartCollectBills(activityId: String, combinationId: String) {
        val defaultParam = CartCollectBillsRequest().apply {
            this.activityId = activityId
            this.combinationId = combinationId
        }
        // No loading indicator is shown for this request.
        viewModelScope.launch {
            when (val result =
                apiCall { executeResponse(serviceApi.cartCollectBills(defaultParam)) }) {
                is BaseResult.Success -> {
                    // The fields are assigned before botLiveData is set, because observers react
                    // to that value and read these fields straight away.
                    totalPrice = result.data?.totalPrice
                    lackPostagePrice = result.data?.lackPostagePrice
                    freePostageWeight = result.data?.freePostageWeight
                    lackAmount = result.data?.lackAmount
                    lackNumber = result.data?.lackNumber
                    // On error, the fields keep their previous values and botLiveData does not
                    // fire.
                    botLiveData.value = 200
                }

                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
        }
    }

    /**
     * Sends a RelevantRequest with default values and no page number, so every call requests the
     * same list.
     */
    fun dailyHot() {
        val defaultParam = RelevantRequest()
        viewModelScope.launch {
            when (val result = apiCall { executeResponse(serviceApi.dailyHot(defaultParam)) }) {
                is BaseResult.Success -> {
                    hotLiveData.value = result.data?.items
                }

                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
        }
    }


}
