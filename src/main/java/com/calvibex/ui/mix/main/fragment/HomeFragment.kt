/*
 * Hosts a web page in an X5 WebView for one of two tabs, chosen by an integer argument: 0 is the
 * home tab and any other value is the member page. On data load it builds the page URL from a
 * saved address or a default path, adds the token, status-bar height and device id, and loads it;
 * it also asks the view model for data. When that data arrives, it shows at most one startup
 * dialog, in a fixed priority order. The web clients set an error flag that decides whether
 * loading ends in the error view or the content view. EventBus events scroll back to the top or
 * reload after login, and destruction tears the WebView down.
 */
package com.calvibex.ui.mix.main.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.calvibex.base.utils.CommonTools
import com.calvibex.base.utils.DateUtils
import com.calvibex.base.utils.ScreenUtil
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMFragment
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.utils.WebViewUtils
import com.calvibex.common.widget.TipsDialog
import com.calvibex.common.widget.X5WebView
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.MainFragmentHomeBinding
import com.calvibex.ui.mix.main.dialog.VersionUpdateDialog
import com.calvibex.ui.mix.main.dialog.VipExpireTipDialog
import com.calvibex.ui.mix.main.viewmodel.HomeViewModel
import com.calvibex.ui.mix.my.dialog.HomeAdvertDialog
import com.calvibex.ui.mix.utils.JsApi
import com.calvibex.ui.mix.utils.UrlParseUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  首页统一一个fragment
 *
 */
class HomeFragment : BaseVMFragment<MainFragmentHomeBinding, HomeViewModel>() {

    /**
     * newInstance stores the tab type in the arguments, and initView reads it back into the type
     * field.
     */
    companion object {

        private const val TYPE = "type"

        fun newInstance(type: Int): HomeFragment {
            val homeFragment = HomeFragment()
            val args = Bundle()
            args.putInt(TYPE, type)
            homeFragment.arguments = args
            return homeFragment
        }

    }

    /**
     * 0 selects the home tab; every other value takes the member-page branches. It stays 0 until
     * initView reads the arguments.
     */
    var type = 0

    /**
     * Last scroll state reported. An event is posted only when this value changes, not on every
     * scroll.
     */
    var isBackTop = false

    /**
     * Set by onReceivedError and cleared at each page start and in loadUrl. It is read only when
     * progress reaches 100.
     */
    private var isError = false

    /**
     * Full URL, query included, built by the last loadUrl. It stays null until then, so before
     * that only the base H5 origin can get geolocation.
     */
    private var pageUrl: String? = null

    override fun setStatueLayout(): StatueLayout = binding!!.statueLayout

    private fun isSameOrigin(origin: String?, pageUrl: String?): Boolean {
        if (origin.isNullOrEmpty() || pageUrl.isNullOrEmpty()) return false
        val originUri = Uri.parse(origin)
        val pageUri = Uri.parse(pageUrl)
        return originUri.scheme?.equals(pageUri.scheme, true) == true &&
                originUri.host?.equals(pageUri.host, true) == true &&
                originUri.port == pageUri.port
    }

    /**
     * Local storage is written again on each resume. The member tab also calls the page's
     * zhxClosePay function and ignores its result.
     */
    override fun onResume() {
        super.onResume()
        WebViewUtils.setLocalStorage(mContext, binding!!.webView)
        if (type == 1) {
            binding!!.webView.evaluateJavascript("javascript:zhxClosePay()") { }
        }
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.autoDarkModeEnable(true, 0.2f)
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.init()

        // The tab type must be set here because the scroll listener, setSimpleName and loadUrl
        // branch on it.
        type = arguments?.getInt(TYPE) ?: 0
        WebViewUtils.setWebView(binding!!.webView)
        // Exposes JsApi to page scripts under the name "android".
        binding!!.webView.addJavascriptInterface(JsApi(mContext, mActivity), "android")
        binding!!.webView.webViewClient = object : WebViewClient() {
            // UrlParseUtils decides whether the WebView keeps the navigation. Its callback hands
            // an item to addCart, and the result posts a cart refresh in observerData.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return UrlParseUtils.urlParse(this@HomeFragment.mContext, mActivity, url, view) {
                    mViewModel.addCart(it)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Resetting the flag here keeps a failure on an earlier page from marking this
                // load as failed.
                isError = false
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                handler.cancel() // 证书无效时中止加载
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // Only records the failure; the error view is chosen once progress reaches 100.
                isError = true
            }
        }
        binding!!.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Intermediate progress values are ignored. At 100, local storage is synced and
                // then either the error view or the content is shown.
                if (newProgress == 100) {
                    WebViewUtils.setLocalStorage(mContext, view)
                    if (isError) {
                        showError()
                    } else {
                        hideStatueView()
                    }
                }
                super.onProgressChanged(view, newProgress)
            }


            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissionsCallback?
            ) {
                // Location is allowed only if the requesting origin matches the current page or
                // the base H5 URL. Passing false for retain means the answer is not remembered, so
                // each request is checked again.
                val allow = isSameOrigin(origin, pageUrl) ||
                        isSameOrigin(origin, URLConfig.BASE_H5_URL)
                callback?.invoke(origin, allow, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }

        binding!!.webView.setOnScrollChangeListener(object : X5WebView.OnScrollChangeListener {
            override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {
                // Only the home tab reports scrolling. The state flips when the top offset passes
                // half the screen height: on a 2000px screen, t=1001 gives true and t=1000 gives
                // false.
                if (type == 0) {
                    val isTop = t > ScreenUtil.getScreenHeight(mContext) / 2
                    if (isTop != isBackTop) {
                        postEventBus("HomeScrollChange", isTop)
                        Log.i("-----", isTop.toString())
                        isBackTop = isTop
                    }
                }

            }

        })
        binding!!.refreshLayout.setEnableLoadMore(false)
        // The refresh animation ends after 1000 ms, whether or not the reload has finished.
        binding!!.refreshLayout.setOnRefreshListener {
            binding!!.webView.reload()
            binding!!.refreshLayout.finishRefresh(1000)
        }
    }

    override fun setSimpleName(): String {
        return if (type == 0) {
            "首页"
        } else {
            "会员权益"
        }

    }


    /**
     * The URL is loaded first. loadData later drives the dialog chain in observerData.
     */
    override fun initData() {
        loadUrl()
        mViewModel.loadData()
    }

    fun loadUrl() {
        // Shows loading until progress reaches 100 clears it through showError or hideStatueView.
        isError = false
        showLoading()
        // The status-bar height is sent to the page in dp, not pixels.
        val statusBarHeight = ScreenUtil.px2dip(
            mContext,
            ImmersionBar.getStatusBarHeight(mActivity).toFloat()
        )
        var token = Constants.getToken()
        var url = if (type == 0) {
            // Only the home query carries show_like=1.
            val param =
                "zhxtoken=$token&url_type=app&show_like=1&statusBarHeight=$statusBarHeight&deviceId=${Constants.getRegistrationID(mContext)}"
            val url = SharedPreferencesUtils.getSharePrefString("home_url")
            if (url.isNotEmpty()) {
                if (url.contains("?")) {
                    "$url&$param"
                } else {
                    "$url?$param"
                }

            } else {
                "${URLConfig.BASE_H5_URL}/pages/cms/index?code=home&$param"
            }
        } else {
            val param =
                "zhxtoken=$token&url_type=app&statusBarHeight=$statusBarHeight&deviceId=${Constants.getRegistrationID(mContext)}"
            // Same joining rule, using brand_url and the code=brand default.
            val url = SharedPreferencesUtils.getSharePrefString("brand_url")
            if (url.isNotEmpty()) {
                if (url.contains("?")) {
                    "$url&$param"
                } else {
                    "$url?$param"
                }
            } else {
                "${URLConfig.BASE_H5_URL}/pages/cms/index?code=brand&$param"
            }
        }
        // Stored before loading so geolocation prompts from this page compare against the new URL.
        pageUrl = url
        if (type == 0) {
            binding!!.webView.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(binding!!.webView, url)
        } else {
            binding!!.webView.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(binding!!.webView, url)
        }
    }

    override fun observerData() {
        mViewModel.addCartLiveData.observe(this) {
            postEventBus("HomeRefreshShopCart")
        }
        // Each helper returns true once it shows a dialog, which ends the chain. The version,
        // advert and notification dialogs run only on the home tab; the member dialog runs on both
        // tabs.
        mViewModel.loadLiveData.observe(this) {
            if (type == 0 && checkVersion()) { //版本更新优先弹出
                return@observe
            }
            if (vipDialogShow()) { //会员弹窗其次弹出
                return@observe
            }
            if (type == 0) {
                if (advertDialogShow()) { //广告弹窗再次弹出
                    return@observe
                }
                openNoticeDialogShow()//开启通知弹窗,放在最后弹出
            }
        }
    }

    /**
     * BackTop scrolls only the home tab. login_success rebuilds the URL so the page gets the
     * current token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(eventCenter: BaseEvent<*>) {
        when (eventCenter.type) {
            "BackTop" -> {
                if (type == 0) {
                    binding!!.webView.view.scrollTo(0, 0)
                }
            }
            "login_success" -> {
                loadUrl()
            }
        }
    }

    //检查版本更新
    private fun checkVersion(): Boolean {
        // Status 1 is shown at most once per calendar day, tracked by Constants.versionDialogDate,
        // and can be cancelled. Status 2 is shown every time and cannot be cancelled. A null bean
        // or any other status gives false.
        var isPop = false
        val versionBean = mViewModel.checkVersion
        when (versionBean?.status) {
            1 -> { //建议
                val nowDate = DateUtils.stampToDate(System.currentTimeMillis(), "yyyy-MM-dd")
                if (nowDate != Constants.versionDialogDate) {
                    VersionUpdateDialog().isCancel(true).setTitle("版本更新公告")
                        .setMessage(versionBean.msg).show(childFragmentManager, "VersionUpdateDialog")
                    Constants.versionDialogDate = nowDate
                    isPop = true

                }
            }
            2 -> { //强制
                VersionUpdateDialog().isCancel(false).setTitle("版本更新公告")
                    .setMessage(versionBean.msg.trim()).show(childFragmentManager, "VersionUpdateDialog")
                isPop = true
            }
        }
        return isPop
    }


    //会员弹窗显示
    private fun vipDialogShow(): Boolean {
        // Runs only when online, not a member, and not yet shown today. Every dialog it shows
        // records today's date, so it shows at most once per day.
        val nowDate = DateUtils.stampToDate(System.currentTimeMillis(), "yyyy-MM-dd")
        if (Constants.online && !Constants.isVip && nowDate != Constants.vipDialogDate) {
            when (Constants.trialFlag) {
                // Flag 1 also needs trialWarnFlag 1. Flags 2 and 3 show only while
                // vipDialogIsFirst is false, and then set it. None of these repeat within a day,
                // because vipDialogDate is set.
                1 -> {
                    if (Constants.trialWarnFlag == 1) {
                        VipExpireTipDialog.newInstance(
                            1, Constants.trialLastDay,
                            mViewModel.trialAmount
                        ).show(childFragmentManager, "VipExpireTipDialog")
                        Constants.vipDialogDate = nowDate
                        return true
                    }
                }

                2 -> {
                    if (!Constants.vipDialogIsFirst) {
                        VipExpireTipDialog.newInstance(
                            2, Constants.trialLastDay,
                            mViewModel.trialAmount
                        ).show(childFragmentManager, "VipExpireTipDialog")
                        Constants.vipDialogIsFirst = true
                        Constants.vipDialogDate = nowDate
                        return true
                    }
                }

                3 -> {
                    if (!Constants.vipDialogIsFirst) {
                        VipExpireTipDialog.newInstance(
                            3, Constants.trialLastDay,
                            mViewModel.trialAmount
                        ).show(childFragmentManager, "VipExpireTipDialog")
                        Constants.vipDialogIsFirst = true
                        Constants.vipDialogDate = nowDate
                        return true
                    }
                }

            }
            // Reached when no trial-flag dialog was shown; it shows the type 4 dialog if
            // trialAcquireFlag is 1.
            if (Constants.trialAcquireFlag == 1) {
                VipExpireTipDialog.newInstance(
                    4, Constants.trialLastDay,
                    mViewModel.trialAmount
                ).show(childFragmentManager, "VipExpireTipDialog")
                Constants.vipDialogDate = nowDate
                return true
            }
        }
        return false
    }

    //广告弹窗显示
    private fun advertDialogShow(): Boolean {
        // Only the first advert is shown. The day is stored in preferences in yyyy.MM.dd format
        // and written before the dialog opens.
        val data = mViewModel.advertList
        if (data.isNotEmpty()) {
            val localDate =
                SharedPreferencesUtils.getSharePrefString("DialogTime", "")
            if ("" == localDate || DateUtils.stampToDate(
                    System.currentTimeMillis(),
                    "yyyy.MM.dd"
                ) != localDate
            ) {
                SharedPreferencesUtils.putSharePrefString(
                    "DialogTime",
                    DateUtils.stampToDate(System.currentTimeMillis(), "yyyy.MM.dd")
                )
                val maxDialog = HomeAdvertDialog(mActivity).builder()
                maxDialog.setData(data.first().content ?: "", data.first().linkUrl ?: "")
                    .show()
                return true
            }
        }
        return false
    }

    //开启通知弹窗
    private fun openNoticeDialogShow(): Boolean {
        // Offered only while notifications are disabled. The interval is 15 days in milliseconds,
        // 1,296,000,000, which fits in an Int. The time is recorded before the dialog is shown.
        if (!CommonTools.isNotificationEnabled(mContext)) {
            val nowTime = System.currentTimeMillis()
            val interval = 15 * 86400 * 1000
            if (nowTime - Constants.openNoticeDialogTime > interval) {
                Constants.openNoticeDialogTime = nowTime
                val dialog =
                    TipsDialog(mContext)
                dialog.setTitle("开启推送通知")
                    .showClose(true).showPattern(true)
                    .setMessage("""开启系统通知，第一时间接收
商品优惠和订单消息""")
                    .setMessageGravity(Gravity.CENTER)
                    .setOnYesClickListener("立即开启") {
                        CommonTools.intentNotice(mContext)
                        dialog.dismiss()
                    }.show()
                return true
            }
        }
        return false
    }

    /**
     * Clicks are only passed to the analytics helper.
     */
    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }

    /**
     * Returning true registers this fragment for EventBus, so onMainThread receives events.
     */
    override fun isBindEventBusHere() = true

    override fun onDestroy() {
        // The WebView is detached from its parent before being destroyed. CookieManager is shared
        // across the process, so removeAllCookies clears cookies for every WebView, not only this
        // one.
        if (binding!!.webView.parent != null) {
            (binding!!.webView.parent as ViewGroup).removeView(binding!!.webView)
        }
        binding!!.webView.stopLoading()
        binding!!.webView.clearHistory()
        binding!!.webView.clearView()
        binding!!.webView.removeAllViews()
        binding!!.webView.destroy()
        CookieManager.getInstance().removeAllCookies(null)
        super.onDestroy()
    }
}
