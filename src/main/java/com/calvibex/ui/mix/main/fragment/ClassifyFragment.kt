/*
 * Shows a three-level product category browser that mixes native lists with two embedded Flutter
 * views. Loading runs as a chain: topCategory fills the first-level bar, and the chosen
 * first-level item either requests second-level categories for the native layout or hands its id
 * to the "category" Flutter engine. The first second-level item then requests goods sorted by
 * orderBy, and parseGoods flattens the returned groups into one goods list whose groups also serve
 * as the third-level tabs. The current selection lives in the one/two/three beans and indexes,
 * which every tracking call reads. The fragment is also the pigeon handler for both Flutter
 * engines, so navigation requests from either Flutter view arrive in the overrides at the bottom.
 */
package com.calvibex.ui.mix.main.fragment

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.base.widget.CenterLayoutManager
import com.calvibex.base.widget.StatueLayout
import com.calvibex.base.widget.TagLayout
import com.calvibex.common.app.BaseVMFragment
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.ClassifyBean
import com.calvibex.common.bean.ClassifyGoods
import com.calvibex.common.bean.ClassifyGoodsRequest
import com.calvibex.common.bean.ClassifyGoodsResponse
import com.calvibex.common.bean.ClassifyResponse
import com.calvibex.common.bean.Product
import com.calvibex.common.bean.SearchBox
import com.calvibex.common.bean.SecondCategoryRequest
import com.calvibex.common.bean.SecondCategoryResponse
import com.calvibex.common.config.Constants
import com.calvibex.common.pigeon.CategoryUtilsPigeon
import com.calvibex.common.pigeon.MemberUtilsPigeon
import com.calvibex.common.pigeon.PageUtilsPigeon
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.FlutterEngineManager
import com.calvibex.common.utils.FlutterViewManager
import com.calvibex.common.utils.sensors.AddCart
import com.calvibex.common.utils.sensors.CategoryClick
import com.calvibex.common.utils.sensors.CategoryCommodityClick
import com.calvibex.common.utils.sensors.LoginVisit
import com.calvibex.common.utils.sensors.SearchButtonClick
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.FragmentClassifyBinding
import com.calvibex.ui.mix.main.activity.ClassifyActivity
import com.calvibex.ui.mix.main.adapter.ClassifyGoodsAdapter
import com.calvibex.ui.mix.main.adapter.ClassifyOneAdapter
import com.calvibex.ui.mix.main.adapter.ClassifyThreeAdapter
import com.calvibex.ui.mix.main.adapter.ClassifyThreeTagAdapter
import com.calvibex.ui.mix.main.adapter.ClassifyTwoAdapter
import com.calvibex.ui.mix.main.viewmodel.ClassifyViewModel
import com.calvibex.ui.mix.utils.UrlParseUtils
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 分类
 */
class ClassifyFragment : BaseVMFragment<FragmentClassifyBinding, ClassifyViewModel>(),
    CategoryUtilsPigeon.CategoryScroller, PageUtilsPigeon.PageRequest,
    MemberUtilsPigeon.MemberRequest {

    /**
     * Preferred first-level id. parseData selects the item whose id text equals it, and falls back
     * to the first item when it is empty or matches nothing. initData replaces it with the host
     * ClassifyActivity's id when that id is non-empty and different.
     */
    var categoryId: String = ""

    /**
     * The same list instance backs both oneAdapter and oneAllAdapter, so both adapters must be
     * notified after the selection flags change.
     */
    private lateinit var oneList: MutableList<ClassifyBean>
    /**
     * Refilled from each second-level result. twoCurrentIndex indexes into it, and pull down or
     * pull up steps through it one entry at a time.
     */
    private lateinit var twoList: MutableList<ClassifyBean>
    /**
     * Third-level groups from the last goods response. The list is shared by threeAdapter and
     * threeTagAdapter, and its order matches the order of the groups in classifyGoodsList.
     */
    private lateinit var threeList: MutableList<ClassifyGoods>
    /**
     * Holds one entry for each group with products: a ClassifyGoods carrying the same id and name
     * but only the sold-out products kept out of the visible rows. goodsItemClick finds the entry
     * by group id when a marker row is tapped.
     */
    private lateinit var soldOutList: MutableList<ClassifyGoods>
    /**
     * Flattened rows of the goods adapter. It mixes ClassifyGoods group headers, Product rows, and
     * group id markers that stand for a collapsed run of sold-out products.
     */
    private lateinit var classifyGoodsList: MutableList<Any>
    private lateinit var oneCenterLayoutManager: CenterLayoutManager
    private lateinit var oneAdapter: ClassifyOneAdapter
    /**
     * Grid version of the first-level list, shown in the "all categories" panel opened by rlAll.
     */
    private lateinit var oneAllAdapter: ClassifyOneAdapter
    private lateinit var twoCenterLayoutManager: CenterLayoutManager
    private lateinit var twoAdapter: ClassifyTwoAdapter
    private lateinit var threeCenterLayoutManager: CenterLayoutManager
    private lateinit var threeAdapter: ClassifyThreeAdapter
    private lateinit var threeTagAdapter: ClassifyThreeTagAdapter
    private lateinit var goodsAdapter: ClassifyGoodsAdapter
    private lateinit var goodsLayoutManager: LinearLayoutManager
    /**
     * Current selections. Each is null until its first selection, and every tracking call falls
     * back to "" while it is null.
     */
    private var oneClassifyBean: ClassifyBean? = null
    private var twoClassifyBean: ClassifyBean? = null
    private var threeClassifyBean: ClassifyGoods? = null
    /**
     * Index into twoList. onRefresh and onLoadMore move it by one before calling twoLevelClick,
     * which writes it again.
     */
    private var twoCurrentIndex = 0
    private var oneCurrentIndex = 0
    /**
     * Index into threeList. The scroll listener compares against it so that only a change of group
     * triggers a reselect.
     */
    private var threeCurrentIndex = 0
    /**
     * Link of the current second-level advert, opened when ivAdvert is tapped. When an item has no
     * advert the old value stays, but the image is hidden, so it cannot be tapped.
     */
    private var oneUrl: String? = null
    /**
     * Second-level id sent with every ClassifyGoodsRequest; it is 0 while twoClassifyBean is null.
     */
    var twoClassId: Long = 0
    /**
     * Sort code sent with the goods request: 0 from comprehensive, 1 from the sales button, and 3
     * or 2 alternating from the price button.
     */
    var orderBy = 0
    /**
     * Flips on each price tap. It starts false, so the first tap sends 3, the second sends 2, and
     * so on.
     */
    private var isPriceSort = false
    /**
     * Engine and view of the "moreCategory" Flutter page, placed in the end drawer by
     * showMoreCategory.
     */
    private lateinit var moreFlutterEngine: FlutterEngine
    private lateinit var moreFlutterView: FlutterView
    private lateinit var moreFlutterViewManager: FlutterViewManager
    /**
     * Engine of the "category" Flutter page embedded in flStyleTwo. It is used for first-level
     * items whose showStyle is not 0, and it is the only engine told about member changes on login
     * and logout.
     */
    private lateinit var categoryFlutterEngine: FlutterEngine
    private lateinit var categoryFlutterView: FlutterView
    private lateinit var categoryFlutterViewManager: FlutterViewManager


    /**
     * Status layout the base class uses for the whole page. The goods area uses goodsStatue
     * separately.
     */
    override fun setStatueLayout(): StatueLayout {
        return binding.statueLayout
    }

    /**
     * Reloads the first-level categories on every visibility change, both hiding and showing,
     * because hidden is not checked. The result reruns the whole selection chain from parseData.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mViewModel.topCategory()
    }

    /**
     * Rotating search hints only run when there are at least two keywords. They are stopped again
     * in onStop.
     */
    override fun onResume() {
        super.onResume()
        if (keywordList.size > 1) {
            binding.tvSearch.startViewAnimator()
        }
    }

    override fun onStop() {
        super.onStop()
        binding.tvSearch.stopViewAnimator()
    }

    override fun initView() {
        ImmersionBar.with(this).titleBarMarginTop(binding.space)
            .statusBarDarkFont(true, 0.2f)
            .autoDarkModeEnable(true, 0.2f)
            .navigationBarColor(R.color.white)
            .init()
        // The back bar and cart button only show when this fragment is hosted by ClassifyActivity;
        // under any other host both are hidden.
        if (mActivity !is ClassifyActivity) {
            binding.rlTop.visibility = View.GONE
            binding.cartRl.visibility = View.GONE
        } else {
            binding.rlTop.visibility = View.VISIBLE
            binding.cartRl.visibility = View.VISIBLE
        }
        addListener()
        binding.rlSearch.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_15),
            ContextCompat.getColor(mContext, R.color.gray_background)
        )

        //一级分类
        oneList = ArrayList()
        oneAdapter =
            ClassifyOneAdapter(false, oneList).apply {
                setHasStableIds(true)
            }
        oneCenterLayoutManager = CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.oneClassifyRecycler.layoutManager = oneCenterLayoutManager
        binding.oneClassifyRecycler.adapter = oneAdapter
        // Taps in either first-level list pass true for isBehavior, so they also record a click
        // behavior, unlike automatic selections.
        oneAdapter?.setOnItemClickListener { _, _, position: Int ->
            oneLevelClick(position, oneList[position], true);
        }

        binding.llAllClassify.visibility = View.GONE
        oneAllAdapter =
            ClassifyOneAdapter(true, oneList).apply { setHasStableIds(true) }
        // Five columns per row in the expanded first-level panel.
        binding.allClassifyRecycler.layoutManager = GridLayoutManager(mContext, 5)
        binding.allClassifyRecycler.adapter = oneAllAdapter
        oneAllAdapter?.setOnItemClickListener { _, _, position: Int ->
            oneLevelClick(position, oneList[position], true)
        }

        //二级分类
        twoList = ArrayList()
        twoAdapter = ClassifyTwoAdapter(twoList)
        twoCenterLayoutManager = CenterLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.twoClassifyRecycler.layoutManager = twoCenterLayoutManager
        binding.twoClassifyRecycler.adapter = twoAdapter
        twoAdapter.setOnItemClickListener { _, _, position: Int ->
            twoLevelClick(position, twoList[position], true)
        }

        //三级分类
        threeList = ArrayList()
        threeAdapter = ClassifyThreeAdapter(threeList)
        threeCenterLayoutManager = CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.threeClassifyRecycler.layoutManager = threeCenterLayoutManager
        binding.threeClassifyRecycler.adapter = threeAdapter
        // A third-level tap first moves the goods list to that group's first row and then marks
        // the selection. The tag layout in the expanded panel below does the same.
        threeAdapter.setOnItemClickListener { _, _, position: Int ->
            goodsScrollTo(position)
            threeLevelClick(position, threeList[position], true)
        }

        // Built on the same threeList instance as threeAdapter, so one notify after each selection
        // covers the data of both.
        threeTagAdapter = ClassifyThreeTagAdapter(mContext, threeList)
        binding.threeClassifyTag.adapter = threeTagAdapter
        binding.threeClassifyTag.setOnTagClickListener { _: TagLayout?, _: View?, position: Int ->
            goodsScrollTo(position)
            threeLevelClick(position, threeList[position], true)
        }

        //商品
        soldOutList = ArrayList()
        classifyGoodsList = ArrayList()
        goodsAdapter = ClassifyGoodsAdapter(classifyGoodsList)
        goodsLayoutManager = LinearLayoutManager(mContext)
        binding.goodsRecycler.layoutManager = goodsLayoutManager
        binding.goodsRecycler.adapter = goodsAdapter
        // Fast repeated taps are dropped so goods detail or the sold-out expansion does not run
        // twice.
        goodsAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            if (!ClickEventUtils.isFastDoubleClick()) {
                goodsItemClick(position)
            }
        }
        goodsAdapter.setOnAddCartClickListener { iv: ImageView, position: Int ->
            goodsItemChildClick(
                iv,
                position
            )
        }
        // Keeps the third-level tab in step with the goods list: the group id of the first visible
        // row picks the tab.
        binding.goodsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView also calls onScrolled with zero deltas after a layout pass. Those
                // calls are ignored, so only real vertical movement reselects a tab.
                if (dy == 0) return
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition()
                    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                    // nothing is visible. The list access would then throw, and the catch absorbs
                    // it.
                    try {
                        val firstVisibleItem = classifyGoodsList[firstVisibleItemPosition]
                        // Header rows and product rows both carry thirdGrayFrontId. Marker rows
                        // match neither branch and leave the selection as it is.
                        if (firstVisibleItem is ClassifyGoods) {
                            for ((index, threeBean) in threeList.withIndex()) {
                                if (threeBean.thirdGrayFrontId == firstVisibleItem.thirdGrayFrontId
                                    && index != threeCurrentIndex
                                ) {
                                    // Called without isBehavior, so no click behavior is recorded.
                                    // A category_click track is still sent when the selection changes.
                                    threeLevelClick(index, threeBean)
                                }
                            }
                        } else if (firstVisibleItem is Product) {
                            // Product rows select their owning group the same way header rows do.
                            for ((index, threeBean) in threeList.withIndex()) {
                                if (threeBean.thirdGrayFrontId == firstVisibleItem.thirdGrayFrontId
                                    && index != threeCurrentIndex
                                ) {
                                    threeLevelClick(index, threeBean)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })

        //商品列表刷新与加载事件监听
        binding.refreshLayout.setEnableRefresh(false)
        // Pull gestures stay off until the first goods result arrives, and the goods observer
        // turns them on. From then on, pull down and pull up switch the second-level category
        // instead of loading pages.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore() }

        binding.flStyleTwo.background = DrawableUtils.getTopRadiusDrawable(
            resources.getDimension(R.dimen.dp_10),
            ContextCompat.getColor(mContext, R.color.gray_background)
        )
        //一级与二级是Flutter页面的主页面
        categoryFlutterEngine = FlutterEngineManager.flutterEngine(mContext, "category")
        categoryFlutterView = FlutterView(mContext)
        categoryFlutterViewManager = FlutterViewManager(mContext, categoryFlutterEngine)
        categoryFlutterViewManager.attachToActivity(mActivity as ComponentActivity, categoryFlutterView)
        // Registering this fragment routes CategoryScroller, PageRequest and MemberRequest calls
        // from this engine to the override methods at the end of the class.
        CategoryUtilsPigeon.CategoryScroller.setup(categoryFlutterEngine.dartExecutor.binaryMessenger, this)
        PageUtilsPigeon.PageRequest.setup(categoryFlutterEngine.dartExecutor.binaryMessenger, this)
        MemberUtilsPigeon.MemberRequest.setup(categoryFlutterEngine.dartExecutor.binaryMessenger, this)
        binding.flStyleTwo.addView(categoryFlutterView)

        //更多分类，显示在右侧，原生Flutter混合栈页面
        moreFlutterEngine =
            FlutterEngineManager.flutterEngine(mContext, "moreCategory")
        moreFlutterView = FlutterView(mContext)
        moreFlutterViewManager = FlutterViewManager(mContext, moreFlutterEngine)
        moreFlutterViewManager.attachToActivity(mActivity as ComponentActivity, moreFlutterView)
        // The same three handlers are registered on the second engine, so both Flutter pages share
        // one set of callbacks and the same current first-level selection.
        CategoryUtilsPigeon.CategoryScroller.setup(moreFlutterEngine.dartExecutor.binaryMessenger, this)
        PageUtilsPigeon.PageRequest.setup(moreFlutterEngine.dartExecutor.binaryMessenger, this)
        MemberUtilsPigeon.MemberRequest.setup(moreFlutterEngine.dartExecutor.binaryMessenger, this)
        // The drawer is locked closed so it cannot be swiped open; only showMoreCategory opens or
        // closes it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Each view registered here is handled by the when in onClick.
     */
    private fun addListener() {
        binding.ivBack.setOnClickListener(this)
        binding.cartRl.setOnClickListener(this)
        binding.rlAll.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)
        binding.viewClose.setOnClickListener(this)
        binding.tvComprehensive.setOnClickListener(this)
        binding.tvSalesVolume.setOnClickListener(this)
        binding.rlPriceSort.setOnClickListener(this)
        binding.ivAdvert.setOnClickListener(this)
    }

    /**
     * The three requests are fired without waiting on each other, and their results come back
     * through the observers in observerData.
     */
    override fun initData() {
        if (mActivity is ClassifyActivity) {
            val id = (mActivity as ClassifyActivity).categoryId
            if (id.isNotEmpty() && id != categoryId) {
                categoryId = id
            }
        }
        mViewModel.keywordsMulti()
        mViewModel.topCategory()
        mViewModel.findCartNum()
    }

    override fun observerData() {
        // The badge shows only for a positive count; null or zero hides it.
        mViewModel.findCartLiveData.observe(this) { num ->
            if (num != null && num > 0) {
                binding.cartNum.visibility = View.VISIBLE
                binding.cartNum.text = num.toString()
            } else {
                binding.cartNum.visibility = View.GONE
            }
        }
        // Drives the whole-page status. An empty or missing item list shows the empty state, so
        // parseData only ever gets a non-empty list, which its first() calls rely on.
        mViewModel.categoryLiveData.observe(this) { result: BaseResult<ClassifyResponse> ->
            hideStatueView()
            if (result is BaseResult.Success) {
                val resp = result.data
                val list = resp?.items
                if (list.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    parseData(list)
                }
            } else if (result is BaseResult.Error) {
                showError()
            }
        }
        // A success replaces twoList in place and automatically selects the first entry, which in
        // turn triggers the goods request.
        mViewModel.secondCategoryLiveData.observe(this) { result: BaseResult<SecondCategoryResponse> ->
            if (result is BaseResult.Success) {
                binding.goodsStatue.hide()
                twoList.clear()
                result.data?.depth2CategoryList?.let { twoList.addAll(it) }
                twoAdapter.setList(twoList)
                // With no second-level items no goods are requested, and the goods area shows its
                // empty state instead.
                if (twoList.isNotEmpty()) {
                    twoLevelClick(0, twoList.first())
                } else {
                    binding.goodsStatue.showEmpty { }
                }
            } else if (result is BaseResult.Error) {
                showToast(result.message)
                binding.goodsStatue.showError { }
            }
        }
        // Pull gestures are enabled and any running refresh or load-more indicator is finished on
        // every result, whatever its type.
        mViewModel.goodsLiveData.observe(this) { result: BaseResult<ClassifyGoodsResponse> ->
            binding.refreshLayout.setEnableRefresh(true)
            binding.refreshLayout.setEnableLoadMore(true)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            // Success with null data and any error both hide the third-level strip. Both offer
            // comprehensive as retry, which refetches for the current twoClassId with the sort
            // reset to 0.
            if (result !is BaseResult.Error) {
                if (result is BaseResult.Success) {
                    if (result.data != null) {
                        binding.goodsStatue.hide()
                        parseGoods(result.data!!)
                    } else {
                        binding.rlThreeClassify.visibility = View.GONE
                        binding.goodsStatue.showEmpty { comprehensive() }
                    }
                }
            } else {
                binding.rlThreeClassify.visibility = View.GONE
                binding.goodsStatue.showError { comprehensive() }
            }
        }
        // A finished cart add posts RefreshShopCart, which this fragment's own subscriber handles
        // by refetching the cart count.
        mViewModel.addCartLiveData.observe(this) { postEventBus("RefreshShopCart", this.toString()) }
        // Both keyword lists are rebuilt on every result, one entry each per item, so a click
        // position indexes both.
        mViewModel.keywordsLiveData.observe(this) { result ->
            keywordList.clear()
            keywordBeanList.clear()
            if (result is BaseResult.Success) {
                result.data?.items?.let {
                    for (bean in it) {
                        // An item without searchBox still adds an empty hint and an empty
                        // SearchBox, which keeps the two lists aligned.
                        keywordList.add(bean.searchBox?.hotWord ?: "")
                        keywordBeanList.add(
                            if (bean.searchBox != null) bean.searchBox!! else SearchBox()
                        )
                    }
                }
            }
            // With no keywords a single placeholder hint is shown, and rotation stops because
            // there is nothing to rotate.
            if (keywordList.isEmpty()) {
                keywordList.add("输入商品名称")
                keywordBeanList.add(SearchBox())
                binding.tvSearch.stopViewAnimator()
            }
            binding.tvSearch.setDatas(keywordList)
            // A tapped hint opens search with that hint's word and link, then records the search
            // click and a category_click carrying the current first- and second-level names.
            binding.tvSearch.setItemOnClickListener { _: String?, position: Int ->
                val hotWord = keywordBeanList[position].hotWord ?: ""
                val jumpUrl = keywordBeanList[position].jumpUrl ?: ""
                Constants.openActivity("/module_main/search") {
                    withString("hotWord", hotWord)
                    withString("jumpUrl", jumpUrl)
                }
                BehaviorUtils.clickButton(null, "分类列表", "顶部工具栏", "搜索框")
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.searchButtonClick,
                        SearchButtonClick(SearchButtonClick.SearchButtonClickEnum.GoodList.value)
                    )
                )
                //分类点击事件
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.category_click,
                        CategoryClick(
                            oneClassifyBean?.cagyName ?: "",
                            twoClassifyBean?.cagyName ?: "",
                            CategoryClick.EnumCategoryClick.Search.value,
                            oneClassifyBean?.cagyName ?: ""
                        )
                    )
                )
            }
        }
    }

    /**
     * These property initializers run when the object is constructed, so both lists exist before
     * any lifecycle callback uses them.
     */
    private val keywordList: MutableList<String> = ArrayList()
    private val keywordBeanList: MutableList<SearchBox> = ArrayList()

    /**
     * Pull down selects the previous second-level category. For example, with twoCurrentIndex 2
     * the pre-decrement makes it 1 and twoList[1] is loaded. At 0 the refresh is finished at once
     * and a toast is shown. Otherwise the goods observer finishes it when the new list arrives.
     */
    private fun onRefresh() {
        if (twoCurrentIndex > 0) {
            twoLevelClick(--twoCurrentIndex, twoList[twoCurrentIndex])
        } else {
            binding.refreshLayout.finishRefresh()
            showToast("到顶了")
        }
    }

    /**
     * Pull up selects the next second-level category. With four items, index 1 moves to 2, while
     * index 3 is the last and only shows the toast.
     */
    private fun onLoadMore() {
        if (twoCurrentIndex < twoList.size - 1) {
            twoLevelClick(++twoCurrentIndex, twoList[twoCurrentIndex])
        } else {
            binding.refreshLayout.finishLoadMore()
            showToast("到底了")
        }
    }

    /**
     * Example: with categoryId "12", each dataBean.id.toString() is compared to "12". A match at
     * index 3 calls parseClassify with that bean and 3. No match falls back to the first bean at
     * index 0, the same as an empty categoryId.
     */
    private fun parseData(dataBeans: List<ClassifyBean>) {
        if (categoryId.isEmpty()) {
            parseClassify(dataBeans, dataBeans.first(), 0)
        } else {
            for ((index, dataBean) in dataBeans.withIndex()) {
                if (categoryId == dataBean.id.toString()
                ) {
                    parseClassify(dataBeans, dataBean, index)
                    return
                }
            }
            parseClassify(dataBeans, dataBeans.first(), 0)
        }
    }

    /**
     * oneList is refilled in place so both first-level adapters keep their list instance. oneBean
     * always comes from the list, so the non-null assertion holds for parseData's calls.
     */
    private fun parseClassify(dataBeans: List<ClassifyBean>, oneBean: ClassifyBean?, index: Int) {
        oneList.clear()
        oneList.addAll(dataBeans)
        oneAdapter.setList(oneList)
        oneAllAdapter.setList(oneList)
        oneLevelClick(index, oneBean!!)
    }

    /**
     * Closes the all-categories panel, scrolls the strip to the item, and recomputes every
     * isSelected flag by id so exactly the matching items are marked.
     */
    private fun oneLevelClick(index: Int, bean: ClassifyBean, isBehavior: Boolean = false) {
        binding.llAllClassify.visibility = View.GONE
        oneCurrentIndex = index
        oneClassifyBean = bean
        oneCenterLayoutManager.smoothScrollToPosition(
            binding.oneClassifyRecycler,
            RecyclerView.State(),
            oneCurrentIndex
        )
        for (twoBean in oneList) {
            twoBean.isSelected = twoBean.id == oneClassifyBean?.id
        }
        oneAdapter.notifyDataSetChanged()
        oneAllAdapter.notifyDataSetChanged()
        // showStyle 0 uses the native second-level and goods layout and requests second-level
        // items. Any other value shows the embedded Flutter page and sends it the id and name,
        // falling back to "0" and "", with no second-level request on that path.
        if (oneClassifyBean?.showStyle == 0) {
            mViewModel.secondCategory(SecondCategoryRequest(oneClassifyBean?.id ?: 0))
            binding.rlStyleOne.visibility = View.VISIBLE
            binding.flStyleTwo.visibility = View.GONE
        } else {
            binding.rlStyleOne.visibility = View.GONE
            binding.flStyleTwo.visibility = View.VISIBLE

            val categoryInfo = CategoryUtilsPigeon.CategoryInfo(categoryFlutterEngine.dartExecutor.binaryMessenger)
            categoryInfo.receiveCategory(((oneClassifyBean?.id ?: 0).toString()), oneClassifyBean?.cagyName ?: "") { }
        }

        // isBehavior is only true for user taps, so selections made by parseClassify log no
        // behavior. The category_click track below is sent either way.
        if (isBehavior) {
            BehaviorUtils.clickButton(
                null,
                "分类列表",
                "一级分类栏",
                oneClassifyBean?.cagyName ?: ""
            )
        }

        //分类点击事件
        SensorsUtils.clickTrack(
            setValue(
                SensorsEnum.category_click,
                CategoryClick(
                    oneClassifyBean?.cagyName ?: "",
                    twoClassifyBean?.cagyName ?: "",
                    CategoryClick.EnumCategoryClick.One.value,
                    oneClassifyBean?.cagyName ?: ""
                )
            )
        )

    }

    /**
     * Marks the item and scrolls the vertical list to it, then closes the third-level panel and
     * resets its arrow. threeCurrentIndex is reset to 0 because a new goods list is about to
     * replace the groups.
     */
    private fun twoLevelClick(index: Int, bean: ClassifyBean, isBehavior: Boolean = false) {
        twoCurrentIndex = index
        twoClassifyBean = bean
        twoCenterLayoutManager.smoothScrollToPosition(
            binding.twoClassifyRecycler,
            RecyclerView.State(),
            twoCurrentIndex
        )
        for (twoBean in twoList) {
            twoBean.isSelected = twoBean.id == twoClassifyBean?.id
        }
        twoAdapter.notifyDataSetChanged()
        threeCurrentIndex = 0
        binding.llMoreThreeClassify.visibility = View.GONE
        binding.ivMore.rotation = 0f
        // twoClassId must be set before comprehensive, which builds its request from it.
        twoClassId = twoClassifyBean?.id ?: 0
        comprehensive()
        // An item with an advert shows its image and stores its link for the ivAdvert tap. An item
        // without one hides the image.
        if (bean.advert != null) {
            binding.ivAdvert.visibility = View.VISIBLE
            oneUrl = bean.advert?.link1
            ImageUtils.loadImage(
                mContext,
                bean.advert?.icon1,
                binding.ivAdvert,
                R.mipmap.ic_default_long2_pic
            )
        } else {
            binding.ivAdvert.visibility = View.GONE
        }
        if (isBehavior) {
            BehaviorUtils.clickButton(
                null,
                "分类列表",
                "二级分类栏",
                twoClassifyBean?.cagyName ?: ""
            )
        }
        //分类点击事件
        SensorsUtils.clickTrack(
            setValue(
                SensorsEnum.category_click,
                CategoryClick(
                    oneClassifyBean?.cagyName ?: "",
                    twoClassifyBean?.cagyName ?: "",
                    CategoryClick.EnumCategoryClick.Two.value,
                    oneClassifyBean?.cagyName ?: ""
                )
            )
        )
    }

    /**
     * Closes the expanded tag panel, scrolls the tab strip, and recomputes the flags by
     * thirdGrayFrontId in the shared list. Both adapters are then refreshed.
     */
    private fun threeLevelClick(index: Int, bean: ClassifyGoods, isBehavior: Boolean = false) {
        binding.llMoreThreeClassify.visibility = View.GONE
        binding.ivMore.rotation = 0f
        threeCurrentIndex = index
        threeClassifyBean = bean
        threeCenterLayoutManager.smoothScrollToPosition(
            binding.threeClassifyRecycler,
            RecyclerView.State(),
            threeCurrentIndex
        )
        for (threeBean in threeList) {
            threeBean.isSelected =
                threeBean.thirdGrayFrontId == threeClassifyBean?.thirdGrayFrontId
        }
        threeAdapter.notifyDataSetChanged()
        threeTagAdapter.notifyDataSetChanged()
        if (isBehavior) {
            BehaviorUtils.clickButton(
                null,
                "分类列表",
                "三级分类栏",
                threeClassifyBean?.thirdGrayFrontName ?: ""
            )
        }
        //分类点击事件
        SensorsUtils.clickTrack(
            setValue(
                SensorsEnum.category_click,
                CategoryClick(
                    oneClassifyBean?.cagyName ?: "",
                    twoClassifyBean?.cagyName ?: "",
                    CategoryClick.EnumCategoryClick.Three.value,
                    oneClassifyBean?.cagyName ?: ""
                )
            )
        )
    }

    /**
     * Finds the first goods row, header or product, whose group id matches the tapped group and
     * puts it at the top of the list. The first group has no header row, so its first product row
     * is the match.
     */
    private fun goodsScrollTo(position: Int) {
        val thirdGrayFrontId = threeList[position].thirdGrayFrontId
        val findIndex = classifyGoodsList.indexOfFirst {
            when (it) {
                is Product -> it.thirdGrayFrontId == thirdGrayFrontId
                is ClassifyGoods -> it.thirdGrayFrontId == thirdGrayFrontId
                else -> false
            }
        }
        goodsLayoutManager.scrollToPositionWithOffset(findIndex, 0)
    }

    /**
     * Rebuilds the groups, tabs and flattened goods rows from one response. The first group is
     * selected automatically, and the list is scrolled back to the top.
     */
    private fun parseGoods(bean: ClassifyGoodsResponse) {
        val goodsGroups: List<ClassifyGoods>? = bean.spuPageSearchFormatResponses
        threeList.clear()
        soldOutList.clear()
        goodsGroups?.let { threeList.addAll(goodsGroups) }
        if (threeList.isEmpty()) {
            binding.rlThreeClassify.visibility = View.GONE
            binding.goodsStatue.showEmpty {
                comprehensive()
            }
        } else {
            threeAdapter.setList(threeList)
            threeLevelClick(0, threeList.first())
            // The tab strip only shows when there are at least two groups.
            if (threeList.size <= 1) {
                binding.rlThreeClassify.visibility = View.GONE
            } else {

                binding.rlThreeClassify.visibility = View.VISIBLE
            }

            classifyGoodsList.clear()
            // Every group after the first gets a header row, and a group's products follow its
            // header. Groups with null or empty products add no product rows and get no
            // soldOutList entry.
            for ((index, classifyGoods) in threeList.withIndex()) {
                if (index != 0) {
                    classifyGoodsList.add(classifyGoods)
                }
                val products = classifyGoods.products
                if (!products.isNullOrEmpty()) {
                    val addClassifyGoods = ClassifyGoods()
                    addClassifyGoods.thirdGrayFrontId = classifyGoods.thirdGrayFrontId
                    addClassifyGoods.thirdGrayFrontName = classifyGoods.thirdGrayFrontName
                    addClassifyGoods.products = ArrayList()
                    // The first product with balance ≤ 0 stays visible and is flagged
                    // soldOutIsShow; every later sold-out product goes to the hidden list.
                    // Example: balances [A 5, B 0, C 0, D 3] give visible rows A, B, D, hidden C,
                    // and then a marker row after D.
                    val firstSoldOutIndex = products.indexOfFirst { it.balance <= 0 }
                    if (firstSoldOutIndex >= 0) products[firstSoldOutIndex].soldOutIsShow = true
                    products.forEach { product ->
                        if (product.balance <= 0 && !product.soldOutIsShow) {
                            addClassifyGoods.products?.add(product)
                        } else {
                            classifyGoodsList.add(product)
                        }
                    }
                    (classifyGoodsList.last() as? Product)?.isLast = true
                    // The marker row, which holds the group id, is added only when at least one
                    // product was hidden. goodsItemClick expands it in its Long branch.
                    if ((addClassifyGoods.products?.size ?: 0) > 0) {
                        classifyGoodsList.add(classifyGoods.thirdGrayFrontId)
                    }

                    soldOutList.add(addClassifyGoods)
                }
            }

            goodsAdapter.setList(classifyGoodsList)
            // Rows can only be empty when every group has null or empty products.
            if (classifyGoodsList.isEmpty()) {
                binding.goodsStatue.showEmpty {
                    comprehensive()
                }
            }
            goodsLayoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    /**
     * Reads the row from the adapter's data at the tapped position. Product rows open details,
     * marker rows expand hidden sold-out products, and header rows do nothing.
     */
    private fun goodsItemClick(position: Int) {
        when (val bean = goodsAdapter.data[position]) {
            is Product -> {
                // Records the category_commodity_click track and opens details for showSkuId, then
                // logs goods behavior with all three current category names and the row position.
                SharedPreferencesUtils.putSharePrefString("source_details", "分类")
                //分类商品点击事件
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.category_commodity_click,
                        CategoryCommodityClick(
                            oneClassifyBean?.cagyName ?: "",
                            "" + bean.spuId,
                            CategoryCommodityClick.EnumCategoryCommodityClick.ClickGoods.value,
                            bean.spuTitleM ?: ""
                        )
                    )
                )
                SharedPreferencesUtils.putSharePrefString("source_details", "分类列表页")
                Constants.openActivity("/module_main/goodsDetails") {
                    withString("skuId", bean.showSkuId)
                }
                BehaviorUtils.goodsClickBehavior(
                    bean.showSkuId.toString(),
                    bean.spuTitleM,
                    "分类列表",
                    oneClassifyBean?.cagyName,
                    twoClassifyBean?.cagyName,
                    threeClassifyBean?.thirdGrayFrontName,
                    position.toString()
                )
            }
            is Long -> {
                (classifyGoodsList[position - 1] as? Product)?.isLast = false
                // Expanding turns the marker into the hidden products. The row above loses isLast
                // and is redrawn, the marker row is removed, and the group's hidden products are
                // inserted at that index, with the last of them flagged isLast. Example: D at 6
                // and the marker at 7 with hidden [C] leave D unflagged and C at 7 flagged.
                goodsAdapter.notifyItemChanged(position - 1)
                classifyGoodsList.remove(position)
                goodsAdapter.removeAt(position)

                // The hidden list is found by matching the marker's group id in soldOutList. Null
                // products are treated as an empty list.
                val outList = soldOutList[soldOutList.indexOfFirst { it.thirdGrayFrontId == bean }].products
                    ?: ArrayList()
                outList.lastOrNull()?.isLast = true
                classifyGoodsList.addAll(position, outList)
                goodsAdapter.notifyItemRangeInserted(position, outList.size)
            }
        }
    }

    /**
     * A visitor who is not online gets a login-visit track and the login screen, and no cart
     * request is made. Otherwise one unit of the row's showSkuId is added, the tapped ImageView is
     * passed along to addCart, and behavior, category_click, category_commodity_click and add_cart
     * tracks are recorded.
     */
    private fun goodsItemChildClick(view: ImageView, position: Int) {
        if (!Constants.online) {
            SensorsUtils.clickTrack(
                setValue(
                    SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.Classify.value)
                )
            )
            Constants.loginActivity(mContext)
        } else {
            // The add-cart callback indexes the adapter data directly and casts to Product.
            val classifyGoods: Product = goodsAdapter.data[position] as Product
            val request = AddCartRequest()
            request.productCode = classifyGoods.showSkuId ?: ""
            request.setBuyQty(1)
            mViewModel.addCart(request, view)

            // The category path is sent as first/second/third names joined by "/", with "" for any
            // selection not made yet.
            BehaviorUtils.addToCart(
                classifyGoods.showSkuId.toString(),
                classifyGoods.spuTitleM ?: "",
                "",
                "分类",
                "货架式分类列表",
                "${oneClassifyBean?.cagyName ?: ""}/${twoClassifyBean?.cagyName ?: ""}/${threeClassifyBean?.thirdGrayFrontName ?: ""}",
                position.toString()
            )

            //分类点击事件
            SensorsUtils.clickTrack(
                setValue(
                    SensorsEnum.category_click,
                    CategoryClick(
                        oneClassifyBean?.cagyName ?: "",
                        twoClassifyBean?.cagyName ?: "",
                        CategoryClick.EnumCategoryClick.AddCart.value,
                        oneClassifyBean?.cagyName ?: ""
                    )
                )
            )

            //分类商品点击事件
            SensorsUtils.clickTrack(
                setValue(
                    SensorsEnum.category_commodity_click,
                    CategoryCommodityClick(
                        oneClassifyBean?.cagyName ?: "",
                        "" + classifyGoods.spuId,
                        CategoryCommodityClick.EnumCategoryCommodityClick.AddCart.value,
                        classifyGoods.spuTitleM ?: ""
                    )
                )
            )

            //添加购物车事件
            SensorsUtils.clickTrack(
                setValue(
                    SensorsEnum.add_cart,
                    AddCart(
                        classifyGoods.showSkuId.toString(),
                        classifyGoods.spuTitleM ?: "",
                        oneClassifyBean?.cagyName ?: "",
                        twoClassifyBean?.cagyName ?: "",
                       0.0f,
                      classifyGoods.vicePrice?.toFloatOrNull() ?: 0.0f,
                      classifyGoods.mainPrice?.toFloatOrNull() ?: 0.0f,
                        0.0f,
                        "",
                        "",
                        "",
                        "",
                        "",
                        1,
                        AddCart.EnumAddCart.Classify.value,
                    )
                )
            )
        }
    }

    /**
     * Handles every view registered in addListener. The when picks the action by view identity.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.ivBack -> mActivity.finish()
            binding.rlAll -> {
                binding.llAllClassify.visibility = View.VISIBLE
                BehaviorUtils.clickButton(
                    null,
                    "分类列表",
                    "一级分类栏",
                    "查看全部分类"
                )
            }
            binding.ivClose -> binding.llAllClassify.visibility = View.GONE
            // ivMore toggles the third-level tag panel with the arrow at 0 or 180 degrees. Opening
            // also refreshes the tags so they show the current selection flags.
            binding.ivMore -> if (binding.llMoreThreeClassify.visibility == View.VISIBLE) {
                binding.llMoreThreeClassify.visibility = View.GONE
                binding.ivMore.rotation = 0f
            } else {
                binding.llMoreThreeClassify.visibility = View.VISIBLE
                binding.ivMore.rotation = 180f
                threeTagAdapter.notifyDataSetChanged()
            }
            binding.viewClose -> {
                binding.llMoreThreeClassify.visibility = View.GONE
                binding.ivMore.rotation = 0f
            }
            // comprehensive resets the sort to 0; a Sort-type category_click is then recorded.
            binding.tvComprehensive -> {
                comprehensive()
                //分类点击事件
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.category_click,
                        CategoryClick(
                            oneClassifyBean?.cagyName ?: "",
                            twoClassifyBean?.cagyName ?: "",
                            CategoryClick.EnumCategoryClick.Sort.value,
                            oneClassifyBean?.cagyName ?: ""
                        )
                    )
                )
            }
            // The sales sort requests code 1 for the current second-level id, resets the price
            // icon and highlights only the sales label.
            binding.tvSalesVolume -> {
                orderBy = 1
                mViewModel.getGoodsList(ClassifyGoodsRequest(twoClassId, orderBy))
                binding.ivGoodPrice.setImageResource(R.mipmap.splb_jg)
                binding.tvComprehensive.setTextColor(Color.parseColor("#666666"))
                binding.tvGoodPrice.setTextColor(Color.parseColor("#666666"))
                binding.tvSalesVolume.setTextColor(Color.parseColor("#ff8300"))
                //分类点击事件
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.category_click,
                        CategoryClick(
                            oneClassifyBean?.cagyName ?: "",
                            twoClassifyBean?.cagyName ?: "",
                            CategoryClick.EnumCategoryClick.Sort.value,
                            oneClassifyBean?.cagyName ?: ""
                        )
                    )
                )
            }
            // Each price tap flips isPriceSort and requests code 3 or 2 with the matching arrow
            // icon, then highlights only the price label.
            binding.rlPriceSort -> {
                isPriceSort = !isPriceSort
                if (isPriceSort) {
                    binding.ivGoodPrice.setImageResource(R.mipmap.splb_jg_s)
                    orderBy = 3
                    mViewModel.getGoodsList(ClassifyGoodsRequest(twoClassId, orderBy))
                } else {
                    binding.ivGoodPrice.setImageResource(R.mipmap.splb_jg_x)
                    orderBy = 2
                    mViewModel.getGoodsList(ClassifyGoodsRequest(twoClassId, orderBy))
                }
                binding.tvComprehensive.setTextColor(Color.parseColor("#666666"))
                binding.tvGoodPrice.setTextColor(Color.parseColor("#ff8300"))
                binding.tvSalesVolume.setTextColor(Color.parseColor("#666666"))
                //分类点击事件
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.category_click,
                        CategoryClick(
                            oneClassifyBean?.cagyName ?: "",
                            twoClassifyBean?.cagyName ?: "",
                            CategoryClick.EnumCategoryClick.Sort.value,
                            oneClassifyBean?.cagyName ?: ""
                        )
                    )
                )
            }
            // An empty or missing advert link is ignored.
            binding.ivAdvert -> if (!oneUrl.isNullOrEmpty()) {
                UrlParseUtils.urlParse(mContext,null, oneUrl ?: "")
            }
            // Fast repeated taps are dropped. Online users open the cart, others get a login-visit
            // track and the login screen, and the button click is logged in both cases.
            binding.cartRl -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    if (Constants.online) {
                        Constants.openActivity(
                            "/module_main/cart"
                        )
                    } else {
                        SensorsUtils.clickTrack(
                            setValue(
                                SensorsEnum.loginvisit,
                                LoginVisit(LoginVisit.LoginVisitEnum.My.value)
                            )
                        )
                        Constants.loginActivity(mContext)
                    }
                    BehaviorUtils.clickButton(
                        null,
                        "分类列表",
                        "购物车",
                        "购物车"
                    )
                }
            }
            else -> {}
        }
        // Runs after the when, so every click passing through here, handled or not, is reported to
        // the Sensors auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Requests sort code 0 for the current twoClassId, resets the price icon and highlights the
     * comprehensive label. twoLevelClick and the empty and error retry callbacks also call it.
     */
    fun comprehensive() {
        orderBy = 0
        mViewModel.getGoodsList(ClassifyGoodsRequest(twoClassId, orderBy))
        binding.ivGoodPrice.setImageResource(R.mipmap.splb_jg)
        binding.tvComprehensive.setTextColor(Color.parseColor("#ff8300"))
        binding.tvGoodPrice.setTextColor(Color.parseColor("#666666"))
        binding.tvSalesVolume.setTextColor(Color.parseColor("#666666"))
    }

    /**
     * EventBus delivers these events on the main thread, so the view and list updates below run
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: BaseEvent<Any>) {
        when (event.type) {
            "login_success" -> {
                // After login the goods of the current second-level item are reloaded, but only
                // when the index is inside twoList and an item was selected.
                if (twoCurrentIndex >= 0
                    && twoCurrentIndex < twoList.size
                ) {
                    twoClassifyBean?.let { twoLevelClick(twoCurrentIndex, it) }
                }
                // isInitialized protects against events arriving before initView has created the
                // engine. Each login and logout sends the current member config to the category
                // page.
                if (this::categoryFlutterEngine.isInitialized) {
                    MemberUtilsPigeon.MemberListener(categoryFlutterEngine.dartExecutor.binaryMessenger)
                        .change(Constants.getFlutterConfig(mContext)) { }
                }
            }
            "logoutSuccess" -> {
                if (this::categoryFlutterEngine.isInitialized) {
                    MemberUtilsPigeon.MemberListener(categoryFlutterEngine.dartExecutor.binaryMessenger)
                        .change(Constants.getFlutterConfig(mContext)) { }
                }
            }
            "RefreshShopCart" -> mViewModel.findCartNum()
            else -> {}
        }
    }

    /**
     * Returning true opts this fragment in to the base class's EventBus binding, which
     * onMainThread depends on.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * The frame is cleared on every call, so moreFlutterView is added at most once. true adds the
     * view, requests insets, sends the current first-level id and name to the moreCategory engine,
     * and opens the end drawer. false or null only closes the drawer.
     */
    override fun showMoreCategory(show: Boolean?) {
        binding.moreFrame.removeAllViews()
        if (show == true) {
            binding.moreFrame.addView(moreFlutterView)
            moreFlutterView.requestApplyInsets()
            CategoryUtilsPigeon.CategoryInfo(moreFlutterEngine.dartExecutor.binaryMessenger)
                .receiveCategory((oneClassifyBean?.id?:0).toString(), oneClassifyBean?.cagyName ?: "") {

                }
            binding.drawerLayout.openDrawer(GravityCompat.END)
        } else {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
    }

    /**
     * A link sent from Flutter is handled like a native advert link, with null turned into "".
     */
    override fun pushAdvert(link: String?) {
        UrlParseUtils.urlParse(mContext, null,link ?: "")
    }

    /**
     * Opens the Flutter container at entry point categoryList with the current first-level id, or
     * "0" when none is selected, plus the brand id. Fast repeated calls are dropped.
     */
    override fun pushBrandList(brandId: String?) {
        if (ClickEventUtils.isFastDoubleClick()) return
        Constants.openActivity("/module_main/flutter") {
            withString("entryPoint", "categoryList")
            withString("firstCateId", "${oneClassifyBean?.id ?: 0}")
            withString("brandId", brandId)  // 商品品牌 id
        }
    }

    /**
     * Same entry point and first-level id as pushBrandList, but filtered by the third-level id
     * sent from Flutter.
     */
    override fun pushThirdList(thirdCatId: String?) {
        if (ClickEventUtils.isFastDoubleClick()) return
        Constants.openActivity("/module_main/flutter") {
            withString("entryPoint", "categoryList")
            withString("firstCateId", "${oneClassifyBean?.id ?: 0}")
            withString("thirdCatId", thirdCatId) // 第三级分类 ID
        }
    }

    /**
     * Opens native goods details for a skuId sent from Flutter, with fast repeated calls dropped.
     */
    override fun pushProductDetail(skuId: String?) {
        if (ClickEventUtils.isFastDoubleClick()) return
        Constants.openActivity("/module_main/goodsDetails") {
            withString("skuId", skuId)
        }
    }

    /**
     * Opens native search with the word and link sent from Flutter, with fast repeated calls
     * dropped.
     */
    override fun pushSearch(hotWord: String, jumpUrl: String) {
        if (ClickEventUtils.isFastDoubleClick()) return
        Constants.openActivity("/module_main/search") {
            withString("hotWord", hotWord)
            withString("jumpUrl", jumpUrl)
        }
    }

    /**
     * An add from Flutter posts the same RefreshShopCart event as a native add, so the cart badge
     * count is fetched again.
     */
    override fun afterAddCart() {
        postEventBus("RefreshShopCart", this.toString())
    }

    /**
     * Gives Flutter the same member config object that onMainThread pushes on login and logout.
     */
    override fun get(): MemberUtilsPigeon.MemberInfo = Constants.getFlutterConfig(mContext)

    /**
     * Opens the main page; fast repeated calls are dropped.
     */
    override fun popRootPage() {
        if (ClickEventUtils.isFastDoubleClick()) return
        Constants.openActivity("/module_main/main")
    }

    /**
     * Pop-state and pop requests from Flutter do nothing here.
     */
    override fun canPop(pop: Boolean?) {
    }

    override fun popPage() {
    }

    /**
     * No previous page name is tracked, so Flutter always gets "".
     */
    override fun currentPreName(): String = ""

    override fun saveCurrentName(pageName: String?) {
    }

    /**
     * Opens login when Flutter asks for it; fast repeated calls are dropped.
     */
    override fun needLogin() {
        if (ClickEventUtils.isFastDoubleClick()) return
        Constants.loginActivity(mContext)
    }

    /**
     * Removes the embedded category Flutter view from its container before the base class tears
     * down.
     */
    override fun onDestroy() {
        binding.flStyleTwo.removeAllViews()
        super.onDestroy()
    }
}
