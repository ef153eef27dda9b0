/*
 * Mutable, serializable voucher record. Names, values, types and links are nullable strings, while
 * counts, ids, the open flag and the two Long fields default to zero or false, so those never read
 * as null.
 */
package com.calvibex.common.bean

import java.io.Serializable

class SelectionVouchersResponse: Serializable {
    var couponImg: String? = null
    var remark: String? = null
    var useType: String? = null
    var id: Int = 0
    var threshold: String? = null
    var couponName: String? = null
    var validityType: String? = null
    var couponType: String? = null
    var validityDay: String? = null
    /**
     * Defaults to 0L, as does euseValidity, so an unset value cannot be told apart from a received
     * 0.
     */
    var suseValidity: Long = 0L
    var limitNum: Int = 0
    var couponValue: String? = null
    var euseValidity: Long = 0L
    var pointStatus: String? = null
    var frozenNum: Int = 0
    /**
     * False until set, so a missing value reads the same as a closed one.
     */
    var openClose: Boolean = false
    var couponNo: String? = null
    var userId: String? = null
    var totalNum: Int = 0
    var jumpUrl: String? = null
    var jumpType: String? = null
    var receiveNum: Int = 0
}
