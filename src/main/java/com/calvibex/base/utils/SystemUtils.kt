/*
 * Exposes the device's Android release string, model and brand, read from Build on each access.
 */
package com.calvibex.base.utils

import android.os.Build

object SystemUtils {

    // 获取当前手机系统版本号
    val systemVersion: String
        get() = Build.VERSION.RELEASE

    // 获取手机型号
    val systemModel: String
        get() = Build.MODEL

    // 获取手机厂商
    val deviceBrand: String
        get() = Build.BRAND


}
