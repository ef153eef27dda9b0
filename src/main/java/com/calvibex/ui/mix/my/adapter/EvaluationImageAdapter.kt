/*
 * Shows review images and, when one is tapped, opens a full-screen preview of all the images
 * starting at the tapped one. Each image URL is wrapped in a LocalMedia so the picture selector's
 * external preview can display it.
 */
package com.calvibex.ui.mix.my.adapter

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calvibex.base.utils.GlideEngine
import com.calvibex.base.utils.ImageUtils
import com.calvibex.common.app.adapter.BaseVBQuickAdapter
import com.calvibex.common.app.adapter.BaseVBViewHolder
import com.calvibex.common.bean.EvaluationImageBean
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ImageAdapterLayoutBinding

/**
 * The same list is handed to the base adapter, so a tap builds the preview from the data as it is
 * at that moment.
 */
class EvaluationImageAdapter(val lists: MutableList<EvaluationImageBean>) :
    BaseVBQuickAdapter<ImageAdapterLayoutBinding, EvaluationImageBean>(lists) {
    override fun convert(holder: BaseVBViewHolder<ImageAdapterLayoutBinding>, item: EvaluationImageBean) {
        var mineImageIv = holder.binding.mineImageIv
        ImageUtils.loadImage(context,item.imageUrl,mineImageIv,R.mipmap.ic_default_pic, false)

        // The click handler reads the row's position only when tapped, so the preview starts at
        // the row's current index.
        mineImageIv.setOnClickListener {
            // An empty list opens no preview.
            if (lists.size > 0) {
                val imgList:MutableList<LocalMedia> = ArrayList()
                lists.forEach {
                    val localMedia = LocalMedia()
                    // Every path field of the LocalMedia is set to the same URL.
                    localMedia.path = it.imageUrl
                    localMedia.compressPath = it.imageUrl
                    localMedia.cutPath = it.imageUrl
                    localMedia.androidQToPath = it.imageUrl
                    localMedia.originalPath = it.imageUrl
                    imgList.add(localMedia)
                }
                // The context must be an Activity, or this cast throws. The start index lines up
                // with imgList because it holds exactly one entry per list item, in the same
                // order.
                PictureSelector.create(context as Activity)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview( holder.bindingAdapterPosition ,imgList)
            }
        }
    }
}
