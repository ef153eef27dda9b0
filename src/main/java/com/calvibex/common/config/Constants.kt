package com.calvibex.common.config

import android.app.Activity
import android.content.Context
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.calvibex.base.utils.SharedPreferencesUtils
import com.calvibex.common.arouter.provider.ILoginProvider
import com.calvibex.common.pigeon.MemberUtilsPigeon
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * App-wide state and navigation. Each delegated var below is kept in the preferences opened by
 * SharedPreferencesUtils.getInstance (under its own name as key), so none may be read before
 * WorkApplication.onCreate opens them.
 */
object Constants {

    /**
     * A value stored as text; an absent key reads as def.
     */
    private class Pref<T>(private val def: T, private val parse: (String) -> T) : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            val text = SharedPreferencesUtils.getSharePrefString(property.name)
            return if (text.isEmpty()) def else parse(text)
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            SharedPreferencesUtils.putSharePrefString(property.name, value?.toString())
        }
    }

    private fun boolPref(def: Boolean) = Pref(def, String::toBoolean)
    private fun intPref() = Pref(0, String::toInt)
    private fun stringPref() = Pref("") { it }
    private fun nullableStringPref() = Pref<String?>(null) { it }

    // 是否同意隐私协议
    var agreed by boolPref(false)

    // 是否首次启动
    var isFirst by boolPref(true)

    // 接口环境, see URLConfig
    var urlPlatform by Pref(URLConfig.RELEASE) { it }

    // 上一个页面名称
    var pageName by stringPref()

    // 个性化推荐
    var recommend by boolPref(true)

    var versionDialogDate by stringPref()
    var vipDialogDate by stringPref()
    var vipDialogIsFirst by boolPref(false)
    var openNoticeDialogTime by Pref(0L, String::toLong)

    @get:JvmName("getTokenOrNull")
    var token by nullableStringPref()

    @get:JvmName("isOnline")
    var online by boolPref(false)

    var isVip by boolPref(false)
    var memberId by nullableStringPref()
    var nickName by nullableStringPref()
    var cardNo by stringPref()
    var userImg by nullableStringPref()
    var trialFlag by intPref()
    var trialWarnFlag by intPref()
    var trialAcquireFlag by intPref()
    var trialLastDay by stringPref()

    // Nothing marks a member as new.
    var isNewUser = false

    // H5 页面域名
    val domain: String
        get() = URLConfig.BASE_H5_URL + "/"

    fun getToken(): String = token ?: ""

    fun getOnline(): Boolean = online

    fun getIsVip(): Boolean = isVip

    // The server's clock is not tracked, so the device's stands in for it.
    fun serverCurrentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Opens an ARouter path; block adds the extras, as receiver or as argument. The app has no
     * route interceptors, so the postcard takes the green channel.
     */
    fun openActivity(path: String, block: Postcard.(Postcard) -> Unit = {}) {
        val postcard = ARouter.getInstance().build(path).greenChannel()
        postcard.block(postcard)
        postcard.navigation()
    }

    fun openActivity(path: String, activity: Activity, requestCode: Int) {
        ARouter.getInstance().build(path).greenChannel().navigation(activity, requestCode)
    }

    /**
     * Login page; isAvailable says whether it may offer one-key login.
     */
    fun login(isAvailable: Boolean = true) {
        openActivity("/module_login/login") { withBoolean("isAvailable", isAvailable) }
    }

    // LoginProvider is found by its route path.
    fun oneKeyLogin(context: Context) {
        (ARouter.getInstance().build("/module_login/provider").navigation() as? ILoginProvider)?.oneKeyLogin(context)
    }

    // One-key login where the carrier offers it, else the SMS login page.
    fun loginActivity(context: Context) {
        if (JVerificationInterface.checkVerifyEnable(context)) {
            oneKeyLogin(context)
        } else {
            login(false)
        }
    }

    fun setOnline(token: String, online: Boolean) {
        this.token = token
        this.online = online
    }

    fun setUserInfo(
        memberId: String?, nickName: String?, avataUrl: String?, cardNo: String?,
        isVip: Boolean, custType: Int, charged: String?, vipExpireTime: String?, trialFlag: Int?,
        isNormal: Boolean, trialWarnFlag: Int?, trialAcquireFlag: Int?, trialExpireTime: String?,
        trialLastDay: String?
    ) {
        this.memberId = memberId
        this.nickName = nickName
        this.userImg = avataUrl
        this.cardNo = cardNo ?: ""
        this.isVip = isVip
        this.trialFlag = trialFlag ?: 0
        this.trialWarnFlag = trialWarnFlag ?: 0
        this.trialAcquireFlag = trialAcquireFlag ?: 0
        this.trialLastDay = trialLastDay ?: ""
    }

    /**
     * Ends the session: the token and member data are cleared and the push alias removed.
     */
    fun logout(context: Context) {
        JPushInterface.deleteAlias(context, 0)
        token = null
        online = false
        setUserInfo(null, null, null, null, false, 0, null, null, null, false, null, null, null, null)
    }

    fun getRegistrationID(context: Context): String = JPushInterface.getRegistrationID(context) ?: ""

    // The member state handed to the Flutter pages.
    fun getFlutterConfig(context: Context): MemberUtilsPigeon.MemberInfo {
        val info = MemberUtilsPigeon.MemberInfo()
        info.token = getToken()
        info.isLogin = online
        info.isVip = isVip
        info.memberId = memberId
        info.deviceId = getRegistrationID(context)
        info.baseUrl = URLConfig.BASE_URL
        return info
    }
}
