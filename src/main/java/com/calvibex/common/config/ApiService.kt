/*
 * Declares the app's Retrofit client contract: each suspend method binds one server path to a
 * request model and a reply wrapped in BaseResponse<T>. A call runs from the caller's coroutine
 * into Retrofit, which serializes the @Body through the configured converter, sends the request
 * and decodes the reply into BaseResponse<T>. The interface holds no state; the HTTP client, base
 * URL, headers and converter all come from the code that builds the Retrofit instance. Paths group
 * by prefix into member and login, cart and checkout, order, after-sale, assemble, coupon, search,
 * message and bill calls. Two names, assembleDetail and createOrder, are overloaded and are told
 * apart only by their body type.
 */
package com.calvibex.common.config

import com.calvibex.common.app.bean.BaseResponse
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.bean.AddChangePurchasesRequest
import com.calvibex.common.bean.AddChangePurchasesResponse
import com.calvibex.common.bean.AddCommentRequest
import com.calvibex.common.bean.AddGoodsResponse
import com.calvibex.common.bean.AddressAddResponse
import com.calvibex.common.bean.AdvertRequest
import com.calvibex.common.bean.AdvertResponse
import com.calvibex.common.bean.AssCreateOrderResponse
import com.calvibex.common.bean.AssembleConfirmOrderResponse
import com.calvibex.common.bean.AssembleCreateOrderResponse
import com.calvibex.common.bean.AssembleDetailResponse
import com.calvibex.common.bean.AssembleDetailsResponse
import com.calvibex.common.bean.AssembleGoodsDetailsResponse
import com.calvibex.common.bean.AssembleOrderDetailResponse
import com.calvibex.common.bean.AssembleOrderDetailsResponse
import com.calvibex.common.bean.AssembleOrderResponse
import com.calvibex.common.bean.AssemblePageOrderRequest
import com.calvibex.common.bean.BehaviorRequest
import com.calvibex.common.bean.BillResponse
import com.calvibex.common.bean.BindCardRequest
import com.calvibex.common.bean.BindPhoneRequest
import com.calvibex.common.bean.BuildPaySignInfoRequest
import com.calvibex.common.bean.BuildPaySignInfoResponse
import com.calvibex.common.bean.CancelReturnRequest
import com.calvibex.common.bean.CaptchaGetRequest
import com.calvibex.common.bean.CaptchaGetResponse
import com.calvibex.common.bean.CardInfoBean
import com.calvibex.common.bean.CardRecommendBean
import com.calvibex.common.bean.CartCollectBillsRequest
import com.calvibex.common.bean.CartCollectBillsResponse
import com.calvibex.common.bean.CartPriceResponse
import com.calvibex.common.bean.ChangeGroup
import com.calvibex.common.bean.ChangePageRequest
import com.calvibex.common.bean.CheckAddressRequest
import com.calvibex.common.bean.CheckAddressResponse
import com.calvibex.common.bean.CheckOrderResponse
import com.calvibex.common.bean.CheckVersionResponse
import com.calvibex.common.bean.ChooseSelfStoreRequest
import com.calvibex.common.bean.ClassifyGoodsRequest
import com.calvibex.common.bean.ClassifyGoodsResponse
import com.calvibex.common.bean.ClassifyResponse
import com.calvibex.common.bean.ClusterListsRequest
import com.calvibex.common.bean.CodeLoginRequest
import com.calvibex.common.bean.CollectActivityRequest
import com.calvibex.common.bean.CollectBillsItemResponse
import com.calvibex.common.bean.CollectHotRequest
import com.calvibex.common.bean.CollectPostageRequest
import com.calvibex.common.bean.CollectionCancelResponse
import com.calvibex.common.bean.CollectionListRequest
import com.calvibex.common.bean.CollectionListResponse
import com.calvibex.common.bean.CommentListResponse
import com.calvibex.common.bean.Common
import com.calvibex.common.bean.CommonResponse
import com.calvibex.common.bean.ConfirmOrderResponse
import com.calvibex.common.bean.CouponBean
import com.calvibex.common.bean.CouponBrandBean
import com.calvibex.common.bean.CouponCodeResponse
import com.calvibex.common.bean.CouponListRequest
import com.calvibex.common.bean.CouponListResponse
import com.calvibex.common.bean.CouponNoRequest
import com.calvibex.common.bean.CouponsListBean
import com.calvibex.common.bean.CreateOrderRequest
import com.calvibex.common.bean.DeleteAddressRequess
import com.calvibex.common.bean.DeleteChangePurchasesTequest
import com.calvibex.common.bean.DeleteGoodRequest
import com.calvibex.common.bean.DetailFrontRequest
import com.calvibex.common.bean.DetailFrontResponse
import com.calvibex.common.bean.EditAddressRequest
import com.calvibex.common.bean.EditorGoodRequest
import com.calvibex.common.bean.EmptyRequest
import com.calvibex.common.bean.FileUrlResponse
import com.calvibex.common.bean.FindCartNumResponse
import com.calvibex.common.bean.GetCouponRequest
import com.calvibex.common.bean.GoodsCouponsList
import com.calvibex.common.bean.GoodsRankResponse
import com.calvibex.common.bean.GoodsRecommendResponse
import com.calvibex.common.bean.GoodsRequest
import com.calvibex.common.bean.GoodsResponse
import com.calvibex.common.bean.HistoricalOrderResponse
import com.calvibex.common.bean.KeyAssocResponse
import com.calvibex.common.bean.KeyWordsResponse
import com.calvibex.common.bean.LikeResponse
import com.calvibex.common.bean.ListAddressResponse
import com.calvibex.common.bean.ListCommonRequest
import com.calvibex.common.bean.LoadLogisticsInfoRequest
import com.calvibex.common.bean.LoadReturnInfoRequest
import com.calvibex.common.bean.LoadReturnInfoResponse
import com.calvibex.common.bean.LoadTraceInfoByNoRequest
import com.calvibex.common.bean.LogisticsInformationResponse
import com.calvibex.common.bean.LogisticsPackageParentResponse
import com.calvibex.common.bean.MessageCenterRequest
import com.calvibex.common.bean.MessageCenterResponse
import com.calvibex.common.bean.MessageCountResponse
import com.calvibex.common.bean.MessageTabResponse
import com.calvibex.common.bean.MyOrderResponse
import com.calvibex.common.bean.MyReceivingAddressRequest
import com.calvibex.common.bean.NewAppCouponResponse
import com.calvibex.common.bean.NpsCreateRequest
import com.calvibex.common.bean.NpsResponse
import com.calvibex.common.bean.OneKeyLoginRequest
import com.calvibex.common.bean.OosRecommendGoodsBean
import com.calvibex.common.bean.OrderCancelBean
import com.calvibex.common.bean.OrderCodeLogisticsRequest
import com.calvibex.common.bean.OrderCodeRequest
import com.calvibex.common.bean.OrderCoderResponse
import com.calvibex.common.bean.OrderCommentBean
import com.calvibex.common.bean.OrderDetailRequest
import com.calvibex.common.bean.OrderDetailsResponse
import com.calvibex.common.bean.OrderIdRequest
import com.calvibex.common.bean.OrderPageRequest
import com.calvibex.common.bean.OrderStateNumResponse
import com.calvibex.common.bean.PackageIdRequest
import com.calvibex.common.bean.PageOrderGoodsRequest
import com.calvibex.common.bean.PageOrderRequest
import com.calvibex.common.bean.PayMethodRequest
import com.calvibex.common.bean.PayMethodResponse
import com.calvibex.common.bean.PreSaleGoodsResponse
import com.calvibex.common.bean.QueryListRequest
import com.calvibex.common.bean.QueryListResponse
import com.calvibex.common.bean.ReceiveRequest
import com.calvibex.common.bean.RechargeBean
import com.calvibex.common.bean.RechargeCollectResponse
import com.calvibex.common.bean.RechargeCouponResponse
import com.calvibex.common.bean.RechargeCreateOrderRequest
import com.calvibex.common.bean.RechargePayResponse
import com.calvibex.common.bean.RechargeRequest
import com.calvibex.common.bean.RecommendRequest
import com.calvibex.common.bean.RecommendsRequest
import com.calvibex.common.bean.RelevantRequest
import com.calvibex.common.bean.RemindMsgRequest
import com.calvibex.common.bean.RepurchaseResponse
import com.calvibex.common.bean.ReturnOrderResponse
import com.calvibex.common.bean.SalesPriceRequest
import com.calvibex.common.bean.SalesReturnPreviewResponse
import com.calvibex.common.bean.SalesReturnRequest
import com.calvibex.common.bean.SearchHistoryResponse
import com.calvibex.common.bean.SearchHotKeyResponse
import com.calvibex.common.bean.SearchKeyRequest
import com.calvibex.common.bean.SearchKeyWordResponse
import com.calvibex.common.bean.SecondCategoryRequest
import com.calvibex.common.bean.SecondCategoryResponse
import com.calvibex.common.bean.SelectedCartRequest
import com.calvibex.common.bean.ShareRequest
import com.calvibex.common.bean.ShareResponse
import com.calvibex.common.bean.SharedFriendRequest
import com.calvibex.common.bean.ShopCartResponse
import com.calvibex.common.bean.SkuAssembleListResponse
import com.calvibex.common.bean.SkuDetailAssdleResponse
import com.calvibex.common.bean.SkuIdRequest
import com.calvibex.common.bean.StoreProfileResponse
import com.calvibex.common.bean.SubscribeNotifyRequest
import com.calvibex.common.bean.SuccessRequest
import com.calvibex.common.bean.SuccessResponse
import com.calvibex.common.bean.SudokuLotteryResponse
import com.calvibex.common.bean.SudokuRequest
import com.calvibex.common.bean.SudokuResponse
import com.calvibex.common.bean.TokenResponse
import com.calvibex.common.bean.UpdateBillRequest
import com.calvibex.common.bean.UpdateTrackNoRequest
import com.calvibex.common.bean.UploadImgResponse
import com.calvibex.common.bean.UserDetailResponse
import com.calvibex.common.bean.UserInfoLoginRequest
import com.calvibex.common.bean.ValueBean
import com.calvibex.common.bean.WxCodeLoginRequest

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {
    /**
     * The body is declared as Any, so the compiler checks nothing about what is sent. The JSON
     * comes from the runtime object and the converter. This is the only method returning
     * ShopCartResponse. editorGoods, selectedCart and deleteGoods return CartPriceResponse or an
     * untyped payload instead, so a caller needing the whole cart model again has to call this
     * method.
     */
    @POST("api/cart/goods")
    suspend fun queryCart(@Body vo: Any): BaseResponse<ShopCartResponse>


    @POST("api/v1.0/member/detail?cache=false")
    suspend fun detail(@Body vo: Any): BaseResponse<UserDetailResponse>


    /**
     * Both the body and the payload are Any. The caller decides what to send, and the decoded
     * payload has no declared shape, so only BaseResponse's own typed fields can be relied on when
     * reading the result.
     */
    @POST("api/v1.0/member/logout")
    suspend fun logout(@Body vo: Any): BaseResponse<Any>

    /**
     * Shares the elasticsearch path prefix with associate, keywords, history, historyCliear,
     * keyAssoc and keywordsMulti. Of these, only this method takes a GoodsRequest and returns
     * GoodsResponse; the keyword and history calls send EmptyRequest, SearchKeyRequest or no body
     * at all.
     */
    @POST("api/v1.0/elasticsearch/search")
    suspend fun search(@Body vo: GoodsRequest): BaseResponse<GoodsResponse>

    //登录
    @POST("api/v1.0/member/login/userInfoLogin")
    suspend fun userInfoLogin(@Body vo: UserInfoLoginRequest): BaseResponse<TokenResponse>

    //一键登录
    @POST("api/v1.0/member/login/uroraLogin")
    suspend fun oneKeyLogin(@Body vo: OneKeyLoginRequest): BaseResponse<TokenResponse>

    //微信登录
    @POST("api/v1.0/member/login/wechatLogin")
    suspend fun wxLogin(@Body vo: WxCodeLoginRequest): BaseResponse<TokenResponse>

    //修改信息
    @Multipart
    @POST("api/v1.0/member/changeInfo")
    suspend fun changeInfo(@Part file: MultipartBody.Part): BaseResponse<Any>

    //验证码登录
    @POST("api/v1.0/member/login/verificationCodeLogin")
    suspend fun codeLogin(@Body vo: CodeLoginRequest): BaseResponse<TokenResponse>

    //获取验证码
    @POST("api/v1.0/member/login/getVerificationCode")
    suspend fun getVerificationCode(@Body vo: CodeLoginRequest): BaseResponse<Any>

    //绑定手机号
    @POST("api/v1.0/member/login/bindMobileNo")
    suspend fun bindMobileNo(@Body vo: BindPhoneRequest): BaseResponse<TokenResponse>

    //收货地址列表
    @POST("api/v1.0/member/address/list")
    suspend fun listAddress(@Body vo: MyReceivingAddressRequest): BaseResponse<ListAddressResponse>

    //新增收货地址
    @POST("api/v1.0/member/address/add")
    suspend fun addAddress(@Body vo: EditAddressRequest): BaseResponse<AddressAddResponse>

    //编辑收货地址
    @POST("api/v1.0/member/address/edit")
    suspend fun editAddress(@Body vo: EditAddressRequest): BaseResponse<Any>

    //删除收货地址
    @POST("api/v1.0/member/address/delete")
    suspend fun deleteAddress(@Body vo: DeleteAddressRequess): BaseResponse<Any>

    //一级配置
    @POST("api/v1.0/product/frontCategory/getDepth1CategoryList")
    suspend fun topCategory(@Body vo: EmptyRequest): BaseResponse<ClassifyResponse>

    //二级配置
    @POST("api/v1.0/product/frontCategory/getCategoryShelf")
    suspend fun secondCategory(@Body vo: SecondCategoryRequest): BaseResponse<SecondCategoryResponse>

    //幸运九宫格界面接口
    @POST("api/v1.0/sudoku/new/sudokuInfo")
    suspend fun sudokuInfo(@Body vo: SudokuRequest): BaseResponse<SudokuResponse>

    //抽奖
    @POST("api/v1.0/sudoku/new/lottery")
    suspend fun lottery(@Body vo: SudokuRequest): BaseResponse<SudokuLotteryResponse>

    //根据分类id查询商品列表
    @POST("api/v1.0/product/spu/queryGraySkuList")
    suspend fun queryGraySkuList(@Body vo: ClassifyGoodsRequest): BaseResponse<ClassifyGoodsResponse>

    //添加购物车列表
    @POST("api/cart/addGoods")
    suspend fun addCart(@Body vo: AddCartRequest): BaseResponse<AddGoodsResponse>

    //首页广告接口
    @POST("api/v1.0/advert/load")
    suspend fun advert(@Body vo: AdvertRequest): BaseResponse<AdvertResponse>

    //猜你喜欢接口
    @POST("api/v1.0/recommend/collect/recmd")
    suspend fun collectRecommend(@Body vo: RecommendsRequest): BaseResponse<LikeResponse>

    //根据商品spu id 查询用户当前等级
    @POST("api/v1.0/sku/detail/queryCurrentRank")
    suspend fun queryCurrentRank(@Body vo: DetailFrontRequest): BaseResponse<GoodsRankResponse>

    //商品详情
    @POST("api/v1.0/product/spu/skuDetailFront")
    suspend fun detailFront(@Body vo: DetailFrontRequest): BaseResponse<DetailFrontResponse>

    //商品分享
    @POST("api/v1.0/product/spu/sharedFriends")
    suspend fun sharedFriends(@Body vo: ShareRequest): BaseResponse<ShareResponse>

    //首页金刚位
    @POST("api/commons/bootParameters")
    suspend fun load(@Body vo: EmptyRequest): BaseResponse<CommonResponse>

    //首页猜你喜欢
    @POST("api/v1.0/recommend/home")
    suspend fun recommend(@Body vo: RecommendRequest): BaseResponse<LikeResponse>

    //商品详情页商品评论列表
    @POST("api/v1.0/product/comment/getComment")
    suspend fun skuComments(@Body vo: ListCommonRequest): BaseResponse<CommentListResponse>

    //相关推荐&加购清单
    @POST("api/v1.0/sku/detail/recmdAndBuySkuList")
    suspend fun recommendList(@Body vo: RelevantRequest): BaseResponse<GoodsRecommendResponse>

    //购物车为你推荐
    @POST("api/v1.0/recommend/cartSkuList")
    suspend fun cartRecommend(@Body vo: RecommendsRequest): BaseResponse<LikeResponse>

    //订单罐加购
    @POST("api/v1.0/recommend/order/recmd")
    suspend fun orderRecommend(@Body vo: RecommendsRequest): BaseResponse<LikeResponse>

    //每日热点加购
    @POST("api/v1.0/recommend/dailyHot")
    suspend fun dailyHot(@Body vo: RelevantRequest): BaseResponse<CollectBillsItemResponse>

    //搜索关键词搜索
    @POST("api/v1.0/elasticsearch/keywords/associate")
    suspend fun associate(@Body vo: SearchKeyRequest): BaseResponse<SearchKeyWordResponse>

    //获取搜索热门关键词
    @POST("api/v1.0/elasticsearch/hot/keywords")
    suspend fun keywords(@Body vo: EmptyRequest): BaseResponse<SearchHotKeyResponse>

    //搜索历史记录
    @POST("api/v1.0/elasticsearch/search/history")
    suspend fun history(@Body vo: EmptyRequest): BaseResponse<SearchHistoryResponse>

    //清空搜索记录
    @POST("api/v1.0/elasticsearch/search/history/delete")
    suspend fun historyCliear(@Body vo: EmptyRequest): BaseResponse<Any>

    //搜索关键词关联请求
    @POST("api/v1.0/elasticsearch/box/keywords")
    suspend fun keyAssoc(@Body vo: EmptyRequest): BaseResponse<KeyAssocResponse>

    //搜索框多关键词
    @POST("api/v1.0/elasticsearch/box/keywords/multi")
    suspend fun keywordsMulti(): BaseResponse<KeyWordsResponse>

    //下单结算
    @POST("api/cart/checkOrder")
    suspend fun checkOrder(@Body vo: OrderPageRequest): BaseResponse<CheckOrderResponse>

    //商品优惠券列表
    @POST("api/v2.0/coupon/collect/product/available/list")
    suspend fun queryGoodsDetailCoupon(@Body vo: SkuIdRequest): BaseResponse<GoodsCouponsList>

    //购物车数量查询
    @POST("api/cart/findCartNum")
    suspend fun findCartNum(@Body vo: EmptyRequest): BaseResponse<FindCartNumResponse>

    //删除异常商品
    @POST("api/cart/removeInvalid")
    suspend fun removeInvalid(@Body vo: EmptyRequest): BaseResponse<Any>

    //全部门店选择
    @POST("api/v1.0/storeProfile/list")
    suspend fun storeProfile(@Body vo: ChooseSelfStoreRequest): BaseResponse<StoreProfileResponse>

    //确认订单
    @POST("api/cart/cartCollectBills")
    suspend fun cartCollectBills(
        @Body vo: CartCollectBillsRequest
    ): BaseResponse<CartCollectBillsResponse>


    //获取支付方式
    @POST("api/cart/payMethods")
    suspend fun payMethods(@Body vo: PayMethodRequest): BaseResponse<PayMethodResponse>

    //校验地址
    @POST("api/cart/checkAddress")
    suspend fun checkAddress(@Body vo: CheckAddressRequest): BaseResponse<CheckAddressResponse>

    //设置默认购买
    @POST("api/cart/addChangePurchases")
    suspend fun addChangePurchases(
        @Body vo: AddChangePurchasesRequest
    ): BaseResponse<AddChangePurchasesResponse>

    //删除默认购买
    @POST("api/cart/deleteChangePurchases")
    suspend fun deleteChangePurchases(
        @Body vo: DeleteChangePurchasesTequest
    ): BaseResponse<RepurchaseResponse>

    //设置次日达
    @POST("api/cart/collectActivity")
    suspend fun collectActivity(
        @Body vo: CollectActivityRequest
    ): BaseResponse<CollectBillsItemResponse>

    //设置运费险
    @POST("api/cart/collectPostage")
    suspend fun collectPostage(
        @Body vo: CollectPostageRequest
    ): BaseResponse<CollectBillsItemResponse>

    //查询商品预售起送时间
    @POST("api/cart/querySkuDeliverTime")
    suspend fun querySkuDeliverTime(
        @Body vo: OrderPageRequest
    ): BaseResponse<PreSaleGoodsResponse>


    //设置为独有热销品
    @POST("api/cart/hot")
    suspend fun hot(
        @Body vo: CollectHotRequest
    ): BaseResponse<CollectBillsItemResponse>


    //更新购物车数据
    @POST("api/cart/editorGoods")
    suspend fun editorGoods(
        @Body vo: EditorGoodRequest
    ): BaseResponse<CartPriceResponse>

    //选中购物车数据
    @POST("api/cart/check")
    suspend fun selectedCart(
        @Body vo: SelectedCartRequest
    ): BaseResponse<Any>

    //删除购物车数据
    @POST("api/cart/deleteGoods")
    suspend fun deleteGoods(
        @Body vo: DeleteGoodRequest
    ): BaseResponse<Any>

    /**
     * Posts a ChangePageRequest under the promotion/change prefix and returns RepurchaseResponse.
     * changeGroup and deleteChangePurchases return the same type, so one response model and one
     * rendering path can handle the result of all three calls.
     */
    @POST("api/v1.0/promotion/change/page")
    suspend fun changePage(
        @Body vo: ChangePageRequest
    ): BaseResponse<RepurchaseResponse>

    /**
     * The body is the ChangeGroup class itself rather than a dedicated *Request type. Whatever
     * fields ChangeGroup declares are exactly what the converter serializes, so adding a field to
     * that class also changes what this request sends.
     */
    @POST("api/v1.0/promotion/change/group")
    suspend fun changeGroup(
        @Body vo: ChangeGroup
    ): BaseResponse<RepurchaseResponse>


    //创建订单
    @POST("api/orderinfo/create")
    suspend fun createOrder(
        @Body vo: CreateOrderRequest
    ): BaseResponse<OrderCoderResponse>

    //待支付订单详情
    @POST("api/orderinfo/load")
    suspend fun orderDetail(
        @Body vo: OrderDetailRequest
    ): BaseResponse<OrderDetailsResponse>

    //支付订单
    @POST("api/orderinfo/buildPaySignInfo")
    suspend fun buildPaySignInfo(
        @Body vo: BuildPaySignInfoRequest
    ): BaseResponse<BuildPaySignInfoResponse>

    //支付取消
    @POST("api/orderinfo/payCancel")
    suspend fun payCancel(
        @Body vo: OrderDetailRequest
    ): BaseResponse<OrderCancelBean>

    //取消订单
    @POST("api/orderinfo/waitCancel")
    suspend fun cancelOrder(
        @Body vo: OrderDetailRequest
    ): BaseResponse<Any>

    //支付成功自提信息
    @POST("api/orderinfo/loadSelf")
    suspend fun loadSelf(
        @Body vo: SuccessRequest
    ): BaseResponse<SuccessResponse>

    //查询口令订单
    @POST("api/orderinfofeima/logistics/check")
    suspend fun logisticsFei(
        @Body vo: OrderCodeLogisticsRequest
    ): BaseResponse<HistoricalOrderResponse>

    //提取订单
    @POST("api/orderinfofeima/receive/confirm")
    suspend fun historyOrderConfirm(
        @Body vo: PackageIdRequest
    ): BaseResponse<HistoricalOrderResponse>

    //口令订单详情
    @POST("api/orderinfofeima/load")
    suspend fun orderInfoFei(
        @Body vo: OrderCodeRequest
    ): BaseResponse<HistoricalOrderResponse>

    //口令订单列表
    @POST("api/orderinfofeima/page")
    suspend fun orderinfofeima(
        @Body vo: PageOrderRequest
    ): BaseResponse<HistoricalOrderResponse>


    //根据订单单号查物流轨迹
    @POST("api/orderinfo/loadTraceInfoByNo")
    suspend fun loadTraceInfoByNo(
        @Body vo: LoadTraceInfoByNoRequest
    ): BaseResponse<LogisticsInformationResponse>

    //订单评分评论列表
    @POST("api/v1.0/order/comment/getCommentByOrderNo")
    suspend fun getCommentByOrderNo(
        @Body vo: OrderIdRequest
    ): BaseResponse<OrderCommentBean>

    //订单评论
    @POST("api/v1.0/order/comment/addComment")
    suspend fun addComment(
        @Body vo: AddCommentRequest
    ): BaseResponse<Any>

    //订单摘单接口
    @POST("api/orderinfo/page")
    suspend fun pageOrder(
        @Body vo: PageOrderRequest
    ): BaseResponse<MyOrderResponse>

    //根据订单状态查询该状态各个订单数量
    @POST("api/orderinfo/statusNum")
    suspend fun statusNum(
        @Body vo: EmptyRequest
    ): BaseResponse<OrderStateNumResponse>


    //待配送详情
    @POST("api/orderinfo/loadLogisticsInfo")
    suspend fun loadLogisticsInfo(
        @Body vo: LoadLogisticsInfoRequest
    ): BaseResponse<LogisticsPackageParentResponse>

    //提取订单
    @POST("api/orderinfo/receive")
    suspend fun receive(
        @Body vo: ReceiveRequest
    ): BaseResponse<Any>


    //订单退货
    @POST("api/orderinfoaftersale/salesReturn")
    suspend fun salesReturn(
        @Body vo: SalesReturnRequest
    ): BaseResponse<Any>

    //退款金额预览
    @POST("api/orderinfoaftersale/returnPreView")
    suspend fun returnPreView(
        @Body vo: SalesPriceRequest
    ): BaseResponse<SalesReturnPreviewResponse>

    //申请售后列表
    @POST("api/orderinfoaftersale/saleList")
    suspend fun saleList(
        @Body vo: PageOrderGoodsRequest
    ): BaseResponse<ReturnOrderResponse>


    //获取退货信息
    @POST("api/orderinfoaftersale/loadReturnInfo")
    suspend fun loadReturnInfo(
        @Body vo: LoadReturnInfoRequest
    ): BaseResponse<LoadReturnInfoResponse>

    //物流单号
    @POST("api/orderinfoaftersale/updateTrackNo")
    suspend fun updateTrackNo(
        @Body vo: UpdateTrackNoRequest
    ): BaseResponse<Any>

    //取消退货
    @POST("api/orderinfoaftersale/cancelReturn")
    suspend fun cancelReturn(
        @Body vo: CancelReturnRequest
    ): BaseResponse<Any>

    /**
     * Uses OrderDetailRequest, the same body type as orderDetail, payCancel and cancelOrder, so a
     * request object built for one order can be passed to any of these four calls. The reply
     * payload is untyped, so success can only be read from BaseResponse's own fields.
     */
    @POST("api/orderinfo/remove")
    suspend fun remove(
        @Body vo: OrderDetailRequest
    ): BaseResponse<Any>

    //上传图片
    @Multipart
    @POST("api/v1.0/upload/uploadImg")
    suspend fun uploadImg(@Part file: MultipartBody.Part): BaseResponse<UploadImgResponse>

    //上传图片
    @Multipart
    @POST("api/v1.0/upload/uploadImgs")
    suspend fun uploadFiles(@Part file: List<MultipartBody.Part>): BaseResponse<FileUrlResponse>

    //nps问卷是否添加
    @POST("api/v1.0/memberNps/getNpsFlag")
    suspend fun getNpsFlag(): BaseResponse<NpsResponse>

    //nps问卷提交
    @POST("api/v1.0/memberNps/create")
    suspend fun npsCreate(
        @Body vo: NpsCreateRequest
    ): BaseResponse<Any>

    /**
     * The body and the payload are both Any. The decoded data arrives without a declared type, so
     * the caller must inspect and cast it before use, and nothing in this signature constrains
     * what is posted.
     */
    @POST("api/commons/areaJson")
    suspend fun areaJson(@Body vo: Any): BaseResponse<Any>

    /**
     * The body is Any, while the reply is decoded into Common. The express/common path is separate
     * from the order logistics calls, loadTraceInfoByNo and loadLogisticsInfo, which take their
     * own typed request models and return logistics-specific responses.
     */
    @POST("api/v1.0/express/common")
    suspend fun common(@Body vo: Any): BaseResponse<Common>

    @POST("api/v2.0/coupon/collect/available/list")
    suspend fun couponList(): BaseResponse<CouponsListBean>

    //抵用券组预售详情
    @POST("api/v1.0/assemble/assembleDetail")
    suspend fun assembleDetail(
        @Body vo: AssembleDetailResponse
    ): BaseResponse<AssembleDetailsResponse>

    //组团订单详情
    @POST("api/orderinfogroup/load")
    suspend fun assembleDetail(
        @Body vo: AssembleOrderDetailResponse
    ): BaseResponse<AssembleOrderDetailsResponse>

    //组团订单列表
    @POST("api/orderinfogroup/page")
    suspend fun orderinfogroup(
        @Body vo: AssemblePageOrderRequest
    ): BaseResponse<AssembleOrderResponse>

    //发起组团
    @POST("api/v1.0/assemble/confirmOrder")
    suspend fun confirmOrder(
        @Body vo: AssembleConfirmOrderResponse
    ): BaseResponse<ConfirmOrderResponse>

    //创建组团
    @POST("api/v1.0/assemble/createOrder")
    suspend fun createOrder(
        @Body vo: AssembleCreateOrderResponse
    ): BaseResponse<AssCreateOrderResponse>

    //组团列表
    @POST("api/v1.0/assemble/skuAssembleListPage")
    suspend fun skuAssembleListPage(
        @Body vo: ClusterListsRequest
    ): BaseResponse<SkuAssembleListResponse>

    /**
     * Posts a QueryListRequest under the assemble prefix and returns QueryListResponse. It sits
     * beside skuAssembleListPage, which uses ClusterListsRequest and SkuAssembleListResponse on a
     * different assemble path, so the two results are decoded into different models.
     */
    @POST("api/v1.0/assemble/queryList")
    suspend fun queryList(
        @Body vo: QueryListRequest
    ): BaseResponse<QueryListResponse>

    //组团商品详情
    @POST("api/v1.0/assemble/skuDetail")
    suspend fun skuDetail(
        @Body vo: SkuDetailAssdleResponse
    ): BaseResponse<AssembleGoodsDetailsResponse>

    //分享组团
    @POST("api/v1.0/assemble/sharedFriend")
    suspend fun sharedFriend(
        @Body vo: SharedFriendRequest
    ): BaseResponse<ShareResponse>

    //邀请好友参团
    @POST("api/v1.0/assemble/inviteFriends")
    suspend fun inviteFriends(
        @Body vo: AssembleDetailResponse
    ): BaseResponse<ShareResponse>

    //收藏加购
    @POST("api/v1.0/product/collection/addOrCancle")
    suspend fun addOrCancle(
        @Body vo: CollectionCancelResponse
    ): BaseResponse<Any>

    //用户收藏列表
    @POST("api/v1.0/product/collection/pageFront")
    suspend fun pageFront(
        @Body vo: CollectionListRequest
    ): BaseResponse<CollectionListResponse>

    //充话费优惠券
    @POST("api/v2.0/coupon/collect/phone/available/list")
    suspend fun availableList(): BaseResponse<RechargeCouponResponse>

    //充话费获取优惠券
    @POST("api/v2.0/coupon/user/phone/collect")
    suspend fun rechargeCollect(): BaseResponse<RechargeCollectResponse>

    //首充话费详情
    @POST("api/phone/rechange/detail")
    suspend fun rechargeDetail(
        @Body vo: RechargeRequest
    ): BaseResponse<RechargeBean>

    //充话费下单
    @POST("api/phone/rechange/createPhoneOrder")
    suspend fun createPhoneOrder(
        @Body vo: RechargeCreateOrderRequest
    ): BaseResponse<RechargePayResponse>

    /**
     * Sends an EmptyRequest rather than no body, so the converter still serializes an object into
     * the request. getMessageTab posts the same EmptyRequest body to getMsgAllCount but decodes
     * the reply into MessageTabResponse instead of MessageCountResponse.
     */
    @POST("api/v1.0/txnMessage/getMsgCount")
    suspend fun getMsgCount(
        @Body vo: EmptyRequest
    ): BaseResponse<MessageCountResponse>

    //获取消息列表
    @POST("api/v1.0/txnMessage/getTxnMessage")
    suspend fun getTxnMessage(
        @Body vo: MessageCenterRequest
    ): BaseResponse<MessageCenterResponse>

    //获取消息标签计数
    @POST("api/v1.0/txnMessage/getMsgAllCount")
    suspend fun getMessageTab(@Body vo: EmptyRequest): BaseResponse<MessageTabResponse>

    //获取定制用户银行卡
    @POST("api/v1.0/zhx/balance/card/info")
    suspend fun cardInfo(
        @Body vo: BindCardRequest
    ): BaseResponse<CardInfoBean>

    //保存充水卡卡号
    @POST("api/v1.0/zhx/balance/card/bind")
    suspend fun bindCard(
        @Body vo: BindCardRequest
    ): BaseResponse<Any>

    @POST("api/v1.0/member/loadTrialAmount")
    suspend fun loadTrialAmount(): BaseResponse<ValueBean>

    /**
     * Reuses SkuIdRequest, the body type of queryGoodsDetailCoupon. One SKU request object can
     * therefore drive both the product coupon list and this recommendation call, which returns
     * OosRecommendGoodsBean.
     */
    @POST("api/v1.0/recommend/oosRecommend")
    suspend fun oosRecommend(
        @Body vo: SkuIdRequest
    ): BaseResponse<OosRecommendGoodsBean>

    /**
     * Posts with an empty body and returns CheckVersionResponse. This declaration only fetches the
     * data; it compares nothing with the installed app's version.
     */
    @POST("api/v1.0/about/check")
    suspend fun checkVersion(): BaseResponse<CheckVersionResponse>


    //上商品用户行为记录
    @POST("api/v1.0/user/behavior/add")
    suspend fun behavior(
        @Body body: BehaviorRequest
    ): BaseResponse<Any>

    //验证码检验接口
    @POST("api/captcha/check")
    suspend fun checkAsync(
        @Body body: CaptchaGetRequest
    ): BaseResponse<Any>

    //验证码获取接口
    @POST("api/captcha/get")
    suspend fun getCaptcha(
        @Body body: CaptchaGetRequest
    ): BaseResponse<CaptchaGetResponse>

    //获取折扣卡号
    @GET("api/vip/card/recommend")
    suspend fun cardRecommend(): BaseResponse<CardRecommendBean>


    //根据优惠券批次号获取优惠券二维码信息
    @GET("api/v2.0/coupon/user/getCouponBarCode")
    suspend fun getCouponBarCode(@Query("couponNo3rd") couponNo3rd: String): BaseResponse<CouponCodeResponse>


    //查询针对当前用户获取次数
    @POST("api/v2.0/coupon/user/countBySource")
    suspend fun countBySource(
        @Body body: EmptyRequest
    ): BaseResponse<MutableList<CouponBrandBean>>


    //H5获取优惠券
    @POST("api/v2.0/coupon/collect/couponOfNewAppUser")
    suspend fun couponOfNewAppUser(
        @Body body: DetailFrontRequest
    ): BaseResponse<NewAppCouponResponse>

    /**
     * Posts a CouponListRequest and returns a single CouponListResponse. countBySource, under the
     * same coupon/user prefix, instead decodes its payload straight into
     * MutableList<CouponBrandBean> inside BaseResponse, so the two replies need different
     * handling.
     */
    @POST("api/v2.0/coupon/user/listBySource")
    suspend fun listBySource(
        @Body body: CouponListRequest
    ): BaseResponse<CouponListResponse>

    //优惠券审核进度
    @POST("api/v2.0/coupon/user/collect")
    suspend fun getCoupon(
        @Body body: GetCouponRequest
    ): BaseResponse<Any>

    /**
     * Despite its name, this method does not clash with Object.notify() on the JVM. It takes a
     * parameter and, being suspend, an extra Continuation parameter, so the two signatures differ.
     */
    @POST("api/notify/sub")
    suspend fun notify(
        @Body vo: SubscribeNotifyRequest
    ): BaseResponse<Any>


    /**
     * Takes a CouponNoRequest in the body and returns one CouponBean. getCouponBarCode instead
     * passes its number as the couponNo3rd query parameter on a GET, which Retrofit URL-encodes.
     * That parameter is a non-null String, so a null value cannot be passed there.
     */
    @POST("api/v2.0/coupon/detail")
    suspend fun couponDetail(
        @Body body: CouponNoRequest
    ): BaseResponse<CouponBean>



    /**
     * Posts a RemindMsgRequest to the time/sale path. The reply is untyped, so the outcome can
     * only be read from BaseResponse's own fields.
     */
    @POST("api/v1.0/time/sale/remindMsg")
    suspend fun remindMsg(
        @Body body: RemindMsgRequest
    ): BaseResponse<Any>


    /**
     * Takes Any as the body, while syncManual on the neighbouring path takes EmptyRequest. What
     * this call sends therefore depends entirely on the object the caller passes.
     */
    @POST("api/v2.0/coupon/user/sync")
    suspend fun syncCoupon(
        @Body body: Any
    ): BaseResponse<Any>


    /**
     * Always sends a serialized EmptyRequest, so it carries no caller-chosen fields, unlike
     * syncCoupon just above.
     */
    @POST("api/v2.0/coupon/user/syncManual")
    suspend fun syncManual(
        @Body body: EmptyRequest
    ): BaseResponse<Any>

    /**
     * Writes bill data with a typed UpdateBillRequest and returns an untyped payload.
     * selectBillInfo is the matching read call and decodes its reply into BillResponse.
     */
    @POST("api/v1.0/bill/updateBillInfo")
    suspend fun updateBillInfo(
        @Body body: UpdateBillRequest
    ): BaseResponse<Any>


    /**
     * The body is Any, so the read side has no declared request shape, unlike the typed
     * UpdateBillRequest that updateBillInfo uses for writes. The reply is decoded into
     * BillResponse.
     */
    @POST("api/v1.0/bill/selectBillInfo")
    suspend fun selectBillInfo(
        @Body body: Any
    ): BaseResponse<BillResponse>
}
