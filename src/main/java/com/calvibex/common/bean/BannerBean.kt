/*
 * Mutable, serializable banner model whose string fields start empty, never null; open for
 * subclassing.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * banner模型
 */
open class BannerBean : Serializable {
    var title: String = ""
    var url: String = ""
    var urlImage: String = ""
    var urlVideo: String = ""
    var id: String = ""
    var type: String = ""

}
