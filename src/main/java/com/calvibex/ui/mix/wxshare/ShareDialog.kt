/*
 * Shows a bottom-sheet share screen with two targets, 微信 and 朋友圈. Route extras are injected into
 * the lateinit properties. initView copies any that are set into plain fields with empty-string
 * defaults, and it also sets up the WeChat API and the window. initData builds the target list; a
 * tap passes those fields to ShareDialogViewModel.share with a target code and then logs a
 * tracking event. Taps on the backdrop or the cancel icon end the screen through finish, which
 * plays the slide-out animation.
 */
package com.calvibex.ui.mix.wxshare

import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.calvibex.base.utils.DrawableUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.bean.ShareBean
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.ShareMethod
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.classify.viewmodel.ShareDialogViewModel
import com.calvibex.ui.mix.databinding.ActivityShareBottomLayoutBinding
import com.calvibex.ui.mix.my.adapter.ShareAdapter

class ShareDialog : BaseVMActivity<ActivityShareBottomLayoutBinding, ShareDialogViewModel>(), View.OnClickListener {

    /**
     * Created and registered in initView. The item click in initData reads it, so that listener
     * must not fire before initView has run, or the lateinit access throws.
     */
    private lateinit var wxApi: IWXAPI

    // 分享页面（埋点用）
    lateinit var displayPage: String

    lateinit var skuId: String

    lateinit var defaultTitle: String

    // 副价格
    @JvmField
    var vicePrice = 0f

    // 主价格
    @JvmField
    var mainPrice = 0f

    lateinit var sharedUrl: String

    lateinit var sharedTitle: String

    lateinit var sharedAdvertising: String

    lateinit var sharedPic: String

    /**
     * These copies are never lateinit, so initData and the tracking call can read them even when
     * an extra was missing.
     */
    var mDisplayPage = ""
    var mSkuId = ""
    var mDefaultTitle = ""
    var urlF = ""
    var titleF = ""
    var picF = ""
    var description = ""

    override fun observerData() {
    }

    override fun setStatueLayout(): StatueLayout? = null

    override fun initView() {
        immersionBar()
        overridePendingTransition(R.anim.bottom_in, R.anim.no_anim)
        // Rounds only the top corners of the title bar (15dp radius, white fill) so it looks like
        // a sheet rising from the bottom.
        binding.rlTitle.background = DrawableUtils.getTopRadiusDrawable(resources.getDimension(R.dimen.dp_15), ContextCompat.getColor(this, R.color.white))
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        // A touch outside the window bounds closes the screen as well.
        this.setFinishOnTouchOutside(true)
        // Extras that were not passed keep the empty defaults
        if (::sharedUrl.isInitialized) urlF = sharedUrl
        if (::sharedTitle.isInitialized) titleF = sharedTitle
        if (::sharedAdvertising.isInitialized) description = sharedAdvertising
        if (::sharedPic.isInitialized) picF = sharedPic
        if (::displayPage.isInitialized) mDisplayPage = displayPage
        if (::skuId.isInitialized) mSkuId = skuId
        if (::defaultTitle.isInitialized) mDefaultTitle = defaultTitle
        // The translucent status bar together with the layout-fullscreen flags lets the backdrop
        // draw behind the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        binding.dialogView.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
    }

    override fun initData() {
        // Lays the share targets out in a single horizontal row.
        binding.shareRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val list = kotlin.collections.ArrayList<ShareBean>()
        val bean = ShareBean()
        bean.icon = R.mipmap.ic_wechat
        bean.title = "微信"
        list.add(bean)
        val beanFriend = ShareBean()
        beanFriend.icon = R.mipmap.ic_wechat_cicle
        beanFriend.title = "朋友圈"
        list.add(beanFriend)
        val adapter = ShareAdapter(list)
        binding.shareRecycler.adapter = adapter
        // Dispatch works on the title text, so the titles set above must match the when branches
        // exactly. A changed title falls through and shares nothing.
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val bean = quickAdapter.data[position] as ShareBean
            // The 微信 entry passes target code 1 and 朋友圈 passes 2. Both pass the same url, title,
            // description and picture.
            when (bean.title) {
                "微信" -> mViewModel.share(this, wxApi, 1, urlF, titleF, description, picF)
                "朋友圈" -> mViewModel.share(this, wxApi, 2, urlF, titleF, description, picF)
            }
            // Runs after the when for every tap, even one with no matching branch. Fields this
            // screen lacks are sent as "" or 0f, and the tapped title is sent as the share method.
            SensorsUtils.clickTrack(
                SensorsEnum.shareMethod.setValue(
                    ShareMethod(
                        mDisplayPage,
                        mSkuId,
                        mDefaultTitle,
                        "",
                        "",
                        0f,
                        vicePrice,
                        mainPrice,
                        0f,
                        bean.title
                    )
                )
            )
        }
    }

    /**
     * Setting the exit animation here covers every call to finish, including both onClick
     * branches.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.bottom_out)
    }

    /**
     * The backdrop and the cancel icon both simply close the screen. Any other view is ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.dialogView -> {
                finish()
            }
            binding.ivCancel -> {
                finish()
            }
        }
    }

    override fun isBindEventBusHere(): Boolean = false
}
