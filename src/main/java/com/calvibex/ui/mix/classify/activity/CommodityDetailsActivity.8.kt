package com.calvibex.ui.mix.classify.activity

import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.widget.pagerlayout.PagerGridLayoutManager
import com.calvibex.base.widget.video.VideoInfo
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.bean.ShareResponse
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.TagUtils
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.ShareClick
import com.calvibex.common.utils.sensors.SourceClick
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.viewmodel.CommodityDetailsViewModel
import com.calvibex.ui.mix.databinding.CategoryListCommodityDetailsActivityBinding
import com.calvibex.ui.mix.utils.UrlParseUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CommodityDetailsActivity : BaseVMActivity<CategoryListCommodityDetailsActivityBinding, CommodityDetailsViewModel>() {

    private lateinit var pagerLayoutManager: PagerGridLayoutManager

    private var skuId: String = ""
    private var isflag = false
    var isAutoScroll = false
    /**
     * Scroll distance in pixels over which the header goes from transparent to opaque.
     */
    val height = 500

    private fun scrollToTop() {
        binding.detailScrollView.fling(0)
        binding.detailScrollView.smoothScrollTo(0, 0)
        lifecycleScope.launch {
            delay(500)
            isAutoScroll = false
        }
    }

    private fun scrollToComment() {
        // The dp_48 offset stops the comment section that far below the top of the scroll view
        // instead of at its edge.
        val scrollY = (binding.llComment.top - resources.getDimension(R.dimen.dp_48)).toInt()
        binding.detailScrollView.fling(scrollY)
        binding.detailScrollView.smoothScrollTo(0, scrollY)
        lifecycleScope.launch {
            delay(500)
            isAutoScroll = false
        }
    }

    private fun scrollToGoodsDetail() {
        val scrollY = (binding.llGoodsDetail.top - resources.getDimension(R.dimen.dp_48)).toInt()
        binding.detailScrollView.fling(scrollY)
        binding.detailScrollView.smoothScrollTo(0, scrollY)
        lifecycleScope.launch {
            delay(500)
            isAutoScroll = false
        }
    }

    //标题
    private fun setTitle(str: String?) {
        // A null title is shown as an empty string.
        binding.titleTv.text = TagUtils.getSpannableString(
            this,
            str ?: "",
            binding.selfSupportTv
        )
    }

    //设置控件透明度
    private fun scrollData(
        alpha1: Int, alpha2: Int, alpha3: Int,
        alphaF1: Float, alphaF2: Float, alphaF3: Float
    ) {
        // mutate() gives each view its own drawable state, so changing alpha here does not change
        // other users of the same drawable resource.
        binding.titleBar.background?.mutate()?.alpha = alpha1
        binding.backIv.background?.mutate()?.alpha = alpha2
        binding.shareIv.background?.mutate()?.alpha = alpha3

        binding.shopGood.alpha = alphaF1
        binding.shopEvaluate.alpha = alphaF2
        binding.shopDetail.alpha = alphaF3
    }

    //设置图片
    private fun setImage(image2: Int, image3: Int) {
        binding.backIv.setImageResource(image2)
        binding.shareIv.setImageResource(image3)
    }

    private fun headGradient() {
        scrollData(0, 255, 255, 0f, 0f, 0f)
        binding.detailScrollView.setOnAnimationScrollListener { _, y, _, _ ->
            if (y <= 0) {
                scrollData(0, 255, 255, 0f, 0f, 0f)
                binding.backIv.setImageResource(R.mipmap.back_shop)
            } else if (y in 1..height) {
                // Within 1..height the header fades linearly. For example, y = 250 gives alpha
                // 127.5, so the title bar gets 127, the back and share backgrounds get 128, and
                // the tab labels get 127.5 / 500 = 0.255.
                val alpha = 255 * (y / height.toFloat())
                val f = alpha.toInt()
                val f1 = 255 - f
                scrollData(f, f1, f1, alpha / 500, alpha / 500, alpha / 500)
                // The icons switch to the dark set once f reaches 100, which is at y of about 196.
                if (f < 100) setImage(R.mipmap.back_shop, R.mipmap.details_share_whrit) else setImage(R.mipmap.ic_back, R.mipmap.details_share)
            } else {
                setImage(R.mipmap.ic_back, R.mipmap.details_share)
                scrollData(255, 0, 0, 1f, 1f, 1f)
            }
            // Tab highlighting follows the scroll position only when the user is scrolling. The
            // scrollTo* methods clear isAutoScroll after 500 ms, so a smooth jump finishes before
            // positions drive the tabs again.
            if (!isAutoScroll) {
                // These thresholds use the same dp_48 offset as scrollToComment and
                // scrollToGoodsDetail, so the highlighted tab matches the section a tab jump lands
                // on.
                val top = (binding.llComment.top - resources.getDimension(R.dimen.dp_48)).toInt()
                val top2 = (binding.llGoodsDetail.top - resources.getDimension(R.dimen.dp_48)).toInt()
                if (y < top) shopGood()
                else if (y in top until top2) {
                    // When the comment section is GONE, the goods tab stays highlighted until the
                    // detail section is reached.
                    if (binding.llComment.visibility == View.GONE) shopGood()
                    else shopEvaluate()
                }
                else if (y >= top2) {
                    shopDetail()
                    if (!isflag) {
                        isflag = true
                    }
                }
            }
        }
    }

    private fun videoDetailsPlay(imgUrl: String?, videoUrl: String?) { //视频播放
        binding.videoPlayerDetails.setOnTouchListener()
        // With a null videoUrl the video container is not shown, but the touch listener is still
        // set.
        videoUrl?.let {
            binding.detailsVideoRl.visibility = View.VISIBLE
            ImageUtils.loadImage(this, imgUrl, binding.detailsVideoImage, R.mipmap.ic_splash)
            binding.videoPlayerDetails.setPlayData(VideoInfo(videoUrl))
            binding.videoPlayerDetails.initViewDisplay()
        }
    }

    private fun shopGood() {
        val drawable: Drawable = resources.getDrawable(R.drawable.shape_indicator)
        val drawableUp: Drawable = resources.getDrawable(R.drawable.shape_indicator_empty)
        // setCompoundDrawables draws with the bounds it is given, so both indicators need a 60x5
        // bounds set first.
        drawable.setBounds(0, 0, 60, 5)
        drawableUp.setBounds(0, 0, 60, 5)
        binding.shopGood.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.shopGood.textSize = 18f
        binding.shopGood.setCompoundDrawables(null, null, null, drawable)
        binding.shopGood.compoundDrawablePadding = 10
        binding.shopEvaluate.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.shopEvaluate.textSize = 16f
        binding.shopEvaluate.setCompoundDrawables(null, null, null, drawableUp)
        binding.shopEvaluate.compoundDrawablePadding = 10
        binding.shopDetail.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.shopDetail.textSize = 16f
        binding.shopDetail.setCompoundDrawables(null, null, null, drawableUp)
        binding.shopDetail.compoundDrawablePadding = 10
    }

    private fun shopEvaluate() {
        val drawable: Drawable = resources.getDrawable(R.drawable.shape_indicator)
        val drawableUp: Drawable = resources.getDrawable(R.drawable.shape_indicator_empty)
        drawable.setBounds(0, 0, 60, 5)
        drawableUp.setBounds(0, 0, 60, 5)
        binding.shopGood.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.shopGood.textSize = 16f
        binding.shopGood.setCompoundDrawables(null, null, null, drawableUp)
        binding.shopGood.compoundDrawablePadding = 10
        binding.shopEvaluate.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.shopEvaluate.textSize = 18f
        binding.shopEvaluate.setCompoundDrawables(null, null, null, drawable)
        binding.shopEvaluate.compoundDrawablePadding = 10
        binding.shopDetail.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.shopDetail.textSize = 16f
        binding.shopDetail.setCompoundDrawables(null, null, null, drawableUp)
        binding.shopDetail.compoundDrawablePadding = 10
    }

    private fun shopDetail() {
        val drawable: Drawable = resources.getDrawable(R.drawable.shape_indicator)
        val drawableUp: Drawable = resources.getDrawable(R.drawable.shape_indicator_empty)
        drawable.setBounds(0, 0, 60, 5)
        drawableUp.setBounds(0, 0, 60, 5)
        binding.shopGood.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.shopGood.textSize = 16f
        binding.shopGood.setCompoundDrawables(null, null, null, drawableUp)
        binding.shopGood.compoundDrawablePadding = 10
        binding.shopEvaluate.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.shopEvaluate.textSize = 16f
        binding.shopEvaluate.setCompoundDrawables(null, null, null, drawableUp)
        binding.shopEvaluate.compoundDrawablePadding = 10
        binding.shopDetail.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.shopDetail.textSize = 18f
        binding.shopDetail.setCompoundDrawables(null, null, null, drawable)
        binding.shopDetail.compoundDrawablePadding = 10
    }

    //view是否出现在屏幕范围
    private fun isVisibleLocal(view: View): Boolean {
        val scrollBounds = Rect()
        binding.detailScrollView.getHitRect(scrollBounds)
        return view.getLocalVisibleRect(scrollBounds)
    }

    private fun jumpAdvertWebView(position: String?, advertUrl: String, advertTitle: String?, typeEnum: SourceClick.SourceTypeEnum) {
        BehaviorUtils.advertClickBehavior(position, "商品详情页广告", "", advertUrl, "")
        //神策 广告位
        SensorsUtils.clickTrack(SensorsEnum.sourceClick.setValue(SourceClick(SourceClick.SourcePageEnum.GoodsDetail.value, typeEnum.value, "", advertTitle, advertUrl)))
        // The click is always tracked. An advertUrl of "0" opens no page.
        if (advertUrl != "0") UrlParseUtils.urlParse(this, advertUrl = advertUrl)
    }


    fun tabSelected(index: Int, isScroll: Boolean = false) {
        if (index == 0) {
            // With isScroll false, only the tab colours and underlines change and the list stays
            // where it is.
            if (isScroll) {
                binding.recyclerView.scrollToPosition(0)
                pagerLayoutManager.scrollToPage(0)
            }
            binding.tvTabOne.setTextColor(ContextCompat.getColor(this, R.color.text_orange))
            binding.tvTabLineOne.setVisibility(View.VISIBLE)
            binding.tvTabTwo.setTextColor(ContextCompat.getColor(this, R.color.gray_title))
            binding.tvTabLineTwo.setVisibility(View.INVISIBLE)
        } else {
            if (isScroll) {
                // The second tab's items start at index firstPageSize, so that index is its first
                // position.
                binding.recyclerView.scrollToPosition(mViewModel.firstPageSize)
                pagerLayoutManager.scrollToPage(mViewModel.firstPageSize)
            }
            binding.tvTabOne.setTextColor(ContextCompat.getColor(this, R.color.gray_title))
            binding.tvTabLineOne.setVisibility(View.INVISIBLE)
            binding.tvTabTwo.setTextColor(ContextCompat.getColor(this, R.color.text_orange))
            binding.tvTabLineTwo.setVisibility(View.VISIBLE)
        }
    }

    private fun showPopup() {
        val shareResponse: ShareResponse? = mViewModel.mShareResponse
        SensorsUtils.clickTrack(
            SensorsEnum.shareClick.setValue(
                ShareClick(
                    "商品详情页",
                    skuId, mViewModel.defaultTitle, "", "", 0f,
                    mViewModel.vicePrice?.toFloatOrNull() ?: 0f,
                    mViewModel.mainPrice?.toFloatOrNull() ?: 0f,
                    0f
                )
            )
        )
        // shareResponse may be null and is passed on unchanged.
        Constants.openActivity("/module_main/share", callback = { it.withSerializable("shareResponse", shareResponse) })
    }

}
