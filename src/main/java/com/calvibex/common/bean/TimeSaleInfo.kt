/*
 * Holds one timed-sale offer: main and secondary prices and points, validity window, stock and
 * purchase counts, reminder state and user levels, as an immutable value implementing
 * java.io.Serializable.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * Every property has a default, so an empty constructor call works; all except isNewVip default to
 * null, so readers must handle null.
 */
data class TimeSaleInfo(
    val mainPrice: Double? = null,
    val mainPoint: Int? = null,
    val mainPriceDesc: String? = null,
    val vicePrice: Double? = null,
    val vicePoint: Int? = null,
    val vicePriceDesc: String? = null,
    val lineFlag: Int? = null,
    val validStartDt: String? = null,
    val validEndDt: String? = null,

    val start: Long? = null,
    val end: Long? = null,

    //剩余数量
    val balanceCount: Int? = null,
    //用户
    val memberType: String? = null,
    //设定总数量
    val totalCnt: Int? = null,
    //设定人数
    val personCnt: Int? = null,
    //数量已购买
    val buyCount: Int? = null,
    //1免邮0不免邮
    val postageSt: Int? = null,
    //预约状态 0否1是
    val status: Int? = null,
    //提醒人数
    val remindCnt: Int? = null,
    val isNewVip: Boolean = false,
    //当前时间戳 HH:mm:ss
    val systemTimeDt: String? = null,
    val systemTime: Long? = null,
    //-1代表等待,0待参加,1预约,2参与,3抢光,4付款
    val remindSt: String? = null,
    val timeSaleId: String? = null,
    //用户等级
    val userGroup: List<Int>? = null
) : Serializable
