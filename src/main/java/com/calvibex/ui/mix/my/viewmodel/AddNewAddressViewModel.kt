/*
 * Sends address edit, add and delete requests through serviceApi inside viewModelScope and reports
 * the outcomes through LiveData. Each request sets loadingShow to true before launching and sets
 * it back to false once the result is handled. A Success result posts to the LiveData for that
 * operation. An Error result's message goes to loadState instead, so observers need to watch both
 * to see every outcome.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddressAddResponse
import com.calvibex.common.bean.DeleteAddressRequess
import com.calvibex.common.bean.EditAddressRequest

import kotlinx.coroutines.launch

class AddNewAddressViewModel : BaseViewModel() {

    /**
     * The edit and delete methods only ever set editLiveData and deleteLiveData to 200, as a
     * success marker. The add method sets addLiveData to the new address id.
     */
    var editLiveData: MutableLiveData<Int> = MutableLiveData()
    var addLiveData: MutableLiveData<String> = MutableLiveData()
    var deleteLiveData: MutableLiveData<Int> = MutableLiveData()

    fun requestEditData(editAddressRequest: EditAddressRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall {
                executeResponse(serviceApi.editAddress(editAddressRequest))
            }
            when (result) {
                is BaseResult.Success -> {
                    editLiveData.value = 200
                }

                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
            // This line comes after the when, so the loading flag is cleared on both the success
            // and the error branch.
            loadingShow.value = false
        }
    }

    fun requestAddData(addAddressRequest: EditAddressRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall {
                executeResponse(serviceApi.addAddress(addAddressRequest))
            }
            when (result) {
                is BaseResult.Success -> {
                    val addressAddResponse: AddressAddResponse? = result.data
                    // A null response or a null id gives an empty string, so observers still
                    // receive a success event but must handle a blank id.
                    addLiveData.value = addressAddResponse?.id ?: ""
                }

                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
            loadingShow.value = false
        }
    }

    fun requestDeleteData(addressId:Int) {
        val requess = DeleteAddressRequess()
        // The request carries the id as text; for example, 42 is sent as "42".
        requess.id = addressId.toString()
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall {
                executeResponse(serviceApi.deleteAddress(requess))
            }
            when (result) {
                is BaseResult.Success -> {
                    deleteLiveData.value = 200
                }

                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
            loadingShow.value = false
        }
    }
}
