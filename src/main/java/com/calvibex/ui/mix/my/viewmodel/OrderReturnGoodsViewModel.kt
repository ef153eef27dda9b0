/*
 * Loads a page of return orders and recommended goods, and adds items to the cart, for a
 * return-goods screen. Each call runs in viewModelScope, and its apiCall result is published
 * through a LiveData. The cart call also drives loadingShow and writes a user message to
 * loadState.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.LikeResponse
import com.calvibex.common.bean.PageOrderGoodsRequest
import com.calvibex.common.bean.RecommendsRequest
import com.calvibex.common.bean.ReturnOrderResponse
import kotlinx.coroutines.launch

class OrderReturnGoodsViewModel : BaseViewModel() {
    //待退货订单列表
    var orderLiveData = MutableLiveData<BaseResult<ReturnOrderResponse>>()

    //为你推荐 退货订单商品推荐
    var goodsLiveData = MutableLiveData<BaseResult<LikeResponse>>()

    /**
     * Set to 200 only when the cart add succeeds, and it is never reset, so observers read it as a
     * success signal.
     */
    var addCartLiveData= MutableLiveData<Int>()

    fun pageOrder(vo: PageOrderGoodsRequest) {
        viewModelScope.launch {
            // The result replaces the previous value whether it is a success or an error.
            orderLiveData.value = apiCall { serviceApi.saleList(vo).executeResponse() }
        }
    }

    fun recommendGoods(vo: RecommendsRequest) {
        viewModelScope.launch {
            goodsLiveData.value = apiCall { serviceApi.orderRecommend(vo).executeResponse() }
        }
    }

    //添加购物车
    fun addCart(vo: AddCartRequest) {
        loadingShow.value = true

        viewModelScope.launch {
            when (val result = apiCall { serviceApi.addCart(vo).executeResponse() }) {
                is BaseResult.Success -> {
                    addCartLiveData.value=200
                    loadState.value = "加入购物车成功"
                }
                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
            // This runs after both branches, so the loading indicator is hidden on failure too.
            loadingShow.value = false
        }
    }

}
