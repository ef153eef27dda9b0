/*
 * Requests product detail data through fetchDetailFront inside apiCall and copies the response
 * into the view model's state. An error puts its message into loadState and yields false. A
 * success yields true, and when data is present it overwrites the scalar fields, replaces the
 * comment, service, banner and detail-image lists, and calls resolveSku.
 */
package com.calvibex.ui.mix.classify.viewmodel

import android.text.TextUtils

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.DetailFrontRequest

/** 更新商品详情前端数据 */
internal suspend fun CommodityDetailsViewModel.applyDetailFront(detailFrontRequest: DetailFrontRequest): Boolean {
    return when (val result = apiCall { fetchDetailFront(detailFrontRequest) }) {
        is BaseResult.Error -> {
            loadState.value = result.message
            false
        }

        is BaseResult.Success -> {
            // A success with null data skips every assignment below but still returns true, so the
            // earlier state stays as it was.
            result.data?.also { res ->
                detailFrontResponse = res
                timeSaleInfo = res.timeSaleInfo
                mainMUrl = res.mainMUrl
                retrieveId = res.retrieveId
                spuTitleM = res.spuTitleM
                itemType = res.itemType
                addCartFlag = res.addCartFlag
                oneBuyMore = res.oneBuyMore
                refundFlag = res.refundFlag
                mainLUrl = res.mainLUrl
                description = res.description
                mainSUrl = res.mainSUrl
                salePoint = res.salePoint
                barCodes = res.barCodes
                agentMode = res.agentMode
                brandName = res.brandName
                spuId = res.id
                unitName = res.unitName
                spuNo = res.spuNo
                // A null text becomes an empty string, so this field is non-null after a load that
                // carries data.
                forbiddenCouponText = res.forbiddenCouponText ?: ""

                res.spuAssessmentOut?.also { outBean ->
                    rateDisplay = outBean.rate?.toFloat() ?: 0f
                    totalNoDisplay = outBean.totalNo
                    // Comments are replaced only when the list is non-null; a null list keeps the
                    // previous comments.
                    outBean.tAssessmentComments?.also { comments ->
                        commentLists.clear()
                        commentLists.addAll(comments)
                    }
                }

                displayStyle = res.displayStyle
                skuKs = res.skuKs
                skusLists = res.skusOuts
                // servers is cleared first, so it ends up holding only the tags of the SKU whose
                // id equals the product id. If no SKU matches, servers stays empty and
                // specificationSKUBean keeps its previous value.
                servers.clear()
                skusLists?.forEach { skusOutsBean ->
                    if (skusOutsBean.id == res.id) {
                        specificationSKUBean = skusOutsBean
                        skusOutsBean.serviceTagList?.also { servers.addAll(it) }
                    }
                }
                // resolveSku runs after skuKs, skusLists and specificationSKUBean have been set
                // from this response.
                resolveSku()

                val videoHeader = res.bannerVideo
                // bannerLists is cleared in both branches; a non-empty video is passed to
                // topBannerData before any pictures.
                if (videoHeader != null && !TextUtils.isEmpty(videoHeader.video)) {
                    bannerLists.clear()
                    topBannerData(null, videoHeader)
                } else {
                    bannerLists.clear()
                }

                // Pictures go to topBannerData after the clear and after any video entry.
                res.bannerPics?.let { headerBeans ->
                    topBannerData(headerBeans, null)
                }

                detailVideo = res.detailVideo
                // Detail images are always cleared, then refilled only when the response has a
                // list.
                res.detailsPics.also { beans ->
                    imageurlDetails.clear()
                    beans?.also { imageurlDetails.addAll(it) }
                }

            }
            true
        }
    }
}
