/*
 * Lets the user choose add-on purchase items for a promotion, with one tab per rule group.
 * initData reads the ids from the intent and requests the groups. The dataLiveData observer builds
 * one RepurchaseLeftFragment per group, collects server-selected items into addLists and refreshes
 * the bottom bar. A page listener copies the visible group's status into the view model. The
 * bottom button does one of two things. It submits addLists, after which addLiveData refreshes the
 * cart and closes the screen. Or, when the visible group's hit status is false, it opens
 * CollectBillsActivity.
 */
package com.calvibex.ui.mix.shopcart.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.BigDecimalUtil
import com.calvibex.base.widget.FragmentAdapter
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.bean.AddChangePurchasesRequest
import com.calvibex.common.bean.InnerData
import com.calvibex.common.bean.RepurchaseBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityRepurchaseBinding
import com.calvibex.ui.mix.main.activity.CollectBillsActivity
import com.calvibex.ui.mix.shopcart.fragment.RepurchaseLeftFragment
import com.calvibex.ui.mix.shopcart.viewmodel.RepurchaseViewModel

class RepurchaseActivity :
    BaseVMActivity<ActivityRepurchaseBinding, RepurchaseViewModel>() {
    private lateinit var mAdapter: FragmentAdapter
    /**
     * Items the server marks as selected, across all groups. Their count fills the bottom bar, and
     * their skuIds make up the submit request.
     */
    val addLists: MutableList<RepurchaseBean> = ArrayList()
    private val fragments = ArrayList<Fragment>()

    private var type = ""
    private var activityId = "0"
    private var combinationId = ""
    /**
     * The maximum shown after the slash in the selected count. It is copied from the view model on
     * each data load.
     */
    var limitedSelectTotal = 0
    override fun initView() {
        showTitle()
        setTitleStr("换购")
        addOnClickListeners(this, R.id.repurchase_go)
    }

    override fun initData() {
        // Missing extras default to type "1", activity "0" and combination "0". The type only
        // matters when CollectBillsActivity is opened.
        type = intent.getStringExtra("type") ?: "1"
        activityId = intent.getStringExtra("activityId") ?: "0"
        combinationId = intent.getStringExtra("combinationId") ?: "0"
        mViewModel.requestDataList(activityId)
        binding.mineViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // Copies the chosen group's hit status and shortfall into the view model so the bottom
            // bar follows the visible tab. The position indexes titleLists, which has one entry
            // per fragment.
            override fun onPageSelected(position: Int) {
                mViewModel.hitStatus = mViewModel.titleLists[position].hitStatus
                mViewModel.lackAmount = mViewModel.titleLists[position].lackAmount
                mViewModel.lackNumber = mViewModel.titleLists[position].lackNumber
                setBottomShow()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun observerData() {
        mViewModel.dataLiveData.observe(this, { t ->
            if (mViewModel.changePurchaseRangeType == 0) {
                // Type 0 uses the amount wording and type 1 the item-count wording, the same split
                // as in setBottomShow. Any other value keeps the title set in initView.
                setTitleStr("满额换购")
            } else if (mViewModel.changePurchaseRangeType == 1) {
                setTitleStr("满件换购")
            }

            // Cleared first so that a repeated emission rebuilds the tabs instead of adding to
            // them.
            fragments.clear()
            for (i in 0 until mViewModel.titleLists.size) {
                val fragment = RepurchaseLeftFragment()
                val bundle = Bundle()
                bundle.putString("type", mViewModel.titleLists[i].groupName)
                // 当前活动的activityId
                bundle.putInt("activityId", activityId.toInt())
                bundle.putInt("ruleId", mViewModel.titleLists[i].ruleId)
                if (mViewModel.titleLists[i].changePurchaseProductList != null) {
                    // Each product takes its group's hit status and ruleId plus the view model's
                    // activityId. The selected ones feed both the count and the submit.
                    for (item in mViewModel.titleLists[i].changePurchaseProductList!!) {
                        item.hitStatus = mViewModel.titleLists[i].hitStatus
                        item.activityId = mViewModel.activityId
                        item.ruleId = mViewModel.titleLists[i].ruleId
                        if (item.selectStatus) {
                            addLists.add(item)
                        }
                    }
                }
                fragment.arguments = bundle
                fragments.add(fragment)
            }
            // The tab strip is shown only when there is more than one group.
            if (mViewModel.titles.size > 1) {
                binding.tabLayout.visibility = View.VISIBLE
            }else {
                binding.tabLayout.visibility = View.GONE
            }
            if (mViewModel.titles.isNotEmpty()) {
                mAdapter = FragmentAdapter(
                    supportFragmentManager, mViewModel.titles, fragments
                )
                binding.mineViewPager.adapter = mAdapter
                binding.tabLayout.setupWithViewPager(binding.mineViewPager)
                // Keeps every group fragment in memory, so switching tabs does not recreate them.
                binding.mineViewPager.offscreenPageLimit = fragments.size
                binding.mineViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
                binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.mineViewPager))
            }
            // setBottomShow is called explicitly below because reselecting the page already shown
            // does not fire onPageSelected.
            binding.mineViewPager.currentItem = mViewModel.currentIndex
            limitedSelectTotal = mViewModel.limitedSelectTotal
            setBottomShow()
        })
        mViewModel.addLiveData.observe(this, {
            postEventBus("RefreshShopCart", this.toString())
            finish()
        })
    }

    /**
     * When hit status is true, the button reads 确定 and the bar shows the selected count. When it
     * is false, the button reads 去凑单 and the bar shows what is still missing. onClick branches on
     * this button text, so the two must stay in step.
     */
    fun setBottomShow() {
        if (mViewModel.hitStatus) {
            binding.repurchaseGo.text = "确定"
            setBottomData()
        } else {
            binding.repurchaseGo.text = "去凑单"
            if (mViewModel.changePurchaseRangeType == 0) {
                // lackAmount is formatted by BigDecimalUtil.formatToNumber and shown in orange
                // after ¥.
                binding.repurchaseChangePrice.text = Html.fromHtml(
                    "还差<font color='#ff8300'>¥" + BigDecimalUtil.formatToNumber(
                        mViewModel.lackAmount
                    ) + "</font>元" + "才可参与换购"
                )
            } else if (mViewModel.changePurchaseRangeType == 1) {
                binding.repurchaseChangePrice.text = Html.fromHtml(
                    "再买<font color='#ff8300'>" + mViewModel.lackNumber + "</font>件商品" + "才可参与换购"
                )
            }
        }
    }

    private fun setBottomData() {
        val largeSize = resources.getDimensionPixelSize(R.dimen.dp_14)
        val smallSize = resources.getDimensionPixelSize(R.dimen.dp_11)
        // info is the text up to the slash. With 2 selected and a limit of 5, the label reads
        // 已选择：2/5. The first six characters get the 14dp size and the trailing 5 gets 11dp.
        val info = "已选择：" + addLists.size + "/"
        val selectedText = "已选择：" + addLists.size + "/" + limitedSelectTotal
        // 字体设置
        val builder = SpannableString(selectedText)
        builder.setSpan(
            AbsoluteSizeSpan(largeSize, false),
            0,
            info.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        builder.setSpan(
            AbsoluteSizeSpan(smallSize, false),
            info.length,
            selectedText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.repurchaseChangePrice.text = builder
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.repurchase_go -> {
                if (binding.repurchaseGo.text.toString() == "去凑单") {
                    val intent = Intent(this, CollectBillsActivity::class.java)
                    // Type "1" maps to collect-bills type "3" and type "2" passes through
                    // unchanged. Any other type sends no type extra.
                    if (type == "1") {
                        intent.putExtra("type", "3")
                    } else if (type == "2") {
                        intent.putExtra("type", "2")
                    }
                    intent.putExtra("title", "活动商品")
                    intent.putExtra("activityId", activityId)
                    intent.putExtra("combinationId", combinationId)
                    startActivity(intent)
                    finish()
                } else {
                    // Builds one InnerData per selected item from the item's skuId and ruleId and
                    // the view model's activityId.
                    val addIds: MutableList<InnerData> = ArrayList()
                    for (item in addLists) {
                        addIds.add(
                            InnerData(
                                item.skuId,
                                mViewModel.activityId,
                                item.ruleId,
                            )
                        )
                    }
                    // The result returns through addLiveData, which posts RefreshShopCart and
                    // closes the screen.
                    mViewModel.addChangeData(
                        AddChangePurchasesRequest(addIds, true)
                    )
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }
}
