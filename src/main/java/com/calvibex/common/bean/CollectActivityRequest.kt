/*
 * Paged request, page 1 of 20 by default, with an optional promotion filter in param.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 活动采集-参数
 */
class CollectActivityRequest : Serializable {
    var pageNo = 1
    var pageSize = 20
    var param: Data? = null

    /**
     * Because Data is an inner class, it has to be created through a request instance, as
     * request.Data().
     */
    inner class Data : Serializable {
        var promotionId = ""
        var combinationId = ""
    }
}
