/*
 * Serializable request whose single type field defaults to the string "0".
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * @功能: 获取地址类型,0-全部，1-有发票能力，2-可核销提货点
 */
class MyReceivingAddressRequest : Serializable {

    var type: String = "0"
}
