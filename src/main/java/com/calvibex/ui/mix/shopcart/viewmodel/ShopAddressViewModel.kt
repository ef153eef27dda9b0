/*
 * Sends a selected-cart request in a coroutine and publishes whatever result comes back through
 * LiveData for the screen to observe.
 */
package com.calvibex.ui.mix.shopcart.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.SelectedCartRequest
import kotlinx.coroutines.launch

class ShopAddressViewModel : BaseViewModel() {

    var selectedLiveData = MutableLiveData<BaseResult<Any>>()

    fun selectedCart(vo: SelectedCartRequest) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main thread, so
            // observers get each result as soon as the call returns.
            selectedLiveData.value = apiCall {
                executeResponse(serviceApi.selectedCart(vo))
            }
        }
    }

}
