/*
 * Sends add-to-cart, restock-notify and order-check requests through apiCall and executeResponse
 * on viewModelScope, raising loadingShow before each call and clearing it when the coroutine
 * finishes. Results reach the UI through LiveData: addCartLiveData for cart adds, notifyLiveData
 * for the raw notify result and dataLiveData for whether the order check passed. When checkOrder
 * fails with a specific error code, it copies points, goodsList and errorType from the error data
 * into fields, then picks a message for loadState from them.
 */
package com.calvibex.ui.mix.classify.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.CheckOrderResponse
import com.calvibex.common.bean.OrderPageRequest
import com.calvibex.common.bean.ShopProblemResponse
import com.calvibex.common.bean.SubscribeNotifyRequest
import kotlinx.coroutines.launch

class SpecificationsViewModel: BaseViewModel() {

    /**
     * Filled only by checkOrder from error data, together with goodsList and errorType, so they
     * describe the most recent failed check.
     */
    var points: String? = ""
    var goodsList: List<ShopProblemResponse>? = null
    var errorType = 0

    var dataLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var addCartLiveData: MutableLiveData<Int> = MutableLiveData()
    val notifyLiveData: MutableLiveData<BaseResult<Any>> = MutableLiveData()

    fun addCart(vo: AddCartRequest){
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall { executeResponse(serviceApi.addCart(vo)) }
            if (result is BaseResult.Success){
                // A fixed 200 tells observers the add succeeded; it carries no count or server
                // value.
                addCartLiveData.value = 200
                loadState.value = "加入购物车成功"
            }else if (result is BaseResult.Error){
                loadState.value = result.message
            }
            loadingShow.value = false
        }
    }

    fun notify(vo: SubscribeNotifyRequest){
        loadingShow.value = true
        viewModelScope.launch {
            // Unlike addCart, the whole result, success or error, is handed to the observer
            // unchanged, and no loadState message is set here.
            notifyLiveData.value = apiCall { executeResponse(serviceApi.notify(vo)) }
            loadingShow.value = false
        }
    }

    fun checkOrder(vo: OrderPageRequest){
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall { executeResponse(serviceApi.checkOrder(vo)) }
            if (result is BaseResult.Success){
                dataLiveData.value = true
            }else{
                if (result is BaseResult.Error){
                    // Only this error code leads to reading detail data; any other error shows
                    // just its message.
                    if (result.code == "111111"){
                        val data = result.data
                        // setValue on the main thread notifies active observers at once, so they
                        // run before points, goodsList and errorType below are updated.
                        dataLiveData.value = false
                        if (data != null){
                            points = data.points
                            goodsList = data.goodsList
                            errorType = data.errorType
                            // Type 3 builds a message from points, type 5 uses the server message,
                            // and every other type inspects the first problem goods.
                            when (errorType) {
                                3 -> {
                                    loadState.value = "该商品需要${points}积分，您的账号内积分不足"
                                }
                                5 -> {
                                    loadState.value = result.message
                                }
                                else -> {
                                    val problemGoods = goodsList?.get(0)
                                    if (problemGoods != null){
                                        // Branches are tried in order: off sale, no stock, stock
                                        // below the requested quantity, then a per-user limit. For
                                        // example, goodsNumber 3 and newBuyQty 5 give the message
                                        // that at most 3 can be bought.
                                        when {
                                            problemGoods.onSale.not() -> {
                                                loadState.value = "来晚了，商品已下架"
                                            }
                                            problemGoods.goodsNumber <= 0 -> {
                                                loadState.value = "商品已售罄"
                                            }
                                            problemGoods.goodsNumber < problemGoods.newBuyQty -> {
                                                loadState.value = "库存紧张，最多可购买${problemGoods.goodsNumber}件，请修改购买数量"
                                            }
                                            problemGoods.purchaseLimitation > 0 -> {
                                                when {
                                                    // With limit 5, oldBuyQty 2 and newBuyQty 4, the
                                                    // first test fails (5 > 2) and the second passes (3
                                                    // < 4), so the message allows at most 3 more.
                                                    problemGoods.purchaseLimitation <= problemGoods.oldBuyQty -> {
                                                        loadState.value = "每位用户限购${problemGoods.purchaseLimitation}件，当前已购数量已达上限"
                                                    }
                                                    problemGoods.purchaseLimitation - problemGoods.oldBuyQty < problemGoods.newBuyQty -> {
                                                        loadState.value = "每位用户限购${problemGoods.purchaseLimitation}件，最多可购买${problemGoods.purchaseLimitation - problemGoods.oldBuyQty}件，请修改购买数量"
                                                    }
                                                }
                                            }
                                            else -> {
                                                loadState.value = result.message
                                            }
                                        }
                                    }else loadState.value = result.message
                                }
                            }
                        }else loadState.value = result.message
                    }else loadState.value = result.message
                }
            }
            // Runs after every branch above, so the loading indicator clears whatever the result
            // was.
            loadingShow.value = false
        }
    }

}
