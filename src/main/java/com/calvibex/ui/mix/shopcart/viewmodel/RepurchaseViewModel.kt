/*
 * Loads the groups of an exchange-purchase activity and adds chosen items to the cart, publishing
 * results through LiveData. requestDataList rebuilds the group list, tab titles and selection
 * totals, then posts the response to dataLiveData, so observers can read these fields once it
 * fires. addChangeData submits a request and signals success through addLiveData. Both calls
 * report errors through loadState and hide loading when they finish.
 */
package com.calvibex.ui.mix.shopcart.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddChangePurchasesRequest
import com.calvibex.common.bean.ChangeGroup
import com.calvibex.common.bean.GroupListBean
import com.calvibex.common.bean.RepurchaseResponse
import kotlinx.coroutines.launch

/**
 * 说明　:换购
 */
class RepurchaseViewModel : BaseViewModel() {

    val dataLiveData = MutableLiveData<RepurchaseResponse>()

    val addLiveData = MutableLiveData<Int>()

    /**
     * Kept index-aligned with titles, and both are cleared and refilled on every successful load.
     */
    var titleLists: MutableList<GroupListBean> = mutableListOf()

    var titles: MutableList<String> =mutableListOf()

    /**
     * Set from the group flagged defaultShow. Like hitStatus, lackAmount and lackNumber, it is not
     * reset on load, so it keeps its earlier value when no group has the flag.
     */
    var currentIndex = 0

    var hitStatus=false

    var groupCount=0

    //换购总活动id
    var activityId=0

    var lackNumber:String?=null//不够几件
    var lackAmount:String?=null//不够几元

    var selectTotal=0//已选商品
    var limitedSelectTotal=0//限制选择商品

    var changePurchaseRangeType=0



    fun requestDataList(changeActivityId: String) {
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall {
                executeResponse(
                    serviceApi.changeGroup(
                        ChangeGroup(
                            changeActivityId
                        )
                    )
                )
            }
            if (result is BaseResult.Success) {
                val data = result.data
                titleLists.clear()
                titles.clear()
                // Reset before summing so that a reload does not add to the previous total.
                selectTotal=0
                data?.changePurchaseAvtivityDto?.let { dto ->
                    //换购总活动id
                    activityId=dto.id
                    changePurchaseRangeType=dto.changePurchaseRangeType
                    limitedSelectTotal=dto.limitedSelectTotal
                    dto.groupList?.let {list->
                        groupCount=list.size
                        titleLists.addAll(list)
                        list.forEachIndexed { index, groupListBean ->
                            titles.add(groupListBean.groupName?:"")
                            // Summed across all groups; for example, groups with 2 and 3 selected
                            // give 5.
                            selectTotal+=groupListBean.selectTotal
                            //得到换购进度遍历
                            if (groupListBean.defaultShow) {
                                // If several groups have defaultShow, the last one wins.
                                currentIndex = index
                                hitStatus=groupListBean.hitStatus
                                lackAmount=groupListBean.lackAmount
                                lackNumber=groupListBean.lackNumber
                            }
                        }
                    }
                }
                // Posted after the fields are updated, so observers see their new values.
                dataLiveData.value = data
            } else if (result is BaseResult.Error) {
                loadState.value = result.message
            }
            loadingShow.value = false
        }
    }

    fun addChangeData(vo:AddChangePurchasesRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall {
                executeResponse(
                    serviceApi.addChangePurchases(
                       vo
                    )
                )
            }
            if (result is BaseResult.Success) {
                // The UI observes 200 as a fixed success marker.
                addLiveData.value = 200
                loadState.value = "加入购物车成功"
            } else if (result is BaseResult.Error) {
                loadState.value = result.message
            }
            loadingShow.value = false
        }
    }


}
