/*
 * Holds one order's summary fields together with its goods and entry lists as a serializable
 * object with no behavior, so callers read and write the fields directly.
 */
package com.calvibex.common.bean

import java.io.Serializable

class OrderFragmentBean : Serializable {

    var hasLogistics: Int = 0
    var selfFlag: Int = 0
    /**
     * Most strings are nullable even though they start empty, so readers must still handle null.
     */
    var userLevel: String? = ""
    /**
     * This field and the other private-setter fields are read-only from outside the class, so
     * outside code can change them only through Java deserialization or reflection.
     */
    var rechargeStatus: Int? = null
        private set
    var rechargeAccount: String? = null
        private set
    var totalAmt: String? = ""
    var orderTime: String? = ""
    var deliveryAmt: String? = ""
    var paymentCode: String? = ""
    var orderCode: String? = ""
    var paymentTime: String? = ""
    var paymentName: String? = ""

    var statusName: String? = ""

    var type: Int = 0
    var userId: Long = 0

    var modNum: Int = 0

    var logisticsNum: Int = 0

    var subDeliver: Int = 0

    var source: Int = 0

    var status: Int = 0

    var commentFlag: Int? = null

    var lastStatus: Int = 0

    var secondStatus: Int = 0

    var enableCancelBtn: Boolean = false
        private set

    var phone: String? = null

    var phoneStatus: Int = 0

    var historyOrderState: String = ""

    var historyPackagesCount: Int? = null

    var historyPackagesId: String? = null

    var productType: Int? = null
        private set

    var productTypeSigle: Int? = null
        private set

    var invoiceFlag: Int = 0

    var productNum: String? = ""

    var receiveTime: String? = ""

    var pickGoodCode: String? = ""

    var realAmt: String? = ""

    var creditAmt: String? = ""

    var discountAmt: String? = ""

    var userCode: String? = ""

    var sendTime: String? = ""

    /**
     * Defaults to null, not an empty list; serializing the bean also needs OrderGoods to be
     * Serializable.
     */
    var orderGoods: List<OrderGoods>? = null

    var orderKind:Int =0

    var entryList: List<OrderFragmentChildBean>? = null
}
