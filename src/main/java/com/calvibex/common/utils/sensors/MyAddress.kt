/*
 * Address-page event carrying the action name plus the receiver's name, province, city, district
 * and detailed address, all as mutable strings.
 */
package com.calvibex.common.utils.sensors

class MyAddress(
    /**
    点击收货地址页面-编辑信息/添加收货地址
    点击收货地址页面-删除收货地址
    编辑收货地址-点击保存
     */

    var act_name:String,
    /**
    收件人姓名
     */
    var receiver_name:String,
    /**
    收件人-省份
     */
    var receiver_province:String,
    /**
    收件人-城市
     */
    var receiver_city:String,
    /**
    收件人-区县
     */
    var receiver_area:String,
    /**
    收件人详细地址
     */
    var receiver_address:String

) : SensorsEvent()
