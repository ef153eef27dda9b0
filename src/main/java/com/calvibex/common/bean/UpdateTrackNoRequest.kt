/*
 * Serializable holder for an after-sales return's id and return courier and tracking details; all
 * four start as empty strings.
 */
package com.calvibex.common.bean

import java.io.Serializable

class UpdateTrackNoRequest : Serializable {
        /*售后单id*/
        var returnCode = ""
        /*退货物流编码*/
        var trackCode = ""
        /*退货物流公司*/
        var trackCompany = ""
        /*退货物流单号*/
        var trackNo = ""
}
