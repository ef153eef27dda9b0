/*
 * Keeps the display state of a product details screen and starts its network requests in
 * viewModelScope. detailFront passes the whole view model to DetailFrontLoader. resolveSku then
 * copies the selected specificationSKUBean into flat fields for labels, tags and prices, so the
 * selected SKU must be set before it is called. The other actions wrap an unshown call in apiCall
 * and branch on BaseResult.Success or Error. Each then either posts the raw result to a LiveData,
 * or turns it into a LiveData value plus a message on loadState, with loadingShow raised before
 * the request and lowered after it.
 */
package com.calvibex.ui.mix.classify.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.AdvertBean
import com.calvibex.common.bean.BannerBean
import com.calvibex.common.bean.CollectionCancelResponse
import com.calvibex.common.bean.CouponBean
import com.calvibex.common.bean.DetailFrontResponse
import com.calvibex.common.bean.FindCartNumResponse
import com.calvibex.common.bean.GetCouponRequest
import com.calvibex.common.bean.GoodsRankResponse
import com.calvibex.common.bean.ImageResponse
import com.calvibex.common.bean.NewAppCouponResponse
import com.calvibex.common.bean.OosRecommendGoods
import com.calvibex.common.bean.OosRecommendGoodsBean
import com.calvibex.common.bean.RemindMsgRequest
import com.calvibex.common.bean.ShareResponse
import com.calvibex.common.bean.SkuIdRequest
import com.calvibex.common.bean.SpecificationBean
import com.calvibex.common.bean.SpecificationSKUBean
import com.calvibex.common.bean.SubscribeNotifyRequest
import com.calvibex.common.bean.TagListResponse
import com.calvibex.common.bean.TimeSaleInfo
import kotlinx.coroutines.launch

class CommodityDetailsViewModel : BaseViewModel() {

    /**
     * Holds the last details response for this screen. Nothing in the code here writes it, so
     * another class that gets this instance has to fill it.
     */
    var detailFrontResponse: DetailFrontResponse? = null

    var requestLiveData = MutableLiveData<Boolean>()
    var findCartLiveData = MutableLiveData<Int>()
    /**
     * Holds the SKU that is currently selected. resolveSku reads only this field, and collection
     * writes the new collection flag back onto it after a successful call.
     */
    var specificationSKUBean: SpecificationSKUBean? = null

    var skuKs: List<SpecificationBean>? = null
    var skusLists: List<SpecificationSKUBean>? = null

    var assemblePrice: String? = null
    var assemblePaymentChoose: Int = 0
    /**
     * Becomes true in resolveSku when the SKU carries a tag of type 2, together with activityId,
     * assemblePrice and assemblePaymentChoose. Only that case assigns these four fields.
     */
    var typeTag = false

    var detailVideo: DetailFrontResponse.DetailVideo? = null

    var itemType = 0

    var addCartFlag = "1"

    var refundFlag = "1"
    var oneBuyMore = "1"

    var servers = arrayListOf<String>()

    //商品视频轮播图
    val bannerLists = arrayListOf<BannerBean>()

    var imageurlDetails = arrayListOf<ImageResponse>()

    var brandName: String? = null

    var rateDisplay: Float? = 0f
    var totalNoDisplay: String? = "0"

    var activityId: String? = null

    //排行榜
    var firstPageSize = 0
    var secondPageSize = 0
    var goodsRank: GoodsRankResponse? = null
    var displayStyle = 0
    var unitName: String? = null

    //是否预约
    var isRemind = false

    //是否是代理模式
    var agentMode = 0

    //标签
    var tagListsDe: ArrayList<TagListResponse> = arrayListOf()
    var promotionTagList: MutableList<TagListResponse> = mutableListOf()

    var defaultTitle = ""

    //默认的配送信息
    var deliverDateDefault = ""

    //默认的标签字段
    var tvColorDefault = ""
    var bgColorDefault = ""
    var tagNameDisplay: String? = null

    var listStatusDea: String? = null

    //以下是规格选中之后的显性价格等
    var mainPrice: String? = ""

    var diffPrice: String? = ""

    //预备会员价格标题
    var vipMemberTitleMessage: String? = null

    //预备会员价格提示语
    var vipMemberMessage: String? = null

    //荣誉会员价
    var honorPrice: String? = ""
    var mainPriceDesc: String? = ""
    var mainPoint: String? = ""
    var vicePriceDesc: String? = ""
    var vicePoint: String? = ""
    var vicePrice: String? = ""

    //默认规格售价
    var normalPriceA: String? = null

    //会员价格(金牌会员)
    var vipPriceA: String? = null
    var defaultLimitInitNum = 0
    var memberTypeA: String? = ""

    //SKU 信息
    var description: String? = null
    var salePoint: String? = null
    var barCodes: String? = null
    var spuTitleM: String? = null
    var defaultSkuExplain: String? = null
    var spuNo: String? = null

    var mainSUrl: String? = null
    var mainMUrl: String? = null
    var mainLUrl: String? = null

    var lineFlag: String? = ""
    /**
     * Reused buffer for the joined spec values of the selected SKU. resolveSku clears and rebuilds
     * it only when the SKU has specsIns.
     */
    val stringBuilder = StringBuilder()

    /**
     * Copied from the selected SKU's balance in resolveSku.
     */
    var mBalance = 0
    var timeSaleInfo: TimeSaleInfo? = null

    //spuId
    var spuId: Int = 0

    //绑定商品id
    var retrieveId: String? = null
    var maxSize = 6//推荐商品数量6个为1页

    //推荐商品
    var recommendList = mutableListOf<OosRecommendGoods>()
    var recommendLiveData = MutableLiveData<Boolean>()

    var goodsRankLiveData = MutableLiveData<Boolean>()

    //广告位
    var advertList = mutableListOf<AdvertBean>()
    var advertLiveData = MutableLiveData<Boolean>()

    //评论
    var commentLists = arrayListOf<DetailFrontResponse.SpuAssessmentOut.TAssessmentComments>()

    //优惠券
    var couponLists = mutableListOf<CouponBean>()
    var forbiddenCouponText = ""

    var newAppCoupon: NewAppCouponResponse? = null
    val newAppCouponLiveData = MutableLiveData<BaseResult<NewAppCouponResponse>>()

    /**
     * Raises loadingShow only when isShow is true. It then launches the detail loader with this
     * view model as its target and isLoadAll passed through.
     */
    fun detailFront(skuId: String, isShow: Boolean = true, isLoadAll: Boolean = true) {
        loadingShow.value = isShow
        viewModelScope.launch {
            DetailFrontLoader(skuId, this@CommodityDetailsViewModel, isLoadAll).load(this)
        }
        // Runs in its own coroutine and does not wait for the detail load to finish, so the two
        // requests may complete in either order.
        couponOfNewAppUser(skuId)
    }

    fun couponOfNewAppUser(skuId: String) {
        viewModelScope.launch {
            // Posts the whole BaseResult, so observers must handle both Success and Error.
            newAppCouponLiveData.value =
                apiCall { couponOfNewAppUserApiCall(skuId) }

        }
    }

    /**
     * Builds the request from the coupon response. A null couponNo becomes an empty string, and
     * captchaVerification is passed on as given, even when it is null.
     */
    fun getCoupon(vo: NewAppCouponResponse, captchaVerification: String? = null) {
        val request = GetCouponRequest().apply {
            couponNo = vo.couponNo.orEmpty()
            channel = 0
            couponType = vo.couponType
            this.captchaVerification = captchaVerification
        }
        // Set before the launch and cleared only after the result has been posted to
        // getCouponLiveData.
        loadingShow.value = true
        viewModelScope.launch {
            getCouponLiveData.value = apiCall { GetCouponCall(this@CommodityDetailsViewModel, request)() }
            loadingShow.value = false
        }
    }

    /**
     * Always posts a count, so the cart badge observer gets a value even on failure.
     */
    fun findCartNum() {
        viewModelScope.launch {
            when (val result = apiCall { FindCartNumCall(this@CommodityDetailsViewModel)() }) {
                is BaseResult.Success<*> -> {
                    // A Success whose data is null, or whose value is null, posts 0.
                    findCartLiveData.value = (result.data as FindCartNumResponse?)?.value ?: 0
                }
                is BaseResult.Error -> {
                    // An Error posts 0 and also sends the error message to loadState.
                    findCartLiveData.value = 0
                    loadState.value = result.message
                }
            }
        }
    }

    /**
     * Does nothing when no SKU is selected. It clears tagListsDe and promotionTagList before
     * refilling them. Fields such as tagNameDisplay or the type 2 fields are only overwritten when
     * the new SKU supplies matching data.
     */
    internal fun resolveSku() {
        specificationSKUBean?.let {
            tagListsDe.clear()
            mBalance = it.balance
            deliverDateDefault = it.deliverDate ?: ""
            memberTypeA = it.memberType
            listStatusDea = it.listStatus
            defaultSkuExplain = it.skuExplain
            //规格拼接 绿色 64G
            it.specsIns?.let { ins ->
                stringBuilder.clear()
                for (specsIn in ins) {
                    // Example: values "Green" and "64G" build "Green 64G ".
                    stringBuilder.append(specsIn.v).append(" ")
                }
                // Replaces the buffer with its trimmed text, so the example becomes "Green 64G".
                stringBuilder.replace(0, stringBuilder.length, stringBuilder.trim().toString())
            }
            promotionTagList.clear()
            it.promotionList?.let { list -> promotionTagList.addAll(list) }
            // Type 3 tags are collected for display. A type 2 tag sets the assemble fields, and
            // other types are ignored. With several type 2 tags, the last one wins.
            it.tagList?.forEach { tag ->
                when (tag.tagType) {
                    3 -> tagListsDe.add(tag)
                    2 -> {
                        activityId = tag.activityId ?: ""
                        assemblePrice = tag.assemblePrice ?: ""
                        assemblePaymentChoose = tag.assemblePaymentChoose
                        typeTag = true
                    }
                }
            }
            // Only the first type 3 tag supplies the displayed name and colours. Missing colours
            // become empty strings.
            if (tagListsDe.isNotEmpty()) {
                tagNameDisplay = tagListsDe.first().tagName
                tvColorDefault = tagListsDe.first().tagValue ?: ""
                bgColorDefault = tagListsDe.first().tagBgc ?: ""
            }
            it.skuPriceOuts?.let { priceOutList ->
                for (skuPriceOutBean in priceOutList) {
                    // Only price entries whose skuId matches the selected SKU's id are copied. If
                    // several match, the later entry overwrites the earlier one.
                    if (skuPriceOutBean.skuId == it.id) {
                        normalPriceA = skuPriceOutBean.normalPrice
                        vipPriceA = skuPriceOutBean.vipPoint
                        // Falls back to stepNum unless limitInitNum is positive. For example,
                        // limitInitNum 0 and stepNum 2 gives 2, and limitInitNum 3 gives 3.
                        defaultLimitInitNum =
                            if (skuPriceOutBean.limitInitNum > 0) skuPriceOutBean.limitInitNum else skuPriceOutBean.stepNum
                        mainPrice = skuPriceOutBean.mainPrice
                        mainPoint = skuPriceOutBean.mainPoint
                        mainPriceDesc = skuPriceOutBean.mainPriceDesc
                        vicePrice = skuPriceOutBean.vicePrice
                        vicePoint = skuPriceOutBean.vicePoint
                        vicePriceDesc = skuPriceOutBean.vicePriceDesc
                        lineFlag = skuPriceOutBean.lineFlag
                        honorPrice = skuPriceOutBean.honorPrice
                        diffPrice = skuPriceOutBean.diffPrice
                        vipMemberTitleMessage = skuPriceOutBean.vipMemberTitleMessage
                        vipMemberMessage = skuPriceOutBean.vipMemberMessage
                    }
                }
            }
            // A null skuName becomes an empty title.
            defaultTitle = it.skuName ?: ""
        }
    }


    /**
     * 顶部轮播图
     */
    fun topBannerData(datas: List<DetailFrontResponse.BannerPics>?, videoBean: DetailFrontResponse.BannerVideo?): List<BannerBean> {
        // When a video is present it is added first, marked with type "1", and given an empty id.
        // Pictures follow in the order they are given.
        videoBean?.let {
            val bean = BannerBean()
            bean.url = it.img ?: ""
            bean.urlVideo = it.video ?: ""
            bean.id = ""
            bean.type = "1"
            bannerLists.add(bean)
        }

        // Each picture uses orderInx as its id.
        datas?.let {
            for (item in it) {
                val bean = BannerBean()
                bean.url = item.url.toString()
                bean.id = item.orderInx.toString()
                bannerLists.add(bean)
            }
        }
        // Returns the shared bannerLists itself. Nothing here clears it, so every call appends to
        // what earlier calls added.
        return bannerLists
    }

    /**
     * 收藏
     */
    fun collection(skuId: String, isCollection: String) {
        val response = CollectionCancelResponse()
        response.skuId = skuId
        response.isCollection = isCollection
        loadingShow.value = true
        viewModelScope.launch {

            when (val result = apiCall { collectionApiCall(response) }) {
                is BaseResult.Success<*> -> {
                    // "1" means the request cancels a collection and "0" means it adds one. Any
                    // other value succeeds with no message.
                    if (isCollection == "1") {
                        loadState.value = "取消成功"
                    } else if (isCollection == "0") {
                        loadState.value = "收藏成功"
                    }
                    // Mirrors the new state onto the selected SKU before notifying observers, so
                    // later reads of the SKU agree with the UI.
                    specificationSKUBean?.isColection = isCollection
                    collectionLiveData.value = isCollection
                }
                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
            // Lowered after both success and error.
            loadingShow.value = false
        }
    }

    /**
     * 收藏
     */
    var collectionLiveData = MutableLiveData<String>()

    /**
     * 加入购物车add
     */
    var addCartLiveData = MutableLiveData<Int>()

    /**
     * On success posts 200 and a success message. On error only the message is sent and
     * addCartLiveData keeps its old value.
     */
    fun addCart(vo: AddCartRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            when (val result = apiCall { addCartApiCall(vo) }) {

                is BaseResult.Success<*> -> {
                    addCartLiveData.value = 200
                    loadState.value = "加入购物车成功"
                }
                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
            loadingShow.value = false
        }
    }

    /*
    分享
     */
    var mShareResponse: ShareResponse? = null

    /**
     * Stores a successful result in mShareResponse and posts nothing, so callers read that field
     * later. An error goes to loadState and leaves the field unchanged.
     */
    fun shareData(skuId: String, spuId: String) {
        viewModelScope.launch {
            when (val result = apiCall { ShareDataAction(this@CommodityDetailsViewModel, skuId, spuId)() }) {
                is BaseResult.Success<*> -> {
                    mShareResponse = result.data as ShareResponse?
                }
                is BaseResult.Error -> {
                    loadState.value = result.message
                }
            }
        }
    }

    /**
     * 到货通知
     */
    val notifyLiveData = MutableLiveData<BaseResult<Any>>()

    val getCouponLiveData = MutableLiveData<BaseResult<Any>>()

    /**
     * Posts the raw subscription result and lowers loadingShow afterwards.
     */
    fun notify(vo: SubscribeNotifyRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            notifyLiveData.value = apiCall { NotifyCall(this@CommodityDetailsViewModel, vo)() }
            loadingShow.value = false
        }
    }

    /**
     * OOS(售罄商品)推荐
     */
    val oosRecommendLiveData = MutableLiveData<BaseResult<OosRecommendGoodsBean>>()

    /**
     * Posts the raw recommendation result. It does not touch loadingShow.
     */
    fun oosRecommend(vo: SkuIdRequest) {
        viewModelScope.launch {
            oosRecommendLiveData.value = apiCall { OosRecommendAction(this@CommodityDetailsViewModel, vo)() }
        }
    }

    /**
     * 取消或预约预售信息
     */
    val remindMsgLiveData = MutableLiveData<BaseResult<Any>>()

    fun remindMsg(isRemind: Boolean, body: RemindMsgRequest) {
        // Stored before the request runs, so isRemind reflects what was asked for even if
        // remindMsgLiveData later receives an Error.
        this.isRemind = isRemind
        viewModelScope.launch {
            remindMsgLiveData.value = apiCall { RemindMsgAction(this@CommodityDetailsViewModel, body)() }
        }
    }

}
