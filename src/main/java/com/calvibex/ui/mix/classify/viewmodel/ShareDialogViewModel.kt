/*
 * Shares a web page to WeChat through the given IWXAPI, loading the thumbnail from imageUrl in a
 * coroutine and setting loadingShow true before the work and false after it.
 */
package com.calvibex.ui.mix.classify.viewmodel

import android.content.Context
import android.graphics.BitmapFactory

import androidx.lifecycle.viewModelScope

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.calvibex.base.utils.FilesUtils
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.utils.ShareUtils
import com.calvibex.ui.mix.R

import kotlinx.coroutines.launch

class ShareDialogViewModel : BaseViewModel() {

    fun share(
        context: Context,
        wxApi: IWXAPI,
        type: Int,
        url: String,
        title: String,
        description: String,
        imageUrl: String
    ) {
        loadingShow.value = true
        // The download and share run in viewModelScope, so clearing the ViewModel cancels them.
        viewModelScope.launch {
            var bitmap = FilesUtils.urlToBitMap(imageUrl)
            // Fall back to the bundled tag image when the remote image can't be loaded
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.z_tag)
            }
            ShareUtils.shareWxWeb(context, wxApi, type, url, title, description, bitmap)
            // Reached only after shareWxWeb returns; an exception above skips this reset.
            loadingShow.value = false
        }
    }

}
