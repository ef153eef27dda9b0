/*
 * Holds one item's assemble pricing, timing, member counts and SKU details as Java-serializable
 * data; the first four values are required, while the rest default to null or zero and can be set
 * later.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * Java serialization writes every field, so each AssembleImageResponse in members must itself be
 * Serializable, or writing the object fails.
 */
data class GroupObj(
    val creditFlag: Int,
    val assemblePaymentChoose: Int,
    val source: Any,
    val itemType: Int,
    var assemblePrice: String? = null,
    var assembleStartTime: Long=0,
    var assembleActivityEndTime: Long=0,
    var assembleFinishedMembers: Int=0,
    var assembleEndTime: Long=0,
    var assembleType: String? = null,
    var originalPrice: String? = null,
    var saledNum: Int=0,
    var currentSystemTime: Long=0,
    var assembleStatus: String? = null,
    var skuName: String? = null,
    var assembleActivityStartTime: Long=0,
    var assembleRestMembers: Int=0,
    var skuPic: String? = null,
    var skuNum: Int=0,
    var assembleOrderId: String? = null,
    var assembleRule: String? = null,
    var members: MutableList<AssembleImageResponse>? = null
) : Serializable
