/*
 * Holds one entry of an order as a serializable object; OrderFragmentBean.entryList holds these.
 */
package com.calvibex.common.bean

import java.io.Serializable

class OrderFragmentChildBean : Serializable {

    var planTime: Long = 0
    var commentTime: Long = 0

    var type: Int = 0

    var productCode: String? = ""

    var totalAmt: String? = ""

    var salePrice: String? = ""

    var price: String? = ""

    var imgPath: String? = ""

    /**
     * Unlike most string fields here, orderCode starts as null, and productName is the only
     * non-nullable string.
     */
    var orderCode: String? = null

    var skuId: Int = 0

    var quantity: Int = 0

    var productName: String = ""

    var returnQty: Int = 0

    var giftFlag: Int = 0

    var returnFlag: String? = null

    /**
     * 供应商id
     */
    var supplierId: String? = null

    /**
     * 供应商名称
     */
    var supplierName: String? = null

    var commentFlag: String? = null

}
