/*
 * Sends card lookup and card bind requests on viewModelScope, posting each wrapped result to its
 * own LiveData. Both raise the shared loadingShow flag first and clear it after posting, so with
 * overlapping calls the first to finish hides loading.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.BindCardRequest
import com.calvibex.common.bean.CardInfoBean
import kotlinx.coroutines.launch

class BindCardViewModel :BaseViewModel() {
    val cardInfoLiveData = MutableLiveData<BaseResult<CardInfoBean>>()
    fun cardInfo(vo: BindCardRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            cardInfoLiveData.value =
                apiCall { executeResponse(serviceApi.cardInfo(vo)) }
            loadingShow.value = false
        }
    }


    val bindCardLiveData = MutableLiveData<BaseResult<Any>>()
    fun bindCard(vo: BindCardRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            bindCardLiveData.value =
                apiCall { executeResponse(serviceApi.bindCard(vo)) }
            loadingShow.value = false
        }
    }
}
