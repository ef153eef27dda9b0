/*
 * Runs the launch screen. It shows the agreement dialog until agreement is recorded in
 * Constants.agreed. Declining leads to a second, non-cancelable prompt that either exits or
 * accepts. Once accepted, open() picks a route. Otherwise it asks SplashViewModel for data, and
 * two LiveData observers handle the replies. The first stores the returned page URLs in shared
 * preferences. The second fills urlClick, urLContent and seconds, which the image click handler
 * reads. It then runs a per-second countdown that opens the main route when it reaches zero.
 */
package com.calvibex.ui.mix.main.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.base.utils.CommonTools
import com.calvibex.base.utils.ImageUtils
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.WorkApplication
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.BehaviorUtils
import com.calvibex.common.utils.SdkUtils
import com.calvibex.common.utils.sensors.SensorsEnum
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.common.utils.sensors.SourceClick
import com.calvibex.common.utils.sensors.setValue
import com.calvibex.common.widget.TipsDialog
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.ActivitySplashBinding
import com.calvibex.ui.mix.main.dialog.AgreementDialog
import com.calvibex.ui.mix.main.viewmodel.SplashViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 启动页面
 */
class SplashActivity : BaseVMActivity<ActivitySplashBinding, SplashViewModel>() {

    /**
     * Holds the splash link and starts as "". Because "" is not "0", an image click before any
     * data arrives still opens main, with an empty h5Url.
     */
    var urlClick = ""
    var urLContent = ""
    /**
     * Sets the countdown length. For showSeconds = 3 the flow emits 3, 2, 1, 0, so the close
     * button shows for about three seconds before main opens.
     */
    var seconds = 0L

    override fun setStatueLayout(): StatueLayout? {
        return null
    }

    override fun initView() {
        Constants.pageName = "开屏广告页"
        immersionBar()
        // Offsets splash_tv by the status bar height so the close button is not hidden under it.
        ImmersionBar.with(this).titleBarMarginTop(binding.splashTv).init()
        // Turns off the entry animation. finish() does the same for the exit.
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim)
        //进行设置点击事件的监听
        this.addOnClickListeners(this, R.id.splash_tv, R.id.image_splash)

        // Stays false until one of the two "yes" handlers sets it, so the dialog reappears on each
        // launch until the user accepts.
        if (!Constants.agreed) {
            val agreementDialog = AgreementDialog()
            agreementDialog.setOnNoClickListener {
                agreementDialog.dismiss()
                tipsDialog()
            }.setOnYesClickListener {
                // Records agreement and initializes the SDKs before open(), so the screens opened
                // afterwards start with the SDKs already set up.
                Constants.agreed = true
                SdkUtils.initSdk(this)
                open()
                agreementDialog.dismiss()
                WorkApplication.get().initWebView()
            }.show(supportFragmentManager, "PermissionsRequestDialog")

        } else {

            open()
        }
    }

    /**
     * Gives a second choice after the agreement dialog is declined. isCancel(false) keeps it from
     * closing without a choice. "No" finishes the activity, and "yes" repeats the accept path.
     */
    fun tipsDialog(){
        val tipsDialog = TipsDialog(this)
        tipsDialog
            .isCancel(false)
            .setTitle("温馨提示")
            .setMessage("不同意将无法使用我们的产品和服务，并会退出App")
            .setOnNoClickListener("不同意并退出") {
                Constants.agreed = false
                tipsDialog.dismiss()
                finish()
            }
            .setOnYesClickListener("同意并继续") {
                Constants.agreed = true
                SdkUtils.initSdk(this)
                tipsDialog.dismiss()
                open()
                WorkApplication.get().initWebView()
            }
            .show()
    }

    override fun initData() {

    }

    /**
     * Routes after agreement. The first launch goes to the launch route. With no network it goes
     * straight to main, because no splash data could load. Otherwise it waits for the ViewModel
     * replies handled in observerData.
     */
    private fun open() {
        if (Constants.isFirst) {
            Constants.openActivity("/module_main/launch")
            finish()
        } else {
            if (CommonTools.isNetworkAvailable(this)) {
                mViewModel.noData()
                mViewModel.requestData()
            } else {
                Constants.openActivity("/module_main/main")
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.splash_tv -> {
                // Ignores a second tap that comes too quickly, so the main route is not opened
                // twice.
                if (ClickEventUtils.isFastDoubleClick()) return
                Constants.openActivity("/module_main/main")
                finish()
            }
            R.id.image_splash ->{
                if (ClickEventUtils.isFastDoubleClick()) return
                // Reports the ad click before checking urlClick, so a link of "0" is still tracked
                // even though it opens nothing.
                BehaviorUtils.advertClickBehavior("0", "开屏广告", "", urlClick, "")
                SensorsUtils.clickTrack(SensorsEnum.sourceClick.setValue(SourceClick(SourceClick.SourcePageEnum.Launch.value,SourceClick.SourceTypeEnum.Launch.value,"", urLContent, urlClick)))
                // A link of "0" means there is no target. The tap is recorded, and the countdown
                // continues to main.
                if (urlClick != "0") {
                    Constants.openActivity("/module_main/main") {
                        it.withString("h5Url", urlClick)
                    }
                    finish()
                }
            }
        }
    }

    override fun observerData() {
        mViewModel.dataLiveData.observe(this) {
            // Writes one preference key per field of the response. A null response or field passes
            // null on to putSharePrefString.
            SharedPreferencesUtils.putSharePrefString("login_url", it?.LOGIN)
            SharedPreferencesUtils.putSharePrefString("home_url", it?.HOME)
            SharedPreferencesUtils.putSharePrefString("faq_url", it?.FAQ)
            SharedPreferencesUtils.putSharePrefString("version_url", it?.UPDATE)
            SharedPreferencesUtils.putSharePrefString("about_url", it?.ABOUT)
            SharedPreferencesUtils.putSharePrefString("message_url", it?.GONGGAO)
            SharedPreferencesUtils.putSharePrefString("sign_url", it?.SIGN)
            SharedPreferencesUtils.putSharePrefString("share_url", it?.SHARE)
            SharedPreferencesUtils.putSharePrefString("vip_url", it?.VIP)
            SharedPreferencesUtils.putSharePrefString("new_user_url", it?.NEWUSER)
            SharedPreferencesUtils.putSharePrefString("brand_url", it?.BRAND)
            SharedPreferencesUtils.putSharePrefString("disco_url", it?.DISCO)
            SharedPreferencesUtils.putSharePrefString("new_goods_url", it?.NEWGOODS)
            SharedPreferencesUtils.putSharePrefString("zxyp_url", it?.ZXYP)
            SharedPreferencesUtils.putSharePrefString("mxg_url", it?.MXG)
            SharedPreferencesUtils.putSharePrefString("pt_url", it?.PT)
            SharedPreferencesUtils.putSharePrefString("xs_url", it?.XS)
            SharedPreferencesUtils.putSharePrefString("feedback_url", it?.FEEDBACK)
            SharedPreferencesUtils.putSharePrefString("user_url", it?.USER)
            SharedPreferencesUtils.putSharePrefString("family_url", it?.FAMILY)
        }
        mViewModel.splashLiveData.observe(this) {
            it?.let {
                // Missing link or content becomes "", which the click handler treats as a real
                // link.
                urlClick = it.linkUrl ?: ""
                urLContent = it.content ?:""
                seconds = it.showSeconds
                ImageUtils.loadImage(
                    this, it.content,  binding.imageSplash, R.mipmap.splash
                )
            }
            // Starts on every splashLiveData emission, including a null one. In that case seconds
            // keeps its earlier value, which is initially 0, so the flow emits only 0 and main
            // opens at once.
            lifecycleScope.launch {
                // 倒计时：每秒发射一次剩余秒数，直到 0
                val flow = flow {
                    for (i in seconds downTo 0 step 1) {
                        emit(i)
                        // Each value stays on screen for one second before the next is emitted.
                        // Collection stops when lifecycleScope is cancelled with the activity.
                        delay(1000L)
                    }
                }
                flow.collect {
                    // Values above zero update the close text, for example "关闭2". Zero ends the
                    // splash.
                    if (it != 0L) {
                        binding.splashTv.visibility = View.VISIBLE
                        binding.splashTv.text = "关闭$it"
                    } else {
                        Constants.openActivity("/module_main/main")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Overrides finish so every exit path uses the no-animation transition.
     */
    override fun finish() {
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim)
        super.finish()

    }
}
