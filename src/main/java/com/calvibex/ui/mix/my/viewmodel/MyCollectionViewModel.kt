/*
 * Requests a paged collection list, recommended goods, an add-to-cart action and the cart count,
 * and publishes each outcome through its own LiveData for the screen to observe. Each method
 * launches a coroutine in viewModelScope, which runs on the main dispatcher, so results can be set
 * through value directly. The list and recommend results are posted whole as BaseResult, while the
 * cart methods unpack them and report messages through the inherited loadState. The methods share
 * no state and can be called in any order.
 */
package com.calvibex.ui.mix.my.viewmodel

import android.widget.ImageView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.CollectionListRequest
import com.calvibex.common.bean.CollectionListResponse
import com.calvibex.common.bean.EmptyRequest
import com.calvibex.common.bean.FindCartNumResponse
import com.calvibex.common.bean.LikeResponse
import com.calvibex.common.bean.RecommendsRequest
import com.calvibex.common.config.Constants

import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class MyCollectionViewModel :  BaseViewModel() {
    var stateNumLiveData = MutableLiveData<BaseResult<CollectionListResponse>>()
    var goodsLiveData = MutableLiveData<BaseResult<LikeResponse>>()
    var addCartLiveData = MutableLiveData<WeakReference<ImageView>>()
    var findCartLiveData = MutableLiveData<Int>()

    /**
     * The page number goes into the request as a string, for example 3 becomes "3"; success and
     * error alike land in stateNumLiveData for the observer to tell apart.
     */
    fun requestData(page : Int) {
        var request= CollectionListRequest()
        request.pageNo=page.toString()
        viewModelScope.launch {
            stateNumLiveData.value = apiCall { executeResponse(serviceApi.pageFront(request)) }
        }
    }

    fun recommendGoods(vo: RecommendsRequest) {
        viewModelScope.launch {
            goodsLiveData.value = apiCall { executeResponse(serviceApi.collectRecommend(vo)) }
        }
    }

    //添加购物车
    fun addCart(vo: AddCartRequest,iv : ImageView) {
        // Set before the launch so the indicator shows at once.
        loadingShow.value = true
        viewModelScope.launch {
            val result= apiCall { executeResponse(serviceApi.addCart(vo))}
            when(result) {
                is BaseResult.Success -> {
                    // Only a successful add posts the view that triggered it, held weakly so the
                    // view model does not keep the screen alive.
                    addCartLiveData.value=WeakReference(iv)
                    loadState.value="加入购物车成功"

                }
                is BaseResult.Error -> {
                    loadState.value=result.message
                }
            }
            // Reached after either branch, so the indicator is cleared on success and on error.
            loadingShow.value=false
        }
    }

    fun findCartNum() {
        // When offline, no request is made and observers still receive a count of 0.
        if(!Constants.online) {
            findCartLiveData.value=0
            return
        }
        viewModelScope.launch {
                val result= apiCall { executeResponse(serviceApi.findCartNum(EmptyRequest()))}
                when(result) {
                    is BaseResult.Success -> {
                        val data: FindCartNumResponse? = result.data
                        if(data!=null) {
                            findCartLiveData.value=data.value
                        }
                        else findCartLiveData.value=0
                    }
                    is BaseResult.Error -> {
                        loadState.value=result.message
                        // On error the message is shown and the count falls back to 0, so
                        // observers always get a value.
                        findCartLiveData.value=0
                    }
                }
        }

    }

}
