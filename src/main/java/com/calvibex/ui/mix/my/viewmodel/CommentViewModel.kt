/*
 * Loads an order's existing review, submits a new review and uploads review images, posting each
 * server result to its own LiveData. Each request runs in viewModelScope through apiCall and
 * executeResponse. Submitting and uploading switch loadingShow on before the call and off after
 * the result is posted. An upload also stores the caller's list position in adapterPosition just
 * before its result is posted.
 */
package com.calvibex.ui.mix.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.entity.LocalMedia
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.bean.AddCommentRequest
import com.calvibex.common.bean.FileUrlResponse
import com.calvibex.common.bean.OrderCommentBean
import com.calvibex.common.bean.OrderIdRequest
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class CommentViewModel : BaseViewModel() {
    val commentLiveData=MutableLiveData<BaseResult<OrderCommentBean>>()
    val uploadFilesLiveData=MutableLiveData<BaseResult<FileUrlResponse>>()
    val addCommentLiveData=MutableLiveData<BaseResult<Any>>()
    /**
     * Stays -1 until the first upload finishes, so observers of uploadFilesLiveData can read the
     * position passed to uploadFiles.
     */
    var adapterPosition = -1
    /**
     * 获取评价
     */
    fun getCommentByOrderNo(vo: OrderIdRequest){
        viewModelScope.launch {
            commentLiveData.value= apiCall {executeResponse(serviceApi.getCommentByOrderNo(vo))  }
        }
    }
    /**
     * 新增评价
     */
    fun addComment(vo: AddCommentRequest){
        loadingShow.value=true
        viewModelScope.launch {
            addCommentLiveData.value= apiCall {executeResponse(serviceApi.addComment(vo)) }
            // Cleared only after the result is assigned, so the indicator stays on for the whole
            // request.
            loadingShow.value=false
        }
    }
    /**
     * 上传图片
     */
    fun uploadFiles(position: Int,imgList:List<LocalMedia>){
        var parts = mutableListOf<MultipartBody.Part>()
        imgList.forEachIndexed{ index, localMedia ->
            val path = when {
                // A compressed path wins over a cropped path, which wins over the original; an
                // image that is both compressed and cut uploads the compressed file.
                localMedia.isCompressed -> {
                    localMedia.compressPath
                }
                localMedia.isCut -> {
                    localMedia.cutPath
                }
                else -> {
                    localMedia.path
                }
            }
            val file = File(path)
            val requestFile: RequestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
            // Parts are named by list index (file0, file1, …), and every file is labelled
            // image/jpg whatever its real format.
            parts.add(MultipartBody.Part.createFormData("file$index", file.name, requestFile))
        }
        loadingShow.value=true
        viewModelScope.launch {
            val fileUrlResponse=apiCall { executeResponse(serviceApi.uploadFiles(parts)) }
            // Set before posting, because active observers run during setValue and would otherwise
            // read the previous position.
            adapterPosition = position
            uploadFilesLiveData.value=fileUrlResponse
            loadingShow.value=false
        }

    }
}
