/*
 * Describes one tag as a mutable, Serializable class that is open, so subclasses may extend it.
 */
package com.calvibex.common.bean

import java.io.Serializable

open class TagList : Serializable {
    /**
     * Properties typed Any? with private setters can be read anywhere but assigned only inside
     * this class, so they stay null unless set reflectively.
     */
    var activityId: Any? = null
        private set
    var activityName: String? = null
    var activityTag: String? = null
    var activityTitleTag: Any? = null
        private set
    var assemblePaymentChoose: Any? = null
        private set
    var assemblePrice: Any? = null
        private set
    var longTag: String? = null
    var memberType: Any? = null
        private set
    var orderIdx: Int = 0
    var shortTag: String? = null
    var tagBgc: String? = null
    var tagCode: String? = null
    var tagId: Any? = null
        private set
    var tagName: String? = null
    var tagType: Int = 0
    var tagValue: String? = null
}
