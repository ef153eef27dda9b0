/*
 * Describes one exchange-purchase product inside CartChildBean.changePurchaseProducts, combining
 * cart-record fields with the nested CartGoods item data.
 */
package com.calvibex.common.bean

import java.io.Serializable

class CartExchangeChildBean : Serializable {
    /**
     * 购物车活动id
     */
    var activityId: String? = null

    /**
     * 购买数量
     */
    var buyQty: String? = null

    /**
     * 从服务端返回的购物车子项内容
     */
    var cartGoods: CartGoods? = null

    /**
     * 购物车id
     */
    var cartId: String? = null

    /**
     * 选购状态
     */
    var changePurchaseStatus: String? = null

    /**
     * Nullable Int, so null is distinct from every number; for example checked == 1 is false when
     * checked is null.
     */
    var checked: Int? = null

    /**
     * 购物车创建时间
     */
    var gmtCreate: String? = null

    /**
     * 购物车修改时间
     */
    var gmtModified: String? = null

    /**
     * 购物车记录id
     */
    var id: Int? = null

    /**
     * 商品代码
     */
    var productCode: String? = null

    /**
     * 规则id
     */
    var ruleId: String? = null

    /**
     * 销售价
     */
    var salePrice: String? = null
}
