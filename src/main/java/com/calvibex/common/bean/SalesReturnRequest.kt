/*
 * Builds a return submission for one order product with reason, remarks and image paths; saleWay
 * and returnWay default to "0" and imgList starts empty.
 */
package com.calvibex.common.bean

import java.io.Serializable

class SalesReturnRequest : Serializable {
    var entryStatus = 0
    var productCode: String = ""
    var quantity: String = ""
    var orderCode: String = ""
    var imgList: ArrayList<String> = ArrayList()
    var reasonCode: String = ""
    var reasonMessage: String = ""
    var remarks: String = ""
    var saleWay: String = "0"
    var returnWay: String = "0"
}
