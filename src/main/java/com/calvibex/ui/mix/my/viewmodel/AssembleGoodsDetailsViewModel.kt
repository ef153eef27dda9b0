/*
 * Loads a group-buy SKU's details through serviceApi and copies the response into public fields
 * that the screen reads, then reports completion on requestLiveData. queryList fills in prices,
 * stock, timing, the group list and the step number. It also rebuilds bannerLists and
 * imageurlDetails from the response images, using topBannerData to put a banner video ahead of the
 * banner pictures. Observers should read the fields only after requestLiveData emits 200; a 0
 * means an error or an empty body. confirmOrder and sharedFriend pass request objects to
 * serviceApi and publish the whole BaseResult on their own LiveData.
 */
package com.calvibex.ui.mix.my.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AssembleConfirmOrderResponse
import com.calvibex.common.bean.AssembleGoodsDetailsResponse
import com.calvibex.common.bean.BannerBean
import com.calvibex.common.bean.ConfirmOrderResponse
import com.calvibex.common.bean.ImageResponse
import com.calvibex.common.bean.ShareResponse
import com.calvibex.common.bean.SharedFriendRequest
import com.calvibex.common.bean.SkuDetailAssdleResponse
import com.calvibex.common.bean.SpellingListResponse
import kotlinx.coroutines.launch

class AssembleGoodsDetailsViewModel : BaseViewModel() {

    /**
     * Result code of the last queryList: 200 when the fields were filled from a non-null response,
     * 0 on an error result or a null body.
     */
    var requestLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Banner entries in display order: an optional video entry first, then one entry per banner
     * picture, rebuilt on each successful query.
     */
    var bannerLists: ArrayList<BannerBean> = ArrayList()
    var imageurlDetails: ArrayList<ImageResponse> = ArrayList()
    var clusterLists: ArrayList<SpellingListResponse> = ArrayList()

    var assembleStatus = 0
    var assembleActivityStartTime: Long = 0
    var assembleActivityEndTime: Long = 0

    var spuTitleM: String? = ""
    var assemblePrice: String? = ""
    var assembleFinishedMembers: String? = ""
    var attendAssembleTimes: String? = ""
    var id: String? = ""
    var normalPrice: String? = ""
    var vipPrice: String? = ""
    var assemblePaymentChoose: Int? = null
    var assembleRestStock: String? = ""
    var assembleStock: String? = ""
    var stepNum: String? = ""
    var skuIdRequest: String? = ""
    var skuName: String? = ""
    var itemType: Int? = null
    var assembleLeaderType: String? = ""
    var assembleType: String? = ""
    var currentMembers: String? = ""
    var assembleRules: String? = ""

    var groupList: List<SpellingListResponse>? = null

    /**
     * Copied from the response together with the activity start and end times, all held as Long
     * values.
     */
    var currentTime: Long = 0

    var videoBean: AssembleGoodsDetailsResponse.EventSkuInfoDto.ImgsOut.DetailVideo? = null

    fun queryList(skuId: String, activityId: String, orderCode: String) {
        val skuDetailAssdleResponse = SkuDetailAssdleResponse().apply {
            this.skuId = skuId
            this.activityId = activityId
            this.orderCode = orderCode
        }
        // The request runs in viewModelScope, so it is cancelled and no fields are assigned if the
        // ViewModel is cleared first.
        viewModelScope.launch {
            val result = apiCall {
                serviceApi.skuDetail(skuDetailAssdleResponse)
                .executeResponse()
            }
            when(result) {
                is BaseResult.Success -> {
                    val response = result.data
                    if (response != null) {
                        spuTitleM = response.eventSkuInfoDto?.spuTitleM
                        assemblePrice = response.assemblePrice
                        assembleFinishedMembers = response.assembleFinishedMembers
                        assembleStatus = response.assembleStatus
                        assembleActivityEndTime = response.assembleActivityEndTime
                        assembleActivityStartTime = response.assembleActivityStartTime

                        currentTime = response.currentTime
                        // The member count shown as current comes from the response's orderNumber
                        // field.
                        currentMembers = response.orderNumber
                        assembleRules = response.assembleRules
                        attendAssembleTimes = response.attendAssembleTimes
                        groupList = response.groupList
                        assemblePaymentChoose = response.assemblePaymentChoose
                        assembleRestStock = response.assembleRestStock
                        assembleStock = response.assembleStock
                        // Use the step number only when it is a positive value, otherwise fall back to the initial limit
                        stepNum = if (!TextUtils.isEmpty(response.eventSkuInfoDto?.stepNum) && !TextUtils.equals("null", response.eventSkuInfoDto?.stepNum)) {
                            // For example, "3" is kept as "3", while "0" or "-2" switch to
                            // limitInitNum; an empty value or the literal text "null" skips
                            // parsing and uses limitInitNum directly.
                            if (Integer.parseInt(response.eventSkuInfoDto?.stepNum ?: "0") > 0) {
                                response.eventSkuInfoDto?.stepNum
                            } else {
                                response.eventSkuInfoDto?.limitInitNum
                            }
                        } else {
                            response.eventSkuInfoDto?.limitInitNum
                        }
                        // A missing SKU id or name becomes "" and a missing itemType becomes 0,
                        // whereas most other copied fields may stay null.
                        skuIdRequest = response.eventSkuInfoDto?.skuId ?: ""
                        skuName = response.eventSkuInfoDto?.skuName ?: ""
                        itemType = response.eventSkuInfoDto?.itemType ?: 0
                        id = response.id
                        assembleLeaderType = response.assembleLeaderType
                        assembleType = response.assembleType
                        normalPrice = response.eventSkuInfoDto?.normalPrice
                        vipPrice = response.eventSkuInfoDto?.vipPrice
                        // Both branches clear bannerLists before anything is added, so a repeated
                        // query does not append duplicates; with a video and two pictures the list
                        // ends with three entries, the video at index 0.
                        response.eventSkuInfoDto?.imgsOut?.let {
                            if (it.bannerVideo != null && !TextUtils.isEmpty(it.bannerVideo?.video)) {
                                bannerLists.clear()
                                topBannerData(null, it.bannerVideo)
                            } else {
                                bannerLists.clear()
                            }
                            if (it.bannerPics != null) {
                                topBannerData(it.bannerPics,  null)
                            }
                            videoBean = it.detailVideo
                            var detailImgList  = it.detailsPics
                            // Detail images are replaced, not merged, and stay empty when the
                            // response has no detail pictures.
                            imageurlDetails.clear()
                            if (detailImgList != null) {
                                imageurlDetails.addAll(detailImgList)
                            }
                        }
                        // Set only after every field and list above has been assigned, so
                        // observers reacting to 200 see a complete state.
                        requestLiveData.value = 200
                    } else {
                        requestLiveData.value = 0
                    }
                }
                is BaseResult.Error -> {
                    requestLiveData.value = 0
                    // The error message is passed on through loadState in addition to the 0 code.
                    loadState.value = result.message
                }
            }
        }
    }

    /**
     * Appends to the shared bannerLists instead of building a new list and returns that same list,
     * so callers must clear it first, as queryList does before each rebuild.
     */
    fun topBannerData(
        data: List<AssembleGoodsDetailsResponse.EventSkuInfoDto.ImgsOut.BannerPics>?,
        videoBean: AssembleGoodsDetailsResponse.EventSkuInfoDto.ImgsOut.BannerVideo?
    ): List<BannerBean> {
        if (videoBean != null) {
            val bannerBean = BannerBean()
            val img = videoBean.img
            bannerBean.url = if (!TextUtils.isEmpty(img)) img!! else ""
            val video = videoBean.video
            bannerBean.urlVideo = if (!TextUtils.isEmpty(video)) video!! else ""
            bannerBean.id = ""
            // Only the video entry gets type "1" and an empty id; picture entries leave type
            // unset.
            bannerBean.type = "1"
            bannerLists.add(bannerBean)
        }
        data?.let {
            it.forEach {
                val bannerBean = BannerBean()
                bannerBean.url = it.url + ""
                // A picture entry's id is its orderInx turned into text.
                bannerBean.id = it.orderInx.toString() + ""
                bannerLists.add(bannerBean)
            }
        }

        return bannerLists
    }

    var confirmOrderLiveData: MutableLiveData<BaseResult<ConfirmOrderResponse>> = MutableLiveData()

    fun confirmOrder(vo: AssembleConfirmOrderResponse) {
        // The loading flag is raised before the launch and lowered only after the result has been
        // assigned, so it covers the whole request.
        loadingShow.value = true
        viewModelScope.launch {
            confirmOrderLiveData.value = apiCall {
                serviceApi.confirmOrder(vo)
                    .executeResponse()
            }
            loadingShow.value = false
        }
    }

    val shareFriendLiveData = MutableLiveData<BaseResult<ShareResponse>>()

    /**
     * Unlike confirmOrder, this call does not touch loadingShow; the outcome arrives only through
     * shareFriendLiveData.
     */
    fun sharedFriend(vo: SharedFriendRequest) {
        viewModelScope.launch {
            shareFriendLiveData.value = apiCall {
                serviceApi.sharedFriend(vo)
                    .executeResponse()
            }
        }
    }

}
