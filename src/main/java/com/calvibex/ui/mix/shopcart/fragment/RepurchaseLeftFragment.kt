/*
 * Loads pages of repurchase items through the view model and shows them with selection marks that
 * mirror the host RepurchaseActivity's addLists. Refresh and load-more change page before each
 * request, and the LiveData observer uses page to choose whether to replace or append to lists.
 * Adapter taps arrive as EventBus events and toggle an item's selectStatus while adding or
 * removing it from addLists, capped at limitedSelectTotal. Both paths end by calling setBottomShow
 * on the activity, which must be the host because the observer and the event handler both read it.
 */
package com.calvibex.ui.mix.shopcart.fragment

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMFragment
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.bean.ChangePageRequest
import com.calvibex.common.bean.RepurchaseBean
import com.calvibex.ui.mix.databinding.FragmentRepurchaseBinding
import com.calvibex.ui.mix.shopcart.activity.RepurchaseActivity
import com.calvibex.ui.mix.shopcart.adapter.RepurchaseAdapter
import com.calvibex.ui.mix.shopcart.viewmodel.RepurchaseLeftViewModel

import org.greenrobot.eventbus.Subscribe

class RepurchaseLeftFragment :
    BaseVMFragment<FragmentRepurchaseBinding, RepurchaseLeftViewModel>() {

    /**
     * Only written to the log, never used to build the request.
     */
    private var type: String = ""
    var activityId: Int = 0
    var ruleId: Int = 0
    private lateinit var repurchaseActivity: RepurchaseActivity
    /**
     * Reset to 1 on refresh and incremented on load more; values of 1 or less mark the next
     * response as a replacement.
     */
    var page = 1
    /**
     * The same list instance is handed to the adapter, so changing it here changes what the
     * adapter holds.
     */
    val lists = mutableListOf<RepurchaseBean>()//列表
    private lateinit var repurchaseAdapter: RepurchaseAdapter

    /**
     * Registers the fragment with EventBus so onEvent receives adapter taps.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun observerData() {
        mViewModel.changeLiveData.observe(this) {
            // Page 1 replaces the rows and ends the refresh animation; for example, page 3 keeps
            // pages 1 and 2 and ends the load-more animation.
            if (page <= 1) {
                lists.clear()
                binding.commonRefreshLayout.finishRefresh()
            } else {
                binding.commonRefreshLayout.finishLoadMore()
            }
            lists.addAll(it)
            // Marks as selected every loaded item whose id appears in the activity's addLists; it
            // never clears a mark, so an item only loses its mark through onEvent.
            for (item in lists) {
                for (itemSelect in repurchaseActivity.addLists) {
                    if (item.id == itemSelect.id) {
                        item.selectStatus = true
                    }
                }
            }
            repurchaseAdapter.setList(lists)
            repurchaseActivity.setBottomShow()
        }
    }

    override fun initData() {
        changePage()
    }

    private fun changePage() {
        Log.e("RepurchaseLeftFragment", type)

        mViewModel.changePage(ChangePageRequest(activityId, 0, page.toString(), ruleId, false))
    }

    override fun initView() {
        type = arguments?.getString("type") ?: ""
        activityId = arguments?.getInt("activityId", 0) ?: 0
        ruleId = arguments?.getInt("ruleId", 0) ?: 0
        // The fragment must be hosted by RepurchaseActivity, otherwise this property stays
        // unassigned and the observer and onEvent cannot read it.
        if (activity is RepurchaseActivity) {
            repurchaseActivity = activity as RepurchaseActivity
        }
        repurchaseAdapter = RepurchaseAdapter(lists)
        binding.commonRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.commonRecyclerView.adapter = repurchaseAdapter
        binding.commonRefreshLayout.setOnRefreshListener {
            page = 1
            changePage()
        }
        binding.commonRefreshLayout.setOnLoadMoreListener {
            page += 1
            changePage()
        }
    }


    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @Subscribe
    fun onEvent(baseEvent: BaseEvent<Any>) {
        // Only the visible fragment reacts, so other fragments receiving the same event leave it
        // alone.
        if (baseEvent.type == "RepurchaseAdapter" && userVisibleHint) {
            val model: RepurchaseBean? = baseEvent.`object` as? RepurchaseBean
            // At the cap, a tap can only deselect; for example, with a limit of 3 and three items
            // chosen, tapping an unselected item just shows the toast.
            if (repurchaseActivity.addLists.size >= repurchaseActivity.limitedSelectTotal) {
                if (model != null) {
                    if (model.selectStatus) {
                        model.selectStatus = model.selectStatus.not()
                        repurchaseAdapter.notifyDataSetChanged()
                        // Matches are gathered first because removing from addLists while
                        // iterating it would throw a ConcurrentModificationException; every entry
                        // with the same id is removed.
                        val rm = ArrayList<RepurchaseBean>()
                        for (item in repurchaseActivity.addLists) {
                            if (model.id == item.id) {
                                rm.add(item)
                            }
                        }
                        repurchaseActivity.addLists.removeAll(rm)
                    } else {
                        showToast("最多可换购" + repurchaseActivity.limitedSelectTotal + "件")
                    }
                }
            } else {
                if (model != null) {
                    // Below the cap, a selected item is removed by id and an unselected one is
                    // appended, then its flag flips.
                    if (model.selectStatus){
                        val rm = ArrayList<RepurchaseBean>()
                        for (item in repurchaseActivity.addLists) {
                            if (model.id == item.id) {
                                rm.add(item)
                            }
                        }
                        repurchaseActivity.addLists.removeAll(rm)
                    }else{
                        repurchaseActivity.addLists.add(model)
                    }
                    model.selectStatus = model.selectStatus.not()
                    repurchaseAdapter.notifyDataSetChanged()
                }
            }
            // Refreshes the bottom bar after any handled tap, including the one that only showed
            // the toast.
            repurchaseActivity.setBottomShow()
        }
    }
}
