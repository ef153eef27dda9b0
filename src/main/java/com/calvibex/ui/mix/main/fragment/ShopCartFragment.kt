/*
 * Shows the shopping cart: it builds one flat row list for the adapter and feeds it to a
 * RecyclerView, with pull-to-refresh and load-more for the recommendation rows. Goods rows come
 * from CartViewModel and are followed by extra rows: a spacer (type -1), an empty-cart row (type
 * 5) when there are no goods, and a recommendation row (type 6). User actions become view-model
 * requests, and their results arrive through the LiveData observers set up in observerData. Most
 * observers call reLoadData and post a "RefreshShopCart" event tagged with mActivity.toString(),
 * so other cart instances reload while this one ignores its own event. The bottom bar switches
 * between a checkout mode and a delete mode, tracked in isEdit.
 */
package com.calvibex.ui.mix.main.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.base.widget.CommonLayoutManager
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMFragment
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.AddChangePurchasesRequest
import com.calvibex.common.bean.DeleteChangePurchasesTequest
import com.calvibex.common.bean.DeleteGoodRequest
import com.calvibex.common.bean.InnerData
import com.calvibex.common.bean.LikeGoodsBean
import com.calvibex.common.bean.OrderPageRequest
import com.calvibex.common.bean.RepurchaseBean
import com.calvibex.common.bean.ShopCartBean
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.GoodsPriceUtils
import com.calvibex.common.utils.sensors.AddCart
import com.calvibex.common.utils.sensors.CartAct
import com.calvibex.common.utils.sensors.CommodityClick
import com.calvibex.common.utils.sensors.DiscountView
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.SourceClick
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.common.widget.InquiryDialog
import com.calvibex.common.widget.KeyBoardView
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.adapter.LabelAdapter
import com.calvibex.ui.mix.classify.dialog.GetCouponActivity
import com.calvibex.ui.mix.databinding.MainFragmentShopCartBinding
import com.calvibex.ui.mix.main.adapter.BaseCartAdapter
import com.calvibex.ui.mix.main.enums.ShopCartEnum
import com.calvibex.ui.mix.main.viewmodel.CartViewModel
import com.calvibex.ui.mix.shopcart.activity.ShopProblemActivity
import com.calvibex.ui.mix.utils.UrlParseUtils
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 购物车
 */
class ShopCartFragment : BaseVMFragment<MainFragmentShopCartBinding, CartViewModel>(), BaseCartAdapter.InputListener,BaseCartAdapter.ViewClickListener, KeyBoardView.KeyBoardListener {
    /**
     * Created in initView and given shopCartLists as its data; onDestroy cancels its timers.
     */
    private lateinit var cartAdapter: BaseCartAdapter
    /**
     * Set by a side-slip delete before the confirm dialog opens; the dialog's confirm callback
     * reads it to decide how the row is deleted.
     */
    lateinit var deleteShopCartBean: ShopCartBean
    lateinit var editShopCartBean: ShopCartBean
    /**
     * Holds the field most recently passed to onInputListener, which is the one the custom
     * keyboard is attached to.
     */
    lateinit var editText:EditText

    /**
     * Recomputed on every cart list. It starts true when goods rows exist and is cleared if any
     * row of type 1 is unselected. It sets the select-all icon and picks the delete-all or
     * delete-goods tracking event.
     */
    private var isAllSelected = false
    /**
     * Stored inverted: editChangeDelete(p) sets it to !p, so it is true while the bottom bar is in
     * delete mode and false in checkout mode.
     */
    private var isEdit = false

    lateinit var labelAdapter: LabelAdapter

    /**
     * Parsed from mViewModel.checkedNum (null or empty gives 0). Decides the checkout button
     * colour and count and blocks checkout at 0.
     */
    private var selectedNum = 0
    private var activityName = ""

    /**
     * Recommendation page. It is reset to 1 on refresh and incremented before each load-more. Page
     * 1 makes the recommendation observer replace old items instead of appending.
     */
    var currentPage = 1

     /**
      * Flat adapter list: the goods rows from the view model, then the extra rows appended in the
      * cart-list observer.
      */
     private val shopCartLists: MutableList<ShopCartBean> = mutableListOf()
    /**
     * Lets the first onResume skip a reload, because initData has already requested the cart.
     */
    private var isFirstCreate = true

    /**
     * Coupons gathered from every item of the coupon response, shown in the horizontal label row.
     */
    private val labelList:MutableList<Any> = mutableListOf()

    override fun onKeyBoardHide() {
    }

    /**
     * Wires the adapters, listeners and refresh layout. The status-bar setup is skipped when the
     * "activity" argument is "CartActivity".
     */
    override fun initView() {
        activityName = arguments?.getString("activity") ?: ""

        if (activityName!="CartActivity"){
            ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlTop)
                .statusBarDarkFont(true, 0.2f)
                .autoDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.white)
                .init()
        }

        binding.tvRight.text = "编辑"
        binding.keyBoardView.keyBoard.keyBoardListener = this
        // The fragment itself handles clicks for these ids in onClick.
        addOnClickListeners(this, R.id.tvRight, R.id.view, R.id.tvCoupon, R.id.shop_cart_bottom_iv, R.id.shop_cart_bottom_right)
        cartAdapter = BaseCartAdapter()
        cartAdapter.setInputListener(this)
        cartAdapter.setOnViewClickListener(this)
        // Starts with an empty list so the recycler can bind before the first cart response
        // arrives.
        cartAdapter.setData(ArrayList())
        cartAdapter.setGetTime(System.currentTimeMillis())

        cartAdapter.run {
            binding.shopCartRecycler.run {
                // Keeps up to 30 item views cached. Animations are switched off, so the frequent
                // notifyItemChanged calls redraw rows in place.
                setItemViewCacheSize(30)
                setHasFixedSize(true)
                layoutManager = CommonLayoutManager(this@ShopCartFragment.getActivity())
                animation = null
                itemAnimator = null
                adapter = cartAdapter
            }
        }

        labelAdapter = LabelAdapter(labelList)
        // Lays coupon labels out in a single row that cannot scroll sideways.
        binding.recyclerSkuLabel.layoutManager = object : LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

        binding.recyclerSkuLabel.adapter = labelAdapter


        // Draws a left-to-right fade from transparent to white on the view that sits over the
        // coupon row, which is also clickable.
        binding.view.background = DrawableUtils.getGradientsDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            ContextCompat.getColor(mContext, R.color.transparent),
            ContextCompat.getColor(mContext, R.color.white)
        )

        //智能布局(控制下拉刷新和上拉加载更多)
        binding.commonSmartLayoutCart.run {
            // With auto load-more off, recommendations page only when the user pulls up.
            setEnableAutoLoadMore(false)
            setOnRefreshListener {
                currentPage = 1
                mViewModel.requestData(currentPage)
            }
            // The page is raised before the request. The last recommended skuId goes with it, or
            // "" when none is loaded, and the recommendation observer appends the results.
            setOnLoadMoreListener {
                currentPage++
                val lastRecommend = mViewModel.recommendLists.lastOrNull()
                val skuId = (lastRecommend?.skuId ?: "").toString()
                mViewModel.requestData(currentPage, skuId, true)
            }
        }
    }

    /**
     * First load: page 1 of the cart plus the coupon list, which fill the list through the
     * observers.
     */
    override fun initData() {
        currentPage = 1
        mViewModel.requestData(currentPage)
        mViewModel.queryCouponList()
    }

    override fun onResume() {
        super.onResume()
        // Later resumes refresh only the cart part at the current page, so changes made elsewhere
        // show up.
        if (!isFirstCreate) {
            mViewModel.requestData(currentPage, isOnlyCart = true)
        }
        isFirstCreate = false
    }


    /**
     * Refreshes the cart part and posts "cart_num_display" so the cart count can update elsewhere.
     */
    private fun reLoadData() {
        mViewModel.requestData(currentPage, isOnlyCart = true)
        postEventBus("cart_num_display")

    }



    /**
     * Records advert and source-click tracking for the empty-cart buttons. It then opens the url
     * through UrlParseUtils, except when the url is "0".
     */
    private fun jumpEmptyH5(position: String, url:String, content:String, sourceTypeEnum:SourceClick.SourceTypeEnum) {
        //广告埋点
        BehaviorUtils.advertClickBehavior(position, "购物车广告", "", url, "")

        val sourceClick = SourceClick(SourceClick.SourcePageEnum.ShopCart.value, sourceTypeEnum.value, "", content, url)
        SensorsUtils.clickTrack(setValue(SensorsEnum.sourceClick, sourceClick))

        if ("0" != url)
            UrlParseUtils.urlParse(mContext, null, url, null)
    }


    /**
     * Each observer turns one view-model result into a list rebuild, a row update, navigation or a
     * toast. Failures show result.message.
     */
    override fun observerData() {
        mViewModel.deleteChangeLiveData.observe(this) { result ->
            when (result) {
                is BaseResult.Success -> {
                    reLoadData()
                  // The event object is this activity's string form; onMainThread compares it to
                  // skip reloading for its own event.
                  postEventBus("RefreshShopCart",mActivity.toString())
                }
                is BaseResult.Error -> {
                    showToast(result.message)
                }
            }

        }

            //勾选
        mViewModel.seletedLiveData.observe(this) { result ->
            when (result) {
                is BaseResult.Success -> {
                    postEventBus("RefreshShopCart",mActivity.toString())
                    reLoadData()
                }
                is BaseResult.Error -> {
                    showToast(result.message)
                }
            }
        }


        //删除
        mViewModel.deletedLiveData.observe(this) { result ->
            when (result) {
                is BaseResult.Success -> {
                    reLoadData()
                    postEventBus("RefreshShopCart",mActivity.toString())
                }
                is BaseResult.Error -> {
                    showToast(result.message)
                }
            }
        }
        //编辑 数量修改
        mViewModel.editLiveData.observe(this) { result ->
            when (result) {
                is BaseResult.Success -> {
                    reLoadData()
                    postEventBus("RefreshShopCart",mActivity.toString())
                    // Besides the reload, this at once updates buyQty on every row whose skuId
                    // matches the returned productCode and redraws that row.
                    for (index in shopCartLists.indices) {
                        val shopCartBean = shopCartLists[index]
                        if (shopCartBean.skuId == result.data?.productCode) {
                            shopCartBean.buyQty = result.data?.buyQty.toString()
                            cartAdapter.notifyItemChanged(index)
                        }
                    }
                }
                is BaseResult.Error -> {
                    showToast(result.message)
                }
            }
        }
        //数据-商品列表
        mViewModel.cartListLiveData.observe(this) { data ->
            shopCartLists.clear()
            shopCartLists.addAll(data)

            val checkedNumS = mViewModel.checkedNum
            selectedNum = if (!checkedNumS.isNullOrEmpty()) checkedNumS.toInt() else 0

            // True when the cart has goods rows.
            val hasRows = shopCartLists.isNotEmpty()
            if (hasRows) {
                // Assumed true here and narrowed by the forEach below when an unselected goods row
                // is found.
                isAllSelected = true
                binding.shopCartBottomRl.visibility = View.VISIBLE
                binding.tvRight.isEnabled = true
                binding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.black_title))

                // Passing !isEdit keeps the current mode. In delete mode isEdit is true, so
                // editChangeDelete(false) stays in delete mode and isEdit stays true; the call
                // also refreshes the button colour for the new selectedNum.
                editChangeDelete(isEdit.not())
                // Two goods rows end up as four adapter rows: the goods, the spacer (-1), then the
                // recommendation row (6).
                val shopCartEmptyBean = ShopCartBean()
                shopCartEmptyBean.itemViewType = -1
                shopCartLists.add(shopCartEmptyBean)
                //推荐
                val shopCartReCommendListBean = ShopCartBean()
                shopCartReCommendListBean.subLists.addAll(mViewModel.recommendLists)
                shopCartReCommendListBean.itemViewType = 6
                shopCartLists.add(shopCartReCommendListBean)

                cartAdapter.setData(shopCartLists)

            } else {
                //添加
                val shopCartEmptyBean = ShopCartBean()
                shopCartEmptyBean.leftTitleF = mViewModel.leftContent
                shopCartEmptyBean.rightTitleF = mViewModel.rightContent
                shopCartEmptyBean.itemViewType = 5
                shopCartLists.add(shopCartEmptyBean)
                val shopCartEmptyBean1 = ShopCartBean()
                shopCartEmptyBean1.itemViewType = -1
                shopCartLists.add(shopCartEmptyBean1)
                //推荐
                val shopCartReCommendListBean = ShopCartBean()
                shopCartReCommendListBean.subLists.addAll(mViewModel.recommendLists)
                shopCartReCommendListBean.itemViewType = 6
                shopCartLists.add(shopCartReCommendListBean)

                isAllSelected = false
                binding.shopCartBottomRl.visibility = View.GONE
                binding.tvRight.isEnabled = false
                binding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.gray_title))

                // Forces checkout mode with tvRight disabled, so an empty cart never stays in
                // delete mode.
                editChangeDelete(true)
                cartAdapter.setData(shopCartLists)
            }

            binding.shopCartBottomDiscount.text = mViewModel.postageMsg
            val totalPrice = mViewModel.sumPrice//总价格
            val points = mViewModel.totalPoints ?: ""//总积分
            // Shows the view model's total price and total points together, with points defaulting
            // to "".
            binding.shopCartBottomPrice.apply { GoodsPriceUtils.setPricePoint(totalPrice,points, (this)) }

            // return@forEach only skips to the next row. Any unselected type-1 row clears the
            // flag, and later rows cannot set it back.
            shopCartLists.forEach {
                if (it.itemViewType== 1&&!it.cartIsSelected){
                    isAllSelected = false
                    return@forEach
                }
            }

            // The tag chooses the next select-all click: "unSelect" sends request type 1 and
            // "select" sends type 2.
            if (isAllSelected) {
                binding.shopCartBottomIv.tag = "unSelect"
                binding.shopCartBottomIv.setImageResource(R.mipmap.project_selected)
            } else {
                binding.shopCartBottomIv.tag = "select"
                binding.shopCartBottomIv.setImageResource(R.mipmap.card_unselected)
            }

            binding.commonSmartLayoutCart.finishRefresh()
        }



        // When isShowChangeList is set, replaces the products of each change-purchase row (type 9)
        // with mViewModel.cartData and redraws only those rows.
        mViewModel.changePageLiveData.observe(this) { isRefresh ->
            if (isRefresh){
                if (mViewModel.isShowChangeList){
                    shopCartLists.forEachIndexed { index, shopCartBean ->
                        if (shopCartBean.itemViewType == 9){
                            shopCartBean.changePurchaseProducts.clear()
                            shopCartBean.changePurchaseProducts.addAll(mViewModel.cartData)
                            cartAdapter.notifyItemChanged(index)
                        }

                    }
                }
            }

        }

        //推荐商品
        mViewModel.noDataLiveData.observe(this,  { recommendBean ->
            if (null != recommendBean) {
                if (recommendBean.isNotEmpty()) {
                    // Page 1 clears the trailing recommendation row first, so a fresh first page
                    // replaces the old items rather than adding to them.
                    if (currentPage == 1 && shopCartLists.isNotEmpty()) {
                        if (shopCartLists.last().itemViewType == 6) {
                            shopCartLists.last().subLists.clear()
                        }
                    }
                    // Appends to the trailing type-6 row if there is one; otherwise adds a new
                    // recommendation row at the end.
                    if (shopCartLists.isNotEmpty() && shopCartLists.last().itemViewType == 6) {
                        shopCartLists.last().subLists.addAll(recommendBean)
                    } else {
                        val shopCartListBean = ShopCartBean()
                        shopCartListBean.subLists.addAll(recommendBean)
                        shopCartListBean.itemViewType = 6
                        shopCartLists.add(shopCartListBean)
                    }

                    cartAdapter.notifyItemChanged(shopCartLists.lastIndex)

                    // A page with fewer than 10 items, say 7, ends paging with no more data;
                    // exactly 10 leaves load-more enabled.
                    if (recommendBean.size < 10)
                        binding.commonSmartLayoutCart.finishLoadMoreWithNoMoreData()
                }
            }

            // Called for null and empty results too, so the load-more spinner always stops.
            binding.commonSmartLayoutCart.finishLoadMore()
        })

        //添加购物车后刷新页面
        mViewModel.addCartLiveData.observe(this) { data ->
            reLoadData()
            postEventBus("RefreshShopCart",mActivity.toString())
        }

        // Reacts to the checkout check. errorType 1, 2 or 3 opens ShopProblemActivity with the
        // type, points and goods list (null extra if the list isn't Serializable); any other value
        // routes to order submission with checkedNum.
        mViewModel.dataLiveData.observe(this) { orderBean ->
            val type = mViewModel.errorType
            if (type == 1 || type == 2 || type == 3) {
                val intent = Intent(mContext, ShopProblemActivity::class.java)
                intent.putExtra("type", mViewModel.errorType)
                intent.putExtra("points", mViewModel.points)
                mViewModel.goodsList?.let {
                    intent.putExtra("data", it as? Serializable)
                }
                startActivity(intent)
            } else {
                Constants.openActivity("/module_main/orderSubmit") {
                    it.withString("selectedNum", mViewModel.checkedNum)
                }
            }
        }

        // Success rebuilds labelList and hides the coupon row when no coupons come back. Other
        // results are ignored, leaving the previous labels on screen.
        mViewModel.couponListLiveData.observe(this) { result ->
            when (result) {
                is BaseResult.Success -> {
                    labelList.clear()
                    result.data?.items?.apply {
                        if ( isNotEmpty()){
                            forEach {
                                it.coupons?.let { coupons -> labelList.addAll(coupons) }
                            }
                        }
                    }

                    labelAdapter.setList(labelList)
                    if (labelList.isEmpty()) binding.rlCoupon.run { visibility =View.GONE } else binding.rlCoupon.run { visibility = View.VISIBLE}
                }
                else -> {

                }
            }
        }

    }

    /**
     * Attaches the custom keyboard to the quantity field the adapter is editing, along with the
     * recycler and keyboard root.
     */
    override fun onInputListener(pEditText: EditText, shopCartBean: ShopCartBean) {
        editText = pEditText
        binding.keyBoardView.keyBoard.setAttachToEditText(pEditText, binding.shopCartRecycler, binding.keyBoardView.keyBoardRoot)
    }

    /**
     * true gives checkout mode, with tvRight showing "编辑", the price views shown and "去结算(n)".
     * false gives delete mode, with "完成", price views hidden and a "删除" button. Either way the
     * button is grey when selectedNum is 0 or less and orange otherwise.
     */
    fun editChangeDelete(pIsEdit: Boolean) {
        binding.shopCartBottomTv.visibility = View.VISIBLE
        if (pIsEdit) {
            binding.tvRight.text = "编辑"

            if (selectedNum <= 0) {
                binding.shopCartBottomRight.setBackgroundColor(Color.parseColor("#999999"))

                binding.shopCartBottomRight.text = "去结算(0)"
            } else {
                binding.shopCartBottomRight.setBackgroundColor(Color.parseColor("#ff8300"))

                binding.shopCartBottomRight.text = "去结算(" + selectedNum + ")"
            }

            binding.tvTotal.visibility = View.VISIBLE
            binding.shopCartBottomPrice.visibility = View.VISIBLE
            binding.shopCartBottomDiscount.visibility = View.VISIBLE

        } else {
            binding.tvRight.text = "完成"
            if (selectedNum <= 0) {
                binding.shopCartBottomRight.setBackgroundColor(Color.parseColor("#999999"))
            } else {
                binding.shopCartBottomRight.setBackgroundColor(Color.parseColor("#ff8300"))
            }

            binding.shopCartBottomRight.text = "删除"

            binding.tvTotal.visibility = View.GONE
            binding.shopCartBottomPrice.visibility = View.GONE
            binding.shopCartBottomDiscount.visibility = View.GONE
        }
        isEdit = pIsEdit.not()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view, R.id.tvCoupon -> {
                if (!ClickEventUtils.isFastDoubleClick()) {
                    startActivity(Intent(mActivity, GetCouponActivity::class.java))
                    BehaviorUtils.clickButton(null, "购物车", "顶部", "领券中心")

                    //领券优惠
                    SensorsUtils.clickTrack(setValue(SensorsEnum.Discount_view, DiscountView("购物车")))

                    SensorsUtils.clickTrack(setValue(SensorsEnum.cart_act, CartAct(CartAct.EnumActName.CollectCoupons.value)))
                }
            }
            R.id.tvRight -> {
                BehaviorUtils.clickButton(null, "购物车", "顶部", "编辑")

                // Since isEdit holds the negation of the current mode, passing it flips between
                // checkout and delete mode.
                editChangeDelete(isEdit)
            }
            R.id.shop_cart_bottom_iv -> {
                // With tag "select" it sends request type 2 and tracks check-all; otherwise type 1
                // and tracks uncheck-all. Both pass the whole adapter list.
                if (binding.shopCartBottomIv.tag == "select") {
                    mViewModel.requestSelected(2, null, cartAdapter.getData())

                    SensorsUtils.clickTrack(setValue(SensorsEnum.cart_act, CartAct(CartAct.EnumActName.CheckAll.value)))

                    BehaviorUtils.clickButton(null, "购物车", "底部结算栏", "全选")

                } else {
                    mViewModel.requestSelected(1, null, cartAdapter.getData())

                    BehaviorUtils.clickButton(null, "购物车", "底部结算栏", "取消全选")
                }
            }
            R.id.shop_cart_bottom_right -> {
                // The button text tells the modes apart: it is "删除" only in delete mode.
                if (TextUtils.equals("删除", binding.shopCartBottomRight.text.toString().trim())) {
                    if (shopCartLists.size <= 0) return
                    BehaviorUtils.clickButton(null, "购物车", "底部结算栏", "删除")
                    if (isAllSelected) {
                        SensorsUtils.clickTrack(setValue(SensorsEnum.cart_act, CartAct(CartAct.EnumActName.DeleteAll.value)))
                    } else {
                        SensorsUtils.clickTrack(setValue(SensorsEnum.cart_act, CartAct(CartAct.EnumActName.DeleteGoods.value)))
                    }
                    val request = DeleteGoodRequest()
                    val data = cartAdapter.getData()
                    // Gathers the cartId of each selected row; with none selected nothing is sent.
                    for (item in data) {
                        if (item.cartIsSelected) {
                            request.productCodes.add(item.cartId.toString())
                        }
                    }
                    if (request.productCodes.size == 0) {
                        return
                    }
                    mViewModel.deleteGoods(request)
                } else {
                    BehaviorUtils.clickButton(null, "购物车", "底部结算栏", "去结算")

                    SensorsUtils.clickTrack(setValue(SensorsEnum.cart_act, CartAct(CartAct.EnumActName.Settlement.value)))

                    // Checkout requires at least one selected item. The request has its ids null
                    // and isTouchUserBehavior 1, and the answer comes back through dataLiveData.
                    if (selectedNum <= 0) {
                        showToast("没有选中任何商品")
                        return
                    } else {
                        val request = OrderPageRequest()
                        request.addressId = null
                        request.cashId = null
                        request.postageId = null
                        request.pointId = null
                        request.isTouchUserBehavior = 1
                        mViewModel.checkOrder(request)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Main-thread EventBus handler, active because isBindEventBusHere returns true. Login and
     * home-refresh events reload the cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: BaseEvent<Any?>) {
        when (event.type) {
            //处理登录情况
            "login_success"->reLoadData()
            "HomeRefreshShopCart"->reLoadData()
            "RefreshShopCart" ->{
                // Only a "RefreshShopCart" posted by a different activity causes a reload, which
                // stops this fragment reloading twice for its own changes.
                if (mActivity.toString()!=event.`object`.toString()) reLoadData()


            }
        }
    }

    /**
     * Dispatches adapter row actions. item is cast to LikeGoodsBean, ShopCartBean or
     * RepurchaseBean depending on the action type.
     */
    override fun onViewClickListener(type: ShopCartEnum, position: Int, item: Any?) {
        when(type){
            ShopCartEnum.GuessOnClick ->{
                 val likeGoodsBean = item as LikeGoodsBean
                SharedPreferencesUtils.putSharePrefString("source_details", "猜你喜欢")

                SensorsUtils.clickTrack(setValue(SensorsEnum.commodityClick,

                    CommodityClick(
                        CommodityClick.EnumCommodityShow.ShopCart.value,
                        mViewModel.expId,
                        mViewModel.strategyId,
                        likeGoodsBean.retrieveId ?: "",
                        mViewModel.logId,
                        CommodityClick.EnumCurrentPage.ShopCart.value,
                        CommodityClick.EnumCurrentName.Like.value,
                        position+1,
                        "",
                        "",
                        likeGoodsBean.skuId.toString(),
                        likeGoodsBean.itemType.toString(),
                        likeGoodsBean.skuName ?: "",
                        "",
                        "",true)
                ))
                SharedPreferencesUtils.putSharePrefString("source_details", "猜你喜欢")
                BehaviorUtils.clickButton(likeGoodsBean.skuId.toString(), "购物车", "猜你喜欢", "商品点击")
                Constants.openActivity("/module_main/goodsDetails") {
                    it.withString("skuId", likeGoodsBean.skuId.toString())
                }
                BehaviorUtils.goodsClickBehavior(
                    likeGoodsBean.skuId.toString(),
                    likeGoodsBean.skuName,
                    "购物车/猜你喜欢",
                    null,
                    null,
                    null,position.toString()
                )
            }

            ShopCartEnum.AddQty ->{
                val shopCartListBean = item as ShopCartBean
                // A stepNum of 0 counts as 1. With cartNum 3 and stepNum 2 this requests 5, and
                // the reduce branch requests 1.
                val num = (if (shopCartListBean.stepNum != 0)  shopCartListBean.stepNum else 1)
                val pNum = shopCartListBean.cartNum + num
                mViewModel.addSubRequest(shopCartListBean.cartId.toString(), pNum)

                SensorsUtils.clickTrack(setValue(SensorsEnum.cart_act, CartAct(CartAct.EnumActName.Add.value)))
                BehaviorUtils.clickButton(shopCartListBean.skuId, "购物车", "商品列表", "加数量")

            }
            ShopCartEnum.ReduceQty ->{
                val shopCartListBean = item as ShopCartBean
                val num = (if (shopCartListBean.stepNum != 0)  shopCartListBean.stepNum else 1)
                val pNum = shopCartListBean.cartNum - num
                mViewModel.addSubRequest(shopCartListBean.cartId.toString(), pNum)

                SensorsUtils.clickTrack(setValue(SensorsEnum.cart_act, CartAct(CartAct.EnumActName.Subtract.value)))
                BehaviorUtils.clickButton(shopCartListBean.skuId, "购物车", "商品列表", "减数量")

            }

            ShopCartEnum.SideSlipDelete ->{
                val shopCartListBean = item as ShopCartBean
                // Change-purchase rows (isChange) are deleted by id through deleteChange; ordinary
                // rows are deleted by cartId through deleteGoods.
                deleteShopCartBean = shopCartListBean
                val inquiryDialog = InquiryDialog(mContext)
                inquiryDialog.isCancel(true)
                    .setTitle("提示").setMessage("确定要从购物车删除该商品吗？")
                    .setOnNoClickListener("取消") {
                        inquiryDialog.dismiss()
                    }.setOnYesClickListener("确认") {
                        if (deleteShopCartBean.isChange){
                            val ids:MutableList<Int> = mutableListOf()
                            ids.add(deleteShopCartBean.id)
                            mViewModel.deleteChange(DeleteChangePurchasesTequest(ids))
                        }else{
                            val request = DeleteGoodRequest()
                            request.productCodes.add(deleteShopCartBean.cartId.toString())
                            mViewModel.deleteGoods(request)
                        }

                        BehaviorUtils.clickButton(
                            shopCartListBean.skuId,
                            "购物车",
                            "商品列表",
                            "删除"
                        )
                        inquiryDialog.dismiss()
                    }.show()
            }

            ShopCartEnum.ClearUpInvalid ->{
                // Asks the view model to clear the cart's invalid items.
                mViewModel.clearFailure()
            }

            ShopCartEnum.CheckGoods ->{
                val shopCartListBean = item as ShopCartBean
                // Request type 3 toggles one row. The tracking label reads cartIsSelected before
                // the request, so a selected row logs "取消勾选".
                mViewModel.requestSelected(3, shopCartListBean, null)

                SensorsUtils.clickTrack(setValue(SensorsEnum.cart_act, CartAct(CartAct.EnumActName.CheckItem.value)))
                BehaviorUtils.clickButton(null, "购物车", "商品列表", if (shopCartListBean.cartIsSelected)  "取消勾选" else "勾选")

            }

            ShopCartEnum.EmptyLeft ->{
                // The left and right empty-cart buttons pass positions "0" and "1" along with
                // their url and text from the view model.
                jumpEmptyH5("0",mViewModel.leftUrl,mViewModel.leftContent,SourceClick.SourceTypeEnum.ShopCartLeft)
            }

            ShopCartEnum.EmptyRight ->{
                jumpEmptyH5("1",mViewModel.rightUrl,mViewModel.rightContent,SourceClick.SourceTypeEnum.ShopCartRight)

            }

            ShopCartEnum.GuessGoodsAddCart ->{
                val likeGoodsBean = item as LikeGoodsBean
                val addCartRequest = AddCartRequest()
                addCartRequest.productCode = likeGoodsBean.skuId.toString()
                // Adds limitInitNum when it is positive; otherwise adds stepNum (for example
                // limitInitNum 0 and stepNum 2 adds 2).
                if (likeGoodsBean.limitInitNum > 0) {
                    addCartRequest.setBuyQty(likeGoodsBean.limitInitNum)
                } else {
                    addCartRequest.setBuyQty(likeGoodsBean.stepNum)
                }
                mViewModel.addCart(addCartRequest)//加入购物车
                BehaviorUtils.addToCart(likeGoodsBean.skuId.toString(), likeGoodsBean.skuName  ?:"", "", "购物车", "猜你喜欢", "", position.toString())

                SensorsUtils.clickTrack(setValue(SensorsEnum.add_cart, AddCart(
                    likeGoodsBean.skuId.toString(), likeGoodsBean.skuName  ?:"", "", "", 0f,
                    likeGoodsBean.vicePrice?.toFloatOrNull() ?: 0f, likeGoodsBean.mainPrice?.toFloatOrNull() ?: 0f,
                    0f, "", "", "", "", "", addCartRequest.getBuyQty(), AddCart.EnumAddCart.LikeTwo.value
                )))
            }

            ShopCartEnum.ChangeGoodsAddCart ->{

                // Sends one InnerData built from the row's skuId, activityId and ruleId, but only
                // when changeStatus allows it; otherwise it shows a toast.
                if (mViewModel.changeStatus){
                    val repurchaseBean = item as RepurchaseBean
                    val products : MutableList<InnerData> = mutableListOf()
                    products.add(InnerData(repurchaseBean.skuId,repurchaseBean.activityId,repurchaseBean.ruleId))
                    mViewModel.addChangeData(AddChangePurchasesRequest(products))
                }else{
                    showToast("未满足换购活动")
                }


            }

            ShopCartEnum.RefreshCart ->{
                // Full reload from page 1, recommendations included, unlike reLoadData.
                currentPage = 1
                mViewModel.requestData(currentPage)
            }

            else ->{}
        }
    }


    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    /**
     * Registers the fragment with EventBus so onMainThread receives events.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the adapter's timers when the fragment is destroyed.
        cartAdapter.cancelAllTimers()
    }

}
