/*
 * Shows a paged list for one activity id inside a dialog fragment. newInstance stores the id in
 * the arguments, and initData reads it back and wires pull-to-refresh and load-more to the view
 * model's assembleList with the page counter. observerData merges each non-empty page into lists
 * before handing it to the adapter. page is state shared by the request listeners and the
 * observers: page 1 replaces the list, and higher pages append to it.
 */
package com.calvibex.ui.mix.my.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMDialogFragment
import com.calvibex.common.bean.SpellingListResponse
import com.calvibex.ui.mix.databinding.DialogBeingAssembleBinding
import com.calvibex.ui.mix.my.adapter.SpellingListAdapter
import com.calvibex.ui.mix.my.viewmodel.BeingAssembleViewModel

/**
 * 拼单列表界面
 */
class BeingAssembleDialog : BaseVMDialogFragment<DialogBeingAssembleBinding, BeingAssembleViewModel>() {
    override fun setStatueLayout(): StatueLayout? = null
    lateinit var spellingListAdapter: SpellingListAdapter
    var page = 1
    var lists = mutableListOf<SpellingListResponse>()

    companion object {
        private const val ID = "activityId"
        fun newInstance(activityId: String): BeingAssembleDialog {
            val dialog = BeingAssembleDialog()
            val bundle = Bundle()
            bundle.putString(ID, activityId)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initView() {
        binding.iconCloseIv.setOnClickListener(this)
    }

    override fun initData() {
        val activityId = arguments?.getString(ID) ?: ""
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        spellingListAdapter = SpellingListAdapter(mViewModel.clusterLists)
        // Gives the adapter one timestamp taken when the list is set up; it is not renewed when
        // later pages arrive.
        spellingListAdapter.setGetTime(System.currentTimeMillis())
        binding.recyclerView.adapter = spellingListAdapter
        binding.smartRefreshLayout.autoRefresh()
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            mViewModel.assembleList(activityId, page)
            // Ends the refresh indicator after 500 ms, whether or not the request has returned.
            it.finishRefresh(500)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            page++
            mViewModel.assembleList(activityId, page)
            it.finishLoadMore(500)
        }
    }

    override fun observerData() {
        mViewModel.addCartLiveData.observe(this) {
            // An empty or null page leaves lists and the adapter untouched.
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // page is read here, not from the response, so it must still hold the value the
            // request was made with; for example, after two load-mores page is 3 and the result is
            // appended.
            if (page == 1) {
                lists.clear()
                lists.addAll(it)
                spellingListAdapter.setNewData(lists)
            } else {
                lists.addAll(it)
                spellingListAdapter.setNewData(lists)
            }
        }
        // loadState carries only request failures here; a failed load-more steps the page back so
        // the next pull asks for it again.
        mViewModel.loadState.observe(this) {
            if (page > 1) page--
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.iconCloseIv -> {
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
