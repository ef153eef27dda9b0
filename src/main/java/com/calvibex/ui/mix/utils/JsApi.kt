/*
 * Lets JavaScript in a web page call into the hosting activity to read the status bar height, hide
 * the title, close the page, check notification permission, share, show a share icon and open
 * search. Each method runs on the thread that delivers the JavaScript call, so any return value is
 * computed there. UI work is launched on the main dispatcher in the activity's lifecycleScope, so
 * it is cancelled once the activity is destroyed. All methods share only the context and activity
 * passed to the constructor.
 */
package com.calvibex.ui.mix.utils

import android.content.Context
import android.view.Gravity
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.CommonTools
import com.calvibex.base.utils.ScreenUtil
import com.calvibex.common.app.BaseActivity
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.sensors.LoginVisit
import com.calvibex.common.utils.sensors.SearchButtonClick
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.common.widget.TipsDialog
import com.calvibex.ui.mix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both the context and the activity are held for the lifetime of this bridge object.
 */
class JsApi(val context: Context, val activity: BaseActivity<*>) {
    /**
     * 获取顶部安全区高度
     */
    @JavascriptInterface
    fun zhxNavHeight(): Int {
        // Converts the status bar height from pixels to dp through ScreenUtil.px2dip before
        // returning it to the page.
        return ScreenUtil.px2dip(context, ImmersionBar.getStatusBarHeight(activity).toFloat())
    }

    /**
     * 隐藏导航栏
     */
    @JavascriptInterface
    fun zhxHideStatusBar() {
        // JavaScript bridge calls do not arrive on the UI thread, so view changes are posted to
        // the main dispatcher instead of being made here.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.immersionBar()
            activity.hideTitle()
        }
    }

    /**
     * 关闭页面
     */
    @JavascriptInterface
    fun zhxFinishPage() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.finish()
        }
    }

    /**
     * 获取通知授权
     */
    @JavascriptInterface
    fun zhxNotificationAlert(): Boolean {
        // A user who is not logged in is tracked as a login visit from Home and sent to login, and
        // the page gets false.
        if (!Constants.online) {
            SensorsUtils.clickTrack(
                setValue(
                    SensorsEnum.loginvisit,
                    LoginVisit(LoginVisit.LoginVisitEnum.Home.value)
                )
            )
            activity.lifecycleScope.launch(Dispatchers.Main) {
                Constants.loginActivity(context)
            }
            return false
        }
        // The page gets true only when the user is logged in and notifications are already
        // enabled. In every other case a prompt is shown and false is returned.
        if (!CommonTools.isNotificationEnabled(context)) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                val dialog = TipsDialog(context)
                dialog.setTitle("开启服务通知")
                    .showClose(true)
                    .showPattern(true)
                    .setMessage("开启系统通知，第一时间接收\n限时抢购提醒")
                    .setMessageGravity(Gravity.CENTER)
                    .setOnYesClickListener("立即开启") {
                        // Opens the notification settings, then closes the dialog.
                        CommonTools.intentNotice(context)
                        dialog.dismiss()
                    }
                    .show()
            }
            return false
        }
        return true
    }

    /**
     * 监听分享按钮被点击
     */
    @JavascriptInterface
    fun zhxWebShare(shareJson: String): Boolean {
        // A repeated tap within the double-click window returns false without parsing the JSON.
        if (ClickEventUtils.isFastDoubleClick()) return false
        val jsonObject = JSON.parseObject(shareJson)
        val title = jsonObject.getString("title")
        // The page sends the description under the key "des", and it is forwarded as
        // "sharedAdvertising".
        val desc = jsonObject.getString("des")
        val imgUrl = jsonObject.getString("imgUrl")
        val link = jsonObject.getString("link")
        activity.lifecycleScope.launch(Dispatchers.Main) {
            Constants.openActivity("/module_main/share") {
                this.withString("sharedUrl", link)
                this.withString("sharedTitle", title)
                this.withString("sharedPic", imgUrl)
                this.withString("sharedAdvertising", desc)
            }
        }
        return true
    }

    /**
     * 在标题栏显示分享按钮
     */
    @JavascriptInterface
    fun zhxShowShareItem() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.setRightImg(R.mipmap.details_share)
        }
    }

    /**
     * 搜索按钮被点击,跳转搜索页面
     */
    @JavascriptInterface
    fun zhxSearchWord(searchJson: String) {
        if (ClickEventUtils.isFastDoubleClick()) return
        val jsonObject = JSON.parseObject(searchJson)
        // A missing key becomes an empty string, so the search page never receives null.
        val hotWord = jsonObject.getString("hotWord") ?: ""
        val jumpUrl = jsonObject.getString("jumpUrl") ?: ""
        activity.lifecycleScope.launch(Dispatchers.Main) {
            Constants.openActivity("/module_main/search") {
                this.withString("hotWord", hotWord)
                this.withString("jumpUrl", jumpUrl)
            }
            // The click is tracked inside the main-thread coroutine, after the search page is
            // opened.
            SensorsUtils.clickTrack(
                setValue(
                    SensorsEnum.searchButtonClick,
                    SearchButtonClick(SearchButtonClick.SearchButtonClickEnum.Home.value)
                )
            )
        }
    }
}
