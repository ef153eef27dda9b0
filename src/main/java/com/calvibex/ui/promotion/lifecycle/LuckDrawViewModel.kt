/*
 * Loads a prize grid and runs a draw with two coroutine calls on the view model scope, publishing
 * outcomes through LiveData. sudokuInfo rebuilds eventList from the response, inserting an empty
 * middle cell, then sets liveData to 200 on success or 0 on failure. lottery hands the whole
 * BaseResult, success or error, to lotteryLiveData for its observer to unpack.
 */
package com.calvibex.ui.promotion.lifecycle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.SudokuBean
import com.calvibex.common.bean.SudokuLotteryResponse
import com.calvibex.common.bean.SudokuRequest
import com.calvibex.common.bean.SudokuResponse
import kotlinx.coroutines.launch

/**
 * desc   : 幸运抽奖
 */
class LuckDrawViewModel : BaseViewModel() {
    var sudokuResponse:SudokuResponse? =null
    val eventList: MutableList<SudokuBean> = mutableListOf()
    val liveData = MutableLiveData<Int>()
    val lotteryLiveData = MutableLiveData<BaseResult<SudokuLotteryResponse>>()

    fun sudokuInfo(vo: SudokuRequest) {
        viewModelScope.launch {
            when (val result = apiCall {
                val response =
                    serviceApi.sudokuInfo(vo)
                executeResponse(response) }
            ){
                is BaseResult.Success->{
                    // Cleared before refilling so repeated loads don't stack cells; an error
                    // leaves the earlier list untouched.
                    eventList.clear()
                    sudokuResponse=result.data
                    // The placeholder goes at index 4 when at least four events are present; with
                    // fewer, it is appended at the end.
                    sudokuResponse?.eventList?.let {
                        eventList.addAll(it)
                    }
                    // placeholder for the centre cell of the grid
                    eventList.add(minOf(4, eventList.size), SudokuBean())
                    // liveData carries only a status code; observers read eventList or
                    // sudokuResponse after seeing 200.
                    liveData.value=200
                }
                is BaseResult.Error->{
                    loadState.value=result.message
                    liveData.value=0
                }
            }
        }
    }

    fun lottery(vo: SudokuRequest) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main thread.
            lotteryLiveData.value =
                apiCall {
                    val response =
                        serviceApi.lottery(vo)
                    executeResponse(response) }
        }
    }
}
