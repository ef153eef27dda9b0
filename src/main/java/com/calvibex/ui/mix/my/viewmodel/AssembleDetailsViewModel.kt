/*
 * Runs three service requests in coroutines on viewModelScope and posts each BaseResult that
 * apiCall returns into its own LiveData for the screen to observe. inviteFriends and confirmOrder
 * also switch loadingShow on before the request and off after the result is posted.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AssembleConfirmOrderResponse
import com.calvibex.common.bean.AssembleDetailResponse
import com.calvibex.common.bean.AssembleDetailsResponse
import com.calvibex.common.bean.ConfirmOrderResponse
import com.calvibex.common.bean.ShareResponse
import kotlinx.coroutines.launch

class AssembleDetailsViewModel : BaseViewModel() {

    var requestTime = 0L
    var assembleDetailLiveData = MutableLiveData <BaseResult<AssembleDetailsResponse>>()

    val shareFriendLiveData = MutableLiveData<BaseResult<ShareResponse>>()

    var confirmOrderLiveData = MutableLiveData<BaseResult<ConfirmOrderResponse>>()

    fun assembleDetail(vo:AssembleDetailResponse){
        viewModelScope.launch {
            // Unlike the other two calls, this one leaves loadingShow untouched.
            assembleDetailLiveData.value=apiCall{
                serviceApi.assembleDetail(vo).executeResponse()
            }
        }
    }

    /**
     * 邀请好友
     */
    fun inviteFriends(vo:AssembleDetailResponse){
        // Set before launching, so the loading flag is raised at once, ahead of the request.
        loadingShow.value=true
        viewModelScope.launch {
            shareFriendLiveData.value= apiCall {
                serviceApi.inviteFriends(vo).executeResponse()
            }
            // Runs only after the result has been posted, so observers receive the share result
            // before the loading flag drops.
            loadingShow.value=false
        }
    }

    fun confirmOrder(vo:AssembleConfirmOrderResponse){
        loadingShow.value=true
        viewModelScope.launch {
            confirmOrderLiveData.value= apiCall {
                serviceApi.confirmOrder(vo).executeResponse()
            }
            loadingShow.value=false
        }
    }
}
