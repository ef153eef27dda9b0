package com.calvibex.common.enums

/**
 * 订单type
 */
enum class OrderEnum {
    /**
     * Declaration order fixes each ordinal; reordering changes those values.
     */
    NORMAL_ORDER,//商品订单 -index
    PHONE_ORDER, //话费订单 -phone
    GROUP_ORDER, //拼团订单 -group
    VIP_ORDER//会员订单  -vip
}
