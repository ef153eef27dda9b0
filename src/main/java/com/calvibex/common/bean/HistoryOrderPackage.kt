/*
 * Holds one package of a history order as a flat record of optional values, with its goods in a
 * nested HistoryOrderPackageGoods list. Every property defaults to null, so an instance can be
 * built with no arguments, and callers must null-check each field before use.
 */
package com.calvibex.common.bean

/**
 * The arrived, expired and take-away times are typed Any?, so they can hold a value of any type
 * and need a type check before use. Yes/no states such as is_signed are strings, while
 * package_type and package_analog_state are Int?.
 */
data class HistoryOrderPackage(

    val add_time: String? = null,

    val arrived_time: Any? = null,

    val expired_time: Any? = null,

    val express_id: String? = null,

    val express_name: String? = null,

    val express_tel: String? = null,

    val goods_list: List<HistoryOrderPackageGoods>? = null,

    val has_express_msg: String? = null,

    val is_arrived_store: String? = null,

    val is_expired: String? = null,

    val is_signed: String? = null,

    val is_take_away: String? = null,

    val order_id: String? = null,

    val package_amount: String? = null,

    val package_analog_state: Int? = null,

    val package_code: String? = null,

    val package_freight: String? = null,

    val package_id: String? = null,

    val package_name: String? = null,

    val package_order_code: String? = null,

    val package_state: String? = null,

    val package_state_name: String? = null,

    val package_type: Int? = null,

    val package_weight: String? = null,

    val pickup_code: String? = null,

    val return_id: String? = null,

    val return_type: String? = null,

    val ship_date: String? = null,

    val signed_name: String? = null,

    val signed_time: String? = null,

    val sp_store_id: String? = null,

    val split_id: String? = null,

    val take_away_time: Any? = null,

    val update_time: String? = null,

    )
