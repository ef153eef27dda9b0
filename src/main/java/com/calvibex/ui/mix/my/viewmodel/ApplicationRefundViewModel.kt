/*
 * Runs the return-request screen's calls and holds its state. salesReturnPreview loads the order
 * and product amounts into the public fields, then signals previewLiveData. salesReturn submits
 * the request and posts 200 to dataLiveData. reasonsReturn builds the reason list locally.
 * requestFile uploads pictures as multipart parts and publishes the returned paths through
 * fileLiveData. Error messages from each call go to loadState. The product fields hold their
 * defaults until a preview succeeds.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.ReasonsRefundResponse
import com.calvibex.common.bean.SalesPriceRequest
import com.calvibex.common.bean.SalesReturnRequest
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 申请退货
 * ApplicationRefundViewModel
 */
class ApplicationRefundViewModel : BaseViewModel(){

    //退货成功后的返回值
    var dataLiveData: MutableLiveData<Int> = MutableLiveData()
    //进入退货页面的数据
    var previewLiveData: MutableLiveData<Int> = MutableLiveData()

    //商品信息
    var quantity: String? = null
    /**
     * The credit amounts are Ints and the other amounts are Strings. All of these fields are
     * written only by salesReturnPreview.
     */
    var creditGrantAmtMax: Int = 0
    var creditUseAmt: Int = 0
    var creditGrantAmt: Int = 0
    var totalAmtMax: String? = null
    var productCode: String? = null
    var totalAmt: String? = null
    var creditUseAmtMax: Int = 0
    var deliveryAmt: String? = null
    var deliveryAmtMax: String? = null
    var price: String? = null
    var imgPath: String? = null
    var orderCode: String? = null

    /**
     * 进入申请退货界面
     */
    fun salesReturnPreview(vo: SalesPriceRequest){
        viewModelScope.launch {
            val result = apiCall { executeResponse(serviceApi.returnPreView(vo)) }
            if (result is BaseResult.Success) {
                // The let block ends with an assignment, so it yields Unit and never null. The
                // elvis branch therefore runs only when a Success carries null data, and then
                // posts 1 instead of 200.
                result.data?.let {
                    quantity = it.quantity
                    creditGrantAmtMax = it.creditGrantAmtMax
                    creditUseAmt = it.creditUseAmt
                    creditGrantAmt = it.creditGrantAmt
                    totalAmtMax = it.totalAmtMax
                    productCode = it.productCode
                    totalAmt = it.totalAmt
                    creditUseAmtMax = it.creditUseAmtMax
                    deliveryAmt = it.deliveryAmt
                    deliveryAmtMax = it.deliveryAmtMax
                    price = it.price
                    imgPath = it.imgPath
                    orderCode = it.orderCode
                    previewLiveData.value = 200
                }?: kotlin.run { previewLiveData.value = 1 }

            } else if (result is BaseResult.Error) {
                // On an Error the fields keep their earlier values and previewLiveData is not
                // posted.
                loadState.value = result.message
            }
        }
    }

    /**
     * 申请退货
     */
    fun salesReturn(vo: SalesReturnRequest){
        // The flag is raised on the calling thread before the coroutine starts. It is cleared at
        // the end whatever the result, including a result that is neither Success nor Error.
        loadingShow.value = true
        viewModelScope.launch {
            val result = apiCall { executeResponse(serviceApi.salesReturn(vo)) }
            if (result is BaseResult.Success) {
                loadState.value = "申请退货成功"
                dataLiveData.value = 200
            } else if (result is BaseResult.Error) {
                loadState.value = result.message
            }
            loadingShow.value = false
        }
    }

    /**
     * 退货原因
     */
    fun reasonsReturn():ArrayList<ReasonsRefundResponse>{
        // Makes no network call. Each call builds a new list of eleven reasons in a fixed order.
        val returnList = ArrayList<ReasonsRefundResponse>()
        val response1 = ReasonsRefundResponse()
        response1.content = "7天无理由退换货"
        returnList.add(response1)
        val response2 = ReasonsRefundResponse()
        response2.content = "大小尺寸与商品描述不符"
        returnList.add(response2)
        val response3 = ReasonsRefundResponse()
        response3.content = "颜色/图案/款式不符"
        returnList.add(response3)
        val response4 = ReasonsRefundResponse()
        response4.content = "材质与商品描述不符"
        returnList.add(response4)
        val response5 = ReasonsRefundResponse()
        response5.content = "做工粗糙/有瑕疵 质量问题"
        returnList.add(response5)
        val response6 = ReasonsRefundResponse()
        response6.content = "少件（含缺少配件）"
        returnList.add(response6)
        val response7 = ReasonsRefundResponse()
        response7.content = "收到商品时有破损/污渍/变形"
        returnList.add(response7)
        val response8 = ReasonsRefundResponse()
        response8.content = "假冒品牌"
        returnList.add(response8)
        val response9 = ReasonsRefundResponse()
        response9.content = "未按约定时间发货"
        returnList.add(response9)
        val response10 = ReasonsRefundResponse()
        response10.content = "卖家发错货"
        returnList.add(response10)
        val response11 = ReasonsRefundResponse()
        response11.content = "未收到货"
        returnList.add(response11)
        return returnList
    }

    /**
     * 文件返回值
     */
    val fileLiveData: MutableLiveData<ArrayList<String>> = MutableLiveData()

    /**
     * Shared between calls: requestFile clears this list and refills it. fileLiveData is given
     * this same list object, so a later upload also clears the list an observer already received.
     */
    val imageUrl = ArrayList<String>()

    /**
     * 文件上传
     */
    fun requestFile(imgStrs:List<String>) {
        imageUrl.clear()
        val parts = ArrayList<MultipartBody.Part>()
        for ((index, imgStr) in imgStrs.withIndex()) {
            // Empty paths are skipped, but part names keep the original index. For example, ["a",
            // "", "b"] yields parts file0 and file2.
            if("" != imgStr){
                val file = File(imgStr)
                // Every file is sent as image/jpg, whatever its extension.
                val requestFile: RequestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
                parts.add(MultipartBody.Part.createFormData("file$index", file.name, requestFile))
            }
        }
        // The upload is sent even when every path was empty and parts is empty.
        viewModelScope.launch {
            val result = apiCall { executeResponse(serviceApi.uploadFiles(parts)) }
            if (result is BaseResult.Success) {
                val items = result.data?.items
                // A null items list and an empty one get the same failure message. In both cases
                // fileLiveData is not posted.
                if (items != null) {
                    if(items.isNotEmpty()){
                        for (item in items){
                            imageUrl.add(item.filePath)
                        }
                        fileLiveData.value = imageUrl
                    } else {
                        loadState.value = "上传文件失败"
                    }
                }else{
                    loadState.value = "上传文件失败"
                }
            } else if (result is BaseResult.Error) {
                loadState.value = result.message
            }
        }
    }


}
