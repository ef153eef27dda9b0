/*
 * Shows a two-column grid of goods for reaching an order threshold, in one of three modes set by
 * the "type" extra: "1" for cart, with price-range tabs and a bottom total bar; "2" for activity
 * goods; "3" for the daily hot list. initView reads the extras and wires the adapters and refresh
 * callbacks, initData sends the first request for the mode, and observerData renders what the view
 * model publishes. page and selectedTitle are shared state: later requests go through
 * clickRequestData, which maps selectedTitle to a view model call for the current page, and the
 * hot-list observer uses page to decide between replacing and appending.
 */
package com.calvibex.ui.mix.main.activity

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.base.widget.RecyclerViewGridLayoutDivider
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.CollectBillsResponse
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.AddCart
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityCollectBillsBinding
import com.calvibex.ui.mix.main.adapter.CollectBillsAdapter
import com.calvibex.ui.mix.main.adapter.CollectBillsLevelAdapter
import com.calvibex.ui.mix.main.viewmodel.CollectBillsViewModel

/**
 * @Description 去凑单
 */
class CollectBillsActivity : BaseVMActivity<ActivityCollectBillsBinding, CollectBillsViewModel>(),
    CollectBillsAdapter.OnItemClickCustomListener {

    //显示加载状态的布局
    override fun setStatueLayout(): StatueLayout = binding.statueLayout

    /**
     * Page of the next request; refresh and tab clicks reset it to 1, which makes the hot-list
     * observer replace the list instead of appending to it.
     */
    var page = 1
    var type: String = ""
    var titleName: String = ""
    var activityId: String = ""
    var combinationId: String = ""
    var intervalValue: String = ""

    override fun initView() {
        // Missing extras become empty strings, so an absent or unknown type matches no branch here
        // or in initData, and no request is sent.
        type = intent.getStringExtra("type") ?: ""
        titleName = intent.getStringExtra("title") ?: ""
        showTitle()
        setTitleStr(titleName)
        activityId = intent.getStringExtra("activityId") ?: ""
        combinationId = intent.getStringExtra("combinationId") ?: ""
        intervalValue = intent.getStringExtra("intervalValue") ?: ""

        when (type) {
            "1" -> {
                binding.shopCartBottomRl.visibility = View.VISIBLE
                binding.recyclerLevel.visibility = View.VISIBLE
            }

            "2" -> {
                binding.shopCartBottomRl.visibility = View.GONE
                binding.recyclerLevel.visibility = View.GONE
            }

            "3" -> {
                binding.shopCartBottomRl.visibility = View.GONE
                binding.recyclerLevel.visibility = View.GONE
            }
        }

        // 添加按钮点击事件
        addOnClickListeners(this, R.id.shop_cart_bottom_right)

        // 设置价格区间级别adapter
        binding.recyclerLevel.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The tab titles from defaultLevel() are the values selectedTitle takes and
        // clickRequestData matches on.
        mCollectBillsLevelAdapter = CollectBillsLevelAdapter(mViewModel.defaultLevel())
        binding.recyclerLevel.adapter = mCollectBillsLevelAdapter

        // 添加RecyclerView点击事件
        mCollectBillsLevelAdapter?.setOnItemClickListener { _, _, position ->
            page = 1
            // A new default list is fetched on each click and the selection is rebuilt by index,
            // so only the clicked tab is marked.
            val list = mViewModel.defaultLevel()
            for (index in list.indices) {
                list[index].isSelected = index == position
            }
            mCollectBillsLevelAdapter?.setList(list)
            // The stored title picks the request in clickRequestData; a title not listed there
            // sends nothing.
            selectedTitle = list[position].title

            clickRequestData()
        }

        binding.mRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.mRecyclerView.addItemDecoration(
            RecyclerViewGridLayoutDivider(
                this,
                resources.getDimension(R.dimen.dp_5).toInt(),
                0,
                resources.getDimension(R.dimen.dp_5).toInt(),
                true
            )
        )
        // Starts empty; the hot-list observer fills it through setList.
        mCollectBillsAdapter = CollectBillsAdapter(mutableListOf())
        mCollectBillsAdapter?.setOnItemClickCustomListener(this)
        binding.mRecyclerView.adapter = mCollectBillsAdapter

        // Refresh restarts from page 1, and the spinner closes after a fixed 500 ms delay rather
        // than when the response arrives.
        binding.mSmartRefreshLayout.setOnRefreshListener {
            page = 1
            // For type 3 the level list is hidden, so selectedTitle stays empty and no
            // request is sent. Type 2 requests the activity goods instead.
            clickRequestData()

            //刷新完成
            it.finishRefresh(500)
        }

        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, so the first load-more asks for page 2 and
            // its results are appended.
            ++page
            clickRequestData()
            //加载完成
            it.finishLoadMore(500)
        }
    }

    override fun initData() {
        when (type) {
            "1" -> {
                //购物车商品
                mViewModel.cartCollectBills(activityId, combinationId)
                // The interval value is used only in cart mode, and it is skipped when it is empty
                // or the literal text "null".
                if (intervalValue != "" && intervalValue != "null") {
                    // Fractions are truncated: "35.7" becomes 35, which falls in the <=40 branch,
                    // so "¥ 20-40" is selected, collectPostage(page, "20", "40") is sent and tab 2
                    // is highlighted.
                    val intervalAmount = intervalValue.toDouble().toInt()

                    if (intervalAmount <= 20) {
                        selectedTitle = "¥ 0-20"
                        mViewModel.collectPostage(page, "0", "20")
                        rvChange(1)
                    } else if (intervalAmount <= 40) {
                        selectedTitle = "¥ 20-40"
                        mViewModel.collectPostage(page, "20", "40")
                        rvChange(2)
                    } else if (intervalAmount <= 60) {
                        selectedTitle = "¥ 40-60"
                        mViewModel.collectPostage(page, "40", "60")
                        rvChange(3)
                    } else if (intervalAmount <= 80) {
                        selectedTitle = "¥ 60-80"
                        mViewModel.collectPostage(page, "60", "80")
                        rvChange(4)
                    } else {
                        selectedTitle = "¥ 80及以上"
                        // Any value above 80 uses the top tab, with an upper bound of 300.
                        mViewModel.collectPostage(page, "80", "300")
                        rvChange(5)
                    }
                }
            }

            "2" -> {
                //活动商品
                mViewModel.collectActivity(page, combinationId, activityId)
            }

            "3" -> {
                //每日热搜
                mViewModel.dailyHot()
            }
        }
    }

    /**
     * Marks only the tab at position as selected and scrolls it into view; initData passes
     * positions 1 to 5 for the five price ranges in order.
     */
    fun rvChange(position: Int) {
        val list = mViewModel.defaultLevel()
        for (i in list.indices) {
            list[i].isSelected = i == position
        }
        mCollectBillsLevelAdapter?.setList(list)
        // The scroll is posted so that it runs after the new list has been handed to the
        // RecyclerView.
        binding.recyclerLevel.post {
            binding.recyclerLevel.scrollToPosition(position)
        }
    }

    //收集刷新数据
    var lists = ArrayList<CollectBillsResponse>()
    //热销款
    var mCollectBillsAdapter: CollectBillsAdapter? = null
    var mCollectBillsLevelAdapter: CollectBillsLevelAdapter? = null

    //选择的title
    var selectedTitle: String = ""

    override fun observerData() {
        mViewModel.hotLiveData.observe(this) {
            hideStatueView()
            // Results for page 1 replace the accumulated list; later pages append to it, and a
            // null payload adds nothing.
            if (page == 1) {
                lists.clear()
            }
            it?.let {
                lists.addAll(it)
            }
            // The empty state appears only when nothing has accumulated across all pages; the
            // adapter still receives the list.
            if (lists.isEmpty()) {
                showEmpty(0, "下一波马上到，敬请期待～")
            }
            mCollectBillsAdapter?.setList(lists)
        }

        mViewModel.botLiveData.observe(this) {
            // A null total is shown as 0. An empty lackPostagePrice means the threshold is met, so
            // the free-postage weight is shown instead of the remaining amount.
            binding.shopCartBottomPrice.text = "合计：¥${mViewModel.totalPrice ?: "0"}"
            if (TextUtils.isEmpty(mViewModel.lackPostagePrice)) {
                binding.shopCartBottomDiscount.text = "已包邮(${mViewModel.freePostageWeight}kg内)"
            } else {
                binding.shopCartBottomDiscount.text = "再购¥${mViewModel.lackPostagePrice}免邮"
            }
        }

        mViewModel.addCartLiveData.observe(this) {
            // After an add, the cart summary is requested again so the bottom bar updates, and a
            // "RefreshShopCart" event is posted.
            mViewModel.cartCollectBills(activityId, combinationId)
            postEventBus("RefreshShopCart", this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.shop_cart_bottom_right -> {
                // The bottom-right button only closes the screen.
                finish()
            }
        }
    }

    fun clickRequestData() {
        // Activity mode ignores selectedTitle and always requests activity goods for the current
        // page.
        if (type == "2") {
            //活动商品
            mViewModel.collectActivity(page, combinationId, activityId)
            return
        }
        when (selectedTitle) {
            "热销款" -> mViewModel.hotRequest(page)

            "¥ 0-20" -> mViewModel.collectPostage(page, "0", "20")

            "¥ 20-40" -> mViewModel.collectPostage(page, "20", "40")

            "¥ 40-60" -> mViewModel.collectPostage(page, "40", "60")

            "¥ 60-80" -> mViewModel.collectPostage(page, "60", "80")

            "¥ 80及以上" -> mViewModel.collectPostage(page, "80", "300")
        }
    }

    override fun onCartClick(
        mCategoryListRightBean: CollectBillsResponse?,
        position: Int
    ) {
        val addCartRequest = AddCartRequest()
        addCartRequest.productCode = mCategoryListRightBean?.skuId ?: ""
        // The quantity is limitInitNum when it is positive, otherwise stepNum, otherwise 0. For
        // example, limitInitNum 3 gives 3, and limitInitNum 0 with stepNum 2 gives 2.
        addCartRequest.setBuyQty(if ((mCategoryListRightBean?.limitInitNum
                ?: 0) > 0
        ) mCategoryListRightBean?.limitInitNum ?: 0 else mCategoryListRightBean?.stepNum ?: 0)
        mViewModel.addCart(addCartRequest)

        BehaviorUtils.addToCart(
            "${mCategoryListRightBean?.skuId}",
            mCategoryListRightBean?.skuName ?: "",
            "", "凑单", "凑单", "",
            "${position}"
        )

        // The tracked quantity is read back from the request, so it matches the quantity that was
        // sent.
        SensorsUtils.clickTrack(
            SensorsEnum.add_cart.setValue(
                AddCart(
                    "${mCategoryListRightBean?.skuId}",
                    mCategoryListRightBean?.skuName ?: "",
                    "",
                    "",
                    0f,
                    mCategoryListRightBean?.vicePrice?.toFloatOrNull() ?: 0f,
                    mCategoryListRightBean?.mainPrice?.toFloatOrNull() ?: 0f,
                    0f,
                    "",
                    "",
                    "",
                    "",
                    "",
                    addCartRequest.getBuyQty(),
                    AddCart.EnumAddCart.Collect.value
                )
            )
        )
    }

    override fun onItemClickCustom(bean: CollectBillsResponse?, position: Int) {
        // The source is stored before the details screen opens, which tags the visit as coming
        // from this page.
        SharedPreferencesUtils.putSharePrefString("source_details", "凑单专区")
        Constants.openActivity("/module_main/goodsDetails") {
            this.withString("skuId", bean?.skuId)
        }
        BehaviorUtils.goodsClickBehavior(
            bean?.skuId, bean?.skuName, "购物车/去凑单",
            null, null, null, "${position}"
        )
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }
}
