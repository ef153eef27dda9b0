/*
 * Shows the review entries for one order and lets the user rate each item, write text, attach
 * photos and submit. initView reads the order id and commentFlag from the intent, sets up the
 * visible controls, and wires adapter callbacks. Those callbacks write edits into
 * addCommentRequest.skuCommentList by list position. initData triggers the load, and observerData
 * refills commentList and builds skuCommentList with one entry per loaded item, in the same order.
 * Picked photos are uploaded through the view model, and their returned paths land in the matching
 * entry. onClick checks that every entry has text, sends the request and records one tracking
 * event per item.
 */
package com.calvibex.ui.mix.my.activity.commemt

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.PictureFileUtils
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.utils.GlideEngine
import com.calvibex.base.widget.RecyclerViewDivider
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.AddComment
import com.calvibex.common.bean.AddCommentRequest
import com.calvibex.common.bean.FileUrlResponse
import com.calvibex.common.bean.OrderComment
import com.calvibex.common.bean.OrderCommentBean
import com.calvibex.common.bean.OrderIdRequest
import com.calvibex.common.utils.sensors.Comment
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityCommodityLayoutBinding
import com.calvibex.ui.mix.my.adapter.CommentAdapter
import com.calvibex.ui.mix.my.adapter.GridImageAdapter
import com.calvibex.ui.mix.my.viewmodel.CommentViewModel

class CommentActivity : BaseVMActivity<ActivityCommodityLayoutBinding, CommentViewModel>() {

    var orderId: String = ""
    /**
     * Body sent on submit. It is created in initView and gets its skuCommentList only after a
     * successful load, so edits made before then are dropped by the null-safe calls.
     */
    lateinit var addCommentRequest: AddCommentRequest
    /**
     * Read from the intent, defaulting to 0. 0 shows both submit and the logistics bar, 2 shows
     * submit without the bar, and any other value is read-only viewing with the bar.
     */
    var commentFlag: Int = 0

    /**
     * Backing list shared with commentAdapter. It is cleared and refilled in place so the adapter
     * keeps seeing the same instance.
     */
    lateinit var commentList: MutableList<OrderComment>
    lateinit var commentAdapter: CommentAdapter

    override fun setStatueLayout(): StatueLayout = binding.statueLayout

    override fun initView() {
        showTitle()
        binding.tvSubmit.setOnClickListener(this)
        binding.tvSubmit.background = DrawableUtils.getRadiusGradientsDrawable(
            resources.getDimension(R.dimen.dp_22),
            GradientDrawable.Orientation.LEFT_RIGHT,
            Color.parseColor("#FF8403"),
            Color.parseColor("#FFC400")
        )
        orderId = intent.getStringExtra("orderId") ?: ""
        commentFlag = intent.getIntExtra("commentFlag", 0)

        // Example: commentFlag 3 takes the inner else, hiding the submit button and showing the
        // logistics rating.
        if (commentFlag != 0) {
            if (commentFlag == 2) {
                setTitleStr("发表评价")
                binding.tvSubmit.visibility = View.VISIBLE
                binding.llRatingBar.visibility = View.GONE
            } else {
                setTitleStr("查看评价")
                binding.tvSubmit.visibility = View.GONE
                binding.llRatingBar.visibility = View.VISIBLE
            }

        } else {
            setTitleStr("发表评价")
            binding.tvSubmit.visibility = View.VISIBLE
            binding.llRatingBar.visibility = View.VISIBLE
        }

        // Created before the list exists, so later callbacks can always reach it. The order id is
        // set here once.
        addCommentRequest = AddCommentRequest()
        addCommentRequest.orderId = orderId

        commentList = arrayListOf()
        commentAdapter = CommentAdapter(commentList, commentFlag)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@CommentActivity)
            addItemDecoration(
                RecyclerViewDivider(
                    this@CommentActivity,
                    LinearLayoutManager.VERTICAL,
                    this@CommentActivity.resources.getDimension(R.dimen.dp_10).toInt(),
                    ContextCompat.getColor(
                        this@CommentActivity,
                        R.color.gray_background
                    )
                )
            )
            adapter = commentAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // The tapped row's position and its image grid adapter are handed to chooseImg, which
        // needs both to upload and refresh.
        commentAdapter.setOnAddPicClickListener { position, adapter ->
            chooseImg(position, adapter)
        }
        // Previews photos still on the device. An empty list opens nothing.
        commentAdapter.setOnLocalPicItemClickListener { position, list ->
            if (list.size > 0) {
                PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, list)
            }
        }
        commentAdapter.setOnPicItemClickListener { position, list ->
            if (list.size > 0) {
                // Each stored image URL is wrapped as a LocalMedia with all its path fields set to
                // that same URL.
                val localMedia = list.map {
                    val item = LocalMedia()
                    item.path = it.imgUrl
                    item.compressPath = it.imgUrl
                    item.cutPath = it.imgUrl
                    item.androidQToPath = it.imgUrl
                    item.originalPath = it.imgUrl
                    item
                }
                PictureSelector.create(this@CommentActivity)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, localMedia as MutableList<LocalMedia>)
            }
        }

        commentAdapter.setOnTextChanged { position, content ->
            //参数做记录改变
            val commentRequestData = addCommentRequest.skuCommentList?.get(position)
            commentRequestData?.commentDetail = content
        }

        commentAdapter.setOnRatingChangeListener { position, rating ->
            //参数做记录改变
            val commentRequestData = addCommentRequest.skuCommentList?.get(position)
            // The float rating is stored as text, for example 4.0f becomes "4.0".
            commentRequestData?.commentLevel = rating.toString()
        }

        commentAdapter.setOnRemoveListener { orderPosition, imgPosition ->
            //参数做记录改变
            val commentRequestData = addCommentRequest.skuCommentList?.get(orderPosition)
            // Keeps the request's picture list in step with an image removed from the row's grid.
            commentRequestData?.commentPics?.removeAt(imgPosition)
        }

        // Sets the logistics level sent on submit and picks a text label for whole-star values. A
        // value such as 3.5 or 0 falls to else and gets the same label as 5.
        binding.ratingBarLevel.setOnRatingChangeListener { _, rating, _ ->
            addCommentRequest.logisticsLevel = rating.toString()
            binding.tvLogisticsEvaluateStr.text = when (rating) {
                1f -> {
                    "非常差"
                }
                2f -> {
                    "差"
                }
                3f -> {
                    "一般"
                }
                4f -> {
                    "好"
                }
                5f -> {
                    "非常好"
                }
                else -> {
                    "非常好"
                }
            }
        }
    }

    override fun initData() {
        // Loading is keyed by the order id taken from the intent, which may be an empty string.
        mViewModel.getCommentByOrderNo(OrderIdRequest(orderId))
    }

    override fun observerData() {
        mViewModel.commentLiveData.observe(this, Observer {
            when (it) {
                is BaseResult.Success -> {
                    hideStatueView()
                    val data = it.data
                    val list = data?.items
                    // Cleared even when items is null, so a null result lands in the empty state.
                    commentList.clear()
                    if (list != null) {
                        commentList.addAll(list)
                    }

                    if (commentList.isNotEmpty()) {
                        // The logistics rating is taken only from the first item. An existing
                        // assessment locks the bar at its level, defaulting to 5, while no
                        // assessment leaves the bar editable at 5.
                        val logisticsModel = commentList.firstOrNull()?.assessmentListOut
                        if (logisticsModel != null) {
                            binding.ratingBarLevel.setIsIndicator(true)
                            binding.ratingBarLevel.setRating(logisticsModel.logisticsLevel?.toFloat() ?: 5f)
                            addCommentRequest.logisticsLevel = logisticsModel.logisticsLevel ?: "5"
                        } else {
                            binding.ratingBarLevel.setIsIndicator(false)
                            binding.ratingBarLevel.setRating(5f)
                            addCommentRequest.logisticsLevel = "5"
                        }

                        // Built in commentList order, so position i in the adapter and in
                        // skuCommentList refer to the same item. Every callback and the tracking
                        // loop depend on this.
                        val skuCommentList = mutableListOf<AddComment>()
                        commentList.forEach { orderCommentModel ->
                            val commentModel = AddComment()
                            // Links to an existing assessment's id, or is an empty string when the
                            // item has none.
                            commentModel.originId = (orderCommentModel.assessmentListOut?.id ?: "").toString()
                            commentModel.skuId = orderCommentModel.skuId
                            commentModel.createOrderTime = orderCommentModel.createOrderTime ?: ""
                            // An item without a prior assessment starts at level "5", matching the
                            // default star display.
                            commentModel.commentLevel = orderCommentModel.assessmentListOut?.commentLevel?: "5"
                            skuCommentList.add(commentModel)
                        }
                        addCommentRequest.skuCommentList = skuCommentList

                        // Refreshed only after both lists are rebuilt, so rows never index a stale
                        // skuCommentList.
                        commentAdapter.notifyDataSetChanged()
                    } else {
                        // With no items, no skuCommentList is set, so submit will stop at its
                        // empty check.
                        showEmpty()
                    }
                }
                is BaseResult.Error -> {
                    showError()
                }
            }

        })

        mViewModel.uploadFilesLiveData.observe(this, Observer {
            when (it) {
                is BaseResult.Success -> {
                    // Gathers the filePath of each uploaded file. A null or empty items list
                    // yields an empty list.
                    val pics = mutableListOf<String>()
                    val data = it.data
                    val items = data?.items
                    if (items?.isNotEmpty() == true) {
                        items.forEach { fileList ->
                            pics.add(fileList.filePath)
                        }
                    }
                    //参数做记录改变
                    val commentRequestData = addCommentRequest.skuCommentList?.get(mViewModel.adapterPosition)
                    // The whole list replaces the entry's pictures, and the target entry is chosen
                    // by mViewModel.adapterPosition. Because chooseImg passes the current grid
                    // data as the picker's selection, each upload normally carries the full set.
                    commentRequestData?.commentPics = pics
                }
                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }

        })

        mViewModel.addCommentLiveData.observe(this, Observer {
            when (it) {
                is BaseResult.Success -> {
                    // On success, clears the picker's cache files, posts a refresh signal for
                    // order screens, shows a toast and closes the screen.
                    PictureFileUtils.deleteAllCacheDirFile(this)
                    postEventBus("RefreshOrder")
                    showToast("评价成功")
                    finish()
                }
                is BaseResult.Error -> {
                    showToast(it.message)
                }
            }
        })
    }

    /**
     * Opens a multi-select gallery with camera, cropping and compression, capped at 4 images and
     * pre-selected with what the grid already holds. Camera output goes to the app's external
     * Camera directory.
     */
    private fun chooseImg(adapterPosition: Int, adapter: GridImageAdapter) {
        val path = getExternalFilesDir("Camera")?.absolutePath
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(4)
            .isCamera(true)
            .isZoomAnim(true)
            .setOutputCameraPath(path)
            .isEnableCrop(true)
            .freeStyleCropEnabled(true)
            .isCompress(true)
            .selectionData(adapter.data)
            .synOrAsy(true)//同步true或异步false 压缩
            .glideOverride(160, 160)// 长宽 注意项
            .showCropFrame(true)
            .showCropGrid(true)
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // The grid shows the picks at once, but commentPics changes only when the
                    // upload succeeds. A failed upload leaves the grid and the request out of
                    // step.
                    adapter.setList(result)
                    adapter.notifyDataSetChanged()
                    mViewModel.uploadFiles(adapterPosition, result)
                }

                override fun onCancel() {}
            })

    }

    /**
     * A touch-down outside the focused EditText clears its focus. Raw screen coordinates are
     * compared with the global visible rect, which uses the same frame. The event is always passed
     * on.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && view is EditText) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onClick(v: View?) {
        if (v == binding.tvSubmit) {
            // Ignores rapid repeat taps so the request is not sent twice.
            if (ClickEventUtils.isFastDoubleClick()) return
            val skuCommentList = addCommentRequest.skuCommentList
            if (skuCommentList != null && skuCommentList.isNotEmpty()) {
                // Every entry must have non-empty text. The first empty one shows a toast and
                // returns before anything is sent.
                skuCommentList.forEach { commentRequest ->
                    if (commentRequest.commentDetail.isEmpty()) {
                        showToast("请填写评价内容")
                        return
                    }

                }
            } else {
                showToast("请填写评价内容或者上传图片")
                return
            }
            // Tracking runs right after the request is queued, without waiting for the result. It
            // reads skuCommentList by the same index as commentList, so both lists must still be
            // aligned.
            mViewModel.addComment(addCommentRequest)
            commentList.forEachIndexed { index, orderComment ->
                val track = setValue(
                    SensorsEnum.comment, Comment(
                        orderComment.skuId.toString(),
                        orderComment.productName ?: "",
                        "", "",
                        addCommentRequest.skuCommentList!![index].commentLevel
                    )
                )
                SensorsUtils.clickTrack(track)
            }
        }
    }


}
