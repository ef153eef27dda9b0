/*
 * Shows a paged list of product evaluations with three filter tabs and two sort buttons. Refresh,
 * load-more and every tab or sort click call requestPage, which turns the current type into
 * picture and follow-up flags. request packs those flags with page and orderType into a
 * ListCommonRequest for the view model. Results return through requestLiveData, where page 1
 * replaces the list and later pages are appended, and the rate drives the header. page, type,
 * orderType and lists are shared between these callbacks, and every filter or sort change resets
 * page to 1 before requesting.
 */
package com.calvibex.ui.mix.my.activity.commemt

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.bean.EvaluationListBean
import com.calvibex.common.bean.ListCommonRequest
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityEvaluationListBinding
import com.calvibex.ui.mix.my.adapter.EvaluationListAdapter
import com.calvibex.ui.mix.my.viewmodel.EvaluationListViewModel

/**
 * @des 评价列表
 */

class EvaluationListActivity: BaseVMActivity<ActivityEvaluationListBinding, EvaluationListViewModel>() {
    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    lateinit var adapter: EvaluationListAdapter
    val textViews = ArrayList<TextView>()
    /**
     * One-based page number. It is reset to 1 by refresh and by every click, raised by load-more,
     * and lowered again when a load fails.
     */
    var page = 1
    /**
     * Holds the items of every page loaded so far, and the whole list is handed to the adapter
     * each time.
     */
    val lists = ArrayList<EvaluationListBean>()
    /**
     * Ranges over 1 to 3, one value per tab. requestPage sends nothing for any other value.
     */
    var type: Int = 1 //默认类型（全部）
    var spuId: String = ""//商品ID
    /**
     * 1 is the default sort and 2 is latest. It is set only by the sort buttons and sent unchanged
     * in each request.
     */
    var orderType: Int = 1

    override fun initView() {
        showTitle()
        setTitleStr("评价")
        addViewOnClickListeners(
            this,
            binding.evaluationTopTvLeft,
            binding.evaluationTopTvCenter,
            binding.evaluationTopTvRight,
            binding.tvLatestSort,
            binding.tvDefaultSort
        )
        // Order matters: indexes 0, 1 and 2 here are the positions passed to setTextViewColor.
        textViews.add(binding.evaluationTopTvLeft)
        textViews.add(binding.evaluationTopTvCenter)
        textViews.add(binding.evaluationTopTvRight)
        binding.tvLatestSort.setTextColor(ContextCompat.getColor(this, R.color.gray_title))
        binding.tvDefaultSort.setTextColor(ContextCompat.getColor(this, R.color.black_title))
        binding.refreshLayoutEvaluationList.setOnRefreshListener {
            page = 1
            requestPage()
            // The refresh indicator is closed on a fixed delay, whether or not the response has
            // arrived.
            it.finishRefresh(500)
        }
        binding.refreshLayoutEvaluationList.setOnLoadMoreListener {
            page += 1
            requestPage()
            it.finishLoadMore(100)
        }
        /*******传值过来******/
        spuId = intent.getIntExtra("spuId", 0).toString()

        // A missing extra falls back to "0", so the first tab reads "全部(0)". Otherwise it reads,
        // for example, "全部(12)".
        val intExtra = intent.getStringExtra("EvaluationTotal")

        val total: String = if (intExtra != null) {
            intExtra
        } else {
            "0"
        }
        // Header starts at zero stars and 0% until the first response supplies a rate.
        binding.evaluationRatingBarLeft.rating = 0f
        binding.evaluationTvRight.text = "好评度0%"
        binding.evaluationTopTvLeft.text = "全部($total)"


        binding.evaluationTopTvCenter.text = "有图"
        binding.evaluationTopTvRight.text = "追评"


        binding.recyclerEvaluationList.layoutManager = LinearLayoutManager(this)
        adapter = EvaluationListAdapter(arrayListOf())
        binding.recyclerEvaluationList.adapter = adapter
    }

    override fun initData() {
        requestPage()
    }

    private fun requestPage() {
        // Type 1 sends both flags empty, type 2 sets hasPic to "1", and type 3 sets
        // hasSecondComment to "1".
        when (type) {
            1 -> request("", "", spuId)
            2 -> request("1", "", spuId)
            3 -> request("", "1", spuId)
        }
    }

    override fun observerData() {
        mViewModel.requestLiveData.observe(this) {
            // Runs before the null check, so a null result on page 1 still empties the list and
            // the adapter shows nothing.
            if (page == 1) {
                lists.clear()
            }
            it?.apply {
                binding.evaluationTvRight.text = "好评度" + mViewModel.rate + "%"
                // Skips parsing when the rate is empty or the literal "null". Otherwise it is
                // bucketed: 59.9 gives 1 star, 85 gives 4, and 90 or more gives 5.
                if (!TextUtils.isEmpty(mViewModel.rate) && "null" != mViewModel.rate) {
                    val rate = mViewModel.rate.toDouble()
                    when {
                        rate < 60 -> binding.evaluationRatingBarLeft.rating = 1f
                        rate < 70 -> binding.evaluationRatingBarLeft.rating = 2f
                        rate < 80 -> binding.evaluationRatingBarLeft.rating = 3f
                        rate < 90 -> binding.evaluationRatingBarLeft.rating = 4f
                        else -> binding.evaluationRatingBarLeft.rating = 5f

                    }
                }
                lists.addAll(it)
            }
            adapter.setList(lists)
        }
        // loadState carries only request failures here; a failed load-more steps the page back so
        // the next pull asks for it again.
        mViewModel.loadState.observe(this) {
            if (page > 1) page--
        }


    }

    /**
     * Gives the tab at position the highlight background and orange text and resets all the
     * others. A position outside 0 to 2 leaves every tab reset.
     */
    fun setTextViewColor(position: Int) {
        for (index in 0 until textViews.size) {
            if (index == position) {
                textViews[index].setBackgroundResource(R.drawable.shape_evaluetion_bg)
                textViews[index].setTextColor(Color.parseColor("#ff8300"))
            } else {
                textViews[index].setBackgroundResource(R.drawable.shape_discuss_bg)
                textViews[index].setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    /**
     * Reads page and orderType from the fields at call time, so callers must update them before
     * calling.
     */
    fun request(hasPic: String, hasSecondComment: String, spuId: String) {
        val mListCommonRequest = ListCommonRequest()
        mListCommonRequest.pageNo = page
        val param: ListCommonRequest.InnerRequest = mListCommonRequest.InnerRequest()
        param.spuId = spuId
        param.hasPic = hasPic
        param.hasSecondComment = hasSecondComment
        param.orderType = orderType
        mListCommonRequest.param = param
        mViewModel.requestData(mListCommonRequest)
    }

    /**
     * Tab clicks change type but keep orderType, and sort clicks change orderType but keep type,
     * so the two combine.
     */
    override fun onClick(v: View?) {
        if (v == binding.evaluationTopTvLeft) {
            page = 1
            type = 1
            setTextViewColor(0)
            requestPage()
        } else if (v == binding.evaluationTopTvCenter) {
            page = 1
            type = 2
            setTextViewColor(1)
            requestPage()
        } else if (v == binding.evaluationTopTvRight) {
            page = 1
            type = 3
            setTextViewColor(2)
            requestPage()
        } else if (v == binding.tvLatestSort) {
            binding.tvLatestSort.setTextColor(ContextCompat.getColor(this, R.color.black_title))
            binding.tvDefaultSort.setTextColor(ContextCompat.getColor(this, R.color.gray_title))
            page = 1
            orderType = 2
            requestPage()
        } else if (v == binding.tvDefaultSort) {
            binding.tvLatestSort.setTextColor(ContextCompat.getColor(this, R.color.gray_title))
            binding.tvDefaultSort.setTextColor(ContextCompat.getColor(this, R.color.black_title))
            page = 1
            orderType = 1
            requestPage()
        }
        // Reports every click to the analytics helper after it has been handled, including clicks
        // on views not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
