/*
 * Holds one user's detail fields as a Serializable Kotlin data class, so it gets equals, hashCode
 * and copy. Every property is nullable or defaulted, so an instance can be built empty and filled
 * in later.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * Because every parameter has a default, the JVM also gets a no-argument constructor. The val
 * properties are fixed at construction, while var ones may be reassigned. couponNum and custType
 * default to 0.
 */
data class UserDetailResponse(var memberId: String? = null, var nickName: String? = null, var avataUrl: String? = null,
                              var cardNo: String? = null, var charged:String? = null, var collection: String? = null,
                              var couponNum: Int = 0, var custType:Int = 0, val enterpriseMember: String? = null,
                              val memberType: String? = null,
                              var cardBalance: String? = null, var usualPoint: String? = null, var brandPoint: String? = null, var totalPoint: String? = null,
                              var vipExpireTime: String? = null, val trialLastDay: String? = null, val trialWarnFlag: Int? = null, val trialFlag: Int? = null,
                              val trialAcquireFlag: Int? = null, val trialExpireTime: String? = null,
                              var trialStartTime: String? = null) : Serializable
