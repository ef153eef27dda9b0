package com.calvibex.common.bean

import java.io.Serializable

/**
 * desc： 分组列表
 */
class GroupListBean : Serializable {

    /**
     * id	int
     * 分组id
     * groupName	string
     * 分组名称
     * lackAmount	string
     * 差额金额
     * lackNumber	string
     * ruleId	int
     * 规则id
     * hitStatus	boolean
     * 是否命中规则
     * defaultShow	boolean
     * 默认展示
     */
    var id = 0
    var groupName: String? = null
    /**
     * The amount and count are kept as strings, so callers must parse them before any arithmetic.
     */
    var lackAmount: String? = null
    var lackNumber: String? = null
    var ruleId = 0
    /**
     * Both flags start false until assigned.
     */
    var hitStatus = false
    var defaultShow = false

    //总款数
    var selectTotal = 0

    /*
        changePurchaseProductList
        替代商品列表
     */
    var changePurchaseProductList: MutableList<RepurchaseBean>? = null

}
