/*
 * Wraps the Sensors Analytics SDK for the app. init must run first: it starts the SDK and records
 * an install event, and every later call goes through sharedInstance. Each SensorsEnum constant is
 * a long-lived singleton whose mutable event property holds a payload. clickTrack and
 * trackTimerEnd send that payload under the constant's name, serialized by fastjson and re-parsed
 * into an org.json JSONObject. trackTimerStart and trackTimerEnd are paired by that same name.
 */
package com.calvibex.common.utils.sensors

import android.content.Context
import android.content.pm.PackageManager
import com.alibaba.fastjson.JSON
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.calvibex.common.config.Constants
import com.calvibex.common.config.URLConfig
import org.json.JSONObject

/**
 * 功能描述： 神策数据分析
 */
object SensorsUtils {

    fun init(context: Context) {
        var options = SAConfigOptions(URLConfig.SENSORS_URL)
        // 启动、退出、点击、浏览页面
        options.setAutoTrackEventType(15)
                .enableLog(false)
                .enableTrackAppCrash()
                .enableVisualizedAutoTrack(true)

        // Without consent, collection is disabled before the SDK starts.
        if (!Constants.agreed) {
            options.disableDataCollect()
        }

        /**
         * 初始化 SDK
         * @param context App 的 Context
         * @param configOptions 配置项
         */
        SensorsDataAPI.startWithConfigOptions(context, options)

        // Runs after startWithConfigOptions because appInstall needs the started shared instance.
        appInstall(context)
    }

    /**
     * App Install
     * @param context
     */
    private fun appInstall(context: Context) {
        // If the app has no meta-data bundle, getString throws, and the catch skips the install
        // event.
        try {
            val packageManager = context.packageManager
            val applicationInfo =
                packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            var AppInstallChannel: String? = applicationInfo.metaData.getString("UMENG_CHANNEL")
            var jsonObject = JSONObject()
            jsonObject.put("DownloadChannel", AppInstallChannel)
            SensorsDataAPI.sharedInstance()
                .trackInstallation("AppInstall", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 获取当前设备的Distinct ID
     */
    fun getCurrentDistinctId(): String? {
        return SensorsDataAPI.sharedInstance().getDistinctId()
    }

    /**
     * 绑定ID
     */
    fun loginTrack() {
        var userId = Constants.memberId
        // A null or empty memberId skips login, so the SDK keeps its current distinct ID.
        if (!userId.isNullOrEmpty()) {
            SensorsDataAPI.sharedInstance().login(userId)
        }
    }

    /**
     * 事件上报
     */
    fun clickTrack(sensorsEnum: SensorsEnum) {
        try {
            // The event keeps whatever payload was last assigned to the constant; a bare
            // SensorsEvent has no fields and serializes to "{}".
            SensorsDataAPI.sharedInstance()
                .track(sensorsEnum.name, JSONObject(JSON.toJSONString(sensorsEnum.event)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 任务事件上报 start
     */
    fun trackTimerStart(sensorsEnum: SensorsEnum) {
        // The SDK keys the timer by the constant name, so only trackTimerEnd with the same
        // constant closes it.
        SensorsDataAPI.sharedInstance().trackTimerStart(sensorsEnum.name)
    }

    /**
     * 任务事件上报 end
     */
    fun trackTimerEnd(sensorsEnum: SensorsEnum) {
        try {
            SensorsDataAPI.sharedInstance()
                .trackTimerEnd(
                    sensorsEnum.name,
                    JSONObject(JSON.toJSONString(sensorsEnum.event))
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
