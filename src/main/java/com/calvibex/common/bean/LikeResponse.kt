/*
 * Serializable page of recommended goods with tracking ids; count and pageCount have private
 * setters, so outside code only reads them.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 猜你喜欢
 */
class LikeResponse : Serializable{
    var items: List<LikeGoodsBean>? = null
    var count: Int = 0
        private set
    var pageCount: Int = 0
        private set
    var expId: String = ""
    var logId: String = ""
    var retrieveId: String = ""
    var strategyId: String = ""
}
