/*
 * Copies ShareDialog's launch extras onto its properties. String extras are assigned only when
 * present. Float extras default to the property's current value, so a missing price stays 0f.
 */
package com.calvibex.ui.mix.wxshare

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShareDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a ShareDialog throws ClassCastException here.
        val target = `object` as ShareDialog
        // A missing extra leaves the property uninitialized
        target.intent.getStringExtra("sharedUrl")?.let { target.sharedUrl = it }
        target.intent.getStringExtra("sharedTitle")?.let { target.sharedTitle = it }
        target.intent.getStringExtra("sharedPic")?.let { target.sharedPic = it }
        target.intent.getStringExtra("sharedAdvertising")?.let { target.sharedAdvertising = it }
        target.intent.getStringExtra("displayPage")?.let { target.displayPage = it }
        target.intent.getStringExtra("skuId")?.let { target.skuId = it }
        target.intent.getStringExtra("defaultTitle")?.let { target.defaultTitle = it }
        // For example, with no "vicePrice" extra, getFloatExtra returns the current 0f, so the
        // assignment leaves the value unchanged.
        target.vicePrice = target.intent.getFloatExtra("vicePrice", target.vicePrice)
        target.mainPrice = target.intent.getFloatExtra("mainPrice", target.mainPrice)
    }
}
