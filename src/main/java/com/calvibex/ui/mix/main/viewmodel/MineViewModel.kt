/*
 * Backs the personal-center screen. Coroutines in viewModelScope call serviceApi and publish
 * results through LiveData fields, while plain builder methods turn current state into fixed lists
 * of MineCardTicketBean and MineOrderBean for display. The order-status counts are shared state:
 * requestData writes the four wait*Num fields and then signals stateNumLiveData, and twoUpDataData
 * reads those fields, so it shows fresh counts only after that signal. noData keeps itemsHistory
 * between calls so it can flag advert entries whose content is new. Some requests post the whole
 * BaseResult and leave success and error handling to the observer, while others split the two
 * cases here.
 */
package com.calvibex.ui.mix.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AdvertBean
import com.calvibex.common.bean.AdvertRequest
import com.calvibex.common.bean.CardRecommendBean
import com.calvibex.common.bean.EmptyRequest
import com.calvibex.common.bean.MessageCountResponse
import com.calvibex.common.bean.MineCardTicketBean
import com.calvibex.common.bean.MineOrderBean
import com.calvibex.common.bean.NpsResponse
import com.calvibex.common.bean.NpsScoreBean
import com.calvibex.common.bean.OrderStateNumResponse
import com.calvibex.common.bean.UserDetailResponse
import com.calvibex.ui.mix.R
import kotlinx.coroutines.launch

/**
 * Describe:个人中心
 */
class MineViewModel: BaseViewModel() {

    /**
     * Carries no data itself. requestData posts 200 only on success, after the four counts are
     * written, so it acts as a ready signal; errors leave it unchanged.
     */
    var stateNumLiveData = MutableLiveData<Int>()
    /**
     * Holds the whole BaseResult from detail, so observers receive both success and error and must
     * branch on it.
     */
    var userDetailLiveData=MutableLiveData<BaseResult<UserDetailResponse>>()
    //广告位liveData
    var advertLiveData=MutableLiveData<List<AdvertBean>>()

    /**
     * Content strings of the advert entries from the last successful noData call. noData compares
     * against it before replacing it, so it must persist across calls.
     */
    var itemsHistory:MutableList<String> = mutableListOf()

    var waitPayNum=0//待付款数量
    var waitSendNum=0//待发货数量
    var waitReceiveNum=0//待收货数量
    var waitEvaluateNum=0//待评价数量
    val messageCountLiveData = MutableLiveData<BaseResult<MessageCountResponse>>()

    //优惠券推荐
    var cardRecommendLiveData=MutableLiveData<CardRecommendBean>()

    /**
     * Zeroes all four counts. requestData calls it on every path before filling or giving up, so
     * counts from an earlier request are not carried over.
     */
    fun initNum(){
        waitPayNum=0
        waitSendNum=0
        waitReceiveNum=0
        waitEvaluateNum=0
    }

    /**
     * 获取个人中心各个状态数量
     */
    fun requestData(){
        viewModelScope.launch {
            when (val state =
                apiCall { executeResponse(serviceApi.statusNum(EmptyRequest())) }) {
                is BaseResult.Success->{
                    // items may be null or empty; both cases take the same branch and leave every
                    // count at zero.
                    val items = state.data?.items
                    //1、刚下单未付款（订单状态10）
                    // 2、已付款待拣货（订单状态30）
                    // 3、出库待收货（订单状态40）
                    // 4、待评价（订单状态66）
                    if (items.isNullOrEmpty()) {
                        initNum()
                    }else{
                        // Counts are reset before this loop, so a status missing from a
                        // non-empty response reads as zero. Statuses other than 10,
                        // 30, 40 and 66 are ignored, and if a status repeats, its last entry wins.
                        initNum()
                        // Example: items with (status 10, num 2) and (status 66, num 1) give
                        // waitPayNum 2, waitEvaluateNum 1, and 0 for the other two.
                        for(item in items){
                            when(item.status){
                                10->waitPayNum=item.num
                                30->waitSendNum=item.num
                                40->waitReceiveNum=item.num
                                66->waitEvaluateNum=item.num
                            }
                        }
                    }
                    // Posted after the counts are set, so an observer that then calls
                    // twoUpDataData reads the new values.
                    stateNumLiveData.value=200
                }
                is BaseResult.Error ->{
                    // On failure the counts are zeroed and the message goes to loadState; no ready
                    // signal is posted on stateNumLiveData.
                    initNum()
                    loadState.value = state.message
                }
            }
        }
    }

    /**
     * 用户详细资料
     */
    fun detail() {
        viewModelScope.launch {
            // Assigns the result without inspecting it. viewModelScope runs on the main
            // dispatcher, so setting value directly is allowed here.
            userDetailLiveData.value = apiCall { executeResponse(serviceApi.detail(Any())) }
        }
    }

    /**
     * 获取暖心提醒
     */
    fun noData(){
        viewModelScope.launch {
            when (val state =
                apiCall {  executeResponse(serviceApi.advert(AdvertRequest("4")))  }) {
                is BaseResult.Success -> {
                    // Sorts the returned list in place by ascending adStyle, for example styles 3,
                    // 1, 2 become 1, 2, 3. The same list object is the one posted below.
                    state.data?.items?.sortWith { o1, o2 -> o1.adStyle - o2.adStyle }
                    // Flags each entry whose content was absent from the previous response. On the
                    // first call the history is empty, so every entry is flagged. Example: history
                    // [A, B] and new contents [B, C] flag only C.
                    state.data?.items?.let{
                        for(i in 0 until it.size){
                            if(!itemsHistory.contains(it[i].content)){
                                it[i].isChange=true
                            }
                        }
                    }
                    // Cleared only after the comparison above; clearing first would flag every
                    // entry. Entries with null content are not recorded.
                    itemsHistory.clear()
                    state.data?.items?.let{
                        for(item in it){
                            item.content?.let { content -> itemsHistory.add(content) }
                        }
                    }

                    // An Error leaves itemsHistory untouched, so the next success still compares
                    // against the last successful list.
                    advertLiveData.value = state.data?.items
                }
                is BaseResult.Error -> loadState.value = state.message
            }
        }
    }

    /**
     * 获取个人中心集享分等数据
     */
    fun oneData(usualPoint: String? =null,brandPoint:String?=null,
                couponNum:String?=null,cardBalance:String?=null):List<MineCardTicketBean>{
        // Always returns four entries in fixed order, one per argument, and a null argument shows
        // as "0". The last entry is prefixed with the currency sign, so cardBalance "12.5" gives
        // "￥12.5" and null gives "￥0".
        val dataList = arrayListOf<MineCardTicketBean>()
        repeat(4) {
            val item = MineCardTicketBean()
            when(it){
                0->{
                    item.num= usualPoint ?: "0"
                    item.title="集享分"
                }
                1->{
                    item.num= brandPoint ?: "0"
                    item.title="甄会选分"
                }
                2->{
                    item.num= couponNum ?: "0"
                    item.title="卡券"
                }
                3->{
                    item.num="￥${cardBalance ?: "0"}"
                    item.title="余额"
                }
            }
            dataList.add(item)
        }
        return dataList
    }

    /**
     * 个人中心我的订单（1）
     */
    fun twoData():MutableList<MineOrderBean>{

        // Five entries with icon and title only, and number left at its default. twoUpDataData
        // uses the same order and icons but fills in the counts.
        val dataList = arrayListOf<MineOrderBean>()
        repeat(5) {
            val item = MineOrderBean()
            when(it){
                0->{
                    item.icon= R.mipmap.mine_made
                    item.title="待付款"
                }
                1->{
                    item.icon= R.mipmap.mine_shipped
                    item.title="待发货"
                }
                2->{
                    item.icon= R.mipmap.mine_received
                    item.title="待收货"
                }
                3->{
                    item.icon= R.mipmap.mine_evaluate
                    item.title="待评价"
                }
                4->{
                    item.icon= R.mipmap.mine_good
                    item.title="退货"
                }
            }
            dataList.add(item)
        }
        return dataList
    }

    /**
     * 个人中心我的订单（2）
     */
    fun twoUpDataData():List<MineOrderBean>{

        // The first four numbers are copied from the status counts at call time, so call this
        // after stateNumLiveData fires to get fresh values. The fifth entry gets no count.
        val dataList = arrayListOf<MineOrderBean>()
        repeat(5) {
            val item = MineOrderBean()
            when(it){
                0->{
                    item.icon= R.mipmap.mine_made
                    item.title="待付款"
                    item.number=waitPayNum
                }
                1->{
                    item.icon= R.mipmap.mine_shipped
                    item.title="待发货"
                    item.number=waitSendNum
                }
                2->{
                    item.icon= R.mipmap.mine_received
                    item.title="待收货"
                    item.number=waitReceiveNum
                }
                3->{
                    item.icon= R.mipmap.mine_evaluate
                    item.title="待评价"
                    item.number=waitEvaluateNum
                }
                4->{
                    item.icon= R.mipmap.mine_good
                    item.title="退货"
                }
            }
            dataList.add(item)
        }
        return dataList
    }

    /**
     * 个人中心更多
     */
    fun threeData(msgCount: Int? = null):MutableList<MineOrderBean>{

        // Builds nine candidates but drops the one titled 反馈, so eight are returned and the
        // entries after index 3 shift down one position.
        val dataList = arrayListOf<MineOrderBean>()
        repeat(9) {
            val items = MineOrderBean()
            when(it){
                0->{
                    items.icon= R.mipmap.mine_address
                    items.title="地址"
                }
                1->{
                    items.icon= R.mipmap.mine_message
                    // Only the message entry gets a number, and only when msgCount is non-null:
                    // threeData(5) sets it to 5, while threeData() leaves the default.
                    msgCount?.let {
                        items.number=msgCount
                    }
                    items.title="消息"
                }
                2->{
                    items.icon= R.mipmap.mine_service
                    items.title="客服"
                }
                3->{
                    items.icon= R.mipmap.mine_feedback
                    items.title="反馈"
                }
                4->{
                    items.icon= R.mipmap.mine_faq
                    items.title="FAQ"
                }
                5->{
                    items.icon= R.mipmap.ic_my_exchange
                    items.title="我的兑换"
                }
                6->{
                    items.icon= R.mipmap.ic_gift_card
                    items.title="礼品卡"
                }
                7->{
                    items.icon= R.mipmap.ic_collection
                    items.title="收藏"
                }
                8->{
                    items.icon= R.mipmap.mine_more
                    items.title="更多"
                }
            }
            if(items.title !="反馈"){
                dataList.add(items)
            }
        }
        return dataList
    }

    /**
     * 获取消息数量
     */
    fun getMsgCount() {
        viewModelScope.launch {
            // The whole BaseResult is posted, so the observer must handle the error case.
            messageCountLiveData.value =
                apiCall { executeResponse(serviceApi.getMsgCount(EmptyRequest())) }
        }
    }

    /**
     * 优惠券推荐
     */
    fun cardRecommend() {
        viewModelScope.launch {
            when(val data= apiCall { executeResponse(serviceApi.cardRecommend()) }){
                is BaseResult.Success->{
                    cardRecommendLiveData.value=data.data
                }
                is BaseResult.Error->{
                    // Posting null on error means observers get a value for both outcomes and must
                    // treat null as nothing to show.
                    cardRecommendLiveData.value=null
                }
            }
        }
    }

    /**
     * Starts with eleven default NpsScoreBean entries; nothing in this class changes them or
     * optionList.
     */
    val scoreList= mutableListOf<NpsScoreBean>(
        NpsScoreBean(),NpsScoreBean(),NpsScoreBean(),
        NpsScoreBean(),NpsScoreBean(),NpsScoreBean(),
        NpsScoreBean(),NpsScoreBean(),NpsScoreBean(),
        NpsScoreBean(),NpsScoreBean()
    )
    val optionList:MutableList<String> = mutableListOf<String>()
    var npsLiveData = MutableLiveData<BaseResult<NpsResponse>>()

    fun getNpsFlag() {
        viewModelScope.launch {
            // Posts the whole result, like detail and getMsgCount, leaving its interpretation to
            // the observer.
            npsLiveData.value = apiCall { executeResponse(serviceApi.getNpsFlag()) }
        }
    }

}
