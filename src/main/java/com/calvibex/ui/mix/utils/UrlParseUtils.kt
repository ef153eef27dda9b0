/*
 * Turns URLs that a web page inside the app asks to open into native actions: dialling, external
 * payment or bank apps, the share page, the payment centre, goods detail, category, coupon, cart,
 * login and other router screens, or a load back into the WebView. urlParse tests the URL against
 * a fixed chain of prefix and substring checks, and the first match wins, so a shorter pattern
 * lower down only sees URLs that every earlier check rejected. Most branches first drop the call
 * when ClickEventUtils reports a fast double click. Branches that need a signed-in user check
 * Constants.online, and log a loginvisit event and open login when it is false. Page destinations
 * go through intentCommonH5.
 */
package com.calvibex.ui.mix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.app.PayTask
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.smtt.sdk.WebView
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.common.bean.AddCartRequest
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.enums.OrderEnum
import com.calvibex.common.utils.sensors.DiscountView
import com.calvibex.common.utils.sensors.LoginVisit
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.ui.mix.classify.activity.CouponActivity
import com.calvibex.ui.mix.my.activity.active.ActivityCenterActivity

/**
 * The object holds no state of its own. urlParse returns true on every path, including URLs that
 * match no branch, so its result never tells the caller that a URL was left unhandled.
 */
object UrlParseUtils {
    /**
     * 解析H5页面中的APP跳转链接
     */
    fun urlParse(
        context: Context,
        activity: Activity? = null,
        url: String,
        webView: WebView? = null,
        onAddCartListener: ((request:AddCartRequest) -> Unit)? = null
    ): Boolean {

        //拨打电话
        if (url.startsWith("tel://")) {
            // A repeated tap within the double-click window is swallowed, but the method still
            // returns true, exactly as if it had been handled.
            if (ClickEventUtils.isFastDoubleClick())
                return true
            val phoneUri = Uri.parse(url)
            context.startActivity(Intent(Intent.ACTION_VIEW, phoneUri))
            return true
        }
        //调取微信支付
        else if (url.startsWith("weixin://wap/pay?")) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        //分享
        else if (url.startsWith("nexusshare://share")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            // Everything after the fixed prefix is Base64 text (DEFAULT flags) of UTF-8 JSON.
            // replace removes the prefix wherever it occurs, and the remainder is decoded before
            // JSON.parseObject reads the four share fields.
            val byteArray = Base64.decode(
                url.replace(
                    "nexusshare://share?params=",
                    ""
                ), Base64.DEFAULT
            )
            val json = JSON.parseObject(byteArray.toString(charset("utf-8")))
            val title = json.getString("title")
            val intro = json.getString("shareDesc")
            val thumImage = json.getString("thumImage")
            val shareUrl = json.getString("shareUrl")
            // The JSON keys are renamed for the share page: shareUrl becomes sharedUrl, title
            // becomes sharedTitle, thumImage becomes sharedPic and shareDesc becomes
            // sharedAdvertising.
            Constants.openActivity("/module_main/share") {
                withString("sharedUrl", shareUrl)
                withString("sharedTitle", title)
                withString("sharedPic", thumImage)
                withString("sharedAdvertising", intro)
            }
            return true
        }

        //调取手机银行app（已安装时）
        else if (url.startsWith("mbspay:")) {
            // The bank URL opens only when the package manager has a launch intent for
            // com.chinamworld.main; otherwise it is dropped with no feedback and still returns
            // true.
            if (context.packageManager.getLaunchIntentForPackage("com.chinamworld.main") != null) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            }
            return true
        }

        //调取龙支付回调地址，结束当前页面
        else if (url.contains("/pay/wait") && url.contains("POSID=") && url.contains("ORDERID=") && url.contains(
                "REMARK1="
            ) && url.contains("REMARK2=ZHX_CCBPAY")
        ) {
            // All five markers must appear somewhere in the URL for it to count as the payment
            // return page. When they do, the page is not loaded; the hosting activity is finished
            // instead, but only if the caller passed one.
            if (ClickEventUtils.isFastDoubleClick())
                return true
            activity?.finish()
            return true
        }
        //调用支付
        else if (url.contains("//zhx/appPay")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            // orderCode may be null and is passed on as it is. orderType defaults to an empty
            // string, so only the exact value vipOrder selects VIP_ORDER; for example, VipOrder or
            // a missing parameter both give NORMAL_ORDER.
            val orderCode = Uri.parse(url).getQueryParameter("orderCode")
            val orderType = Uri.parse(url).getQueryParameter("orderType") ?: ""
            //跳转到支付中心
            Constants.openActivity("/module_main/payCenter") {
                if (orderType == "vipOrder") {
                    withSerializable("orderType", OrderEnum.VIP_ORDER)
                } else {
                    withSerializable("orderType", OrderEnum.NORMAL_ORDER)
                }
                withString("orderCode", orderCode)
                withBoolean("isFirstPay", true)
            }
            return true
        }
        //跳转商品详情页面
        else if (url.contains("//zhx/goods?id=")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            val productId = Uri.parse(url).getQueryParameter("id")
            // The source label is written to shared preferences before navigation, and both
            // goods-detail URL forms write the same label.
            SharedPreferencesUtils.putSharePrefString("source_details","首页H5页面")
            Constants.openActivity("/module_main/goodsDetails") {
                withString("skuId", productId)
            }
            return true
        } else if (url.contains("/goods/detail?sid=")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            val productId = Uri.parse(url).getQueryParameter("sid")
            SharedPreferencesUtils.putSharePrefString("source_details","首页H5页面")
            Constants.openActivity("/module_main/goodsDetails") {
                withString("skuId", productId)
            }
            return true
        }
        //搜索链接不做处理
        else if (url.contains("//zhx/search")) {
            // Search links are consumed and cause no navigation.
            return true
        }
        //跳转一级分类页面
        else if (url.contains("//zhx/category")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            // categoryId is null when the id parameter is missing and is forwarded unchanged.
            val categoryId = Uri.parse(url).getQueryParameter("id")
            Constants.openActivity("/module_main/classify") {
                withString("categoryId", categoryId)
            }
            return true
        }
        //领取优惠券页面
        else if (url.contains("//zhx/hd?type=lq")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            // A signed-in user gets CouponActivity and a Discount_view event; anyone else gets a
            // loginvisit event tagged Home and the login screen.
            if (Constants.online) {
                context.startActivity(Intent(context, CouponActivity::class.java))
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.Discount_view, DiscountView("首页")
                    )
                )
            } else {
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.Home.value)
                    )
                )
                Constants.loginActivity(context)
            }
            return true
        }

        //通用H5页面
        else if (url.contains("//zhx/commonWebView")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            // This local url shadows the parameter and holds the target taken from the url query
            // parameter, already decoded by Uri; a missing or blank value makes intentCommonH5 do
            // nothing.
            val url = Uri.parse(url).getQueryParameter("url")
            intentCommonH5(url)
            return true
        }

        //跳转购物车页面
        else if (url.contains("//zhx/shop")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            if (Constants.online) {
                // homeIndex picks the tab of the main screen: this file uses 0 for home, 3 for the
                // cart and 4 for the me page.
                Constants.openActivity("/module_main/main") {
                    withInt("homeIndex", 3)
                }
                return true
            } else {
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.Home.value)
                    )
                )
                Constants.loginActivity(context)
                return true
            }
        }

        //商品添加到购物车
        else if (url.contains("//zhx/addShop")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            if (Constants.online) {
                // A missing skuId becomes an empty productCode, and a missing or non-numeric
                // buyQty becomes 1; for example, buyQty=abc gives 1 and buyQty=2 gives 2. The
                // request only goes to onAddCartListener, so with no listener nothing is added.
                val productId = Uri.parse(url).getQueryParameter("skuId")
                val productNum = Uri.parse(url).getQueryParameter("buyQty")
                val request = AddCartRequest()
                request.productCode = productId ?: ""
                request.setBuyQty(productNum?.toIntOrNull() ?: 1)
                onAddCartListener?.invoke(request)
            } else {
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.Home.value)
                    )
                )
                Constants.loginActivity(context)
                return true
            }
            return true
        }

        //跳转cms页面
        else if (url.contains("//zhx/cms?code=")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            val code = Uri.parse(url).getQueryParameter("code")
            // Only a missing code parameter falls back to home. The value is inserted into the H5
            // base URL as getQueryParameter returned it.
            val cmsUrl = "${URLConfig.BASE_H5_URL}/pages/cms/index?code=${code ?: "home"}"
            intentCommonH5(cmsUrl)
            return true
        }

        //跳转首页
        else if (url.contains("//zhx/home")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            Constants.openActivity("/module_main/main") {
                withInt("homeIndex", 0)
            }
            return true
        }
        //跳转拼团
        else if (url.contains("//zhx/spellGroup")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            // Users who are not signed in get a loginvisit event tagged My and the login screen,
            // and ActivityCenterActivity is not opened.
            if (!Constants.online) {
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)
                    )
                )
                Constants.loginActivity(context)
                return true
            }
            context.startActivity(Intent(context, ActivityCenterActivity::class.java))
            return true
        }

        //跳转充值中心
        else if (url.contains("//zhx/recharge")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            // This branch and the messageCenter, couponList and me branches have no return of
            // their own and reach the final return true at the end of the method.
            if (Constants.online) {
                Constants.openActivity("/module_goods/recharge")
            } else {
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)
                    )
                )
                Constants.loginActivity(context)
            }
        }

        //跳转消息中心
        else if (url.contains("//zhx/messageCenter")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            if (Constants.online) {
                Constants.openActivity("/module_my/messageCenter")
            } else {
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)
                    )
                )
                Constants.loginActivity(context)
            }
        }

        //跳转登录页面
        else if (url.contains("//zhx/login")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            // When the user is already signed in, the link is consumed and does nothing.
            if (!Constants.online) {
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.My.value)
                    )
                )
                Constants.loginActivity(context)
                return true
            }
            return true
        }
        //关闭当前webview页面
        else if (url.contains("//zhx/closeWeb")) {
            // Closing skips the double-click guard, so each close link calls finish on the
            // activity, if one was passed.
            activity?.finish()
            return true
        }
        //跳转优惠券列表页面
        else if (url.contains("//zhx/couponList")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            if (Constants.online) {
                Constants.openActivity("/module_promotion/couponList")
            } else {
                SensorsUtils.clickTrack(
                    setValue(
                        SensorsEnum.loginvisit, LoginVisit(LoginVisit.LoginVisitEnum.Home.value)
                    )
                )
                Constants.loginActivity(context)
            }

        }

        //跳转我的页面
        else if (url.contains("//zhx/me")) {
            if (ClickEventUtils.isFastDoubleClick())
                return true
            // This check must stay after the messageCenter branch, because //zhx/me is also a
            // substring of //zhx/messageCenter; moved earlier, it would send message-centre links
            // to the me tab.
            Constants.openActivity("/module_main/main") {
                withInt("homeIndex", 4)
            }
        } else if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ZHX")) {
            //支付宝h5支付拦截，未拦截时带Referer加载
            if (webView != null) {
                // The H5PayCallback runs only when the Alipay SDK has taken over the URL. If the
                // result has a non-empty returnUrl and an activity was passed, it loads the
                // original url again through runOnUiThread, because WebView calls must be made on
                // the UI thread.
                val aliPay = PayTask(activity)
                val resultListener = H5PayCallback {
                    val returnUrl = it.returnUrl
                    if (returnUrl.isNotEmpty() && activity != null) {
                        activity.runOnUiThread(Runnable {
                            webView.loadUrl(url)
                            SensorsDataAutoTrackHelper.loadUrl2(webView, url)
                        })
                    }
                }
                val result = aliPay.payInterceptorWithUrl(url, true, resultListener)
                // A false result means the SDK did not intercept the URL, so the page loads
                // normally. The same header map goes to both the WebView and the Sensors helper.
                if (!result) {
                    val map: MutableMap<String, String?> = HashMap()
                    map["Referer"] = URLConfig.BASE_H5_URL
                    webView.loadUrl(url, map)
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url, map)
                }
                return true
            }
            // Without a WebView, web URLs open in the router's H5 page instead.
            intentCommonH5(url)
            return true
        }
        // URLs that match no branch end here and are also reported as handled.
        return true
    }

    /**
     * 通用方式跳转h5
     */
    private fun intentCommonH5(url: String?){
        // Null, empty or whitespace-only URLs are ignored, so callers can pass the results of
        // getQueryParameter straight in.
        if (url.isNullOrBlank()){
            return
        }
            Constants.openActivity("/module_main/h5") {
                withString("h5Url", url)
            }
    }
}
