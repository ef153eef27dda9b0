/*
 * Loads a product's comments from the server and turns each returned item into an
 * EvaluationListBean that the list screen can show. A caller invokes requestData, which runs the
 * call in viewModelScope and, on success, rebuilds the datas list from scratch before publishing
 * it through requestLiveData. On failure it publishes an emptied list and passes the error message
 * to loadState. The rate and rateNum fields are filled as a side effect of the same pass.
 */
package com.calvibex.ui.mix.my.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.base.utils.DateUtils
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.EvaluationImageBean
import com.calvibex.common.bean.EvaluationListBean
import com.calvibex.common.bean.ListCommonRequest
import kotlinx.coroutines.launch

class EvaluationListViewModel : BaseViewModel() {

    val requestLiveData = MutableLiveData<List<EvaluationListBean>>()
    /**
     * Each response replaces this list's contents rather than appending, and the same list
     * instance is what requestLiveData receives.
     */
    val datas = arrayListOf<EvaluationListBean>()
    /**
     * Overwritten for every item, so after a response it holds the last item's value; an empty or
     * null item list leaves the previous value in place.
     */
    var rate: String = ""
    var rateNum: String? = ""

    fun requestData(vo: ListCommonRequest) {
        viewModelScope.launch {
            when (val result = apiCall {
                val response = serviceApi.skuComments(vo)
                executeResponse(response)
            }) {
                is BaseResult.Success -> {
                    // Cleared before the loop so that a second call never shows the earlier
                    // result's comments.
                    datas.clear()
                    result.data?.items?.forEach {
                        rate = it.rate ?: ""
                        rateNum = it.rateNum ?: ""
                        val evaluationListBean = EvaluationListBean()
                        val discussLists = arrayListOf<EvaluationImageBean>()
                        val discussListsReview = arrayListOf<EvaluationImageBean>()

                        evaluationListBean.headUrl = it.memberAvatarurl ?: ""
                        evaluationListBean.commentLevel = it.commentLevel ?: ""
                        evaluationListBean.name = it.nickName ?: ""

                        // isVip is only ever set to true here, and only when memberLevel is above
                        // zero.
                        if (it.memberLevel > 0) {
                            //是vip
                            evaluationListBean.isVip = true
                        }

                        // A literal "null" string is skipped along with empty text, so in those
                        // cases the rating keeps whatever value the bean already had; for example,
                        // "4" gives 4.0f.
                        if (!TextUtils.isEmpty(it.commentLevel) && !TextUtils.equals(
                                "null",
                                it.commentLevel
                            )
                        ) {
                            evaluationListBean.numRatingBar =
                                it.commentLevel?.toFloat() ?: 5.0f
                        }
                        evaluationListBean.content = it.commentContent ?: ""
                        evaluationListBean.contentReply = it.replyContent ?: ""
                        evaluationListBean.createdTime = it.createdTime
                        evaluationListBean.memberLevel = it.memberLevel
                        it.commentPciList?.forEach {
                            val evaluationImageBean = EvaluationImageBean()
                            evaluationImageBean.imageUrl = it.imgUrl ?: ""
                            discussLists.add(evaluationImageBean)
                        }
                        evaluationListBean.discussLists.addAll(discussLists)
                        // Formats the raw createdTime for display, for example as 2024-01-31
                        // 09:05.
                        evaluationListBean.time = DateUtils.stampToDate(
                            it.createdTime, "yyyy-MM-dd HH:mm")
                        // A second comment marks the entry as a follow-up review and fills its own
                        // text, reply, time and images, kept separate from the first comment's
                        // images.
                        val commentChild = it.secondComment
                        commentChild?.let {

                            evaluationListBean.isReview = true
                            evaluationListBean.contentReview = it.commentContent ?: ""
                            evaluationListBean.contentReplyrReview = it.replyContent ?: ""
                            evaluationListBean.createdTimeReplay = it.createdTime

                            it.commentPciList?.forEach { pic ->
                                val evaluationImageBean = EvaluationImageBean()
                                evaluationImageBean.imageUrl = pic.imgUrl ?: ""
                                discussListsReview.add(evaluationImageBean)
                            }

                            evaluationListBean.discussListsReview.addAll(discussListsReview)
                        }


                        datas.add(evaluationListBean)
                    }
                    requestLiveData.value = datas
                }
                is BaseResult.Error -> {
                    // Clearing and publishing the empty list lets observers drop stale rows before
                    // the error message is shown.
                    datas.clear()
                    requestLiveData.value = datas
                    loadState.value = result.message
                }
            }

        }
    }

}
