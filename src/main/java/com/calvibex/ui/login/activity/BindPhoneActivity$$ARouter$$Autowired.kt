/*
 * Copies BindPhoneActivity's routing extras from its launch intent into the activity's fields when
 * ARouter injects it.
 */
package com.calvibex.ui.login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动装配ARouterAutowired代码，可以由插件自动生成
 */
class `BindPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if this is injected into anything other than
        // BindPhoneActivity.
        val substitute = target as BindPhoneActivity
        substitute.unionId =
            substitute.intent.getStringExtra("unionId")
        substitute.openId =
            substitute.intent.getStringExtra("openId")
        // An absent extra keeps the field's current value, true by default, whereas missing string
        // extras leave unionId and openId null.
        substitute.isOneKeyIntent = substitute.intent.getBooleanExtra("isOneKeyIntent", substitute.isOneKeyIntent)
    }
}
