/*
 * Picks server addresses for one environment, matching Constants.urlPlatform against the six name
 * constants. An unrecognised value falls back to the release addresses. The API and H5 bases can
 * each be overridden by a JVM system property, but the Sensors URL cannot. The H5 page links are
 * built from BASE_H5_URL once, at object initialisation, so later assignments to BASE_H5_URL leave
 * them unchanged.
 */
package com.calvibex.common.config

object URLConfig {

    /**
     * These strings are only compared with urlPlatform to pick a branch in each when below.
     */
    const val RELEASE = "Release"   //正式环境
    const val UAT = "Uat"  //预生产环境
    const val DEV = "Dev"  //测试环境
    const val LOCAL_1 = "Local_1"  //本地(164)
    const val LOCAL_2 = "Local_2"  //本地(114)
    const val LOCAL_3 = "Local_3"  //本地(124)

    //当前使用的环境
    private var urlPlatform = Constants.urlPlatform;

    /**
     * 接口baseUrl 地址; the system property shop.api.url, where set, points it at another server
     */
    var BASE_URL = System.getProperty("shop.api.url") ?: when (urlPlatform) {
        RELEASE -> "https://oapi.shop.example/app/"
        UAT -> "https://oapi-uat.shop.example/app/"
        DEV -> "https://oapi-dev.shop.example/app/"
        // All three local environments send API calls to the dev server; only their H5 base
        // differs.
        LOCAL_1 -> "https://oapi-dev.shop.example/app/"
        LOCAL_2 -> "https://oapi-dev.shop.example/app/"
        LOCAL_3 -> "https://oapi-dev.shop.example/app/"
        else -> "https://oapi.shop.example/app/"
    }

    /**
     * H5baseUrl 地址; the system property shop.h5.url, where set, points it at another server
     */
    var BASE_H5_URL = System.getProperty("shop.h5.url") ?: when (urlPlatform) {
        RELEASE -> "https://h5.shop.example"
        UAT -> "https://h5-uat.shop.example"
        DEV -> "https://h5-dev.shop.example"
        // Local H5 bases use plain http on port 8080. Like every H5 base, they have no trailing
        // slash, so the appended page paths start with one.
        LOCAL_1 -> "http://10.88.34.164:8080"
        LOCAL_2 -> "http://10.88.34.114:8080"
        LOCAL_3 -> "http://10.88.35.124:8080"
        else -> "https://h5.shop.example"
    }

    /**
     * 神策baseUrl 地址
     */
    var SENSORS_URL = when (urlPlatform) {
        // Only RELEASE and unrecognised values report to the production project; every other
        // environment shares the default one.
        RELEASE -> "https://sa.shop.example/sa?project=production"
        UAT -> "https://sa.shop.example/sa?project=default"
        DEV -> "https://sa.shop.example/sa?project=default"
        LOCAL_1 -> "https://sa.shop.example/sa?project=default"
        LOCAL_2 -> "https://sa.shop.example/sa?project=default"
        LOCAL_3 -> "https://sa.shop.example/sa?project=default"
        else -> "https://sa.shop.example/sa?project=production"
    }

    //会员服务协议
    val VIP_SERVICE_URL = BASE_H5_URL + "/pagesC/privacy/vipService"

    //隐私政策
    val PRIVACY_URL = BASE_H5_URL + "/pagesC/privacy/index"

    //充值协议
    val RECHARGE_FAQ_URL = BASE_H5_URL + "/pagesA/recharge/faq"

    //红豆说明
    val RECHARGE_EXPLAIN_URL = BASE_H5_URL + "/pagesA/recharge/explain"

    //抽盒记录
    val LOTTERY_RECORD_URL = BASE_H5_URL + "/pagesC/lotteryRecord/index"

    //我的兑换
    val MY_EXCHANGE_URL = BASE_H5_URL + "/pagesC/exchangeCodeRecord/index"

    //排行榜详情
    val RANK_LIST_URL = BASE_H5_URL + "/pagesC/rankList/index?rankingId="

    //礼品卡规则
    val CARD_USER_RULES = BASE_H5_URL + "/pagesC/giftCard/rules"
}
