/*
 * Fetches one page of items for an activity and publishes them, sending items from a success to
 * addCartLiveData and the message from an error to the inherited loadState.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.ClusterListsRequest
import com.calvibex.common.bean.SkuAssembleListResponse
import com.calvibex.common.bean.SpellingListResponse
import kotlinx.coroutines.launch

class BeingAssembleViewModel: BaseViewModel() {
    var clusterLists = ArrayList<SpellingListResponse>()
    //拼团活动
    var addCartLiveData = MutableLiveData<List<SpellingListResponse>>()
    fun assembleList(activityId: String, page: Int){
        val request = ClusterListsRequest()
        request.pageNo = page
        // Param is created from the request instance; activityId goes inside it, while the page
        // number sits on the request itself.
        val param = request.Param()
        param.activityId = activityId
        request.param = param
        viewModelScope.launch {
            val res = apiCall {
                executeResponse(serviceApi.skuAssembleListPage(request))
            }
            if (res is BaseResult.Success) {
                val result = res.data
                // A success with null data or null items leaves addCartLiveData unchanged, so
                // observers get no update for that page.
                result?.items?.let {
                    addCartLiveData.value = it
                }
            } else if (res is BaseResult.Error) {
                loadState.value = res.message
            }
        }
    }
}
