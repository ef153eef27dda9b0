package com.calvibex.common.bean

import java.io.Serializable

/**
 * @property skuPic sku图片
 * @property skuName 商品名称
 * @property assemblePrice 拼团价
 * @property originalPrice 原价
 * @property assembleStatus 拼团信息状态：11-拼团进行中，12-拼团成功，13-拼团失败，
 * @property showAssembleFail 是否显示失败原因（0:不显示） （1:显示）
 * @property assembleFinishedMembers 拼团成功人数
 * @property assembleRestMembers 拼团剩余人数
 * @property assembleStartTime 拼团活动开始时间戳（毫秒）
 * @property assembleEndTime 拼团活动结束时间戳（毫秒）
 * @property assembleOrderId 拼团单号
 * @property currentSystemTime 当前时间
 * @property assembleActivityStartTime 拼团开始时间
 * @property assembleActivityEndTime 拼团结束时间
 */
class AssembleDetailsResponse : Serializable {


    /**
     * source
     */
    var source: String? = null

    /**
     * assembleRule
     */
    var assembleRule: String? = null

    /**
     * skuPic sku图片
     */
    var skuPic: String? = null

    /**
     * assembleActivityStartTime 拼团开始时间
     */
    var assembleActivityStartTime: Long = 0

    /**
     * assembleActivityEndTime  拼团结束时间
     */
    var assembleActivityEndTime: Long = 0

    /**
     * currentSystemTime 当前时间
     */
    var currentSystemTime: Long = 0

    /**
     * skuName 商品名称
     */
    var skuName: String? = null

    /**
     * assemblePrice 拼团价
     */
    var assemblePrice: String? = null

    /**
     * originalPrice 原价
     */
    var originalPrice: String? = null

    /**
     * assembleStatus 拼团信息状态：11-拼团进行中，12-拼团成功，13-拼团失败，
     */
    var assembleStatus: String? = null

    /**
     * assembleType 拼团信息类型：11-拼团团长，12-拼团成员，13-拼团失败，14-拼团成功,15 拼团中
     */
    var assembleType: String? = null

    /** showAssembleFail 是否显示失败原因（0:不显示） （1:显示）*/
    var showAssembleFail: Int? = null

    /** assembleFailReasons 拼团失败原因 */
    var assembleFailReasons: String? = null

    /** saledNum 已售数量*/
    var saledNum: Int = 0

    /**
     * assembleFinishedMembers 拼团成功人数
     */
    var assembleFinishedMembers: Int = 0

    /**
     * assembleRestMembers 拼团剩余人数
     */
    var assembleRestMembers: Int = 0

    /**
     * assembleStartTime 拼团活动开始时间戳（毫秒）
     */
    var assembleStartTime: Long = 0

    /**
     * assembleEndTime 拼团活动结束时间戳（毫秒）
     */
    var assembleEndTime: Long = 0

    /**
     * assembleOrderId 拼团单号
     */
    var assembleOrderId: String? = null

    /**
     * members 拼团成员
     */
    var members: MutableList<AssembleImageResponse>? = null

}
