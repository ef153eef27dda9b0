/*
 * Shows a paged list of coupons for the source id given to newInstance. initView builds the shared
 * list and adapter, wires pull-to-refresh to reload page 1 and wires load-more to ask for the next
 * page. initData shows the loader and fetches the first page. Every result arrives through
 * couponListLiveData, where pageNo decides whether the list is replaced or extended, so the
 * listeners and the observer must agree on it.
 */
package com.calvibex.ui.promotion.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMFragment
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.CouponBean
import com.calvibex.ui.promotion.R
import com.calvibex.ui.promotion.adapter.CouponAdapter
import com.calvibex.ui.promotion.databinding.FragmentCouponListBinding
import com.calvibex.ui.promotion.lifecycle.CouponListViewModel

class CouponListFragment : BaseVMFragment<FragmentCouponListBinding, CouponListViewModel>() {

    /**
     * Page last requested, starting at 1; the observer compares it with 1 to tell a fresh load
     * from an appended one.
     */
    var pageNo = 1
    var couponSource = 0
    /**
     * observerData touches list and couponAdapter, so no result may arrive before initView has
     * run, or accessing these lateinit fields throws.
     */
    lateinit var couponAdapter: CouponAdapter
    lateinit var list: MutableList<CouponBean>

    override fun setStatueLayout(): StatueLayout {
        return binding.statueLayout
    }

    override fun initView() {
        // Missing arguments fall back to source 0.
        couponSource = arguments?.getInt(ID) ?: 0
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            pageNo = 1
            mViewModel.listBySource(pageNo, couponSource)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            pageNo++
            mViewModel.listBySource(pageNo, couponSource)
        }
        list = mutableListOf()
        couponAdapter = CouponAdapter(list)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = couponAdapter
    }

    override fun initData() {
        showLoading()
        mViewModel.listBySource(pageNo, couponSource)
    }

    override fun observerData() {
        mViewModel.couponListLiveData.observe(this@CouponListFragment){
            hideStatueView()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (it is BaseResult.Success){
                // A page-1 result replaces everything, while later pages append. A later page with
                // no items therefore leaves the list unchanged and non-empty, so the empty view
                // appears only on page 1.
                if (pageNo == 1){
                    list.clear()
                }
                it.data?.items?.let { coupons->
                    list.addAll(coupons)
                }
                if (list.isNotEmpty()){
                    couponAdapter.notifyDataSetChanged()
                }else{
                    showEmpty(R.mipmap.ic_empty_coupon)
                }
            }else if (it is BaseResult.Error){
                // An error on the first page replaces the content with the error view. Later pages
                // keep the loaded rows, show a toast and step back so the next load-more asks again.
                if (pageNo == 1){
                    showError()
                }else{
                    showToast(it.message)
                    pageNo--
                }
            }
        }
    }

    override fun onClick(v: View?) {
    }

    companion object {
        private const val ID = "id"
        fun newInstance(id: Int): CouponListFragment {
            val fragment = CouponListFragment()
            val bundle = Bundle()
            bundle.putInt(ID, id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
