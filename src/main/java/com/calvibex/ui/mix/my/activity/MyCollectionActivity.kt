/*
 * Shows the user's collected goods in a two-column grid with pull-to-refresh and load-more paging.
 * When the first collection page comes back empty or fails, the screen hides that grid and pages
 * through a recommendation grid instead, with a header item at the top. Add-cart taps on either
 * grid go through the view model, and each result plays an animation, refreshes the cart badge and
 * posts a cart event. The fields page, goodsPage and collectIsEmpty are shared by the listeners
 * and observers: they decide whether a result replaces or appends, and which list load-more
 * advances.
 */
package com.calvibex.ui.mix.my.activity

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.RecyclerViewGridLayoutDivider
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.LikeGoodsBean
import com.calvibex.common.bean.MyCollectionBean
import com.calvibex.common.bean.RecommendsRequest
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.AddCartAnimUtils
import com.calvibex.common.utils.AddCartUtils
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.AddCart
import com.calvibex.common.utils.sensors.CommodityShow
import com.calvibex.common.utils.sensors.MyCollect
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityMyCollectionBinding
import com.calvibex.ui.mix.my.adapter.LikeGoodsAdapter
import com.calvibex.ui.mix.my.adapter.MyCollectionAdapter
import com.calvibex.ui.mix.my.viewmodel.MyCollectionViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCollectionActivity : BaseVMActivity<ActivityMyCollectionBinding, MyCollectionViewModel>() {

    /**
     * Collection page number, starting at 1; the observer treats 1 as replace-and-finish-refresh
     * and any higher value as append, and steps it back after a failed later page.
     */
    private var page: Int = 1
    /**
     * Recommendation page number, with the same replace-or-append rule; it is reset to 1 whenever
     * the recommendation fallback starts.
     */
    private var goodsPage: Int = 1
    private lateinit var adapter: MyCollectionAdapter
    private lateinit var lists: MutableList<MyCollectionBean>
    private lateinit var goodsAdapter: LikeGoodsAdapter
    private lateinit var goodsLists: MutableList<LikeGoodsBean>
    /**
     * Set only by the collection observer; load-more reads it to choose which list to advance.
     */
    private var collectIsEmpty = false

    override fun setStatueLayout(): StatueLayout {
        return binding.statueLayout
    }

    override fun initView() {
        showTitle()
        setTitleStr("我的收藏")
        binding.cartRl.setOnClickListener(this)

        lists = arrayListOf()
        adapter = MyCollectionAdapter(lists)
        binding.collectionRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.collectionRecyclerView.adapter = adapter
        binding.collectionRecyclerView.addItemDecoration(RecyclerViewGridLayoutDivider(this, resources.getDimension(R.dimen.dp_5).toInt(),0,
            resources.getDimension(R.dimen.dp_5).toInt(),true))
        // Buy quantity is limitInitNum when positive, otherwise stepNum: limitInitNum 3 buys 3,
        // while limitInitNum 0 with stepNum 2 buys 2. The tapped view is passed on so the add-cart
        // result can animate from it.
        adapter.setOnAddCartClickListener { view, position ->
            val adapterData = adapter.data[position]
            val itemData = adapterData as MyCollectionBean
            val addCartRequest = AddCartRequest()
            addCartRequest.productCode = itemData.skuId.toString()
            if(itemData.limitInitNum > 0){
                addCartRequest.setBuyQty(itemData.limitInitNum)
            }else{
                addCartRequest.setBuyQty(itemData.stepNum)
            }
            mViewModel.addCart(addCartRequest, view)

            BehaviorUtils.addToCart(
                "${itemData.skuId}",
                "${itemData.skuName ?: ""}", "", "我的收藏",
                "我的收藏", "${""}", "${position}"
            )

            // Prices are parsed with toFloatOrNull, so a null or unparsable price is reported as
            // 0f.
            SensorsUtils.clickTrack(SensorsEnum.add_cart.setValue(
                AddCart(
                    "${itemData.skuId}",
                    "${itemData.skuName ?: ""}",
                    "",
                    "",
                    0f,
                    itemData.vicePrice?.toFloatOrNull() ?: 0f,
                    itemData.mainPrice?.toFloatOrNull() ?: 0f,
                    0f,
                    "",
                    "",
                    "",
                    "",
                    "",
                    addCartRequest.getBuyQty(),
                    AddCart.EnumAddCart.Collection.value
                )))

            SensorsUtils.clickTrack(SensorsEnum.my_collect.setValue(MyCollect("在我的收藏商品列表上点加车", "${itemData.skuId}", "${itemData.skuName
                    ?: ""}")))
        }

        goodsLists = arrayListOf()
        goodsAdapter = LikeGoodsAdapter(goodsLists, 2)
        binding.goodsRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.goodsRecyclerView.adapter = goodsAdapter
        binding.goodsRecyclerView.addItemDecoration(RecyclerViewGridLayoutDivider(this, resources.getDimension(R.dimen.dp_5).toInt(),0,
            resources.getDimension(R.dimen.dp_5).toInt(),true))

        // The view model call and the behavior log happen only inside the callback, which receives
        // the request that AddCartUtils builds. Position counts the header item at index 0.
        goodsAdapter.setOnAddCartClickListener { view, position ->
            val itemData = goodsAdapter.data[position]
            AddCartUtils.addCart(itemData, AddCart.EnumAddCart.LikeFour.value) {
                mViewModel.addCart(it, view)
                BehaviorUtils.addToCart(
                    "${itemData.skuId}",
                    "${itemData.skuName ?: ""}", "", "我的收藏",
                    "猜你喜欢", "${""}", "${position}"
                )
            }
        }

        // Both page counters reset, but only the collection is requested; recommendations reload
        // only if that result is empty or fails.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            goodsPage = 1
            mViewModel.requestData(page)
        }

        // Advances whichever list is visible. With an empty collection, goodsPage goes from 1 to 2
        // and the collection page stays untouched.
        binding.refreshLayout.setOnLoadMoreListener {
            if(collectIsEmpty){
                goodsPage ++
                mViewModel.recommendGoods(RecommendsRequest(goodsPage))
            }else{
                page ++
                mViewModel.requestData(page)
            }
        }
    }

    /**
     * Also run on a RefreshCollection event after page is reset; goodsPage is not reset here.
     */
    override fun initData() {
        mViewModel.findCartNum()
        mViewModel.requestData(page)
    }

    override fun observerData() {
        mViewModel.stateNumLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    hideStatueView()
                    // Page 1 means first load or pull-to-refresh, so the old items are dropped;
                    // later pages append.
                    if(page==1){
                        binding.refreshLayout.finishRefresh()
                        lists.clear()
                    }else{
                        binding.refreshLayout.finishLoadMore()
                    }
                    // A null result or null items list adds nothing rather than failing.
                    lists.addAll(it.data?.items ?: arrayListOf())
                    // Emptiness is judged on the accumulated list, so an empty later page keeps
                    // the collection grid visible.
                    if(lists.isNotEmpty()){
                        collectIsEmpty = false
                        adapter.notifyDataSetChanged()
                        binding.collectionRecyclerView.visibility = View.VISIBLE
                        binding.goodsRecyclerView.visibility = View.GONE
                    }else{
                        // Only reachable with page 1 and no items; recommendations restart from
                        // their first page.
                        collectIsEmpty = true
                        goodsPage = 1
                        mViewModel.recommendGoods(RecommendsRequest(goodsPage))
                        binding.collectionRecyclerView.visibility = View.GONE
                        binding.goodsRecyclerView.visibility = View.VISIBLE
                    }
                }
                is BaseResult.Error -> {
                    // A failed first collection page falls back to recommendations just as an
                    // empty one does; a failed later page keeps the shown list and its page.
                    showToast(it.message)
                    if(page > 1){
                        page --
                    }else{
                        collectIsEmpty = true
                        goodsPage = 1
                        mViewModel.recommendGoods(RecommendsRequest(goodsPage))
                        binding.collectionRecyclerView.visibility = View.GONE
                        binding.goodsRecyclerView.visibility = View.VISIBLE
                    }
                    // Both finish calls run because the failed request may have come from either
                    // gesture.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }

        mViewModel.goodsLiveData.observe(this) {
            when (it) {
                is BaseResult.Success -> {
                    // The first recommendation page also finishes the refresh, because the
                    // fallback can start from a pull-to-refresh.
                    if(goodsPage == 1){
                        binding.refreshLayout.finishRefresh()
                        goodsLists.clear()
                        // Header item shown above the recommendations when the collection is empty
                        val bean = LikeGoodsBean()
                        // itemViewType 1 lets the adapter render this entry differently from the
                        // goods items added after it.
                        bean.itemViewType = 1
                        bean.title = "收藏夹是空的，快去逛逛吧"
                        bean.icon = R.mipmap.ic_empty_collection
                        goodsLists.add(bean)
                    }else{
                        binding.refreshLayout.finishLoadMore()
                    }
                    goodsLists.addAll(it.data?.items ?: arrayListOf())
                    goodsAdapter.notifyDataSetChanged()
                    // Load-more is shut off once the last page arrives, e.g. goodsPage 3 with
                    // pageCount 3. A null pageCount never matches.
                    if(goodsPage == it.data?.pageCount){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    SensorsUtils.clickTrack(SensorsEnum.commodityShow.setValue(
                        CommodityShow(
                            CommodityShow.EnumCommodityShow.Collect.value,
                            it.data?.expId ?: "",
                            it.data?.strategyId ?: "",
                            it.data?.retrieveId ?: "",
                            it.data?.logId ?: "",
                            CommodityShow.EnumCurrentPage.Collect.value,
                            CommodityShow.EnumCurrentName.Like.value,
                            0,
                            "",
                            "",
                            "",
                            "",
                            "",
                            true)))
                }
                is BaseResult.Error -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // A failed later page steps back so the next load-more retries it; a failed
                    // first page has nothing to show, so the error view appears.
                    if(goodsPage > 1){
                        goodsPage --
                    }else{
                        showError()
                    }
                }
            }
        }

        mViewModel.findCartLiveData.observe(this) {
            // A null count is treated as 0 and hides the badge.
            if ((it ?: 0) > 0) {
                binding.cartNum.visibility = View.VISIBLE
                binding.cartNum.text = "${it}"
            } else {
                binding.cartNum.visibility = View.GONE
            }
        }

        mViewModel.addCartLiveData.observe(this) {
            // The animation runs only when get() returns a view. The badge is shown at once and
            // its count is then refetched.
            it.get()?.let { iv -> AddCartAnimUtils.playAddCartAnim(this, iv, binding.root, binding.cartRl) }
            binding.cartNum.visibility = View.VISIBLE
            mViewModel.findCartNum()
            // The payload is this activity's toString(), and this activity also handles
            // RefreshShopCart in onMainThread.
            postEventBus("RefreshShopCart", this.toString())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: BaseEvent<Any>) {
        // RefreshCollection reloads the cart count and the collection from page 1. RefreshShopCart
        // refreshes only the badge, and other event types are ignored.
        when (event.type) {
            "RefreshCollection" -> {
                page = 1
                initData()
            }
            "RefreshShopCart" -> {
                mViewModel.findCartNum()
            }
        }
    }

    /**
     * Returning true opts this activity into the base class's EventBus binding, which onMainThread
     * depends on.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        // Only cartRl opens a screen, but the tracking call after the when runs for every click,
        // including a null view.
        when (v?.id) {
            R.id.cartRl -> {
                Constants.openActivity("/module_main/cart")
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
