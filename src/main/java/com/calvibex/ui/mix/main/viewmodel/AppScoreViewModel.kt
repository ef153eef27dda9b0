/*
 * Sends an NPS rating to the server through a coroutine and publishes the result to observers via
 * LiveData. It also holds a list of eleven default score entries.
 */
package com.calvibex.ui.mix.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.NpsCreateRequest
import com.calvibex.common.bean.NpsScoreBean
import kotlinx.coroutines.launch

class AppScoreViewModel : BaseViewModel()  {

    val npsLiveData = MutableLiveData<BaseResult<Any>>()

    /**
     * Eleven default-constructed entries are created once per ViewModel, and callers can change
     * them in place.
     */
    val scoreList = mutableListOf(
        NpsScoreBean(),
        NpsScoreBean(), NpsScoreBean(),
        NpsScoreBean(), NpsScoreBean(),
        NpsScoreBean(), NpsScoreBean(),
        NpsScoreBean(), NpsScoreBean(),
        NpsScoreBean(), NpsScoreBean()
    )

    /**
     * 新增NPS评分
     */
    fun npsCreate(vo: NpsCreateRequest) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main dispatcher. The
            // request is cancelled if the ViewModel is cleared first.
            npsLiveData.value = apiCall { executeResponse(serviceApi.npsCreate(vo)) }
        }
    }
}
