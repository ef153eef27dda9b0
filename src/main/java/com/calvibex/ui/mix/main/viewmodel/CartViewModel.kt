/*
 * Holds shopping-cart screen state and turns user actions into network calls, publishing each
 * outcome through LiveData fields that the screen observes. Most action methods build a request,
 * launch a coroutine in viewModelScope, run the call through apiCall and store the resulting
 * BaseResult in a matching LiveData. Some of them also toggle loadingShow around the call or post
 * a message into loadState. Plain fields such as cartData, shopCartLists, points, goodsList and
 * errorType hold data taken from responses, for the screen to read after the related LiveData
 * fires. viewModelScope runs on the main dispatcher, so value can be set directly; when calls
 * overlap, each LiveData holds whichever result finished last.
 */
package com.calvibex.ui.mix.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.AddChangePurchasesRequest
import com.calvibex.common.bean.CartExchangeChildBean
import com.calvibex.common.bean.CartPriceResponse
import com.calvibex.common.bean.ChangePageRequest
import com.calvibex.common.bean.CouponsListBean
import com.calvibex.common.bean.DeleteChangePurchasesTequest
import com.calvibex.common.bean.DeleteGoodRequest
import com.calvibex.common.bean.EditorGoodRequest
import com.calvibex.common.bean.LikeGoodsBean
import com.calvibex.common.bean.OrderPageRequest
import com.calvibex.common.bean.RepurchaseBean
import com.calvibex.common.bean.SelectedCartRequest
import com.calvibex.common.bean.ShopCartBean
import com.calvibex.common.bean.ShopProblemResponse
import kotlinx.coroutines.launch

class CartViewModel : BaseViewModel() {

    var cartListLiveData = MutableLiveData<ArrayList<ShopCartBean>>()

    //选中
    var seletedLiveData = MutableLiveData<BaseResult<Any>>()

    //删除
    var deletedLiveData = MutableLiveData<BaseResult<out Any>>()

    //编辑加减
    var editLiveData = MutableLiveData<BaseResult<CartPriceResponse>>()

    var sumPrice = ""
    var checkedNum: String? = ""
    var totalPoints: String? = null


    var discountTotalPrice: String? = ""
    var freePostage: Boolean? = false


    var postageMsg: String? = ""

    var changePurchaseProducts = mutableListOf<CartExchangeChildBean>()


    var expId = ""
    var logId = ""
    var retrieveId = ""


    var strategyId = ""


    var cartData = mutableListOf<RepurchaseBean>()
    /**
     * Rows are appended by changeShopData and nothing here clears them, so a caller rebuilding the
     * list must clear it first or the rows repeat.
     */
    val shopCartLists = ArrayList<ShopCartBean>()

    var noDataLiveData = MutableLiveData<List<LikeGoodsBean>>()
    val recommendLists = mutableListOf<LikeGoodsBean>()

    //优惠券列表
    val couponListLiveData = MutableLiveData<BaseResult<CouponsListBean>>()
    val changePageLiveData = MutableLiveData<Boolean>()


    // 加入购物车
    var addCartLiveData = MutableLiveData<Int>()
    var dataLiveData = MutableLiveData<Int>()
    var points: String? = ""
    var goodsList: List<ShopProblemResponse>? = null

    //删除兑换商品
    var deleteChangeLiveData = MutableLiveData<BaseResult<out Any>>()

    /**
     * Set from the data of a failed pre-check and reset to 0 on success; in checkOrder, 3 and 5
     * choose special messages.
     */
    var errorType = 0        //3、积分不足


    var isShowChangeList: Boolean = true

    var leftUrl: String = ""
    var leftContent: String = ""

    var rightUrl: String = ""
    var rightContent: String = ""


    var changeStatus = false

    var selectedNum = 0

    /**
     * Passes this view model to loadCartData; a null lastSkuId becomes an empty string, so the
     * loader never receives null.
     */
    fun requestData(currentPage: Int, lastSkuId: String? = null, isLoadNext: Boolean = false, isOnlyCart: Boolean = false) {
        viewModelScope.launch {
            loadCartData(this@CartViewModel, isLoadNext, isOnlyCart, currentPage, lastSkuId ?: "")
        }
    }

    /**
     * 拉取所有优惠券列表
     */
    fun queryCouponList() {
        // Loading is shown before the coroutine starts and hidden only after the call returns,
        // whether it succeeded or failed.
        loadingShow.value = true
        viewModelScope.launch {
            couponListLiveData.value = apiCall {
                couponListResult()
            }
            loadingShow.value = false
        }
    }


    /**
     * Each exchange item becomes a ShopCartBean marked isChange and is appended to shopCartLists.
     * In cart mode every row except the last is marked combined, so three requests give true,
     * true, false; otherwise every row is combined. isShowChangeList is cleared inside the loop,
     * so an empty list leaves it unchanged.
     */
    fun changeShopData(requests: List<CartExchangeChildBean>, isCart: Boolean = true) {
        val size = requests.size
        for (i in 0 until size) {
            val shopCartBean = ShopCartBean()
            if (isCart) {
                isShowChangeList = false
                shopCartBean.isCombinedCommodity = i != requests.size - 1
            } else {
                shopCartBean.isCombinedCommodity = true
            }
            val changePurchaseProductsBean = requests[i]
            val cartGoods = changePurchaseProductsBean.cartGoods
            shopCartBean.tagList = cartGoods?.tagList

            shopCartBean.isChange = true
            // Only checked == 1 counts as selected; any other value, including null, leaves the
            // row unselected.
            shopCartBean.cartIsSelected = changePurchaseProductsBean.checked == 1
            // A missing id falls back to 0, and a missing product code gives cartId 0.
            shopCartBean.id = changePurchaseProductsBean.id ?: 0
            shopCartBean.cartImageUrl = cartGoods?.imgUrl
            shopCartBean.cartTitle = cartGoods?.goodsName
            shopCartBean.skuId = cartGoods?.skuId
            shopCartBean.spuId = cartGoods?.spuId
            shopCartBean.cartPrice = changePurchaseProductsBean.salePrice
            shopCartBean.buyQty = changePurchaseProductsBean.buyQty
            shopCartBean.cartId = changePurchaseProductsBean.productCode?.toInt() ?: 0
            shopCartBean.itemViewType = 7
            shopCartLists.add(shopCartBean)
        }

    }


    fun changePage(activityId: Int) {

        val changePageRequest = ChangePageRequest(activityId, 6, isInCart = true)
        viewModelScope.launch {
            val repurchaseResponse = apiCall {
                changePageRequest(changePageRequest)
            }
            // The flag fires on any Success, even when no activity comes back; in that case
            // cartData keeps its previous contents instead of being cleared.
            if (repurchaseResponse is BaseResult.Success) {
                val changePurchaseAvtivityDto = repurchaseResponse!!.data
                if (changePurchaseAvtivityDto?.changePurchaseAvtivityDto != null) {

                    val data = changePurchaseAvtivityDto.changePurchaseAvtivityDto
                    // Cleared before refilling so that each successful page replaces the previous
                    // exchange items.
                    cartData.clear()

                    data!!.groupList?.forEach {
                        it.changePurchaseProductList?.forEach { activity ->
                            activity.activityId = data.id
                            activity.ruleId = it.ruleId
                            cartData.add(activity)
                        }
                    }

                }

                //更新列表
                changePageLiveData.value = true
            }
        }

    }

    /**
     * 选中购物车列表的商品
     */
    fun selectedCart(vo: SelectedCartRequest) {
        viewModelScope.launch {
            seletedLiveData.value = apiCall {
                selectedCartRequest(vo)
            }
        }
    }


    /**
     * 删除商品
     */
    fun deleteGoods(vo: DeleteGoodRequest) {
        viewModelScope.launch {
            deletedLiveData.value = apiCall {
                deleteGoodsRequest(vo)
            }
        }
    }


    /**
     * 加减数量
     */
    fun editorGoods(vo: EditorGoodRequest) {
        viewModelScope.launch {
            editLiveData.value = apiCall {
                editorGoodsResult(vo)
            }
        }
    }

    /**
     * 全选不选
     */
    fun requestSelected(type: Int, item: ShopCartBean?, lists: List<ShopCartBean>?) {
        // Type 1 deselects and type 2 selects every bean in lists, changing each bean's
        // cartIsSelected locally before the server answers; a null lists still sends an empty
        // request. Any other type toggles only item: the request asks for the opposite of its
        // current state, and the bean itself is left unchanged here. A null item sends nothing.
        val selectedCartVo = SelectedCartRequest()
        when (type) {
            1, 2 -> {
                lists?.forEach {
                    val checkItem = selectedCartVo.RequestData()
                    when (type) {
                        1 -> {
                            it.cartIsSelected = false
                            checkItem.checked = 0
                        }
                        2 -> {
                            it.cartIsSelected = true
                            checkItem.checked = 1
                        }
                    }
                    // productCode receives the integer cartId and cartEntryId receives the bean
                    // id, matching what changeShopData stores in those fields.
                    checkItem.productCode = it.cartId
                    checkItem.cartEntryId = it.id
                    selectedCartVo.checkList.add(checkItem)
                }
                selectedCart(selectedCartVo)
            }
            else -> {
                item?.let {
                    val checkItem = selectedCartVo.RequestData()
                    if (it.cartIsSelected) {
                        checkItem.checked = 0
                    } else {
                        checkItem.checked = 1
                    }
                    checkItem.productCode = it.cartId
                    checkItem.cartEntryId = it.id
                    selectedCartVo.checkList.add(checkItem)
                    if (it.cartIsSelected) {
                        selectedCart(selectedCartVo)
                    } else {
                        selectedCart(selectedCartVo)
                    }
                }
            }
        }
    }

    /**
     * Sends the new absolute quantity rather than a change; the priced result arrives through
     * editLiveData.
     */
    fun addSubRequest(productCode: String, buyQty: Int) {
        val editorGoodRequest = EditorGoodRequest()
        editorGoodRequest.productCode = productCode
        editorGoodRequest.buyQty = buyQty
        editorGoods(editorGoodRequest)
    }

    /**
     * 清空失效商品
     */
    fun clearFailure() {
        // Shares deletedLiveData with deleteGoods, so that field alone cannot tell observers
        // whether one item was deleted or the invalid items were cleared.
        viewModelScope.launch {
            deletedLiveData.value = apiCall {
                clearFailureRequest()
            }
        }
    }


    // 加入购物车
    fun addCart(vo: AddCartRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall {
                addCartRequest(vo)
            }
            if (result is BaseResult.Success) {
                // Observers of addCartLiveData receive 200 on success; a failure posts only the
                // error message.
                addCartLiveData.value = 200
                loadState.value = "加入购物车成功"
            } else if (result is BaseResult.Error) {
                loadState.value = result.message
            }
            loadingShow.value = false
        }
    }


    /**
     * 结算预检
     */
    fun checkOrder(vo: OrderPageRequest) {
        // Runs the checkout pre-check. Success clears the failure details and posts 0 to
        // dataLiveData. An error with the code checked below fills points, goodsList and errorType
        // from its data and posts 200. Any other error only shows its message and posts nothing to
        // dataLiveData.
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall {
                checkOrderRequest(vo)
            }
            if (result is BaseResult.Success) {
                points = ""
                goodsList = null
                errorType = 0

                dataLiveData.value = 0
            } else if (result is BaseResult.Error) {
                // Only this code carries structured data; if that data is null, the fields keep
                // their earlier values and 200 is still posted.
                if (result.code == "111111") {
                    val data = result.data
                    if (data != null) {
                        points = data.points
                        goodsList = data.goodsList
                        errorType = data.errorType
                        when (errorType) {
                            3 -> {      //积分不足
                                loadState.value = "该商品需要$points" + "积分，您的账号内积分不足"
                            }
                            5 -> {
                                loadState.value = result.message
                            }
                            else -> {
                                // Only the first goods entry is examined, and the checks run in
                                // this order: off sale, no stock, stock below the requested
                                // quantity, then the per-user limit.
                                val goods = goodsList?.firstOrNull()
                                goods?.let {
                                    if (!it.onSale) {     //是否上架
                                        loadState.value = "来晚了，商品已下架"
                                    } else {
                                        if (it.goodsNumber <= 0) {    //库存
                                            loadState.value = "商品已售罄"
                                        } else if (it.goodsNumber < it.newBuyQty) {
                                            loadState.value = "库存紧张，最多可购买${it.goodsNumber}件，请修改购买数量"
                                        } else if (it.purchaseLimitation > 0) {
                                            if (it.purchaseLimitation <= it.oldBuyQty) {
                                                loadState.value = "每位用户限购${it.purchaseLimitation}件，当前已购数量已达上限"
                                            } else if (it.purchaseLimitation - it.oldBuyQty < it.newBuyQty) {
                                                loadState.value = "每位用户限购${it.purchaseLimitation}件，最多可购买${it.purchaseLimitation - it.oldBuyQty}件，请修改购买数量"
                                            }
                                        } else {
                                            loadState.value = result.message
                                        }
                                    }
                                } ?: let {
                                    loadState.value = result.message
                                }
                            }
                        }
                    }
                    dataLiveData.value = 200
                } else {
                    loadState.value = result.message
                }
            }
            loadingShow.value = false
        }
    }


    /**
     * The result goes to deleteChangeLiveData, which is separate from the deletedLiveData used for
     * regular goods.
     */
    fun deleteChange(vo: DeleteChangePurchasesTequest) {
        viewModelScope.launch {
            deleteChangeLiveData.value = apiCall {
                deleteChangeRequest(vo)
            }
        }
    }


    /**
     * Handles the outcome the same way as addCart, posting 200 and the same text, but never
     * toggles loadingShow.
     */
    fun addChangeData(vo: AddChangePurchasesRequest) {
        viewModelScope.launch {
            val result = apiCall {
                addChangeDataRequest(vo)
            }
            if (result is BaseResult.Success) {
                addCartLiveData.value = 200
                loadState.value = "加入购物车成功"
            } else if (result is BaseResult.Error) {
                loadState.value = result.message
            }
        }
    }


}
