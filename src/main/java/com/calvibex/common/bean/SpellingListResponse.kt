/*
 * Serializable, mutable holder for one listing entry; zero, empty or null defaults let it be built
 * without arguments.
 */
package com.calvibex.common.bean

import java.io.Serializable

class SpellingListResponse : Serializable {
    var imageUrl: String = ""
    var activityId: Int = 0
    var assembleStartTime: Long = 0
    var assembleLeaderName: String? = null
    var assembleLeaderAvatar: String? = null
    var assembleEndTime: Long = 0
    var assembleType: String? = null
    var assembleRestMembers: Int = 0
    var currentSystemTime: Long = 0
    var assembleId: Int = 0
    /**
     * skuId is an Int here, while SpecificationTagBean stores skuId as a String, so matching them
     * needs a conversion.
     */
    var skuId: Int = 0
    var assembleLeaderId: Long = 0
}
