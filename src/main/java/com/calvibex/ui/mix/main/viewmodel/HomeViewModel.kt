/*
 * Holds home-screen state for observers: addCart posts a cart request and reports the outcome
 * through LiveData, while loadData fetches a trial amount, adverts and version info in parallel.
 * Each loadData request writes its own plain field, and loadLiveData is set only after all three
 * are awaited, so observers should read those fields when it fires.
 */
package com.calvibex.ui.mix.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.AdvertBean
import com.calvibex.common.bean.AdvertRequest
import com.calvibex.common.bean.CheckVersionResponse
import com.calvibex.common.config.Constants
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    var checkVersion: CheckVersionResponse? = null
    var addCartLiveData = MutableLiveData<Int>()
    var trialAmount: String = ""
    var advertList: MutableList<AdvertBean> = ArrayList()
    var loadLiveData = MutableLiveData<Any>()

    fun addCart(vo: AddCartRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            apiCall { executeResponse(serviceApi.addCart(vo)) }.also { result ->
                when (result) {
                    is BaseResult.Success -> {
                        // Observers get 200 only on success; failures reach them through loadState
                        // alone.
                        addCartLiveData.value = 200
                        loadState.value = "加入购物车成功"
                    }

                    is BaseResult.Error -> {
                        loadState.value = result.message
                    }
                }
            }
            // Runs after either branch, so the spinner is cleared on success and on error.
            loadingShow.value = false
        }
    }

    fun loadData() {
        viewModelScope.launch {

            val trial = async {
                // When offline, the request is skipped and trialAmount keeps its previous value.
                if (!Constants.online) return@async
                apiCall { executeResponse(serviceApi.loadTrialAmount()) }.also { result ->
                    if (result is BaseResult.Success) {
                        trialAmount = result.data?.value ?: ""
                    }
                }
            }

            val advert = async {
                apiCall { executeResponse(serviceApi.advert(AdvertRequest("6"))) }.also { result ->
                    if (result is BaseResult.Success) {
                        // Cleared only on success, so a failed call keeps the old adverts, while a
                        // success with null items leaves the list empty.
                        advertList.clear()
                        result.data?.items?.let {
                            advertList.addAll(it)
                        }
                    }
                }
            }

            val version = async {
                apiCall { executeResponse(serviceApi.checkVersion()) }.also { result ->
                    if (result is BaseResult.Success) {
                        checkVersion = result.data
                    }
                }
            }

            // The requests already run concurrently, so the order of these awaits does not change
            // the total wait.
            trial.await()
            advert.await()
            version.await()
            loadLiveData.value = 0
        }
    }
}
