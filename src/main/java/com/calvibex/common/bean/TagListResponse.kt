/*
 * Holds TagList's tag fields with concrete types, as a final, Serializable class.
 */
package com.calvibex.common.bean

import java.io.Serializable

class TagListResponse : Serializable {
    var activityId: String? = null
    var activityName: String? = null
    var activityTag: String? = null
    var activityTitleTag: String? = null
    var assemblePaymentChoose: Int = 0
    var assemblePrice: String? = null
    var longTag: String? = null
    /**
     * Nullable Int flags let an absent value differ from zero, unlike orderIdx and tagType, which
     * default to 0.
     */
    var memberIconFlag: Int? = null
    var orderIdx: Int = 0
    var shortTag: String? = null
    var tagBgc: String? = null
    var tagCode: String? = null
    var tagName: String? = null
    var tagType: Int = 0
    var tagValue: String? = null
    var vipTagFlag: Int? = null
}
