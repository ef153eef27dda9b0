/*
 * Shows the goods that match a search keyword in a two-column grid, with tabs that re-sort the
 * results by sales or by price. When the search returns nothing, or its first page fails, a second
 * grid of recommended goods replaces it, headed by a placeholder item. The refresh layout pages
 * whichever grid is showing. The view model's results come back through observers, which use the
 * shared page, goodsPage, sort and searchIsEmpty fields to decide whether to clear or append.
 * Adding to cart from either grid plays an animation toward the cart icon, re-reads the cart count
 * and broadcasts a RefreshShopCart event.
 */
package com.calvibex.ui.mix.classify.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.RecyclerViewGridLayoutDivider
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.GoodsBean
import com.calvibex.common.bean.GoodsResponse
import com.calvibex.common.bean.LikeGoodsBean
import com.calvibex.common.bean.LikeResponse
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.AddCartAnimUtils
import com.calvibex.common.utils.AddCartUtils
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.sensors.AddCart
import com.calvibex.common.utils.sensors.CommodityShow
import com.calvibex.common.utils.sensors.LoginVisit
import com.calvibex.common.utils.sensors.SearchButtonClick
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.adapter.GoodListAdapter
import com.calvibex.ui.mix.classify.viewmodel.GoodListViewModel
import com.calvibex.ui.mix.databinding.CategoryListActivityGoodBinding
import com.calvibex.ui.mix.my.adapter.LikeGoodsAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description：商品列表
 */
class GoodListActivity : BaseVMActivity<CategoryListActivityGoodBinding, GoodListViewModel>() {

    /**
     * Read from the intent in initView, then shown in the header, passed to the search adapter and
     * sent with every search request.
     */
    var key_word = ""
    /**
     * Flipped on each price-tab tap: true sorts with "3" and the splb_jg_s icon, false with "4"
     * and the splb_jg_x icon.
     */
    var isPriceSort = false
    lateinit var mGoodListAdapter: GoodListAdapter
    /**
     * Set only by the search observer; decides which of the two lists a load-more gesture pages.
     */
    private var searchIsEmpty = false
    /**
     * One-based search page; the observer clears the results when it is 1, so every fresh query
     * resets it to 1 first.
     */
    var page = 1
    /**
     * Sort code sent with the request: "" for the comprehensive tab, "2" for sales, "3" or "4" for
     * price.
     */
    var sort = ""
    val lists: MutableList<GoodsBean> = mutableListOf()
    /**
     * Separate page counter for the recommendation list, which pages independently of the search
     * results.
     */
    private var goodsPage = 1
    private lateinit var goodsLists: MutableList<LikeGoodsBean>
    private lateinit var goodsAdapter: LikeGoodsAdapter

    override fun setStatueLayout(): StatueLayout? = null

    override fun initView() {
        // A missing extra becomes an empty keyword rather than null.
        key_word = intent.getStringExtra("key_word") ?: ""
        addOnClickListeners(
            this,
            R.id.iv_back,
            R.id.ll_searchKey,
            R.id.ll_search,
            R.id.good_comprehensive,
            R.id.good_sales_volume,
            R.id.good_price_rl,
            R.id.cartRl
        )
        // Rounded backgrounds built in code: radius dp_15 for the search box and dp_10 for the
        // keyword chip.
        binding.llSearch.background =
            DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_15),
                ContextCompat.getColor(this, R.color.gray_background)
            )
        binding.llSearchKey.background =
            DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_10),
                ContextCompat.getColor(this, R.color.gray_line)
            )
        binding.searchRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.searchRecyclerView.addItemDecoration(
            RecyclerViewGridLayoutDivider(
                this,
                resources.getDimension(R.dimen.dp_5).toInt(),
                0,
                resources.getDimension(R.dimen.dp_5).toInt(), true
            )
        )
        // The adapter holds this same lists instance, which the observer later mutates in place
        // before calling notifyDataSetChanged, so the list must never be reassigned.
        mGoodListAdapter = GoodListAdapter(lists, key_word)
        mGoodListAdapter.setOnAddCartClickListener { iv, position ->
            if (Constants.online) {
                // Looks up by position in the adapter's data, which is the shared lists.
                val data = mGoodListAdapter.data[position]
                // The tapped view is passed along so the addCartLiveData observer can animate from
                // it.
                mViewModel.addCart(AddCartRequest().apply {
                    productCode = data.showSkuId ?: ""
                    setBuyQty(1)
                }, iv)
                BehaviorUtils.addToCart(
                    data.showSkuId.toString(),
                    data.subTitle ?: "",
                    "",
                    "搜索结果",
                    "搜索结果",
                    "",
                    position.toString(), key_word
                )
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.add_cart,
                        AddCart(
                            data.showSkuId.toString(),
                            data.subTitle ?: "",
                            "",
                            "",
                            0f,
                            data.vicePrice?.toFloatOrNull() ?: 0f,
                            data.mainPrice?.toFloatOrNull() ?: 0f,
                            0f,
                            "",
                            "",
                            "",
                            "",
                            "",
                            1,
                            AddCart.EnumAddCart.SearchGoods.value
                        )
                    )
                )
            } else {
                SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.Search.value)))
                Constants.loginActivity(this)
            }

        }
        binding.searchRecyclerView.adapter = mGoodListAdapter
        // Created before the adapter so the adapter and the recommendation observer share one
        // list.
        goodsLists = mutableListOf()
        goodsAdapter = LikeGoodsAdapter(goodsLists, 3)
        binding.goodsRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.goodsRecyclerView.adapter = goodsAdapter
        binding.goodsRecyclerView.addItemDecoration(
            RecyclerViewGridLayoutDivider(
                this,
                resources.getDimension(R.dimen.dp_5).toInt(),
                0,
                resources.getDimension(R.dimen.dp_5).toInt(), true
            )
        )
        goodsAdapter.setOnAddCartClickListener { iv, position ->
            val data = goodsAdapter.data[position]
            // AddCartUtils receives the recommended item and hands the request back as it, which
            // is then sent through the same view model call as search items.
            AddCartUtils.addCart(
                data, AddCart.EnumAddCart.LikeThree.value
            ) {
                mViewModel.addCart(it, iv)
                BehaviorUtils.addToCart(
                    data.skuId.toString(),
                    data.skuName ?: "",
                    "",
                    "搜索结果",
                    "猜你喜欢",
                    "",
                    position.toString()
                )

            }
        }
        // Pull-to-refresh reloads only the search; if it is still empty, the observer resets
        // goodsPage and reloads recommendations itself.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            goodsPage = 1
            mViewModel.requestAssociateData(page, key_word, sort)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // After an empty search, goodsPage goes from 1 to 2 on the first load-more; otherwise
            // the search page advances.
            if (searchIsEmpty) {
                //真正的数据为空时（无搜索结果）
                goodsPage++
                mViewModel.recommendGoods(goodsPage)
            } else if (!searchIsEmpty) {
                page++
                mViewModel.requestAssociateData(page, key_word, sort)
            }
        }
    }

    override fun initData() {
        binding.tvSearchKey.text = key_word
        // Loads the first search page with the default sort and fetches the cart badge count.
        mViewModel.requestAssociateData(page, key_word, sort)
        mViewModel.findCartNum()
    }

    override fun observerData() {
        mViewModel.goodsLiveData.observe(this) { result ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (result is BaseResult.Success) {
                hideStatueView()
                // A new sort or refresh resets page to 1, so its results replace the old ones;
                // later pages append.
                if (page == 1) lists.clear()
                val data = result.data
                val list = data?.items
                if (list != null) lists.addAll(list)
                // Emptiness is judged on the accumulated list, so an empty page 3 keeps pages 1
                // and 2 visible.
                if (lists.isNotEmpty()) {
                    searchIsEmpty = false
                    mGoodListAdapter.notifyDataSetChanged()
                    binding.searchRecyclerView.visibility = View.VISIBLE
                    binding.goodsRecyclerView.visibility = View.GONE
                } else {
                    //显示搜索无结果
                    searchIsEmpty = true
                    // The recommendation grid starts again from its first page.
                    goodsPage = 1
                    mViewModel.recommendGoods(goodsPage)
                    binding.searchRecyclerView.visibility = View.GONE
                    binding.goodsRecyclerView.visibility = View.VISIBLE
                }
            } else if (result is BaseResult.Error && page > 1) {
                // Rolls back the page so the next load-more asks for it again: page 3 failing
                // leaves page 2, and the next gesture requests 3.
                page--
            } else if (result is BaseResult.Error) {
                //显示搜索无结果
                searchIsEmpty = true
                // A failed first page is handled exactly like an empty result.
                goodsPage = 1
                mViewModel.recommendGoods(goodsPage)
                binding.searchRecyclerView.visibility = View.GONE
                binding.goodsRecyclerView.visibility = View.VISIBLE
            }
        }
        mViewModel.recommendGoodsLiveData.observe(this) { result ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (result is BaseResult.Success) {
                // On the first recommendation page a header item with itemViewType 1 goes in
                // front, so the list holds the returned items plus one.
                if (goodsPage == 1) {
                    goodsLists.clear()
                    val emptyBean = LikeGoodsBean().apply {
                        this.itemViewType = 1
                        title = "抱歉没有找到商品～"
                        icon = R.mipmap.ic_empty_search_result
                    }
                    goodsLists.add(emptyBean)
                }
                val data = result.data
                val list = data?.items
                if (list != null) goodsLists.addAll(list)
                goodsAdapter.notifyDataSetChanged()
                //少于10个，禁止刷新加载
                if ((list?.size ?: 0) < 10) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                // A commodity-show event is tracked for every successful recommendation page.
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.commodityShow,
                        CommodityShow(
                            CommodityShow.EnumCommodityShow.Order.value,
                            data?.expId ?: "",
                            data?.strategyId ?: "",
                            data?.retrieveId ?: "",
                            data?.logId ?: "",
                            CommodityShow.EnumCurrentPage.Order.value,
                            CommodityShow.EnumCurrentName.Like.value,
                            0,
                            "",
                            "",
                            "",
                            "",
                            "",
                            true
                        )
                    )
                )
            } else if (result is BaseResult.Error) {
                // Rolls back the recommendation page but never below 1, then shows the error
                // state.
                if (goodsPage > 1) goodsPage--
                showError()
            }
        }
        // A null or non-positive count hides the badge.
        mViewModel.findCartLiveData.observe(this) { count ->
            if (count != null && count > 0) {
                binding.cartNum.visibility = View.VISIBLE
                binding.cartNum.text = count.toString()
            } else {
                binding.cartNum.visibility = View.GONE
            }
        }
        mViewModel.addCartLiveData.observe(this) {
            // Plays the fly-to-cart animation only when get() yields the tapped view. The badge is
            // then forced visible before the new count arrives.
            it.get()?.let { iv -> AddCartAnimUtils.playAddCartAnim(this, iv, binding.root, binding.cartRl) }
            binding.cartNum.visibility = View.VISIBLE
            mViewModel.findCartNum()
            // The activity's own toString is the payload; this event also comes back to
            // onMainThread below, which fetches the count again.
            postEventBus("RefreshShopCart", this.toString())
        }
    }

    /**
     * Delivered on the main thread because isBindEventBusHere returns true; only RefreshShopCart
     * is handled, and other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: BaseEvent<Any>) {
        when (event.type) {
            "RefreshShopCart" -> {
                mViewModel.findCartNum()
            }
        }
    }

    override fun isBindEventBusHere(): Boolean = true

    override fun onClick(v: View?) {
        // Both search entries open the search screen and close this one; ll_search passes the
        // current keyword, while ll_searchKey opens it without one.
        when (v?.id) {
            in arrayListOf(R.id.ll_search) -> {
                Constants.openActivity("/module_main/search") {
                    withString("key_word", key_word)
                }
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.searchButtonClick,
                        SearchButtonClick(SearchButtonClick.SearchButtonClickEnum.GoodList.value)
                    )
                )
                finish()
            }
            R.id.ll_searchKey -> {
                Constants.openActivity("/module_main/search")
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.searchButtonClick,
                        SearchButtonClick(SearchButtonClick.SearchButtonClickEnum.GoodList.value)
                    )
                )
                finish()
            }
            //综合
            R.id.good_comprehensive -> {
                // The price icon goes back to neutral, but isPriceSort is kept. After ascending
                // (true), a later price tap therefore flips to false and sorts with "4".
                binding.goodPriceIv.setImageResource(R.mipmap.splb_jg)
                binding.goodComprehensive.setTextColor(ContextCompat.getColor(this, R.color.text_orange))
                binding.goodSalesVolume.setTextColor(ContextCompat.getColor(this, R.color.black_content))
                binding.goodPrice.setTextColor(ContextCompat.getColor(this, R.color.black_content))
                page = 1
                sort = ""
                mViewModel.requestAssociateData(page, key_word, sort)
            }

            //销量
            R.id.good_sales_volume -> {
                // Same reset as the comprehensive tab, but with sort code "2".
                binding.goodPriceIv.setImageResource(R.mipmap.splb_jg)
                binding.goodSalesVolume.setTextColor(ContextCompat.getColor(this, R.color.text_orange))
                binding.goodComprehensive.setTextColor(ContextCompat.getColor(this, R.color.black_content))
                binding.goodPrice.setTextColor(ContextCompat.getColor(this, R.color.black_content))
                page = 1
                sort = "2"
                mViewModel.requestAssociateData(page, key_word, sort)
            }
            //价格
            R.id.good_price_rl -> {
                binding.goodPrice.setTextColor(ContextCompat.getColor(this, R.color.text_orange))
                binding.goodSalesVolume.setTextColor(ContextCompat.getColor(this, R.color.black_content))
                binding.goodComprehensive.setTextColor(ContextCompat.getColor(this, R.color.black_content))
                page = 1
                // Starting from false, the first tap gives true, so the list sorts with "3" and
                // shows splb_jg_s.
                isPriceSort = !isPriceSort
                if (isPriceSort) {
                    sort = "3"
                    mViewModel.requestAssociateData(page, key_word, sort)
                    binding.goodPriceIv.setImageResource(R.mipmap.splb_jg_s)
                } else {
                    sort = "4"
                    mViewModel.requestAssociateData(page, key_word, sort)
                    binding.goodPriceIv.setImageResource(R.mipmap.splb_jg_x)
                }

            }
            //购物车
            R.id.cartRl -> {
                // A rapid second tap is ignored before any navigation happens.
                if (ClickEventUtils.isFastDoubleClick()) {
                    return
                }
                // Logged-in users open the cart; others get the same login tracking and redirect
                // as the add-cart button.
                if (Constants.online) {
                    Constants.openActivity("/module_main/cart")
                } else {
                    SensorsUtils.clickTrack(setValue(SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.Search.value)))
                    Constants.loginActivity(this)
                }
            }
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
