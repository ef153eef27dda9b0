/*
 * Flat set of nullable string entries keyed by upper-case names, where each stays null unless set.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 通用Bean类
 */
class CommonResponse : Serializable {
    //首页
    var HOME: String? = null
    var FAQ: String? = null

    //智选优品
    var ZXYP: String? = null

    //我的
    var USER: String? = null

    //登录
    var LOGIN: String? = null

    //分享
    var SHARE: String? = null

    //升级
    var UPDATE: String? = null
    /**
     * The entries from here on carry no description, and each one is nullable and null by default.
     */
    var PT: String? = null
    var GONGGAO: String? = null
    var VIP: String? = null
    var ABOUT: String? = null
    var MXG: String? = null
    var NEWUSER: String? = null
    var SIGN: String? = null
    var NEWGOODS: String? = null
    var FAMILY: String? = null
    var FEEDBACK: String? = null
    var XS: String? = null
    var DISCO: String? = null
    var BRAND: String? = null
}
