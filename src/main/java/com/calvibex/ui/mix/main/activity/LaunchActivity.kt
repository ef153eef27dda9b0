/*
 * Shows a three-page image guide in a ViewPager2 with a page indicator. It leaves for the main
 * screen when the image on the last page is tapped or when the user drags on the last page. The
 * scroll callbacks share two flags: onPageSelected sets isLastPage, onPageScrollStateChanged sets
 * isDragPage, and onPageScrolled opens the main screen when both are set and the pixel offset is
 * zero. intentMain clears Constants.isFirst, opens the main route and finishes this activity.
 */
package com.calvibex.ui.mix.main.activity

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.config.Constants
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityLaunchBinding
import com.calvibex.ui.mix.main.adapter.LaunchAdapter

//引导页
class LaunchActivity : BaseVMActivity<ActivityLaunchBinding, BaseViewModel>() {

    lateinit var launchAdapter: LaunchAdapter

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        immersionBar()

        val imageList = mutableListOf<Int>()
        imageList.add(R.mipmap.ic_launch_pic1)
        imageList.add(R.mipmap.ic_launch_pic2)
        imageList.add(R.mipmap.ic_launch_pic3)
        launchAdapter = LaunchAdapter(imageList).apply {
            addChildClickViewIds(R.id.iv_launch)
            // With three images only position 2 matches, so taps on earlier pages do nothing.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_launch && position == adapter.data.size - 1) {
                    intentMain()
                }
            }
        }
        binding.viewPager.adapter = launchAdapter

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // State 1 is ViewPager2.SCROLL_STATE_DRAGGING, and every other state clears the
                // flag.
                isDragPage = state == 1
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // On the last page, a drag that cannot move the pager keeps positionOffsetPixels
                // at 0, which is read as a swipe past the end.
                if (isLastPage && isDragPage && positionOffsetPixels == 0) {
                    intentMain()
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                isLastPage = position == launchAdapter.data.size - 1
            }
        })

        val mIndicatorView = binding.indicatorView
        // The page count is set before notifyDataChanged so the indicator draws one mark for each
        // of the three images.
        mIndicatorView.setPageSize(imageList.size)
        mIndicatorView.notifyDataChanged()
        val mViewPager = binding.viewPager
        mIndicatorView.setupWithViewPager(mViewPager)
    }

    fun intentMain() {
        Constants.isFirst = false
        Constants.openActivity("/module_main/main")
        finish()
    }

    override fun initData() {

    }

    override fun observerData() {

    }

    private var isDragPage = false
    private var isLastPage = false

    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
