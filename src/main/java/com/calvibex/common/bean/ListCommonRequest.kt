/*
 * Paged list request; pageNo starts at 1 and pageSize defaults to 20.
 */
package com.calvibex.common.bean

import java.io.Serializable

class ListCommonRequest : Serializable{
    var pageNo: Int = 1
    var pageSize: Int = 20
    var param: InnerRequest? = null

    /**
     * Being inner, it is created through an outer instance, for example request.InnerRequest().
     */
    inner class InnerRequest : Serializable {
        var spuId: String = ""
        var skuId: String = ""
        var orderId: String = ""
        var hasPic: String = ""
        var hasSecondComment: String = ""
        var orderType : Int = 1
    }

}
