/*
 * Records one action on the shopping-cart page as a single act_name string. The nested enum
 * supplies the labels for those actions.
 */
package com.calvibex.common.utils.sensors

//购物车页面  操作
class CartAct(
    val act_name : String,  //操作行为   加数量、减数量、点击商品、删除商品、点击领券中心、点击去凑单、去换购、勾选商品、全部勾选、立即升级、立即开通、去结算、全部删除
) : SensorsEvent(){




    /**
     * AddCart's label is missing from the list in act_name's comment. Nothing ties act_name to
     * this enum, so any string is accepted.
     */
    enum class EnumActName(val value : String){
        Add("加数量") ,
        Subtract("减数量"),
        ClickGoods("点击商品"),
        DeleteGoods("删除商品"),
        CollectCoupons("点击领券中心"),
        CollectBill("点击去凑单"),
        Exchange("去换购"),
        CheckItem("勾选商品"),
        CheckAll("全部勾选"),
        UpdateVip("立即升级"),
        OpenVip("立即开通"),
        Settlement("去结算"),
        DeleteAll("全部删除"),
        AddCart("点击商品加车")
    }



}
