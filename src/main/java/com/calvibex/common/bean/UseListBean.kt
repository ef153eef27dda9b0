/*
 * Serializable model of one coupon: source, name, value, rules, validity window, exchange terms
 * and availability.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * Most fields are nullable strings defaulting to null; the exchange fields, reason, skuIdList and
 * available are read-only vals fixed at construction, with available defaulting to true, while
 * title, itemType and isSelected stay mutable with defaults empty, 0 and false.
 */
class UseListBean(
        /*优惠卷来自的店铺*/
        var couponFrom:String? = null,
        /*优惠卷来自的名称*/
        var couponName:String? = null,
        /*优惠卷数量*/
        var useNum:String? = null,
        /*优惠卷类型(满减)*/
        var couponType:String? = null,
        /*优惠卷的使用情况*/
        var remark:String? = null,
        /*优惠卷的规则*/
        var thresholdText:String? = null,
        /*优惠卷的价格*/
        var couponValue:String? = null,
        /*优惠卷的编号*/
        var couponNo :String? = null,
        /*优惠卷id*/
        var id :String? = null,
        var couponImg:String? = null,
        /*优惠卷开始有效时间*/
        var suseValidity:String? = null,
        /*优惠卷结束有效时间*/
        var euseValidity:String? = null,
        /*兑换类型*/
        val exchangeType:Int? = null,
        /*兑换期限*/
        val exchangeTerm:String? = null,
        /*是否兑换*/
        val isCheck:String? = null,
        /*不可用原因*/
        val reason:String? = null,

        val skuIdList:Any? = null,
        val available:Boolean = true,
        var title:String = "",
        var itemType:Int = 0,
        var isSelected:Boolean = false
) : Serializable
