/*
 * Copies the launch intent's extras into CommonH5Activity's @JvmField fields when ARouter injects
 * the activity. String extras become null when absent, while the boolean flags keep their current
 * values as defaults.
 */
package com.calvibex.ui.mix.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds the injector by the name "<Activity>$$ARouter$$Autowired"
class `CommonH5Activity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast is unchecked, so the target must be a CommonH5Activity.
        val substitute = target as CommonH5Activity

        substitute.h5Title = substitute.intent.getStringExtra("h5Title")
        substitute.h5Url = substitute.intent.getStringExtra("h5Url")
        substitute.isPay = substitute.intent.getBooleanExtra("isPay", substitute.isPay)
        substitute.isVipPayment = substitute.intent.getBooleanExtra("isVipPayment", substitute.isVipPayment)
        substitute.orderCode = substitute.intent.getStringExtra("orderCode")
        substitute.isFirstPay = substitute.intent.getBooleanExtra("isFirstPay", substitute.isFirstPay)
    }
}
