/*
 * Paged request, page 1 of 20 by default, whose param holds a normal-price range stored as
 * strings.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 运费采集-参数
 */
class CollectPostageRequest : Serializable {
    var pageNo = 1
    var pageSize = 20
    var param: Data? = null

    inner class Data : Serializable {
        var minNormalPrice = ""
        var maxNormalPrice = ""
    }
}
