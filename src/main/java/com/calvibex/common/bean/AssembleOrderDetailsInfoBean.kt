package com.calvibex.common.bean

import java.io.Serializable

/**
 * @property leftText 左边文本
 * @property rightText 右边文本
 * @property rightColor 右边字体颜色
 */
class AssembleOrderDetailsInfoBean : Serializable {


    /** leftText 左边文本*/
    lateinit var leftText: String

    /** rightText 右边文本*/
    lateinit var rightText: String

    /** rightColor 右边字体颜色*/
    lateinit var rightColor: String


}
