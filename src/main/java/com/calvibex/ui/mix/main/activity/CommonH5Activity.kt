/*
 * Hosts a web page in a WebView and links it to native screens. initData builds the load URL from
 * h5Url plus the session token and device id. The WebViewClient sends link clicks through
 * UrlParseUtils. The WebChromeClient drives the title, the loading or error status view and file
 * picking. Picked files come back through onActivityResult, which answers whichever pending upload
 * callback is set and then clears it. finish first walks back through web history, and only when
 * leaving decides from the payment flags which screen to open next.
 */
package com.calvibex.ui.mix.main.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.utils.WebViewUtils
import com.calvibex.ui.mix.databinding.ActivityWebViewBinding
import com.calvibex.ui.mix.main.viewmodel.CommonH5ViewModel
import com.calvibex.ui.mix.utils.JsApi
import com.calvibex.ui.mix.utils.UrlParseUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * h5页面
 */
class CommonH5Activity : BaseVMActivity<ActivityWebViewBinding, CommonH5ViewModel>() {

    companion object {
        /**
         * Request code that onActivityResult matches to tell image-picker results apart from other
         * activity results.
         */
        const val FILE_CHOOSER_RESULT_CODE = 10000
    }

    //上传文件使用的
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Set by onShowFileChooser; when both callbacks are set, this one takes precedence in
     * onActivityResult. Each is nulled after its answer, so a later result is not delivered to it
     * again.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    //H5地址
    @JvmField
    var h5Url: String? = null

    //h5Title
    @JvmField
    var h5Title: String? = null

    //是否加载错误
    private var isError = false

    /**
     * Read only in finish, where it decides whether leaving opens a follow-up screen.
     */
    @JvmField
    var isPay = false // 是否处于支付流程中

    /**
     * Checked before isFirstPay, so when both are true only the membership page opens.
     */
    @JvmField
    var isVipPayment = false // 是否是会员付款H5页面 - 关闭时是否需要跳转到会员页面

    @JvmField
    var orderCode: String? = null

    /**
     * Used only when isPay is true and isVipPayment is false; orderCode is then passed to the pay
     * result screen.
     */
    @JvmField
    var isFirstPay = false  // 是否首次付款 - 关闭时是否需要跳转到付款完成页面

    override fun setStatueLayout(): StatueLayout {
        return binding.statueLayout
    }

    override fun onResume() {
        super.onResume()
        // Pushes local storage into the page again each time the activity resumes, then calls the
        // page's zhxClosePay function and ignores its result.
        WebViewUtils.setLocalStorage(this, binding.webView)
        binding.webView.evaluateJavascript("javascript:zhxClosePay()") {}
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }


    override fun initView() {
        setTitleStr(h5Title ?: "")
        // The right header image asks the page itself to share, through its zhxNativeShare
        // function.
        getRightImg().setOnClickListener {
            binding.webView.evaluateJavascript("javascript:zhxNativeShare()") {}
        }

        WebViewUtils.setWebView(binding.webView)
        // Exposes JsApi to page scripts under the global name android.
        binding.webView.addJavascriptInterface(JsApi(this, this), "android")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The return value from urlParse decides whether the WebView loads the URL itself.
                // The lambda lets the parser add to the cart through the view model, and
                // observerData turns that result into a refresh event.
                return UrlParseUtils.urlParse(this@CommonH5Activity, this@CommonH5Activity, url, view) { mViewModel.addCart(it) }
            }

            // Any certificate error cancels the request, so the page fails instead of loading.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // 证书校验失败时不继续加载
                handler.cancel()
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // Set only here and reset in initData; onProgressChanged reads it at 100 percent
                // to choose the error view.
                isError = true
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // An h5Title passed in always wins over the page title, and with neither the
                // header is hidden. When immersion bar mode is on, a non-empty title is not shown.
                if (h5Title.isNullOrEmpty()) {
                    if (title.isNullOrEmpty()) {
                        hideTitle()
                    } else {
                        if (!isImmersionBar()) {
                            showTitle()
                            setTitleStr(title)
                        }
                    }
                } else {
                    if (!isImmersionBar()) {
                        showTitle()
                        setTitleStr(h5Title ?: "")
                    }
                }
                super.onReceivedTitle(view, title)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The status view is settled only at 100 percent, so an error reported mid-load
                // shows the error view at that point.
                if (newProgress == 100) {
                    WebViewUtils.setLocalStorage(this@CommonH5Activity, view)
                    if (isError) showError() else hideStatueView()
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissionsCallback?
            ) {
                // Grants geolocation to any requesting origin; the last argument, false, means the
                // grant is not retained.
                callback?.invoke(origin, true, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>?,
                acceptType: String?,
                capture: String?
            ) {
                // Single-Uri chooser path; its answer is delivered as one Uri in onActivityResult.
                super.openFileChooser(uploadMsg, acceptType, capture)
                uploadMessage = uploadMsg
                openImageChooserActivity()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView that this activity will answer
                // filePathCallback, which onActivityResultAboveL does.
                uploadMessageAboveL = filePathCallback
                openImageChooserActivity()
                return true
            }
        }
    }

    override fun initData() {
        // Reset so that a reload after login_success starts without the previous error state.
        isError = false
        //H5页面设置地址,带着token
        h5Url?.let {
            showLoading()
            val token = Constants.getToken()
            var url: String = if (it.contains("?")) {
                "$it&zhxtoken=$token&url_type=app&deviceId=${Constants.getRegistrationID(this)}"
            } else {
                "$it?zhxtoken=$token&url_type=app&deviceId=${Constants.getRegistrationID(this)}"
            }
            binding.webView.loadUrl(url)
            // Also reports the same URL load to the analytics SDK.
            SensorsDataAutoTrackHelper.loadUrl2(binding.webView, url)
        }
    }

    override fun observerData() {
        // Each successful addCart result posts HomeRefreshShopCart over the event bus.
        mViewModel.addCartLiveData.observe(this) {
            postEventBus("HomeRefreshShopCart")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(eventCenter: BaseEvent<*>) {
        when (eventCenter.type) {
            "order_page_finish" -> {
                // Waits 600 ms, then calls the base finish directly, skipping this class's history
                // and payment handling. The coroutine is cancelled if the lifecycle ends first.
                lifecycleScope.launch {
                    delay(600)
                    super.finish()
                }
            }
            "login_success" -> {
                // Reloads the page so the URL is rebuilt with the new token.
                initData()
            }
        }
    }

    //加载本地相册
    private fun openImageChooserActivity() {
        // Image-only picker; its result returns with FILE_CHOOSER_RESULT_CODE.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(
            Intent.createChooser(i, "Image Chooser"),
            FILE_CHOOSER_RESULT_CODE
        )
    }

    //文件选择回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Nothing is pending, so the result is dropped.
            if (null == uploadMessage && uploadMessageAboveL == null) return
            // Used only by the single-Uri path; null when cancelled or no data came back.
            var result: Uri? = null
            if (intent != null && resultCode == Activity.RESULT_OK) {
                result = intent.data
            }
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent)
            } else if (uploadMessage != null) {
                uploadMessage?.onReceiveValue(result)
                uploadMessage = null
            }
        }
    }

    private fun onActivityResultAboveL(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                // dataString is checked last, so when both are present the single Uri replaces the
                // clip list.
                if (clipData != null) {
                    results = Array(clipData.itemCount) { clipData.getItemAt(it).uri }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        // A cancelled or empty pick still answers with an empty array, so the page's picker is
        // released.
        uploadMessageAboveL?.onReceiveValue(results ?: arrayOf())
        uploadMessageAboveL = null
    }

    override fun finish() {
        val lastUrl = binding.webView.url
        // While web history exists, back navigates one page instead of closing; pages under the
        // fixed payment host prefix close regardless.
        if (!binding.webView.canGoBack() || lastUrl.startsWith("https://ibsbjstar.ccb.com")) {
            if (isPay) { // 是否处于支付流程中
                if (isVipPayment) { // 是否是会员付款H5页面
                    // Opens the membership benefits page as a new instance of this route, with
                    // popclose=1.
                    val url: String = URLConfig.BASE_H5_URL + "/pagesC/my/vipNew?popclose=1" //VIP权益页面
                    Constants.openActivity("/module_main/h5") {
                        withString("h5Title", "会员权益")
                        withString("h5Url", url)
                    }
                } else if (isFirstPay) { // 是否首次付款 - 跳转到付款完成页面
                    Constants.openActivity("/module_main/payResult") {
                        withString("orderCode", orderCode)
                        // payType -1 is passed to the result screen along with orderCode.
                        withInt("payType", -1)
                    }
                }
            }
            super@CommonH5Activity.finish()
        } else {
            binding.webView.goBack()
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Detaches the WebView from its parent before stopping and destroying it, then removes all
     * cookies from the WebView cookie store.
     */
    override fun onDestroy() {
        //清空webView
        val parent = binding.webView.parent as ViewGroup?
        parent?.removeView(binding.webView)

        binding.webView.stopLoading()
        binding.webView.clearHistory()
        binding.webView.clearView()
        binding.webView.removeAllViews()
        binding.webView.destroy()

        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        super.onDestroy()
    }
}
