/*
 * Shows a paged list of bargain items loaded through BargainViewModel.queryList and displayed by
 * BargainAdapter. Pull-to-refresh resets page to 1 and load-more increments it, then each calls
 * initData. The dataLiveData observer reads page to decide what to do with the result: page 1
 * replaces the rows held in lists, and later pages append to them. On failure, page 1 shows the
 * error view, while a later page is rolled back so it can be requested again.
 */
package com.calvibex.ui.mix.my.fragment.active

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMFragment
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.BargainResponse
import com.calvibex.common.bean.QueryListResponse
import com.calvibex.common.config.Constants
import com.calvibex.ui.mix.databinding.FragmentAssembleVouchersBinding
import com.calvibex.ui.mix.my.adapter.BargainAdapter
import com.calvibex.ui.mix.my.viewmodel.BargainViewModel

class AssembleFragment : BaseVMFragment<FragmentAssembleVouchersBinding, BargainViewModel>(), View.OnClickListener {
    var adapter: BargainAdapter? = null
    /**
     * Next page to request. The observer reads it when the response arrives, so it must still hold
     * the page of the request that produced that response.
     */
    var page = 1
    val lists: MutableList<BargainResponse> = ArrayList<BargainResponse>()

    override fun setStatueLayout(): StatueLayout? = binding.statueLayout

    override fun initView() {
        ImageUtils.loadImage(mContext,"https://images.shop.example/m-image/spellGroup/pintuan.png", binding.ivBanner)
        binding.ivBackHome.setOnClickListener(this)
        binding.commonRefreshLayoutCoupon.setOnRefreshListener {
            page=1
            initData()
        }
        binding.commonRefreshLayoutCoupon.setOnLoadMoreListener {
            page++
            initData()
        }
        binding.commonRecyclerViewCoupon.layoutManager = LinearLayoutManager(activity)
        // The adapter is built over the same lists that the observer clears and fills, and
        // setList(lists) is called after each successful load.
        adapter = BargainAdapter(lists)
        binding.commonRecyclerViewCoupon.adapter = adapter
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun initData() {
        mViewModel.queryList(page)
    }

    override fun observerData() {
        mViewModel.dataLiveData.observe(this@AssembleFragment, Observer { result: BaseResult<QueryListResponse> ->
            if (result is BaseResult.Success) {
                hideStatueView()
                val data = result.data

                val list: List<BargainResponse>? = data?.items
                // Page 1 means an initial load or a refresh, so old rows are dropped and the
                // refresh spinner stops; any other page only stops the load-more spinner.
                if (page==1){
                    lists.clear()
                    binding.commonRefreshLayoutCoupon.finishRefresh()
                }else
                    binding.commonRefreshLayoutCoupon.finishLoadMore()

                // Null items add nothing, so a page 1 response without items leaves lists cleared
                // and leads to the empty hint below.
                list?.let {
                    lists?.addAll(it)
                }
                // The check runs after merging. A later page with zero items keeps the earlier
                // rows on screen, and only an empty total shows the hint.
                if (lists?.isEmpty() == true) {
                    showEmpty(emptyHint = "下一波团购马上到，敬请期待~")
                }else
                    adapter?.setList(lists)
            } else if (result is BaseResult.Error) {
                // Stop whichever indicator started this request, or the refresh layout keeps
                // spinning. A failed later page keeps the loaded rows and is asked for again on
                // the next load-more.
                if (page==1){
                    binding.commonRefreshLayoutCoupon.finishRefresh()
                    showError()
                }else {
                    binding.commonRefreshLayoutCoupon.finishLoadMore()
                    page--
                }
            }
        })
    }

    override fun onClick(v: View?) {
        // The back button opens the main route with homeIndex 0; the click tracking below runs for
        // every click.
        if (v == binding.ivBackHome) {
            Constants.openActivity("/module_main/main") {
                withInt("homeIndex", 0)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
