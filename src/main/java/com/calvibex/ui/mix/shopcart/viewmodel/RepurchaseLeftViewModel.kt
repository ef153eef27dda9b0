/*
 * Requests a page of repurchase products, flattens the groups in a successful response into one
 * list of on-sale products tagged with their activity and group fields, and posts that list to
 * changeLiveData; on an error, the message goes to loadState instead.
 */
package com.calvibex.ui.mix.shopcart.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.ChangePageRequest
import com.calvibex.common.bean.RepurchaseBean
import kotlinx.coroutines.launch

class RepurchaseLeftViewModel: BaseViewModel() {


    /**
     * Cleared and refilled on each successful response, not replaced.
     */
    var cardData: MutableList<RepurchaseBean> = ArrayList()
    val changeLiveData = MutableLiveData<List<RepurchaseBean>>()


    fun changePage(vo: ChangePageRequest){


        viewModelScope.launch {

            when(val apiSate = apiCall {
                serviceApi.changePage(vo).executeResponse()
            }){
                is BaseResult.Success->{
                    val data = apiSate.data
                    // Cleared before the null check, so a success with null data posts an empty
                    // list.
                    cardData.clear()
                    data?.also {
                        it.changePurchaseAvtivityDto?.also {dto->
                            dto.groupList?.forEach {grounp->

                                grounp.changePurchaseProductList?.forEach {bean->

                                    bean.activityId =dto.id
                                    // Copies group-level values onto each product so the flat list
                                    // keeps its group context.
                                    bean.ruleId = grounp.ruleId
                                    bean.hitStatus = grounp.hitStatus

                                    // Products not on sale are still tagged but left out of the
                                    // list.
                                    if(bean.onSale){
                                        cardData.add(bean)
                                    }
                                }
                            }
                        }
                    }
                    changeLiveData.value = cardData
                }

                is BaseResult.Error->{
                    // changeLiveData keeps its previous value on an error.
                    loadState.value = apiSate.message
                }
            }
        }
    }
}
