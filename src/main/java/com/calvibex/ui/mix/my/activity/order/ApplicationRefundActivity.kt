/*
 * Collects a refund request for one order line. It reads the order, product and quantity from the
 * launching intent, asks the view model for a price preview, and lets the user pick a reason and
 * up to three photos. The grid shows images, which copies imagesMemory and adds a trailing "tag"
 * placeholder cell while fewer than three photos are held. Adapter taps and the dialog's choice
 * arrive as EventBus events. On submit, photo urls go to requestFile first and the fileLiveData
 * observer then sends the SalesReturnRequest; without photos the request is sent at once.
 */
package com.calvibex.ui.mix.my.activity.order

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.bean.FeedbackBean
import com.calvibex.common.bean.ImageEventBean
import com.calvibex.common.bean.SalesPriceRequest
import com.calvibex.common.bean.SalesReturnRequest
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityApplicationRefundBinding
import com.calvibex.ui.mix.my.adapter.FeedBackAdapter
import com.calvibex.ui.mix.my.dialog.ReasonsRefundBottomDialog
import com.calvibex.ui.mix.my.viewmodel.ApplicationRefundViewModel
import org.greenrobot.eventbus.Subscribe

class ApplicationRefundActivity :
    BaseVMActivity<ActivityApplicationRefundBinding, ApplicationRefundViewModel>() {

    /**
     * Quantity kept as a string because the price preview and the return request both take it in
     * that form.
     */
    var number = "1"
    lateinit var adapter: FeedBackAdapter
    /**
     * Backing list of the adapter: the picked photos, plus the "tag" placeholder cell when there
     * are fewer than three.
     */
    private val images = ArrayList<FeedbackBean>()
    /**
     * Only the picked photos, capped at three; images is rebuilt from this list after every add or
     * remove.
     */
    private val imagesMemory = ArrayList<FeedbackBean>()

    var productCode = ""//商品编码
    var orderId = ""//订单id
    var reasonMessage = ""//原因
    var remarks = ""
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        showTitle()
        setTitleStr("申请退款")
        orderId = intent.getStringExtra("orderId") ?: ""
        intent.getStringExtra("skuId")
        productCode = intent.getStringExtra("productCode") ?: ""
        val image = intent.getStringExtra("image")
        ImageUtils.loadImage(this, image, binding.refundGoodsIv, R.mipmap.ic_default_pic)
        val title = intent.getStringExtra("title")
        binding.refundTitleTv.text = title ?: ""
        intent.getStringExtra("content")
        // getIntExtra defaults to 0, so a missing extra is shown as "x0" and sent as quantity "0".
        number = intent.getIntExtra("number", 0).toString()
        binding.refundNumTv.text = "x$number"
        val priceRequest = SalesPriceRequest()
        priceRequest.orderCode = orderId
        priceRequest.productCode = productCode
        priceRequest.quantity = number
        // The answer comes back on previewLiveData: code 1 closes the screen and 200 fills in the
        // price fields.
        mViewModel.salesReturnPreview(priceRequest)

        addOnClickListeners(
            this,
            binding.AfterSalesModeTv.id,
            binding.ReturnModeTv.id,
            binding.statusGoodsTv.id,
            binding.reasonsRefundTv.id,
            binding.commodityEvaluationSubmit.id
        )
    }

    override fun initData() {
        val model = FeedbackBean()
        model.tag = "tag"
        // Seeds the grid with a single placeholder cell. Tapping it raises "FeedBackAdapter_album"
        // with tag "tag", which opens the gallery.
        images.add(model)
        binding.feedbackRecyclerView.let {
            it.layoutManager = GridLayoutManager(this, 4)
            adapter = FeedBackAdapter(images, 0)
            it.adapter = adapter
        }
    }

    override fun observerData() {
        mViewModel.fileLiveData.observe(this) {
            val salesReturnRequest = SalesReturnRequest()
            salesReturnRequest.quantity = number
            salesReturnRequest.productCode = productCode
            salesReturnRequest.orderCode = orderId
            salesReturnRequest.entryStatus = 0
            // When the emitted list is null, imgList keeps whatever the request already holds.
            it?.let { salesReturnRequest.imgList.addAll(it) }
            salesReturnRequest.reasonMessage = reasonMessage
            salesReturnRequest.remarks = binding.problemDescriptionEt.text.toString().trim()
            mViewModel.salesReturn(salesReturnRequest)
        }
        mViewModel.dataLiveData.observe(this) {
            // Waits 1000 ms before closing, posted through a view of this screen.
            binding.refundTitleTv.postDelayed({
                finish()
            }, 1000)
        }
        mViewModel.previewLiveData.observe(this) {
            // Any code other than 1 or 200 leaves the screen unchanged.
            if (it == 1) {
                finish()
            } else if (it == 200) {
                binding.refundSpecTv.text = "¥" + mViewModel.price
                ImageUtils.loadImage(
                    this,
                    mViewModel.imgPath,
                    binding.refundGoodsIv,
                    R.mipmap.ic_default_pic
                )
                binding.refundAmountTv.text = "¥" + mViewModel.totalAmt
                binding.refundAmountTvO.text = "（最多¥" + mViewModel.totalAmtMax + "）"
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.statusGoodsTv.id -> { //商品状态
            }

            binding.reasonsRefundTv.id -> {//原因
                ReasonsRefundBottomDialog(this, mViewModel.reasonsReturn()).builder().show()
            }

            binding.commodityEvaluationSubmit.id -> {
                val requestImage = ArrayList<String>()
                images.forEach {
                    // Skips entries whose url is "", so only real photos are sent to requestFile.
                    if ("" != it.url) {
                        requestImage.add(it.url)
                    }
                }
                if (requestImage.isNotEmpty()) {
                    mViewModel.requestFile(requestImage)
                } else {
                    // Same fields as the fileLiveData path, but with no image list.
                    val salesReturnRequest = SalesReturnRequest()
                    salesReturnRequest.quantity = number
                    salesReturnRequest.productCode = productCode
                    salesReturnRequest.orderCode = orderId
                    salesReturnRequest.entryStatus = 0
                    salesReturnRequest.reasonMessage = reasonMessage
                    salesReturnRequest.remarks = binding.problemDescriptionEt.text.toString().trim()
                    mViewModel.salesReturn(salesReturnRequest)
                }

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 188: request code of the picture selector
            if (requestCode == 188) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Rebuilt below from the current images, so it never keeps urls of photos that
                // were removed.
                requestImage.clear()
                for (i in selectList.indices) {
                    val model = FeedbackBean()
                    // Only compressed selections get a url; the picker is asked to compress, so
                    // other entries keep the bean's default url.
                    if (selectList[i].isCompressed) {
                        model.url = selectList[i].compressPath
                    }
                    model.tag = ""
                    // Caps the total across picks. Example: with two photos held and three picked,
                    // only the first pick is added and the other two are dropped.
                    if (imagesMemory.size >= 3) {
                        break
                    }
                    imagesMemory.add(model)
                }
                images.clear()
                images.addAll(imagesMemory)
                // Re-adds the placeholder only while there is room for more photos, so at three
                // photos no add cell remains.
                if (images.size < 3) {
                    val model = FeedbackBean()
                    model.tag = "tag"
                    images.add(model)
                }
                for (i in images) {
                    // Placeholder cells are skipped; every real photo entry has tag "".
                    if ("tag" != i.tag) {
                        requestImage.add(i.url)
                    }
                }
                adapter.setList(images)
            }
        }
    }

    @Subscribe
    fun onEventThread(event: BaseEvent<Any>) {
        when (event.type) {
            "FeedBackAdapter_album" -> {
                val bean = event.`object` as ImageEventBean
                // Opens the gallery only when the tapped cell is the placeholder. The limit of 3
                // applies to each pick, and the cap in onActivityResult limits the total.
                if (TextUtils.equals("tag", images[bean.currentPosition].tag)) {
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(3)
                        .isPreviewImage(true)
                        .selectionMode(2)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .minimumCompressSize(100)
                        .rotateEnabled(false)
                        .scaleEnabled(false)
                        .forResult(188)
                }
            }

            "ReasonsRefundBottomDialog" -> {
                // Reason picked in the bottom dialog; it is shown on the row and copied into both
                // submit paths.
                reasonMessage = event.`object` as String
                binding.reasonsRefundTv.text = reasonMessage
            }
            "FeedBackAdapter_album_close" -> {
                val bean = event.`object` as ImageEventBean
                // The photos come before the placeholder in images, so a photo cell's position
                // equals its index in imagesMemory.
                imagesMemory.removeAt(bean.currentPosition)
                images.clear()
                images.addAll(imagesMemory)
                if (images.size < 3) {
                    val model = FeedbackBean()
                    model.tag = "tag"
                    images.add(model)
                }
                adapter.setList(images)
            }
        }
    }

    /**
     * Urls of the non-placeholder entries in images, refreshed on each gallery result.
     */
    private val requestImage: ArrayList<String> = ArrayList()

}
