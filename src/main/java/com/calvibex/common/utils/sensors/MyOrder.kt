package com.calvibex.common.utils.sensors

class MyOrder(
    val act_name:String,
    val order_id:String,
) : SensorsEvent(){

    /**
     * Each value is an order action text. Entry names can change without altering those strings.
     */
    enum class EnumMyOrder(val value: String){
        /**
        取消订单	用户点击取消订单，还未确认弹窗
        删除订单	确认删除
        点击并查看订单
        去支付	进入支付页面-不区分支付成功或者支付失败
        评价晒单	进入订单页面
        确认收货	用户点击“确认收货”，还未确认弹窗
         */
        CancelOder("取消订单"),
        DeleteOder("删除订单"),
        CheckOder("点击并查看订单"),
        PayOder("去支付"),
        CommentOder("评价晒单"),
        ConfirmOder("确认收货"),
    }
}
