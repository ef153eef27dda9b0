package com.calvibex.common.bean

import java.io.Serializable

/**
 * @property orderStatus 状态（11-拼团进行中，12-拼团成功，13-拼团失败）
 */
class AssemblePageOrderRequest : Serializable {

    /**
     * pageNo
     */
    var pageNo: Int = 0

    /**
     * pageSize
     */
    var pageSize = 20

    /**
     * param
     */
    var param: Param? = null

    /**
     * Param
     **/
    inner class Param : Serializable {
        /**
         * orderStatus
         **/
        var orderStatus: Int = 0
    }
}
