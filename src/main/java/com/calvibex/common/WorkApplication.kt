/*
 * Sets up process-wide services at startup. Refresh-layout defaults are registered at construction
 * and MultiDex at context attach. onCreate then runs preferences, optional WebView and SDK setup,
 * Retrofit, ARouter routes and a Flutter engine group. The companion hands out the instance and
 * context only after onCreate stores them, and getResources forces the font scale back to 1.
 */
package com.calvibex.common

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_goods`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_login`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_main`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_my`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_promotion`
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.calvibex.base.http.RetrofitHelper
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.base.utils.TimeFormatUtils
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import com.calvibex.common.interceptor.HeadersInterceptor
import com.calvibex.common.utils.SdkUtils
import io.flutter.embedding.engine.FlutterEngineGroup

class WorkApplication : Application() {

    lateinit var engineGroup: FlutterEngineGroup

    companion object {
        private lateinit var app: Application
        /**
         * Reading this before onCreate assigns app throws UninitializedPropertyAccessException.
         */
        val context: Context
            get() = app

        private var instance: WorkApplication? = null

        private val getInstance: WorkApplication?
            get() {
                if (instance == null) {
                    throw IllegalStateException("WorkApplication.get() called before Application.onCreate")
                }
                return instance
            }

        /**
         * Returns the instance stored in onCreate; before that, getInstance throws
         * IllegalStateException rather than returning null.
         */
        @Synchronized
        fun get(): WorkApplication {
            return getInstance ?: get()
        }
    }

    /**
     * Runs when the Application object is constructed, so these creators are registered before any
     * SmartRefreshLayout is inflated.
     */
    init {
        //声明全局Header创建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _: RefreshLayout ->
            ClassicsHeader(context).setTimeFormat(TimeFormatUtils("更新于 %s"))
        }
        //声明全局Footer创建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
            //指定为经典Footer
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }

    /**
     * MultiDex is installed here, before onCreate runs code that may load classes from secondary
     * dex files.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // dex突破65535的限制
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        app = this
        SharedPreferencesUtils.getInstance("zhx_fl", applicationContext)
        // WebView and SDK setup run only when Constants.agreed is true; Retrofit, ARouter and the
        // engine group are set up either way.
        if (Constants.agreed) {
            initWebView()
        }
        initRetrofit()
        initARouter()
        if (Constants.agreed) {
            SdkUtils.initSdk(this)
        }
        // engineGroup is lateinit, so reading it before this line throws.
        engineGroup = FlutterEngineGroup(this)
    }

    private fun initRetrofit() {
        RetrofitHelper.get()
            .addInterceptor(HeadersInterceptor(this))
            .build(URLConfig.BASE_URL)
    }

    /**
     * ARouter.init must come before the six route groups are added by hand.
     */
    private fun initARouter() {
        ARouter.init(this)
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$module_main`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$module_login`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$module_promotion`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$module_goods`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$module_my`())
    }

    /**
     * From Android P, WebView data directories cannot be shared between processes, so any process
     * whose name differs from the package name gives both the Tencent and system WebView its
     * process name as a suffix.
     */
    fun initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            val packageName = packageName
            if (packageName != processName) {
                com.tencent.smtt.sdk.WebView.setDataDirectorySuffix(processName)
                android.webkit.WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        //新Configuration的字体缩放设置为1.0
        if (newConfig.fontScale != 1f) {
            // Reading resources only triggers the getResources override, which resets the font
            // scale; the value is discarded.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    // 字体缩放不为1.0时恢复默认配置
    override fun getResources(): Resources {
        val resources = super.getResources()
        // setToDefaults resets every field, not just fontScale; a scale of 1.3 becomes 1.0, so
        // later calls skip the update.
        if (resources.configuration.fontScale != 1f) {
            val newConfig = Configuration()
            newConfig.setToDefaults()
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }
}
