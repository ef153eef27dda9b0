/*
 * Hosts one Flutter page inside a native activity and answers that page's Pigeon calls for going
 * back, going home, login, member info, search, product detail, gift card binding and order
 * detail. Intent extras are read in provideFlutterEngine before the engine is obtained.
 * configureFlutterEngine then registers plugins, pushes member config to Dart, installs this
 * activity as handler for four request APIs, and sends any brand or third-level category ids. An
 * EventBus subscription, registered in onCreate and removed in onDestroy, re-sends member config
 * after login or logout. Font scale is kept at the default by the getResources override.
 */
package com.calvibex.ui.mix.main.activity

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle

import com.calvibex.base.R
import com.calvibex.base.utils.ClickEventUtils
import com.calvibex.common.app.bean.BaseEvent
import com.calvibex.common.config.Constants
import com.calvibex.common.pigeon.CategoryUtilsPigeon
import com.calvibex.common.pigeon.GiftCardUtilsPigeon
import com.calvibex.common.pigeon.MemberUtilsPigeon
import com.calvibex.common.pigeon.PageUtilsPigeon
import com.calvibex.common.utils.FlutterEngineManager
import com.calvibex.ui.mix.utils.UrlParseUtils

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugins.GeneratedPluginRegistrant

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Flutter单页面进行包装，以方便处理各种操作
 */
class SingleFlutterActivity : FlutterActivity(), PageUtilsPigeon.PageRequest, CategoryUtilsPigeon.CategoryScroller,
    MemberUtilsPigeon.MemberRequest, GiftCardUtilsPigeon.GiftCardRequest {
    /**
     * Passed to FlutterEngineManager to pick the engine; stays empty when the extra is absent.
     */
    private var entryPoint = ""
    private var brandId = ""     //品牌直接进入的Id
    private var firstCateId = "" //查询品牌时的一级分类Id
    private var thirdCatId = ""  //直接查询三级分类的Id
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
        EventBus.getDefault().register(this)
    }


    /**
     * Extras are read here, where the engine is requested, so brandId and thirdCatId are already
     * set when configureFlutterEngine checks them; any missing extra becomes an empty string.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        entryPoint = intent.getStringExtra("entryPoint") ?: ""
        brandId = intent.getStringExtra("brandId") ?: ""
        firstCateId = intent.getStringExtra("firstCateId") ?: ""
        thirdCatId = intent.getStringExtra("thirdCatId") ?: ""
        return FlutterEngineManager.flutterEngine(this, entryPoint)
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        GeneratedPluginRegistrant.registerWith(flutterEngine)
        val binaryMessenger: BinaryMessenger = flutterEngine.dartExecutor.binaryMessenger
        // Sends the current member config to Dart once the engine is ready; the reply callback
        // does nothing.
        MemberUtilsPigeon.MemberListener(flutterEngine.dartExecutor.binaryMessenger)
            .change(Constants.getFlutterConfig(this), ::onFlutterConfigChanged)
        // From here on, calls made by the Dart side on these four APIs arrive at the override
        // methods below on this activity.
        PageUtilsPigeon.PageRequest.setup(binaryMessenger, this)
        CategoryUtilsPigeon.CategoryScroller.setup(binaryMessenger, this)
        MemberUtilsPigeon.MemberRequest.setup(binaryMessenger, this)
        GiftCardUtilsPigeon.GiftCardRequest.setup(binaryMessenger, this)
        //品牌直接进入
        if (brandId.isNotEmpty()) {
            CategoryUtilsPigeon.CategoryInfo(flutterEngine.dartExecutor.binaryMessenger)
                .receiveBrandId(firstCateId, brandId, ::onBrandReceived)
        }
        //根据三级分类的Id直接进入
        if (thirdCatId.isNotEmpty()) {
            CategoryUtilsPigeon.CategoryInfo(flutterEngine.dartExecutor.binaryMessenger)
                .receiveCateId(firstCateId, thirdCatId, ::onCateReceived)
        }
    }

    /**
     * Runs on the main thread. Only the login_success and logoutSuccess types push the refreshed
     * member config; safe calls are used because flutterEngine is nullable here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: BaseEvent<Any>) {
        when (event.type) {
            "login_success", "logoutSuccess" -> {
                MemberUtilsPigeon.MemberListener(flutterEngine?.dartExecutor?.binaryMessenger)
                    .change(Constants.getFlutterConfig(this)) {}
            }
        }
    }

    /**
     * 返回上一界面
     */
    override fun popPage() {
        finish()
    }

    //判断当前界面是否能够返回
    override fun canPop(pop: Boolean?) {

    }

    /**
     * 跳转至首页
     */
    override fun popRootPage() {
        // Quick repeated taps are dropped, so only one home screen is opened.
        if (ClickEventUtils.isFastDoubleClick()) {
            return
        }
        Constants.openActivity("/module_main/main")
    }

    override fun pushBrandList(brandId: String?) {

    }

    override fun pushThirdList(thirdCatId: String?) {

    }

    override fun showMoreCategory(show: Boolean?) {

    }

    /**
     * 需要登录
     */
    override fun needLogin() {
        if (ClickEventUtils.isFastDoubleClick()) {
            return
        }
        Constants.loginActivity(this)
    }

    /**
     * 保存当前的Flutter路由名称
     */
    override fun saveCurrentName(pageName: String?) {
        // Stored in a shared field on Constants, so currentPreName returns what the last
        // saveCurrentName call set; a null name is stored as an empty string.
        Constants.pageName = pageName ?: ""
    }

    /**
     * 获取上一个Flutter界面的名称
     */
    override fun currentPreName(): String {
        return Constants.pageName
    }

    override fun pushAdvert(link: String?) {
        // A null link is passed on as an empty url.
        UrlParseUtils.urlParse(this, url = link ?: "")
    }

    override fun pushSearch(hotWord: String, jumpUrl: String) {
        if (ClickEventUtils.isFastDoubleClick()) {
            return
        }
        Constants.openActivity("/module_main/search", block = {
            withString("hotWord", hotWord)
            withString("jumpUrl", jumpUrl)
        })
    }

    override fun pushProductDetail(skuId: String?) {
        if (ClickEventUtils.isFastDoubleClick()) {
            return
        }
        Constants.openActivity("/module_main/goodsDetails", block = {
            withString("skuId", skuId ?: "")
        })
    }

    override fun afterAddCart() {
        // Other screens listening for RefreshShopCart receive this activity's toString() as the
        // event payload.
        EventBus.getDefault().post(BaseEvent<Any>("RefreshShopCart", toString()))
    }

    /**
     * 获取用户信息
     */
    override fun get(): MemberUtilsPigeon.MemberInfo? {
        // Built fresh from Constants on each call, from the same source that
        // configureFlutterEngine pushes to Dart.
        return Constants.getFlutterConfig(this)
    }

    /**
     * 绑定电子卡
     */
    override fun bindCard() {
        Constants.openActivity("/module_main/bindCard")
    }

    /**
     * 查看电子卡订单详情
     */
    override fun orderInfo(orderType: String?, orderCode: String?) {
        // Only types "1" and "4" open order detail, with orderCode as order_num. For example ("4",
        // "A12") opens it, while ("2", "A12") or a null argument does nothing.
        if (null != orderType && null != orderCode) {
            when (orderType) {
                "1", "4" -> {
                    Constants.openActivity("/module_main/orderDetail", block = {
                        withString("order_num", orderCode)
                    })
                }
            }
        }
    }

    /**
     * No-op reply callbacks for the messages sent to Dart in configureFlutterEngine.
     */
    private fun onFlutterConfigChanged(v: Void?) {
    }

    private fun onBrandReceived(v: Void?) {
    }

    private fun onCateReceived(v: Void?) {
    }

    override fun finish() {
        super.finish()
        // Plays the reverse of the transition used in onCreate.
        overridePendingTransition(R.anim.left_in, R.anim.right_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f) {
            // Reading resources runs the getResources override, which resets a non-default font
            // scale before super handles the change.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        //非默认值
        if (res.configuration.fontScale != 1f) {
            // A scale such as 1.3 is replaced by a default Configuration, whose fontScale is 1, so
            // later reads pass the check and skip this update.
            val newConfig = Configuration()
            newConfig.setToDefaults() //设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }
}
