/*
 * Runs the app's five-tab main screen and keeps user, cart and URL state in step with
 * MainViewModel and EventBus events. initView opens any injected h5Url and requests the URL table
 * while none is stored. initData builds the tabs and, for an online user, starts the coupon and
 * user-detail requests; observerData turns the results into Constants user info, the cart badge
 * and stored URLs. Events and onNewIntent switch tabs or refresh, the selected tab survives state
 * saving, and finish needs two calls within two seconds.
 */
package com.calvibex.ui.mix.main.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import cn.jpush.android.api.JPushInterface
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.config.Constants
import com.calvibex.common.utils.sensors.SensorsUtils
import com.calvibex.ui.mix.R
import com.calvibex.ui.mix.databinding.MainActivityBinding
import com.calvibex.ui.mix.main.fragment.ClassifyFragment
import com.calvibex.ui.mix.main.fragment.HomeFragment
import com.calvibex.ui.mix.main.fragment.MineFragment
import com.calvibex.ui.mix.main.fragment.ShopCartFragment
import com.calvibex.ui.mix.main.viewmodel.MainViewModel
import com.calvibex.ui.mix.utils.UrlParseUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.system.exitProcess

class MainActivity : BaseVMActivity<MainActivityBinding, MainViewModel>() {

    // Filled from the "h5Url" intent extra by MainActivity$$ARouter$$Autowired
    @JvmField
    var h5Url: String? = null

    /**
     * Time in milliseconds of the last finish call that showed the exit toast; starting at 0 makes
     * the first call show it.
     */
    private var mExitTime: Long = 0

    override fun initView() {
        immersionBar()
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim)
        // Non-null only when the launching intent carried an h5Url extra; that URL goes to
        // UrlParseUtils before any request is made.
        if (null != h5Url) {  //加载inner h5 页面
            UrlParseUtils.urlParse(this, url = h5Url!!)
        }
        // The URL table is fetched only while no login_url is stored; dataLiveData's observer
        // writes that key, so later launches skip the request.
        if (TextUtils.isEmpty(SharedPreferencesUtils.getSharePrefString("login_url"))) {
            mViewModel.requestData()
        }
    }

    override fun initData() {
        // This order fixes the tab indices used elsewhere: 0 and 2 are HomeFragment with arguments
        // 0 and 1, 1 is classify, 3 shop cart, 4 mine.
        binding.bottomNavigationView.initView(
            this,
            R.id.main_frame,
            HomeFragment.newInstance(0),
            ClassifyFragment(),
            HomeFragment.newInstance(1),
            ShopCartFragment(),
            MineFragment()
        )
        SensorsUtils.loginTrack()
        // Offline sessions skip the push alias, coupon sync and user-detail fetch.
        if (Constants.online) {
            JPushInterface.setAlias(this, 0, Constants.memberId)
            mViewModel.syncCoupon()
            mViewModel.requestDetailsData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Constants.online) {
            // Refreshes on every resume; the count comes back through findCartLiveData, which
            // drives the badge.
            mViewModel.findCartNum()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing homeIndex defaults to 0, so a new intent without it returns to the first tab.
        val position = intent.getIntExtra("homeIndex", 0)
        binding.bottomNavigationView.disPlay(position)
        //退出
        if (intent.getBooleanExtra("isExit", false)) {
            super.finish()
            exitProcess(0)
        }
    }

    override fun observerData() {
        mViewModel.detailsLiveData.observe(this) {
            if (it is BaseResult.Success) {
                val userDetailResponse = it.data
                userDetailResponse?.apply {
                    // Any custType above 0 counts as SVIP, so 2 gives true and 0 false; memberType
                    // is compared with the string "0", so null gives isNomal false.
                    val isSVip = custType > 0
                    val isNomal = memberType == "0"
                    Constants.setUserInfo(
                        memberId,
                        nickName,
                        avataUrl,
                        cardNo,
                        isSVip,
                        custType,
                        charged,
                        vipExpireTime,
                        trialFlag,
                        isNomal,
                        trialWarnFlag,
                        trialAcquireFlag,
                        trialExpireTime,
                        trialLastDay
                    )
                    // Runs after setUserInfo, so the alias reads Constants.memberId as that call
                    // leaves it.
                    JPushInterface.setAlias(this@MainActivity, 0, Constants.memberId)
                }
            } else {

            }
        }
        mViewModel.findCartLiveData.observe(this) {
            // Null or zero hides the badge; a count of 5 shows it with the text "5".
            if (it != null && it > 0) {
                binding.bottomNavigationView.getDragPointView().visibility = View.VISIBLE
                binding.bottomNavigationView.setCardNum(it.toString() + "")
            } else {
                binding.bottomNavigationView.getDragPointView().visibility = View.GONE
            }
        }
        mViewModel.dataLiveData.observe(this){
            // Each response field is written under its own key, so one response overwrites every
            // stored URL at once.
            if (it!=null){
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
        }
    }

    /**
     * Delivered on the main thread, so the view changes below happen there whatever thread posts
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(eventCenter: BaseEvent<*>) {
        // Events with a null type return at once; unknown types fall through to the empty else.
        when (eventCenter.type ?: return) {
            "hotSell" -> Constants.openActivity("/module_main/main") {
                // homeIndex is the extra onNewIntent reads; in initData's order, index 3 is the
                // ShopCartFragment tab.
                withInt("homeIndex", 3)
            }
            "logoutSuccess" -> {
                binding.bottomNavigationView.getDragPointView().visibility = View.GONE
            }
            "login_success" -> {
                mViewModel.syncCoupon()
                mViewModel.findCartNum()
            }
            "HomeScrollChange" -> {
                // Throws if the event's object is null or not a Boolean; true switches the home
                // tab to its back-to-top label and icon.
                val isBackTop = eventCenter.`object` as Boolean
                binding.bottomNavigationView.setIsBackTop(isBackTop)
                val tabHomeView = binding.bottomNavigationView.getHomeView()
                if (isBackTop) {
                    tabHomeView.text = "回顶部"
                    var top: Drawable? = ContextCompat.getDrawable(this, R.drawable.tab_home_back)
                    if (top != null) {
                        // setCompoundDrawables draws nothing unless bounds are set, so the icon is
                        // sized to its minimum width and height.
                        top.setBounds(0, 0, top.minimumWidth, top.minimumHeight)
                    }
                    tabHomeView.setCompoundDrawables(null, top, null, null)
                } else {
                    tabHomeView.text = "首页"
                    var top: Drawable? = ContextCompat.getDrawable(this, R.drawable.tab_home)
                    if (top != null) {
                        top.setBounds(0, 0, top.minimumWidth, top.minimumHeight)
                    }
                    tabHomeView.setCompoundDrawables(null, top, null, null)
                }
            }
            "cart_num_display" ->
                mViewModel.findCartNum()
            else -> {
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the selected tab index is saved; super is not called
        outState.putInt("index", binding.bottomNavigationView.getIndex())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val index = savedInstanceState.getInt("index")
        // Acts only when the saved tab differs from the current one: saved 3 with current 0 hides
        // fragment 0 if added, then displays 3; a saved 0 only hides fragment 0.
        if (index != binding.bottomNavigationView.getIndex()) {
            if (binding.bottomNavigationView.fragments[0].isAdded) {
                supportFragmentManager.beginTransaction()
                    .hide(binding.bottomNavigationView.fragments[0]).commit()
            }
            when (index) {
                1 -> binding.bottomNavigationView.disPlay(1)
                2 -> binding.bottomNavigationView.disPlay(2)
                3 -> binding.bottomNavigationView.disPlay(3)
                4 -> binding.bottomNavigationView.disPlay(4)
                else -> {
                }
            }
        }
    }


    override fun setStatueLayout(): StatueLayout? = null

    override fun isBindEventBusHere(): Boolean  = true

    /**
     * Clicks are only reported to Sensors Data analytics; this handler does nothing else with
     * them.
     */
    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun finish() {
        // Two calls within 2000 ms are needed: a call at 10000 ms with mExitTime 0 shows the toast
        // and stores 10000, and a call at 11500 ms finishes.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            showToast("再按一次退出")
            mExitTime = System.currentTimeMillis()
        } else {
            super.finish()
        }
    }
}
