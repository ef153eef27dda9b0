/*
 * Shows the "more" settings screen: version label, a recommendation switch, notification status,
 * and rows that open H5 pages, the share route, the dialer, account security or notification
 * settings. initView registers the activity as click listener for every row and binds the switch
 * to Constants.recommend. onResume refreshes the notification label each time the screen returns.
 * The environment picker, when confirmed with a new index, clears stored preferences, logs out and
 * reopens the main route after a one-second pause.
 */
package com.calvibex.ui.mix.my.activity.other

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.CommonTools
import com.calvibex.base.utils.PackageUtils
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivityMoreBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description: 更多
 */
class MoreActivity :
    BaseVMActivity<ActivityMoreBinding, BaseViewModel>() {

    /**
     * Entries for the environment picker; indexed by the picker's first-column position in the
     * confirm callback.
     */
    private lateinit var urlPlatformList: List<String>

    /**
     * Index of the chosen environment, starting at 0; it preselects the picker and decides whether
     * a confirm changes anything.
     */
    private var option = 0//动态选择环境的值

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        showTitle()
        setTitleStr("更多")
        addViewOnClickListeners(
            this, binding.rlAbout, binding.rlNotice, binding.rlPrivacyAgreement,
            binding.rlUserAgreement, binding.rlContactUs, binding.rlShare,
            binding.rlAccountSecurity, binding.rlSwitchUrl, binding.rlPushSeting
        )
        // Starts empty, so the picker built from it has no entries until something fills this
        // list.
        urlPlatformList = ArrayList()
        binding.rlSwitchUrl.visibility = View.GONE
        binding.tvApiUrl.visibility = View.GONE
        binding.tvVersionName.text = "V" + PackageUtils.getVersionName(this)
        // The switch starts from the shared Constants.recommend flag, and each toggle writes
        // straight back to it, so other screens reading the flag see the change at once.
        binding.tb.setOn(Constants.recommend, false)
        binding.tb.setOnSwitchStateChangeListener { on ->
            Constants.recommend = on
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume rather than once in initView, so the label reflects
        // notification changes made while this screen was in the background.
        binding.tvTabRight.text = if (CommonTools.isNotificationEnabled(this)) {
            "已开启"
        } else {
            "未开启，去“设置”修改"
        }
    }

    override fun initData() {
    }


    override fun observerData() {}

    override fun onClick(v: View?) {
        when (v) {
            binding.rlAbout -> { // 关于甄会选
                // The H5 page address comes from shared preferences under this key, so the page
                // shown depends on whatever was last stored there.
                val about = SharedPreferencesUtils.getSharePrefString("about_url")
                Constants.openActivity("/module_main/h5") {
                    withString("h5Title", "关于甄会选")
                    withString("h5Url", about)
                }
            }
            binding.rlNotice -> { // 最新公告
                val about = SharedPreferencesUtils.getSharePrefString("message_url")
                Constants.openActivity("/module_main/h5") {
                    withString("h5Title", "最新公告")
                    withString("h5Url", about)
                }
            }
            binding.rlPrivacyAgreement -> { // 隐私政策
                // Only the privacy and agreement rows are guarded against fast double taps; the
                // other rows can open their target twice.
                if (!ClickEventUtils.isFastDoubleClick()) {
                    Constants.openActivity("/module_main/h5") {
                        withString("h5Title", "隐私政策")
                        withString("h5Url", URLConfig.PRIVACY_URL)
                    }
                }
            }
            binding.rlUserAgreement -> { // 会员服务协议
                if (!ClickEventUtils.isFastDoubleClick()) {
                    Constants.openActivity("/module_main/h5") {
                        withString("h5Title", "会员服务协议")
                        withString("h5Url", URLConfig.VIP_SERVICE_URL)
                    }
                }
            }
            binding.rlContactUs -> { // 联系我们
                // ACTION_VIEW with a tel: URI opens the dialer prefilled with the number shown in
                // tvPhone; it does not place the call.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:${binding.tvPhone.text}")))
            }
            binding.rlShare -> { // 分享
                Constants.openActivity("/module_main/share"){
                    withString("sharedUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.evdavel.foryouclub") // 分享链接
                    withString("sharedTitle", "我在甄会选APP上发现了很多超值商品") // 分享标题
                    withString("sharedAdvertising", "天天有活动，疯狂送积分，超实惠的价格，快来买~") // 分享广告语
                    withString("sharedPic","")// 分享图片
                }
            }
            binding.rlAccountSecurity -> { // 账号与安全
                startActivity(Intent(this, AccountSecurityActivity::class.java))
            }
            binding.rlSwitchUrl -> { // 切换环境
                showUrlPicker()
            }
            binding.rlPushSeting -> {
                CommonTools.intentNotice(this)
            }
        }
        // Every click, including ones no branch matched, is passed to the analytics tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 显示环境选择器
     */
    private fun showUrlPicker() {
        val pvOptions =
            OptionsPickerBuilder(this) { options1, options2, options3, view ->
                if (option != options1) {
                    // All stored preferences are dropped, including the about and notice URLs read
                    // in onClick.
                    SharedPreferencesUtils.clear()
                    option = options1
                    Constants.urlPlatform = urlPlatformList[options1]
                    Constants.logout(this)
                    showToast("正在退出，请重新启动...")
                    // The one-second delay lets the toast appear before the main route opens with
                    // isExit true; lifecycleScope cancels this if the activity is destroyed first.
                    lifecycleScope.launch {
                        delay(1000)
                        Constants.openActivity("/module_main/main") {
                            withBoolean("isExit",true)
                        }
                    }
                }
            }
                .setLineSpacingMultiplier(2.4f)
                .setSubCalSize(16)//确定和取消文字大小
                .setSubCalSize(16) //确定和取消文字大小
                .setCancelText("取消")
                .setCancelColor(ContextCompat.getColor(this, R.color.black_content))
                .setSubmitText(getString(R.string.sure)) //确认按钮文字
                .setSubmitColor(ContextCompat.getColor(this, R.color.text_orange)) //确定按钮文字颜色
                .setContentTextSize(16) //滚轮文字大小
                .setTextColorOut(
                    ContextCompat.getColor(
                        this@MoreActivity,
                        R.color.black_content
                    )
                ) //设置非选中项的颜色
                .setTextColorCenter(
                    ContextCompat.getColor(
                        this@MoreActivity,
                        R.color.text_orange
                    )
                ) //设置选中项文字颜色
                .setDividerColor(
                    ContextCompat.getColor(
                        this@MoreActivity,
                        R.color.gray_line
                    )
                ) //设置分割线的颜色
                .isRestoreItem(true) // 设置切换时，之前的选择是否还原
                .isDialog(false) //是否显示为对话框样式
                .setSelectOptions(option)
                .setOutSideCancelable(true)//点击背的地方关闭控件
                .build<String>()
        pvOptions.setPicker(urlPlatformList)//赋数据
        pvOptions.show()
    }
}
