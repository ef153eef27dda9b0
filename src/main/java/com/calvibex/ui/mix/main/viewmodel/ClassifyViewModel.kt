/*
 * Loads the classify screen's data: top and second-level categories, goods for a category, search
 * keywords, and cart add and count. Each public method starts a coroutine in viewModelScope and
 * runs the service call through apiCall and executeResponse. Category, goods and keyword results
 * go into their own LiveData unchanged, so observers must handle both success and error. Cart
 * methods instead split on the result and post a view, a count or a message. The calls share no
 * state beyond loadState and need no set order.
 */
package com.calvibex.ui.mix.main.viewmodel

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.ClassifyGoodsRequest
import com.calvibex.common.bean.ClassifyGoodsResponse
import com.calvibex.common.bean.ClassifyResponse
import com.calvibex.common.bean.EmptyRequest
import com.calvibex.common.bean.KeyWordsResponse
import com.calvibex.common.bean.SecondCategoryRequest
import com.calvibex.common.bean.SecondCategoryResponse
import com.calvibex.common.config.Constants
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class ClassifyViewModel : BaseViewModel() {
    val categoryLiveData = MutableLiveData<BaseResult<ClassifyResponse>>()
    val secondCategoryLiveData = MutableLiveData<BaseResult<SecondCategoryResponse>>()
    val goodsLiveData = MutableLiveData<BaseResult<ClassifyGoodsResponse>>()
    var addCartLiveData = MutableLiveData<WeakReference<ImageView>>()
    var findCartLiveData = MutableLiveData<Int>()
    var keywordsLiveData = MutableLiveData<BaseResult<KeyWordsResponse>>()
    fun topCategory() {
        // The loading flag is raised before the coroutine starts and lowered only after the result
        // is posted, so it covers the whole top-category request.
        loadingShow.value = true
        viewModelScope.launch {
            val params = EmptyRequest()
            categoryLiveData.value = apiCall { executeResponse(serviceApi.topCategory(params)) }
            loadingShow.value = false
        }
    }

    fun secondCategory(vo: SecondCategoryRequest) {
        viewModelScope.launch {
            // Each call overwrites the previous value, so a slower earlier response can replace a
            // later one.
            secondCategoryLiveData.value =
                apiCall { executeResponse(serviceApi.secondCategory(vo)) }
        }
    }

    fun getGoodsList(vo: ClassifyGoodsRequest) {
        viewModelScope.launch {
            goodsLiveData.value = apiCall { executeResponse(serviceApi.queryGraySkuList(vo)) }
        }
    }

    fun addCart(vo: AddCartRequest, iv: ImageView) {
        viewModelScope.launch {
            when (val result = apiCall { executeResponse(serviceApi.addCart(vo)) }) {
                is BaseResult.Success -> {
                    // The tapped ImageView is posted back only on success, so the observer can act
                    // on the view that triggered the add; held weakly, so that the view model does
                    // not keep the screen alive.
                    addCartLiveData.value = WeakReference(iv)
                    // Success and error messages share loadState, so one observer shows both
                    // outcomes of adding to the cart.
                    loadState.value = "加入购物车成功"
                }
                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
        }
    }

    fun findCartNum() {
        // Without being online, no request is sent and the count is reported as 0 immediately.
        if (!Constants.online) {
            findCartLiveData.value = 0
            return
        }
        viewModelScope.launch {
            when (val result = apiCall { executeResponse(serviceApi.findCartNum(EmptyRequest())) }) {
                is BaseResult.Success -> {
                    // A success with null data also yields 0, so observers always receive a number
                    // rather than nothing.
                    result.data?.let { findCartLiveData.value = it.value } ?: let {
                        findCartLiveData.value = 0
                    }
                }
                is BaseResult.Error -> {
                    loadState.value = result.message
                    // On failure the message is shown and the count is reset to 0.
                    findCartLiveData.value = 0
                }
            }
        }
    }
    fun keywordsMulti() {
        viewModelScope.launch {
            keywordsLiveData.value = apiCall {
                executeResponse(
                    serviceApi.keywordsMulti()
                )
            }
        }
    }

}
