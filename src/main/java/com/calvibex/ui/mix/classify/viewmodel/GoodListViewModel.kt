/*
 * Runs product search, add-to-cart, cart-count and recommendation requests on viewModelScope and
 * publishes each outcome through its own MutableLiveData for the screen to observe. Every call
 * goes through apiCall and executeResponse, so each arrives as a BaseResult Success or Error.
 * Adding to cart also drives the shared loadingShow and loadState fields.
 */
package com.calvibex.ui.mix.classify.viewmodel

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.EmptyRequest
import com.calvibex.common.bean.GoodsRequest
import com.calvibex.common.bean.GoodsResponse
import com.calvibex.common.bean.LikeResponse
import com.calvibex.common.bean.RecommendRequest
import com.calvibex.common.config.Constants
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class GoodListViewModel : BaseViewModel() {

    //商品列表请求结果LiveData
    var goodsLiveData = MutableLiveData<BaseResult<GoodsResponse>>()
    /**
     * Holds the ImageView passed to addCart, weakly, so that the view model does not keep the
     * screen alive. It is posted only after a successful add.
     */
    var addCartLiveData = MutableLiveData<WeakReference<ImageView>>()
    var findCartLiveData = MutableLiveData<Int>()
    var recommendGoodsLiveData = MutableLiveData<BaseResult<LikeResponse>>()

    //请求商品列表数据
    fun requestAssociateData(pageNo: Int, keyword: String, sort: String) {
        // Sort and keyword go into the nested param object, while the page number sits on the
        // request itself.
        val request = GoodsRequest().apply {
            this.pageNo = pageNo
            param.sort = sort
            param.keyword = keyword
        }
        viewModelScope.launch {
            // The whole BaseResult, success or error, is posted, so the observer decides how to
            // show a failure.
            goodsLiveData.value = apiCall {
                executeResponse(serviceApi.search(request))
            }
        }
    }
    //加入购物车
    fun addCart(vo: AddCartRequest, iv: ImageView) {
        // The loading flag is raised before launching and lowered at the end of the coroutine,
        // after either result branch.
        loadingShow.value = true
        viewModelScope.launch {
            //请求加入购物车接口
            val result = apiCall {
                executeResponse(serviceApi.addCart(vo))
            }
            if (result is BaseResult.Success) {
                addCartLiveData.value = WeakReference(iv)
                loadState.value = "加入购物车成功"
            } else if (result is BaseResult.Error) {
                loadState.value = result.message
            }
            loadingShow.value = false
        }
    }

    //查询购物车数量
    fun findCartNum() {
        // When offline, the count is set to 0 at once and no request is made.
        if (!Constants.online) {
            findCartLiveData.value = 0
            return
        }
        viewModelScope.launch {
            val result = apiCall {
                executeResponse(serviceApi.findCartNum(EmptyRequest()))
            }
            //查询成功
            if (result is BaseResult.Success) {
                // If data or its value is null, 0 is posted, so observers always receive an Int.
                findCartLiveData.value = result.data?.value ?: 0
            } else if (result is BaseResult.Error) {
                findCartLiveData.value = 0
            }
        }
    }

    //为您推荐
    fun recommendGoods(currentPage: Int) {
        viewModelScope.launch {
            recommendGoodsLiveData.value = apiCall {
                // The first argument is always 0 here; only the page number changes between calls.
                executeResponse(serviceApi.recommend(RecommendRequest(0, currentPage)))
            }
        }
    }
}
