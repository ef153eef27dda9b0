/*
 * Loads one order's detail, copies its fields into the view model's public properties and rebuilds
 * two display lists: adapterPackageLists (each package followed by its goods) and detailInfo
 * (grouped label/value rows). Once that is done, requestData signals through dataLiveData. Callers
 * should read the properties and lists only after that signal. The remaining actions (receive,
 * cancel, cancel payment, remove, logistics) each post their apiCall result to their own LiveData.
 * All of them except loadLogisticsInfo set loadingShow to true before the call and back to false
 * after it.
 */
package com.calvibex.ui.mix.my.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.LoadLogisticsInfoRequest
import com.calvibex.common.bean.LogisticsPackageParentResponse
import com.calvibex.common.bean.OrderCancelBean
import com.calvibex.common.bean.OrderDetailGoodsBean
import com.calvibex.common.bean.OrderDetailRequest
import com.calvibex.common.bean.OrderDetailsInfoBean
import com.calvibex.common.bean.OrderDetailsResponse
import com.calvibex.common.bean.ReceiveRequest
import com.calvibex.common.bean.WaybillList
import kotlinx.coroutines.launch

/**
 * description： 订单详情
 */
class OrderDetailsViewModel : BaseViewModel() {

    /**
     * Set to 200 after a successful detail request, even when the response data is null, and to 0
     * after an error.
     */
    val dataLiveData = MutableLiveData<Int>()

    //详情信息分组列表
    val detailInfo = mutableListOf<OrderDetailsInfoBean>()

    //包裹及商品列表
    val adapterPackageLists = mutableListOf<Any>()

    //包裹
    val waybillList = mutableListOf<WaybillList>()

    //虚拟商品信息
    val virtuaLists = mutableListOf<OrderDetailGoodsBean>()

    val receiveLiveData = MutableLiveData<BaseResult<Any>>()

    var cancelData = MutableLiveData<BaseResult<Any>>()

    var cancelPayData = MutableLiveData<BaseResult<OrderCancelBean>>()

    var removeData = MutableLiveData<BaseResult<Any>>()

    var logisticsLiveData = MutableLiveData<BaseResult<LogisticsPackageParentResponse>>()

    var commentFlag: Int? = null

    var orderCode: String? = null

    var skuId: String? = null
    var realAmtStr: String? = null
    var realAmt: String? = null
    var expireTime: Long = 0

    var orderTime: Long = 0

    var grantTotalCredit: String? = null
    var grantCreditStatus: String? = null

    var address: String? = null
    var districtName: String? = null

    var mobile: String? = null
    var cityName: String? = null
    var countryName: String? = null

    var provinceName: String? = null
    var storeName: String? = null
    var contacts: String? = null
    var deliveryMethod: String? = null

    var virtuaGoodsNum: String? = null
    var couponNum: Int? = null
    var realGoodsNum: String? = null

    var statusName: String? = null

    /**
     * Holds the order status copied from the response; it defaults to 0 until a detail request
     * succeeds.
     */
    var states = 0
    var enableCancelBtn = false

    var operateType: String? = null
    var orderKind: Int = 0

    var phone: String? = null//手机号
    var phoneStatus: Int = 0
    var rechargeAccount: String? = null
    var rechargeStatus: Int? = null
    var productType: Int? = null
    var productTypeSigle: Int? = null

    var orderHelpTips: String? = null
    var title: String? = null
    var subTitle: String? = null

    /**
     * Runs in viewModelScope, so it is cancelled with the view model. Only a Success result
     * changes the properties and lists; an Error leaves them as they were.
     */
    fun requestData(vo: OrderDetailRequest) {
        viewModelScope.launch {
            val result = apiCall {
                serviceApi.orderDetail(vo).executeResponse()
            }
            if (result is BaseResult.Success) {
                (result.data as OrderDetailsResponse?)?.let { data ->
                    commentFlag = data.commentFlag
                    realAmtStr = data.realAmtStr
                    orderCode = data.orderCode
                    realAmt = data.realAmt
                    expireTime = data.expireTime
                    grantCreditStatus = data.grantCreditStatus
                    grantTotalCredit = data.grantTotalCredit
                    address = data.address
                    districtName = data.districtName
                    mobile = data.mobile
                    cityName = data.cityName
                    countryName = data.countryName
                    provinceName = data.provinceName
                    storeName = data.storeName
                    orderTime = data.orderTime
                    contacts = data.contacts
                    deliveryMethod = data.deliveryMethod
                    virtuaGoodsNum = data.virtuaGoodsNum
                    couponNum = data.couponNum
                    realGoodsNum = data.realGoodsNum
                    states = data.status
                    statusName = data.statusName
                    operateType = data.operateType
                    orderKind = data.orderKind
                    phone = data.phone
                    phoneStatus = data.phoneStatus
                    rechargeAccount = data.rechargeAccount
                    rechargeStatus = data.rechargeStatus
                    productType = data.productType
                    productTypeSigle = data.productTypeSigle
                    orderHelpTips = data.orderHelpTips
                    title = data.title
                    subTitle = data.subTitle
                    enableCancelBtn = data.enableCancelBtn

                    // The list is cleared even when the response has no virtual goods, so earlier
                    // items never linger. Each copied item is stamped with the order-level status
                    // and time.
                    virtuaLists.clear()
                    data.virtuaGoodss?.let {
                        virtuaLists.addAll(it)
                        virtuaLists.forEach { bean ->
                            bean.status = data.status
                            bean.orderTime = data.orderTime
                        }
                    }
                    // Cleared here, before both branches below refill it, so a repeated request
                    // never duplicates rows.
                    adapterPackageLists.clear()

                    waybillList.clear()
                    data.waybillList?.let {
                        waybillList.addAll(it)
                    }
                    // Example: two waybills whose skuLists hold two items and one item give
                    // [package "包裹1" with isFirst true, sku, sku, package "包裹2", sku]. Without
                    // waybills, entryList is added as a flat list of goods with no package
                    // headers.
                    if (waybillList.isNotEmpty()) {
                        (0 until waybillList.size).forEach {
                            val nameSort: Int = it + 1
                            val packageBean: WaybillList = waybillList[it]
                            packageBean.isFirst = it == 0
                            packageBean.packageTitle = "包裹$nameSort"
                            adapterPackageLists.add(packageBean)
                            packageBean.skuList?.let { detailGoods ->
                                adapterPackageLists.addAll(detailGoods)
                            }
                        }
                    } else {
                        data.entryList?.let { goods ->
                            adapterPackageLists.addAll(goods)
                        }
                    }

                    // Every goods bean in the list, whichever branch added it, gets the order
                    // status and time. skuId ends up as the skuId of the last goods bean, or keeps
                    // its old value when there are none.
                    adapterPackageLists.forEach { any ->
                        if (any is OrderDetailGoodsBean) {
                            any.status = data.status
                            any.orderTime = data.orderTime
                            skuId = any.skuId
                        }
                    }
                    // This must come after the assignments above, because the groups read
                    // realAmtStr, grantTotalCredit, grantCreditStatus and orderKind. Its return
                    // value is not used; the result lives in detailInfo.
                    getInfoData(data)
                }

                dataLiveData.value = 200

            } else if (result is BaseResult.Error) {
                dataLiveData.value = 0

                // The error message goes to loadState for display, next to the 0 signal above.
                loadState.value = result.message
            }
        }
    }


    /**
     * Wraps the order code in a ReceiveRequest. The loading indicator is turned off after the
     * result has been posted.
     */
    fun receive(orderCode: String) {
        val merchantListBean = ReceiveRequest()
        merchantListBean.orderCode = orderCode
        loadingShow.value = true
        viewModelScope.launch {
            receiveLiveData.value = apiCall {
                serviceApi.receive(merchantListBean).executeResponse()
            }
            loadingShow.value = false
        }
    }


    /**
     * Appends one group to detailInfo: a header (itemType 1), one row per map entry in insertion
     * order, an optional summary row (itemType 3) when type is non-empty, and a separator
     * (itemType 2). A null or empty map adds nothing. Example: the payment map {a:1, b:2} with
     * realAmtStr "10" adds five rows.
     */
    private fun setInfoData(map: LinkedHashMap<String, String>?, title: String, type: String?) {
        if (!map.isNullOrEmpty()) {
            var bean = OrderDetailsInfoBean()
            bean.itemType = 1

            // Only the points group shows grantCreditStatus beside its header; it falls back to an
            // empty string when that status is null.
            if (title == "赠送积分") {
                bean.titleRight = grantCreditStatus ?: ""
            }

            bean.title = title

            detailInfo.add(bean)

            map.keys.forEach {
                bean = OrderDetailsInfoBean()
                bean.leftText = it
                bean.rightText = map[it].toString()
                detailInfo.add(bean)
            }

            if (!TextUtils.isEmpty(type)) {
                bean = OrderDetailsInfoBean()
                bean.itemType = 3

                // The summary label is set for these two titles only; type is passed only for
                // these groups.
                if (title == "支付信息") {
                    bean.rightContent = "实付金额："
                } else if (title == "赠送积分") {
                    bean.rightContent = "合计赠送："
                }

                bean.righData = type ?: ""
                detailInfo.add(bean)

            }

            bean = OrderDetailsInfoBean()
            bean.itemType = 2
            detailInfo.add(bean)


        }
    }

    /**
     * Clears detailInfo and rebuilds the groups in a fixed order. The invoice group is skipped
     * when orderKind is 12.
     */
    private fun getInfoData(data: OrderDetailsResponse): MutableList<OrderDetailsInfoBean> {
        detailInfo.clear()
        setInfoData(data.paymentInfoMap, "支付信息", realAmtStr)
        setInfoData(data.couponInfoMap, "优惠券信息", null)
        setInfoData(data.pointInfoMap, "赠送积分", grantTotalCredit)
        setInfoData(data.grantCouponInfoMap, "赠券", null)
        setInfoData(data.orderInfoMap, "订单信息", null)
        if (orderKind != 12) setInfoData(data.billInfoMap, "发票信息", null)
        return detailInfo
    }

    /**
     * Sends the cancel request and posts the result to cancelData.
     */
    fun cancelOrder(vo: OrderDetailRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            cancelData.value = apiCall {
                serviceApi.cancelOrder(vo).executeResponse()
            }
            loadingShow.value = false
        }
    }

    /**
     * Sends payCancel and posts the result to cancelPayData; its payload type is OrderCancelBean,
     * unlike the other actions.
     */
    fun cancelWaitOrder(vo: OrderDetailRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            cancelPayData.value = apiCall {
                serviceApi.payCancel(vo).executeResponse()
            }
            loadingShow.value = false
        }
    }

    /**
     * Sends the remove request and posts the result to removeData.
     */
    fun remove(vo: OrderDetailRequest) {
        loadingShow.value = true
        viewModelScope.launch {
            removeData.value = apiCall {
                serviceApi.remove(vo).executeResponse()
            }
            loadingShow.value = false
        }
    }

    /**
     * Unlike the other actions, this one does not toggle loadingShow; the result goes only to
     * logisticsLiveData.
     */
    fun loadLogisticsInfo(orderCode: String) {
        val bean = LoadLogisticsInfoRequest()
        bean.orderCode = orderCode
        viewModelScope.launch {
            logisticsLiveData.value = apiCall {
                serviceApi.loadLogisticsInfo(bean).executeResponse()
            }
        }
    }

}
