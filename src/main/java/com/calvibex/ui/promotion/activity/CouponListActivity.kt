/*
 * Shows coupons grouped by brand as tabbed pages. Each time the screen resumes, it asks the view
 * model for per-source counts. The observer of couponBrandLiveData then rebuilds one
 * CouponListFragment per brand in a ViewPager linked to a TabLayout, or shows an empty or error
 * state. The title and fragment lists are created in initView and reused on each rebuild, so
 * initView must run before the first result arrives.
 */
package com.calvibex.ui.promotion.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.FragmentAdapter
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.CouponBrandBean
import com.calvibex.ui.promotion.R
import com.calvibex.ui.promotion.databinding.ActivityCouponListBinding
import com.calvibex.ui.promotion.fragment.CouponListFragment
import com.calvibex.ui.promotion.lifecycle.CouponListViewModel

/**
 * 优惠券列表
 */
class CouponListActivity : BaseVMActivity<ActivityCouponListBinding, CouponListViewModel>() {

    private lateinit var mAdapter: FragmentAdapter
    private lateinit var mTitles: MutableList<String>
    private lateinit var fragments: MutableList<Fragment>
    /**
     * Kept so the listeners added on the previous rebuild can be removed before new ones are
     * attached, which stops duplicates from piling up each time the data reloads.
     */
    private var mPageChangeListener: TabLayout.TabLayoutOnPageChangeListener? = null
    private var mTabSelectedListener: TabLayout.ViewPagerOnTabSelectedListener? = null

    override fun setStatueLayout(): StatueLayout = binding.statueLayout

    override fun initView() {
        showTitle()
        hideTvLine()
        setTitleStr("优惠券")

        mTitles = ArrayList()
        fragments = ArrayList()

    }

    override fun initData() {

    }

    override fun onResume() {
        // Requested on every resume rather than once, so counts refresh when the user comes back
        // to this screen; the result arrives through couponBrandLiveData.
        mViewModel.countBySource()
        super.onResume()
    }

    override fun observerData() {
        mViewModel.couponBrandLiveData.observe(this) {
            // The status view is hidden for both success and error before the matching state is
            // shown.
            hideStatueView()
            when (it) {
                is BaseResult.Success -> {
                    initFragment(it.data)
                }
                is BaseResult.Error -> {
                    showError()
                }
            }
        }
    }

    private fun initFragment(list: List<CouponBrandBean>?) {
        // A null or empty list shows the empty-coupon image and leaves any pages built earlier in
        // place.
        if (list.isNullOrEmpty()) {
            showEmpty(R.mipmap.ic_empty_coupon)
        } else {
            mTitles.clear()
            fragments.clear()
            list.forEach {
                // The title pairs name and count, so a brand named A with count 3 becomes "A(3)";
                // titles and fragments are added in the same order, so index i of each belongs to
                // the same brand.
                mTitles.add("${it.name}(${it.count})")
                fragments.add(CouponListFragment.newInstance(it.id))
            }
            // With a single brand the tab strip is hidden and only its page shows.
            if (mTitles.size <= 1) {
                binding.tabLayout.visibility = View.GONE
            } else {
                binding.tabLayout.visibility = View.VISIBLE
            }


            mAdapter = FragmentAdapter(supportFragmentManager, mTitles, fragments)
            binding.viewPager.adapter = mAdapter
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            // Keeps every page alive, so switching tabs does not recreate fragments; for example,
            // 4 brands give a limit of 4.
            binding.viewPager.offscreenPageLimit = fragments.size
            mPageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
            mTabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
            binding.viewPager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    binding.tabLayout
                ).also { mPageChangeListener = it }
            )
            binding.tabLayout.addOnTabSelectedListener(
                TabLayout.ViewPagerOnTabSelectedListener(
                    binding.viewPager
                ).also { mTabSelectedListener = it }
            )
            // Each rebuild returns to the first brand's page.
            binding.viewPager.currentItem = 0
        }
    }

    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
