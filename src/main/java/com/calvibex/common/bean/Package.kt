package com.calvibex.common.bean

import java.io.Serializable

/**
 * @param add_time 添加时间
 * @param arrived_time 到达时间
 * @param expired_time 过期时间
 * @param express_id 快递id
 * @param express_name 快递名
 * @param express_tel 快递电话
 * @param has_express_msg 是否有快递信息
 * @param is_arrived_store 是否到店
 * @param is_expired 是否过期
 * @param is_signed 是否已经签收
 * @param is_take_away 是否已经提货
 * @param order_id 订单id
 * @param package_amount 包裹金额
 * @param package_code 包裹编码
 * @param package_freight 包裹物流费
 * @param package_id 包裹id
 * @param package_order_code 包裹的快递单号
 * @param package_state 包裹状态
 * @param package_weight 包裹的重量
 * @param pickup_code 自提码
 * @param ship_date 发货时间
 * @param signed_name 签收人姓名
 * @param signed_time 签收时间
 * @param sp_store_id 门店id
 * @param split_id 拆分id
 * @param take_away_time 提货时间
 * @param update_time 更新时间
 */
data class Package(
    val add_time: String? = null,
    val arrived_time: Any? = null,
    val expired_time: Any? = null,
    val express_id: String? = null,
    val express_name: String? = null,
    val express_tel: String? = null,
    val has_express_msg: String? = null,
    val is_arrived_store: String? = null,
    val is_expired: String? = null,
    val is_signed: String? = null,
    val is_take_away: String? = null,
    val order_id: String? = null,
    val package_amount: String? = null,
    val package_code: String? = null,
    val package_freight: String? = null,
    val package_id: String? = null,
    val package_order_code: String? = null,
    val package_state: String? = null,
    val package_weight: String? = null,
    val pickup_code: String? = null,
    val ship_date: String? = null,
    val signed_name: String? = null,
    val signed_time: String? = null,
    val sp_store_id: String? = null,
    val split_id: String? = null,
    val take_away_time: Any? = null,
    val update_time: String? = null
):Serializable
