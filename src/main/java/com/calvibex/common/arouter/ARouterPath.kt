/*
 * Holds the ARouter route strings used to open pages and dialogs across modules. Each path starts
 * with its module group, such as /module_main or /module_promotion, then the page name. The routed
 * class and every navigation call must use the same constant, so changing a value changes where
 * all callers land.
 */
package com.calvibex.common.arouter

/**
 * Const vals are inlined at compile time, so a changed value reaches callers only after they are
 * recompiled.
 */
object ARouterPath {

    // main module
    const val COMMON_H5 = "/module_main/h5"
    const val LAUNCH_ACTIVITY = "/module_main/launch"
    const val SPLASH_ACTIVITY = "/module_main/splash"
    const val MAIN_ACTIVITY = "/module_main/main"
    const val CUSTOMER_SERVICE_ACTIVITY = "/module_main/customerService"
    const val CART_ACTIVITY = "/module_main/cart"
    const val APP_SCORE_ACTIVITY = "/module_main/appScore"
    const val CLASSIFY_ACTIVITY = "/module_main/classify"
    const val GOODS_DETAIL_ACTIVITY = "/module_main/goodsDetails"
    const val ORDER_LIST_ACTIVITY = "/module_main/orderList"
    const val EVALUATE_LIST_ACTIVITY = "/module_main/evaluationList"
    const val ORDER_RETURN_LIST_ACTIVITY = "/module_main/orderReturnList"
    const val SCAN_ACTIVITY = "/module_main/scan"
    const val SEARCH_ACTIVITY = "/module_main/search"
    const val BIND_CARD_ACTIVITY = "/module_main/bindCard"
    const val PAY_CENTER_ACTIVITY = "/module_main/payCenter"
    const val PAY_RESULT_ACTIVITY = "/module_main/payResult"
    const val ORDER_DETAIL_ACTIVITY = "/module_main/orderDetail"
    const val ORDER_SUBMIT_ACTIVITY = "/module_main/orderSubmit"
    const val SHARE_ACTIVITY = "/module_main/share"
    const val FLUTTER_ACTIVITY = "/module_main/flutter"

    // promotion module
    const val COUPON_INFO_ACTIVITY = "/module_promotion/couponInfo"
    /**
     * These paths share the /module_promotion group, so ARouter registers them together with that
     * group.
     */
    const val COUPON_LIST_ACTIVITY = "/module_promotion/couponList"
    const val COUPON_HISTORY_ACTIVITY = "/module_promotion/couponHistory"
    const val COUPON_EXCHANGE_CODE_ACTIVITY = "/module_promotion/couponExchangeCode"
    /**
     * Dialog targets are routed through the same table as activities.
     */
    const val LUCK_DRAW_DIALOG = "/module_promotion/luckDrawDialog"
    const val USE_COUPON_DIALOG = "/module_promotion/useCouponDialog"

    //login module
    const val LOGIN_ACTIVITY = "/module_login/login"
    const val BIND_PHONE_ACTIVITY = "/module_login/bindPhone"
    const val PERFECT_INFO_ACTIVITY = "/module_login/perfectInfo"

    //my module
    const val MESSAGE_CENTER_ACTIVITY = "/module_my/messageCenter"
    /**
     * Each path must stay unique within the router, or two targets collide.
     */
    const val MESSAGE_SETTING_ACTIVITY = "/module_my/messageSetting"

    //goods module
    const val RECHARGE_ACTIVITY = "/module_goods/recharge"
}
