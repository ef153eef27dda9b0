/*
 * Hosts a customer-service web page in a WebView, passing the visitor's identity and an optional
 * order code as custom parameters, and reports how long the page stayed visible. onCreate injects
 * routed extras first, so orderCode can be set before the parameter map is built. It then
 * initializes the WebView and hands it to the base class through setXmWebView. onStart records a
 * timestamp that onStop turns into a stay time, and onStop also reads and then overwrites the
 * shared Constants.pageName. onDestroy detaches and tears down the WebView and clears cookies
 * before calling super.
 */
package com.calvibex.ui.mix.main.activity

import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torvovio.fast.hollyucjar.XMWebViewActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.ui.mix.databinding.ActivityCustomerServiceBinding

class CustomerServiceActivity : XMWebViewActivity() {


    private var startTime = 0L
    private lateinit var binding: ActivityCustomerServiceBinding

    lateinit var orderCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before orderCode is read below, because the property is only assigned
        // here, and only when the intent carries the extra.
        ARouter.getInstance().inject(this)
        // White has luminance 1.0, which is at least 0.5, so the status bar gets dark icons.
        setStatusBar(getStatusBarColor())
        binding = ActivityCustomerServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { view ->
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(
            builder
                .build()
        )
        builder.detectFileUriExposure()
        val nickName = Constants.nickName
        val cardNo = Constants.cardNo
        // The nickName value is the two constants joined, so "A" and "1001" give "A1001", while
        // visitorId is the card number alone.
        val customParam = mutableMapOf(
            "nickName" to (nickName + cardNo),
            "visitorId" to cardNo,
        )
        // orderCode is only injected when the caller passed one
        if (this::orderCode.isInitialized) customParam["businessParam"] = orderCode
        binding.mWebView.initWebView(
            "YOUR_ACCESS_ID",
            "YOUR_SECRET_KEY", customParam
        ) {
        }

        setXmWebView(binding.mWebView)

    }

    private fun setStatusBar(color: Int) {
        // Below API 23 the status bar is left untouched, since the light-status-bar flag does not
        // exist there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.also {
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // statusBarColor only takes effect when the translucent-status flag is cleared and
                // system-bar backgrounds are drawn.
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.statusBarColor = color
                if (isLightColor(color)) {
                    // Plain assignment replaces every other systemUiVisibility flag on the decor
                    // view rather than adding to them.
                    it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                }
            }
        }
    }

    private fun isLightColor(color: Int): Boolean {
        val luminance = androidx.core.graphics.ColorUtils.calculateLuminance(color)
        // Luminance runs from 0.0 for black to 1.0 for white, and anything from the midpoint up
        // counts as light.
        return luminance >= 0.5
    }

    private fun getStatusBarColor(): Int {
        return android.graphics.Color.WHITE
    }

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        val pageName = Constants.pageName
        var thisPageName: String = this.javaClass.simpleName
        // pageNameMap maps a class simple name to a report name, and the class simple name is used
        // when it has no entry.
        thisPageName = if (BehaviorUtils.pageNameMap[thisPageName] == null) {
            this.javaClass.simpleName
        } else {
            BehaviorUtils.pageNameMap[thisPageName].toString()
        }
        // The stay time is in milliseconds since the last onStart and is passed as a string.
        val time = System.currentTimeMillis() - startTime
        BehaviorUtils.skimPage(thisPageName, stayTime = "${time}", prePage = pageName)
        // Set after skimPage so this report still uses the previous page name as prePage.
        Constants.pageName = thisPageName
    }

    override fun onDestroy() {
        // The WebView is removed from its parent before destroy so no view hierarchy still holds
        // it.
        if (binding.mWebView.parent != null) {
            val parent = binding.mWebView.parent as ViewGroup
            parent.removeView(binding.mWebView)
        }

        binding.mWebView.let {
            it.stopLoading()
            it.settings.javaScriptEnabled = false
            it.clearHistory()
            it.clearView()
            it.removeAllViews()
            it.destroy()
        }
        CookieSyncManager.createInstance(this)
        // This clears every cookie in the process-wide CookieManager, not only those set by this
        // page.
        CookieManager.getInstance().removeAllCookie()

        super.onDestroy()
    }
}
