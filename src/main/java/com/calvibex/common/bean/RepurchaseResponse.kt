package com.calvibex.common.bean

import java.io.Serializable

class RepurchaseResponse : Serializable {

    /**
     * This starts null, so readers must handle an absent activity object.
     */
    var changePurchaseAvtivityDto: ChangePurchaseAvtivityDtoBean? = null

    /**
     * 换购活动: id is the activity id given to every product of its groups.
     */
    class ChangePurchaseAvtivityDtoBean : Serializable {
        var id: Int = 0
        var changePurchaseRangeType: Int = 0
        var limitedSelectTotal: Int = 0 //限制选择商品
        var groupList: MutableList<GroupListBean>? = null
    }
}
