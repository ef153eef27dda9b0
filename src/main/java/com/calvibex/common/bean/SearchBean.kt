/*
 * Holds one search section and its tags; id and title are lateinit, so reading either before
 * assignment throws.
 */
package com.calvibex.common.bean

import java.io.Serializable

class SearchBean: Serializable {
    lateinit var id:String
    lateinit var title:String
    var itemType:Int = 0
    var dataSource : List<TagBean> = mutableListOf()
    var isDisplay = false
}
