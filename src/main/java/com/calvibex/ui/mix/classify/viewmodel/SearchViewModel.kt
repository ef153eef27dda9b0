/*
 * Supplies the search screen's data through LiveData fields. Each request method launches a
 * coroutine in viewModelScope, runs a serviceApi call inside apiCall and executeResponse, and then
 * posts either the whole BaseResult or a list taken from it. requestHistory calls requestKeyData
 * only after a successful history load, so history arrives before hot keys. Only the history and
 * hot-key paths send error messages to loadState.
 */
package com.calvibex.ui.mix.classify.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.EmptyRequest
import com.calvibex.common.bean.KeyAssocResponse
import com.calvibex.common.bean.SearchHistoryResponse
import com.calvibex.common.bean.SearchHotKeyResponse
import com.calvibex.common.bean.SearchKeyRequest
import com.calvibex.common.bean.SearchKeyWordResponse
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel(){

    var searchLiveData = MutableLiveData<BaseResult<SearchKeyWordResponse>>()

    var keyAssocLiveData = MutableLiveData<BaseResult<KeyAssocResponse>>()

    /**
     * Holds only the hot-key list; a failed hot-key request posts its message to loadState
     * instead.
     */
    var hotLiveData = MutableLiveData<List<SearchHotKeyResponse.HotKey>>()

    var historyLiveData = MutableLiveData<List<String>>()

    var clearLiveData = MutableLiveData<BaseResult<Any>>()

    //获取热门搜索关键字
     fun requestKeyData(){
         viewModelScope.launch{
             val result = apiCall {
                 executeResponse(serviceApi.keywords(EmptyRequest()))
             }
             if (result is BaseResult.Success){
                 // A Success with null data leaves hotLiveData unchanged.
                 result.data?.run {
                     hotLiveData.value = this.hotKey
                 }
             }else if (result is BaseResult.Error){
                 loadState.value = result.message
             }
         }
    }

    //获取历史搜索数据
    fun requestHistory(){
        // Set before launching so the indicator shows at once; it is cleared after either result
        // branch has run.
        loadingShow.value = true
        viewModelScope.launch{
            val result = apiCall {
                executeResponse(serviceApi.history(EmptyRequest()))
            }
            if (result is BaseResult.Success){
                result.data?.run {
                    this.associateKey?.run {
                        historyLiveData.value = this
                    }
                }
                // An Error result from the history call skips the hot-key request.
                requestKeyData()
            }else if (result is BaseResult.Error){
                loadState.value = result.message
            }
            loadingShow.value = false
        }

    }
    //清空全部搜索记录
    fun requestClearHistory(){
        loadingShow.value = true
        viewModelScope.launch{
            // The whole BaseResult is posted, so observers handle both success and error.
            clearLiveData.value =  apiCall {
                executeResponse(serviceApi.historyCliear(EmptyRequest()))
            }
            loadingShow.value = false
        }
    }

    //获取联想搜索关键字数据
    fun requestKeyAssoc(){
        viewModelScope.launch{
            keyAssocLiveData.value =  apiCall {
                // The request is empty, so no keyword is sent.
                executeResponse(serviceApi.keyAssoc(EmptyRequest()))
            }
        }
    }


    //搜索 联想关键字数据
    fun requestAssociateData(keyword:String?){
        val request = SearchKeyRequest()
        // A null keyword is set on the request unchanged.
        request.keyword = keyword
        viewModelScope.launch{
            searchLiveData.value =  apiCall {
                executeResponse(serviceApi.associate(request))
            }
        }

    }
}
