/*
 * Lists group-buy orders filtered by the order status passed to newInstance, paging with
 * pull-to-refresh and load-more much like a plain list screen. Row buttons report their label text
 * to onItemViewClick, which either acts locally or asks GroupOrderViewModel to confirm receipt,
 * fetch share data or load logistics. Separate LiveData observers turn each of those replies into
 * a toast, a share screen or a logistics screen. The fragment also subscribes to EventBus, where
 * "RefreshOrder" reloads page 1 and "Open_Group" triggers the host's clickBtn1. Several paths cast
 * mActivity to ActivityCenterActivity, so the fragment expects to be hosted there.
 */
package com.calvibex.ui.mix.my.fragment.assemble

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMFragment
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AssembleDetailResponse
import com.calvibex.common.bean.AssembleOrderDetailsResponse
import com.calvibex.common.bean.AssembleOrderResponse
import com.calvibex.common.bean.AssemblePageOrderRequest
import com.calvibex.common.bean.LogisticsPackageParentResponse
import com.calvibex.common.bean.LogisticsPackageResponse
import com.calvibex.common.bean.ReceiveRequest
import com.calvibex.common.bean.ShareResponse
import com.calvibex.common.config.Constants
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.FragmentGroupOrderBinding
import com.calvibex.ui.mix.my.activity.active.ActivityCenterActivity
import com.calvibex.ui.mix.my.activity.commemt.CommentActivity
import com.calvibex.ui.mix.my.activity.order.LogisticsInformationActivity
import com.calvibex.ui.mix.my.activity.order.LogisticsPackageActivity
import com.calvibex.ui.mix.my.adapter.AssembleOrderFragmentAdapter
import com.calvibex.ui.mix.my.viewmodel.GroupOrderViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class GroupOrderFragment : BaseVMFragment<FragmentGroupOrderBinding, GroupOrderViewModel>(), View.OnClickListener {
    /**
     * Order status filter sent with every page request; set from arguments in initView.
     */
    private var type = 0
    companion object {
        private const val TYPE = "type"
        /**
         * The status goes into the fragment arguments rather than a field, so it is still
         * available when the framework recreates the fragment.
         */
        fun newInstance(type: Int): GroupOrderFragment {
            val fragment = GroupOrderFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    public lateinit var adapterOther: AssembleOrderFragmentAdapter
    var page = 1
    val lists = ArrayList<AssembleOrderDetailsResponse>()
    override fun setStatueLayout(): StatueLayout? = null
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun initView() {
        // A missing argument falls back to status 0.
        type = arguments?.getInt(TYPE) ?: 0
        addOnClickListeners(this, R.id.toJoin)
        binding.assembleRv.layoutManager = LinearLayoutManager(mContext)

        // The adapter starts with its own empty list; rows arrive through setList(lists) in the
        // observer.
        adapterOther = AssembleOrderFragmentAdapter(ArrayList())
        binding.assembleRv.adapter = adapterOther
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            page++
            initData()
        }
        adapterOther.setOnBtnClickListener { item, buttonText ->
            onItemViewClick(item, buttonText)
        }
    }

    override fun initData() {
        // Each request carries the current page as pageNo and the fragment's type as orderStatus,
        // so refresh and load-more differ only in page.
        val request = AssemblePageOrderRequest()
        request.pageNo = page
        val param = request.Param()
        param.orderStatus = type
        request.param = param
        mViewModel.pageOrder(request)
    }

    override fun observerData() {
        mViewModel.dataLiveData.observe(this@GroupOrderFragment, Observer { result ->
            if (result is BaseResult.Success){
                // The safe cast turns an unexpected payload into null, which appends nothing.
                val data = result.data as? AssembleOrderResponse
                val list = data?.items
                if (page==1){
                    lists.clear()
                    binding.smartRefreshLayout.finishRefresh()
                }else
                    binding.smartRefreshLayout.finishLoadMore()

                list?.let {
                    lists.addAll(it)
                }

                // The empty layout and the list are shown exclusively, based on all rows
                // accumulated so far rather than on this page alone.
                if (lists.isEmpty()){
                    binding.mineOrderEmptyLayout.visibility = View.VISIBLE
                    binding.assembleRv.visibility = View.GONE
                } else {
                    binding.mineOrderEmptyLayout.visibility = View.GONE
                    binding.assembleRv.visibility = View.VISIBLE
                    adapterOther.setList(lists)
                }
            }else if (result is BaseResult.Error){
                // A failed later page is rolled back, so the next load-more asks for it again. For
                // example, if page 3 fails, page returns to 2 and the next load-more requests 3.
                if (page==1){
                    binding.smartRefreshLayout.finishRefresh()
                }else {
                    page--
                    binding.smartRefreshLayout.finishLoadMore()
                }

                // An error shows the empty layout only when no earlier pages had loaded.
                if (lists.isEmpty()) {
                    binding.mineOrderEmptyLayout.visibility = View.VISIBLE
                    binding.assembleRv.visibility = View.GONE
                }
                showToast(result.message)
            }
        })

        mViewModel.receiveLiveData.observe(this@GroupOrderFragment, Observer { result ->
            if (result is BaseResult.Success) {
                showToast("收货成功")
                // This fragment's own onMainThread handles RefreshOrder by resetting to page 1, so
                // the order list is fetched again from the start after a receipt.
                postEventBus("RefreshOrder")
            }else if (result is BaseResult.Error){
                showToast(result.message)
            }
        })

        mViewModel.shareFriendLiveData.observe(this@GroupOrderFragment, Observer { result: BaseResult<ShareResponse> ->
            if (result is BaseResult.Success) {
                val data = result.data
                Constants.openActivity("/module_main/share") {
                    withString("sharedUrl", data?.sharedUrl ?: "")
                    withString("sharedTitle", data?.sharedTitle ?: "")
                    withString("sharedPic", data?.sharedPic ?: "")
                    // falls back to the misspelled field when sharedAdvertising is absent
                    withString("sharedAdvertising", data?.sharedAdvertising ?: data?.sharedAdvertisin ?: "")
                }
            } else if (result is BaseResult.Error) {
                showToast(result.message)
            }
        })

        mViewModel.logisticsLiveData.observe(this@GroupOrderFragment, Observer { result: BaseResult<LogisticsPackageParentResponse> ->
            if (result is BaseResult.Success) {
                val data: LogisticsPackageParentResponse? = result.data

                // Null data becomes an empty list. Because only exactly one package opens the
                // detail screen, zero or several packages both go to the package list.
                val list: List<LogisticsPackageResponse?> = data?.items ?: ArrayList()

                if (list.size==1){
                    val intent = Intent(mContext, LogisticsInformationActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.putExtra("expressCompanyCode", list[0]?.expressCompanyCode)
                    intent.putExtra("waybillNumber", list[0]?.waybillNumber)
                    intent.putExtra("deliverGoodsId", list[0]?.deliverGoodsId)
                    intent.putExtra("expressCompanyName", list[0]?.expressCompanyName)
                    startActivity(intent)
                }else {
                    val intent = Intent(mContext, LogisticsPackageActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.putExtra("LIST", list as Serializable)
                    startActivity(intent)
                }
            } else if (result is BaseResult.Error) {
                showToast(result.message)
            }
        } )

    }

    override fun onClick(v: View?) {
        // The toJoin button hands off to the host activity's clickBtn1, the same action as the
        // "Open_Group" event and the first button label.
        if (v?.id == R.id.toJoin) (mActivity as ActivityCenterActivity).clickBtn1()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Delivered on the main thread because both branches touch the UI or start a reload; unknown
     * event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: BaseEvent<Any?>) {
        when (event.type) {
            "Open_Group" -> (mActivity as ActivityCenterActivity).clickBtn1()
            "RefreshOrder" -> {
                page = 1
                initData()
            }
            else -> {}
        }
    }

    private fun onItemViewClick(item: AssembleOrderDetailsResponse, buttonText: String) {
        // Actions are chosen by the exact button text the adapter reports, so a label that differs
        // by even one character falls into the empty else branch and does nothing.
        when (buttonText) {
            "去开团" -> (mActivity as ActivityCenterActivity).clickBtn1()
            "提醒发货" -> showToast("提醒卖家发货成功")
            "确认收货" -> {
                // A null order code is sent as an empty string here, as it is for invites and
                // logistics.
                mViewModel.receive(ReceiveRequest(item.orderCode ?: ""))
            }

            "去使用" -> Constants.openActivity("/module_promotion/couponList")

            "邀请好友" -> {
                // An AssembleDetailResponse is built only to carry the order code as
                // assembleOrderId; the reply arrives in the shareFriendLiveData observer, which
                // opens the share route.
                val response = AssembleDetailResponse()
                response.assembleOrderId = item.orderCode ?: ""
                mViewModel.inviteFriends(response)
            }

            "查看物流" -> mViewModel.loadLogisticsInfo(item.orderCode ?: "")

            "查看评价", "评价晒单", "追加评价" -> {
                // All three comment labels open CommentActivity with the order code and the row's
                // commentFlag.
                val intent = Intent(mContext, CommentActivity::class.java)
                intent.putExtra("orderId", item.orderCode)
                intent.putExtra("commentFlag", item.commentFlag)
                mContext.startActivity(intent)
            }

            else -> {}
        }
    }
}
