package com.calvibex.common.utils

import android.content.Context
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jpush.android.api.JPushInterface
import com.calvibex.common.utils.sensors.SensorsUtils
import com.tencent.smtt.sdk.QbSdk

/**
 * Starts the third-party SDKs; call only once the user has agreed to the privacy terms.
 */
object SdkUtils {

    fun initSdk(context: Context) {
        JPushInterface.init(context)
        JVerificationInterface.init(context)
        SensorsUtils.init(context)
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {}

            override fun onViewInitFinished(isX5: Boolean) {}
        })
    }
}
