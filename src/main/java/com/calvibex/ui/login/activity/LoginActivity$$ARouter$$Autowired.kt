/*
 * Copies the launching intent's boolean extra "isAvailable" into LoginActivity.isAvailable, and
 * keeps the field's current value when the extra is absent.
 */
package com.calvibex.ui.login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a LoginActivity.
        val substitute = target as LoginActivity
        substitute.isAvailable =
            substitute.intent.getBooleanExtra("isAvailable", substitute.isAvailable)
    }
}
