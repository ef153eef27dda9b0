/*
 * Shows a paged list of messages filtered by the isActive value passed in the arguments.
 * Pull-to-refresh resets page to 1 and load-more advances it, each asking the view model. The
 * result observer then rebuilds or extends the list, or rolls the page back on error.
 */
package com.calvibex.ui.my.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMFragment
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.MessageBean
import com.calvibex.ui.my.R
import com.calvibex.ui.my.adapter.MessageAdapter
import com.calvibex.ui.my.databinding.FragmentMessageCenterBinding
import com.calvibex.ui.my.lifecycle.MessageCenterViewModel

class MessageCenterFragment : BaseVMFragment<FragmentMessageCenterBinding, MessageCenterViewModel>() {

    companion object {
        private const val IS_ACTIVE = "isActive"

        /**
         * Stores isActive in the arguments bundle so initView can read it back.
         */
        fun newInstance(isActive: Int): MessageCenterFragment {
            val fragment = MessageCenterFragment()
            val bundle = Bundle()
            bundle.putInt(IS_ACTIVE, isActive)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The next page to request; it changes before the call and observerData rolls it back if the
     * call fails.
     */
    var page = 1
    var isActive = 0
    lateinit var messageAdapter: MessageAdapter
    /**
     * The same list instance is handed to the adapter, so it is changed in place rather than
     * replaced.
     */
    lateinit var messageList: MutableList<MessageBean>

    override fun setStatueLayout(): StatueLayout {
        return binding.statueLayout
    }

    override fun initView() {
        isActive = arguments?.getInt(IS_ACTIVE) ?: 0

        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            mViewModel.getTxnMessage(page, isActive)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Advanced before the result arrives; for example, going from 2 to 3 and then failing
            // puts page back at 2.
            page++
            mViewModel.getTxnMessage(page, isActive)
        }


        messageList = mutableListOf()
        messageAdapter = MessageAdapter(messageList, isActive)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = messageAdapter
        }
    }

    override fun initData() {
        showLoading()
        mViewModel.getTxnMessage(page, isActive)
    }

    override fun observerData() {
        mViewModel.messageLiveData.observe(this) {
            hideStatueView()
            if (it is BaseResult.Success) {
                val list = it.data?.items

                // Only a first-page result replaces the list; later pages append, so page 2's
                // items follow page 1's.
                if (page == 1) messageList.clear()
                list?.run { messageList.addAll(this) }
                if (messageList.isNotEmpty()) {
                    messageAdapter.notifyDataSetChanged()
                } else {
                    showEmpty(R.mipmap.ic_empty_message, "暂无消息")
                }

            } else if (it is BaseResult.Error) {
                // With nothing shown yet, the error view replaces the content; otherwise the items
                // stay and a toast shows the message.
                if (messageList.isEmpty()) showError() else showToast(it.message)
                if (page > 1) page--
            }
            // Both are called whichever listener started the request, so neither indicator is left
            // running.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
