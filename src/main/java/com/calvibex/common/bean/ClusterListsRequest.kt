/*
 * Paged request wrapping an activityId Param; pageNo defaults to 0 and pageSize to 20.
 */
package com.calvibex.common.bean

import java.io.Serializable

class ClusterListsRequest : Serializable {
    /**
     * Param is inner, so each one is created through an enclosing ClusterListsRequest and keeps a
     * reference to it.
     */
    inner class Param : Serializable {
        var activityId: String = ""
    }

    var param: Param? = null
    var pageNo: Int = 0
    var pageSize: Int = 20
}
