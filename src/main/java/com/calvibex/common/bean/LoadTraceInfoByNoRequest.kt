/*
 * Trace lookup request keyed by courier code, waybill number and shipment id.
 */
package com.calvibex.common.bean

import java.io.Serializable

class LoadTraceInfoByNoRequest : Serializable{
    var expressCompanyCode: String = ""
    var waybillNumber: String = ""
    var deliverGoodsId: String = ""
}
