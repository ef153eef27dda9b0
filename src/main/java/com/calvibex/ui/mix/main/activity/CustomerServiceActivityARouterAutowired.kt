/*
 * Copies the "orderCode" intent extra into CustomerServiceActivity when it is present and leaves
 * that lateinit property unset otherwise, which is why the activity checks isInitialized.
 */
package com.calvibex.ui.mix.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerServiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: CustomerServiceActivity = target as CustomerServiceActivity
        substitute.getIntent().getStringExtra("orderCode")?.let { substitute.orderCode = it }
    }
}
