/*
 * Adds an item to the cart in viewModelScope, showing loadingShow while the request runs and
 * reporting the result through addCartLiveData and loadState.
 */
package com.calvibex.ui.mix.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddCartRequest
import kotlinx.coroutines.launch

class CommonH5ViewModel : BaseViewModel() {

    var addCartLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * 添加购物车
     */
    fun addCart(vo: AddCartRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            val responseResult = apiCall {
                val response = serviceApi.addCart(vo)
                executeResponse(response)
            }
            if (responseResult is BaseResult.Success<*>) {
                // The value 200 is posted only on success. On an error only loadState is set.
                addCartLiveData.value = 200
                loadState.value = "加入购物车成功"
            } else if (responseResult is BaseResult.Error) {
                loadState.value = responseResult.message
            }
            // This runs after either result, so the loading indicator is hidden both on success
            // and on error.
            loadingShow.value = false
        }
    }

}
