/*
 * Copies the "h5Url" string extra from the given MainActivity's intent into that activity's h5Url
 * field.
 */
package com.calvibex.ui.mix.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val subscriber = `object` as MainActivity
        // An absent extra yields null, so MainActivity's initView opens nothing.
        subscriber.h5Url = subscriber.intent.getStringExtra("h5Url")
    }
}
