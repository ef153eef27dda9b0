/*
 * Configures the smtt SDK WebView for hybrid pages and passes app state to page scripts.
 * setWebView applies scrolling, JavaScript, storage, zoom and mixed-content settings to one view.
 * setLocalStorage then writes url_type, appVersion and, when online, user_token into the loaded
 * page's localStorage. deleteAllData clears web storage.
 */
package com.calvibex.common.utils

import android.content.Context
import android.view.View
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebStorage
import com.tencent.smtt.sdk.WebView
import com.calvibex.base.utils.PackageUtils
import com.calvibex.common.config.Constants

object WebViewUtils {

	fun setWebView(view: WebView) {
		view.isHorizontalScrollBarEnabled = false//水平不显示小方块
		view.isVerticalScrollBarEnabled = false //垂直不显示小方块
		view.isScrollbarFadingEnabled = false
		view.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
		//下面针对特定版本的js施加影响
		view.removeJavascriptInterface("searchBoxJavaBridge_")
		view.removeJavascriptInterface("accessibility")
		view.removeJavascriptInterface("accessibilityTraversal")
		view.requestFocus()
		val webSetting = view.settings
		webSetting.cacheMode = WebSettings.LOAD_DEFAULT
		webSetting.domStorageEnabled = true
		webSetting.databaseEnabled = true//开启数据库
		webSetting.setAppCacheEnabled(true)
		webSetting.defaultTextEncodingName = "utf-8"
		webSetting.javaScriptEnabled = true
		webSetting.javaScriptCanOpenWindowsAutomatically = true
		webSetting.setGeolocationEnabled(true)
		webSetting.allowFileAccess = true
		webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

		//设置webView可以自已适应手机屏幕
		webSetting.loadWithOverviewMode = true
		webSetting.textZoom = 100
		//手势缩放HTML网页
		webSetting.builtInZoomControls = true
		webSetting.setSupportZoom(false)
		//不加载渲染js的加载图片，点击后加载图片
		webSetting.blockNetworkImage = false
		webSetting.loadsImagesAutomatically = true
		// Together with loadWithOverviewMode, pages use their viewport meta width and are zoomed
		// out to fit the screen.
		webSetting.useWideViewPort = true // 关键点
		webSetting.savePassword = false
		//以兼容模式加载混合内容（图片等被动内容可加载，脚本等主动内容不加载）
		webSetting.mixedContentMode = 2
		// Third-party cookies are enabled per view, so this call applies only to the WebView
		// passed in.
		CookieManager.getInstance().setAcceptThirdPartyCookies(view, true)
	}

	/**
	 * localStorage is per origin and these scripts run in the current document, so call this after
	 * the target page has loaded. With a null view nothing is written.
	 */
	fun setLocalStorage(context: Context, view: WebView?) {
		view?.evaluateJavascript(
			"window.localStorage.setItem('url_type','app');"
		) {
		}
		view?.evaluateJavascript(
			"window.localStorage.setItem('appVersion','${
				PackageUtils.getVersionName(context)
			}')"
		) {
		}
		val token = Constants.token
		// When offline, user_token is not written, so any value already stored stays in place.
		if (Constants.online) {
			view?.evaluateJavascript(
				"window.localStorage.setItem('user_token','${token}');"
			) {
			}
		}
	}

	fun deleteAllData() {
		//清掉本地Storage数据
		WebStorage.getInstance().deleteAllData()
	}
}
